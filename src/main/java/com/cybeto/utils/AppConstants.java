/*
 * Holds app-wide keys, defaults and mutable static state shared across screens, plus one helper
 * that resets the saved booking-progress preferences.
 */
package com.cybeto.utils;

import android.content.Context;

import com.cybeto.db.CitiesBean;

import java.util.ArrayList;

public class AppConstants 
{

	public static final String KEY_BOOKING_REQUEST_DATA="key_book_request_data";
	public static boolean isBeingNotified = false;
	public static ArrayList<CitiesBean> citiesList;
	/**
	 * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
	 */
	public static final int BOOKING_ALERT_MANUAL_TIMEOUT = 10 * 60 * 1000;
    public static final String BOOKING_ALERT_TIMEOUT_KEY = "alert_time_out";
    public static final int BOOKING_ALERT_TIMEOUT_DEFAULT_VALUE = 30;
    public static String SETTING_CURRENCY_SYMBOL="₹";
    public static String selectedCabNumber = "";

    /**
     * Clears the job-started and start-job-screen flags, empties the saved notification data and
     * sets prevTime to -1, so no booking still counts as in progress.
     */
    public static void cancelBooking(Context context) {
        MyPreferences.saveBoolean(context, "job_started", false);
        MyPreferences.saveBoolean(context, "check_startjob_screen", false);
        MyPreferences.saveData(context, "notification_data", "");
        MyPreferences.saveLong(context, "prevTime", -1);
    }
}
