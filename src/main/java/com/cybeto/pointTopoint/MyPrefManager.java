package com.cybeto.pointTopoint;

import android.content.Context;

import com.cybeto.utils.MyPreferences;

/**
 * Key-first access to the app's preferences, used by the point-to-point trip screen.
 */
public class MyPrefManager {

    /**
     * Reads a flag; false when it was never saved.
     */
    public static boolean getBoolean(String key, Context context) {
        return MyPreferences.getBoolean(context, key);
    }

    /**
     * Saves a flag.
     */
    public static void saveBoolean(String key, boolean value, Context context) {
        MyPreferences.saveBoolean(context, key, value);
    }
}
