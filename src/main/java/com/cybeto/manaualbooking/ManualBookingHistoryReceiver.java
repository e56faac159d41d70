/*
 * Unpacks each BOOKING_STATUS broadcast and hands its status and booking list to one statically
 * bound callback.
 */
package com.cybeto.manaualbooking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public class ManualBookingHistoryReceiver extends BroadcastReceiver {
    /**
     * Static, so one callback serves the whole process and the last bindTimerListener call wins.
     */
    private static ManualBookingHistoryInterface manualBookingTimerInterface;
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // No extras, no "bundle" entry or no bound callback throws NullPointerException, which
            // is caught and logged; a missing "apiStatus" reads as 0 and a missing list as null.
            Bundle bundle = intent.getExtras().getBundle("bundle");
            int statusManual = bundle.getInt("apiStatus");
            List<DriverDataManual> manualBookingTimeData = (List<DriverDataManual>) bundle.getSerializable("manaualBookingList");
            manualBookingTimerInterface.getManualTimerRequest(manualBookingTimeData,statusManual);
        }catch (Exception e){
            Log.e("error",e.toString());
        }
    }
    public static void bindTimerListener(ManualBookingHistoryInterface bookingTimerInterface){
        manualBookingTimerInterface = bookingTimerInterface;
    }
}
