package com.cybeto.Retrofit.Body.internetlog;

/**
 * Reply of DriverNetworkStatus; no caller reads a member, so it holds none.
 */
public class InternetLogResponse {
}
