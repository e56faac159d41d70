package com.cybeto.BackgroundWorkManager.NewLocationBackgroundService;

import android.content.Context;

import com.cybeto.utils.MyPreferences;

/**
 * Reads back the background location last stored by the receiver or the intent service.
 */
public class LocationResultHelper {

    /**
     * The stored position as "lat,lng", for the log.
     */
    public static String getSavedLocationResult(Context context) {
        return MyPreferences.getData(context, "Lat") + "," + MyPreferences.getData(context, "Lng");
    }
}
