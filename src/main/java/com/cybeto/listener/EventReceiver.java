/*
 * Records changes in network connectivity, Wi‑Fi state and location mode as rows in the app's
 * event log. The static registerReceiver and unregisterReceiver helpers attach or detach a
 * caller-supplied receiver for exactly these three broadcast actions. For each broadcast,
 * onReceive matches the action, shows a short toast, logs it and hands off to one save method.
 * Each save method turns current system state into a category, source, event, value label and
 * integer status. It then writes them through EventLog.insertLog, stamped with
 * DriverDBHelper.getCurrentSqlTime().
 */
package com.cybeto.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.cybeto.db.DriverDBHelper;
import com.cybeto.db.EventLog;

public class EventReceiver extends BroadcastReceiver {

    /**
     * Registers with the system for the three events onReceive logs; they are system broadcasts,
     * so no export flag is needed on SDK 34.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        Log.i("EventReceiver", "Event Receiver Registered");
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Pass the same receiver instance given to registerReceiver; Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        Log.i("EventReceiver", "Event Receiver Unregistered");
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // Any action other than these three falls through, so it shows no toast and writes no row.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            Toast.makeText(context, "Connection Changed", Toast.LENGTH_SHORT).show();
            Log.i("EventReceiver", "Internet Connection changed");
            saveInternetConnectionStatus(context);
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Toast.makeText(context, "Wifi state Changed", Toast.LENGTH_SHORT).show();
            Log.i("EventReceiver", "Wifi state changed");
            // A missing extra defaults to WIFI_STATE_UNKNOWN, which saveWifiState records as
            // UNKNOWN with status 100.
            saveWifiState(context, intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
        } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            Toast.makeText(context, "Location State Changed", Toast.LENGTH_SHORT).show();
            Log.i("EventReceiver", "Location state changed");
            saveLocationState(context);
        }
    }

    /**
     * Queries the active network at handling time instead of reading the broadcast extras, so the
     * row reflects the state when the broadcast is processed.
     */
    private void saveInternetConnectionStatus(Context context) {
        String source;
        String event = "state";
        String value;
        int status;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connecting counts as up: a Wi‑Fi link still coming up logs source WIFI, value ON, status
        // 1, and a mobile link logs MOBILE.
        if (info != null && info.isConnectedOrConnecting()) {
            value = "ON";
            status = 1;
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    source = "WIFI";
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    source = "MOBILE";
                    break;
                default:
                    source = "OTHER";
                    break;
            }
        } else {
            // A null NetworkInfo or a network that is neither connected nor connecting logs
            // NO_CONN, OFF, 0.
            source = "NO_CONN";
            value = "OFF";
            status = 0;
        }


        EventLog.insertLog(context, "INTERNET", source, event, value, status, DriverDBHelper.getCurrentSqlTime());

    }

    /**
     * Maps the broadcast state to a label and code: enabled 1, disabled 0, enabling 2, disabling
     * -2, unknown 100.
     */
    private void saveWifiState(Context context, int state) {
        String value;
        int status;

        switch (state) {
            case WifiManager.WIFI_STATE_ENABLED:
                value = "ENABLED";
                status = 1;
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                value = "DISABLED";
                status = 0;
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                value = "ENABLING";
                status = 2;
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                value = "DISABLING";
                status = -2;
                break;
            case WifiManager.WIFI_STATE_UNKNOWN:
                value = "UNKNOWN";
                status = 100;
                break;
            default:
                // Reached only for an integer outside the five WifiManager constants; the row then
                // gets a null value and status -1.
                value = null;
                status = -1;
                break;
        }

        EventLog.insertLog(context, "WIFI", "WIFI", "state", value, status, DriverDBHelper.getCurrentSqlTime());
    }

    private void saveLocationState(Context context) {
        // If the setting cannot be found, getInt returns the supplied default, so the row is
        // logged as OFF.
        int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF);

        String mode;

        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
            mode = "OFF";
            Log.i("EventReceiver", "Location is Off");
        } else if (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
            Log.i("EventReceiver", "High accuracy. Uses GPS, Wi-Fi, and mobile networks to determine location");
            mode = "HIGH_ACCURACY";
        } else if (locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
            Log.i("EventReceiver", "Device only. Uses GPS to determine location");
            mode = "SENSORS_ONLY";
        } else if (locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
            Log.i("EventReceiver", "Battery saving. Uses Wi-Fi and mobile networks to determine location");
            mode = "BATTERY_SAVING";
        } else {
            // Any mode outside the four named constants is labelled OTHER but still keeps its raw
            // number in the status column.
            mode = "OTHER";
        }

        // Source is null here, and the status column carries the raw LOCATION_MODE integer rather
        // than a mapped code, unlike the Wi‑Fi rows.
        EventLog.insertLog(context, "LOCATION", null, "mode", mode, locationMode, DriverDBHelper.getCurrentSqlTime());
    }
}
