package com.cybeto.Retrofit;

import retrofit2.Retrofit;

/**
 * Retrofit client for the app's server. Every placeholder host of the code is the same server,
 * so this hands out the shared instance of ApiClient (server address setting, Gson, RxJava 2).
 */
public class WebApiTestClient {

    /**
     * The shared Retrofit; callers do .create(Service.class).
     */
    public static Retrofit getInstance() {
        return ApiClient.getInstanceNEW();
    }
}
