/*
 * Wraps one private SharedPreferences file, named by PREF_KEY, in static save and read helpers for
 * strings, booleans, ints, longs, floats and doubles. Every save uses apply(), which updates
 * memory at once and writes to disk in the background. Reads return a fixed default when the key
 * is missing.
 */
package com.cybeto.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {


    /**
     * All helpers share this file, so keys of every type live in one namespace; reading a key with
     * a getter of another type throws ClassCastException.
     */
    private static final String PREF_KEY = "gtsCarRentalDriverAppData";

    /**
     * Holds nothing; every method is static and takes its own context.
     */
    public MyPreferences(Context context) {

    }

    public static void saveData(Context context, String strKey, String strData) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(strKey, strData);
        editor.apply();
    }

    public static String getData(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        return pref.getString(strKey, null);
    }

    /**
     * Removes every key in the file, whichever helper stored it.
     */
    public static void clearData(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    public static void saveBoolean(Context context, String strKey, boolean bValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(strKey, bValue);
        editor.apply();
    }

    public static boolean getBoolean(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(strKey, false);
    }

    public static void saveInt(Context context, String strKey, int iValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(strKey, iValue);
        editor.apply();
    }

    /**
     * getInt defaults to 0 while restoreInt defaults to -1, so pick the one whose default cannot
     * be a real value.
     */
    public static int getInt(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        return pref.getInt(strKey, 0);
    }

    public static int restoreInt(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        return pref.getInt(strKey, -1);
    }


    public static void saveLong(Context context, String strKey, long lValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(strKey, lValue);
        editor.apply();
    }

    /**
     * A missing key gives -1, as restoreFloat gives -1f.
     */
    public static long restoreLong(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        return pref.getLong(strKey, -1);
    }

    public static void saveFloat(Context context, String strKey, float fValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(strKey, fValue);
        editor.apply();
    }

    public static float restoreFloat(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE);
        return pref.getFloat(strKey, -1f);
    }

    // Doubles are stored as their raw long bits
    public static void saveDouble(Context context, String strKey, double value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, context.MODE_PRIVATE);
        pref.edit()
                .putLong(strKey, Double.doubleToRawLongBits(value))
                .apply();

    }

    /**
     * Reads the stored bits back, and a missing key defaults to the bits of 0.0, giving 0.0. Keys
     * saved by saveDouble hold long bits, so restoreLong would return the raw bits, e.g. 1.0 reads
     * back as 4607182418800017408.
     */
    public static double restoreDouble(Context context, String strKey) {
        SharedPreferences pref = context.getSharedPreferences(PREF_KEY, context.MODE_PRIVATE);
        return Double.longBitsToDouble(pref.getLong(strKey, Double.doubleToLongBits(0.00)));

    }


}
