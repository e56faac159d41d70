package com.cybeto.Retrofit;

import com.cybeto.DriverApplication;
import com.cybeto.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for its server, and the shared helper the other clients
 * (RetrofitClient, WebApiTestClient, WebApiClient, DirectionApiClient, RoadsApiClient) and the
 * webservices classes use: one server address setting, one OkHttp client.
 */
public class ApiClient {

    private static OkHttpClient httpClient;
    private static Retrofit retrofit;

    /**
     * The server's base address (setting R.string.server_url, ending in "/"), read through the
     * application because most callers have no Context at hand.
     */
    public static String baseUrl() {
        return DriverApplication.getInstance().getString(R.string.server_url);
    }

    /**
     * One OkHttp client for every call: 60 s connect/read/write timeouts and BODY logging, the
     * setup AcceptedBookingAdapter uses for its own clients.
     */
    public static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .build();
        }
        return httpClient;
    }

    /**
     * Retrofit on the server address with Gson bodies and the RxJava 2 call adapter (several
     * WebApiTestService methods return Single). Built once; callers do .create(Service.class).
     */
    public static synchronized Retrofit getInstanceNEW() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(httpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
