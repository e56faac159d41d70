/*
 * Keeps a SignalR hub connection to the server's "bids" endpoint alive inside a started service
 * and relays bid actions over it. onCreate builds the connection once. Each start command makes
 * the running instance the static listener and schedules a timer that calls checkConnection every
 * 5 seconds: a disconnected hub gets its handlers re-registered and is started again, and a
 * connected hub is sent the driver details again. Status and "onConnect" replies go out as
 * package-scoped "com.receive.bidding" broadcasts posted on the main thread. The static onBid,
 * offBid and saveBid turn a SaveBid into JSON and pass it to the listener, which sends it only
 * while the hub is connected.
 */
package com.cybeto.bidding.backgroundWork;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybeto.DriverApplication;
import com.cybeto.R;
import com.cybeto.bidding.models.ConnectBid;
import com.cybeto.bidding.models.SaveBid;
import com.cybeto.utils.MyPreferences;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements onClick so that the running instance can be stored in mListener and receive the JSON
 * built by the static helpers.
 */
public class UpdatingBiddingService extends Service implements onClick {

    static int areaId;
    /**
     * Static so that the static helpers can reach the running service. It is set in onStartCommand
     * and cleared in onDestroy only while it still points at this instance, so a newer instance's
     * registration survives an older one's teardown.
     */
    static onClick mListener;
    /**
     * Built once in onCreate and reused across reconnects. It is volatile because the timer
     * thread, the start thread and hub callbacks all read it.
     */
    volatile HubConnection hubConnection;
    Gson gson;
    /**
     * Replaced on every start command after the old one is cancelled, so repeated starts keep a
     * single 5-second schedule.
     */
    Timer timer;
    /**
     * Created on the first timer tick and bound to the main looper. Broadcasts and toasts from
     * background threads are posted through it.
     */
    Handler handler;

    /**
     * When no service is registered, the bid is still serialized and then dropped without notice.
     */
    public static void onBid(int bidMangerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType, int bidTypeStatus) {
        SaveBid bid = new SaveBid(bidMangerId, bidId, ownBid, userId, cabId, cabNo, bidType, bidTypeStatus);
        String s = new Gson().toJson(bid);
        if (mListener != null) mListener.activateBid(s);
    }

    /**
     * Same shape as onBid, but routed to deactivateBid, which sends "OffOwnBid".
     */
    public static void offBid(int bidMangerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType, int bidTypeStatus) {
        SaveBid bid = new SaveBid(bidMangerId, bidId, ownBid, userId, cabId, cabNo, bidType, bidTypeStatus);
        String s = new Gson().toJson(bid);
        if (mListener != null) mListener.deactivateBid(s);
    }


    /**
     * Same shape as onBid, but routed to the listener's saveBid, which sends "saveBid".
     */
    public static void saveBid(int bidMangerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType, int bidTypeStatus) {
        SaveBid bid = new SaveBid(bidMangerId, bidId, ownBid, userId, cabId, cabNo, bidType, bidTypeStatus);
        String s = new Gson().toJson(bid);
        if (mListener != null) mListener.saveBid(s);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Plain string concatenation: "bids" is appended to the server_url resource with no
        // separator added.
        hubConnection = HubConnectionBuilder.create(DriverApplication.getInstance().getString(R.string.server_url) + "bids").build();
        // Keep-alive pings every 5 000 ms, the same period as the polling timer.
        hubConnection.setKeepAliveInterval(5 * 1000);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The running service takes the bid actions: a listener kept from a destroyed one holds a stopped connection.
        mListener = UpdatingBiddingService.this;

        Toast.makeText(getApplicationContext(), "Service started", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            // Cancelling the earlier timer stops a second start command from running two polling
            // schedules.
            if (timer != null) timer.cancel();
            timer = new Timer();
            // The first check runs at once (delay 0), then every 5000 ms on the timer's own
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Created lazily on the timer thread but bound to the main looper, so the
                    // posted UI work still runs on the main thread.
                    if (handler == null) handler = new Handler(getMainLooper());
                    checkConnection();
                }
            }, 0, 5000);
        }).start();

        // Not sticky: after the process is killed, the system does not recreate the service until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first means no later tick restarts the hub once stop has been called below.
        if (timer != null) timer.cancel();
        if (mListener == this) mListener = null;
        hubConnection.stop();
        Toast.makeText(this, "Service destroyed", Toast.LENGTH_SHORT).show();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound: binding returns no binder.
        return null;
    }


    /**
     * Status codes in the broadcast: 0 means disconnected and a restart has been requested, 1
     * means connected. Status 2 comes from the "onConnect" handler. A CONNECTING hub matches
     * neither branch, so nothing is sent until a later tick.
     */
    public void checkConnection() {
        if (hubConnection == null) {
            createConnection();
            checkConnection();
        }

        if (hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) {
            Intent intent = new Intent("com.receive.bidding");
            intent.setPackage(getPackageName());
            intent.putExtra("status", 0);
            handler.post(() -> sendBroadcast(intent));
            createConnection();

        } else if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            // While connected, every tick resends the driver details, so the server receives the
            // stored location fields at least every 5 seconds.
            hubConnection.send("connect", getDriverDetails());

            Intent intent = new Intent("com.receive.bidding");
            intent.setPackage(getPackageName());
            intent.putExtra("status", 1);
            handler.post(() -> sendBroadcast(intent));
        }
    }


    /**
     * Registers the hub callbacks and then starts the connection. It runs each time a tick finds
     * the hub disconnected.
     */
    public void createConnection() {

        // Removing the names before adding them again stops repeated reconnects from stacking
        // duplicate callbacks on the one connection.
        hubConnection.remove("onConnect");
        hubConnection.remove("onBidSave");
        hubConnection.remove("ModuleUpdate");
        hubConnection.on("onConnect", (s) -> {
            Log.d("bid", "signalR: " + s);
            Intent intent = new Intent("com.receive.bidding");
            intent.setPackage(getPackageName());
            intent.putExtra("status", 2);
            // The raw server text is forwarded in the "response" extra, with no parsing here.
            intent.putExtra("response", s);
            handler.post(() -> sendBroadcast(intent));
        }, String.class);


        hubConnection.on("onNewBidUpdate", (s) -> {
            hubConnection.send("connect", getDriverDetails());
        }, String.class);


        hubConnection.on("onBidSave", (s) -> {
            hubConnection.send("connect", getDriverDetails());
        }, String.class);


        // This removal also drops the onNewBidUpdate handler registered just above, so only the
        // logging handler that follows stays active.
        hubConnection.remove("onNewBidUpdate");
        hubConnection.on("onNewBidUpdate", (s) -> {
            Log.d("ResponseBid", "signalR: " + s);
            hubConnection.send("connect", getDriverDetails());
        }, String.class);


        // Shows the server's text as a toast on the main thread. The "" prefix turns a null
        // payload into the text "null".
        hubConnection.on("ModuleUpdate", (s) -> handler.post(() -> Toast.makeText(this, "" + s, Toast.LENGTH_SHORT).show()), String.class);


        // start() runs on a new thread and its result is not awaited. The next tick reads whatever
        // state it has reached.
        new Thread(() -> hubConnection.start()).start();
    }


    /**
     * Builds the ConnectBid payload from stored preferences. Latitude and longitude are joined as
     * one "lat,long" string, for example "12.9" and "77.6" become "12.9,77.6". The phone number is
     * trimmed.
     */
    public String getDriverDetails() {
        ConnectBid bid = new ConnectBid(
                MyPreferences.getData(this, "driverName")
                , MyPreferences.getData(this, "phoneno").trim()
                , MyPreferences.getInt(this, getString(R.string.driverId))
                , MyPreferences.getInt(this, getString(R.string.cabId))
                , MyPreferences.getData(this, "Cab_No")
                , MyPreferences.getData(this, "biddingLat") + "," + MyPreferences.getData(this, "biddingLong")
                , MyPreferences.getData(this, "BiddingLocation")
                , MyPreferences.getData(this, "BiddingCity")
                , MyPreferences.getData(this, "BiddingAddress"));

        // One Gson instance, created lazily, is reused for the payload on every tick.
        if (gson == null) gson = new Gson();
        return gson.toJson(bid);
    }


    @Override
    public void activateBid(String jsonData) {
        Toast.makeText(this, "Enabling....", Toast.LENGTH_SHORT).show();
        // When the hub is not connected, the bid is dropped after the toast, and nothing queues it
        // for later.
        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) hubConnection.send("OnOwnBid", jsonData);
    }

    @Override
    public void deactivateBid(String jsonData) {
        Toast.makeText(this, "Disabling....", Toast.LENGTH_SHORT).show();
        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) hubConnection.send("OffOwnBid", jsonData);
    }

    @Override
    public void saveBid(String jsonData) {
        Toast.makeText(this, "Saving....", Toast.LENGTH_SHORT).show();
        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) hubConnection.send("saveBid", jsonData);
    }
}
