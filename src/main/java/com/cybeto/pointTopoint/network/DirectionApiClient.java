package com.cybeto.pointTopoint.network;

import com.cybeto.Retrofit.ApiClient;

import retrofit2.Retrofit;

/**
 * Retrofit client for the Google Directions (maps/api/directions/json) REST calls of
 * ApiService. The host is the server address setting (the server serves these paths too), so
 * this hands out the shared instance of ApiClient.
 */
public class DirectionApiClient {

    /**
     * The shared Retrofit; callers do .create(ApiService.class).
     */
    public static Retrofit getInstance() {
        return ApiClient.getInstanceNEW();
    }
}
