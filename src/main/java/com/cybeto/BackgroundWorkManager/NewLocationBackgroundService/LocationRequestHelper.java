package com.cybeto.BackgroundWorkManager.NewLocationBackgroundService;

import android.content.Context;

import com.cybeto.utils.MyPreferences;

/**
 * Remembers whether background location updates have been requested.
 */
public class LocationRequestHelper {

    static final String KEY_LOCATION_UPDATES_REQUESTED = "location-updates-requested";

    /**
     * Saves the flag in the app's preferences, so it outlives the activity that made the request.
     */
    public static void setRequesting(Context context, boolean value) {
        MyPreferences.saveBoolean(context, KEY_LOCATION_UPDATES_REQUESTED, value);
    }
}
