/*
 * Defines two public string constants holding short key names.
 */
package com.cybeto.utils;

public class SharedPreferencesConstants {

    public static final String DATE = "date";
    public static final String NOTIFICATION_MESSAGE = "notificationMessage";
}
