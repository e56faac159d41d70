/*
 * Broadcast receiver that unpacks dashboard figures from a "bundle" extra and passes them to two
 * listeners: the figures go to a DashboardDataItemInterface and the logout flag goes to a
 * DashboardDataItemErrorInterface. The listeners are bound through the two static methods, and
 * every receiver instance shares them.
 */
package com.cybeto.manaualbooking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class DashboardDataReceiver extends BroadcastReceiver {

    private static DashboardDataItemInterface dashboardDataItemInterface;
    private static DashboardDataItemErrorInterface dashboardDataItemErrorInterface;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // Values absent from the bundle come back as null, 0.0, 0 or false. DashboardService's
            // status-0 broadcast omits isLogout and its status-1 broadcast carries only isLogout,
            // so on each broadcast one of the two listeners receives only these defaults.
            Bundle bundle = intent.getExtras().getBundle("bundle");
            String acceptValue = bundle.getString("acceptvalue");
            String cancelValue = bundle.getString("cancelvalue");
            String transferValue = bundle.getString("transferValue");
            String noResponse = bundle.getString("noResponse");
            double totalEarning = bundle.getDouble("totalEarning");
            String driverRatings = bundle.getString("driverRatings");
            // The key spelling maintenenace must stay identical to the one DashboardService
            // writes.
            String maintenance = bundle.getString("maintenenace");
            int versionCode = bundle.getInt("versioncode");
            boolean isLogout = bundle.getBoolean("isLogout");
            String referralCode = bundle.getString("referralCode");
            dashboardDataItemInterface.getDashBoardDataItem(acceptValue, cancelValue, transferValue, noResponse,
                    totalEarning, driverRatings, maintenance, versionCode, referralCode);
            // Runs only if the first call returned normally. A missing extra, a missing bundle or
            // an unbound listener throws, and every such exception is only logged.
            dashboardDataItemErrorInterface.getDashBoardDataItem(isLogout);

        } catch (Exception e) {
            Log.e("error", "~~a~~" + e.toString());
        }

    }

    public static void bindTimerListener(DashboardDataItemInterface dashboardDataItemInterfaces) {
        dashboardDataItemInterface = dashboardDataItemInterfaces;

    }

    public static void bindTimeErrorListener(DashboardDataItemErrorInterface dashboardDataItemErrorInterfaces) {
        dashboardDataItemErrorInterface = dashboardDataItemErrorInterfaces;

    }

}
