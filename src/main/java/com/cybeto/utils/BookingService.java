/*
 * Polls the server for live bookings every five seconds while the service exists and publishes
 * each accepted result through the static liveBookings LiveData. onCreate starts a Timer; each
 * tick posts to a Handler, which starts a new thread that enqueues an asynchronous Retrofit call,
 * and the response callback writes the list into liveBookings. onDestroy stops the Timer and drops
 * pending Handler posts, so polling lasts exactly as long as the service instance.
 */
package com.cybeto.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.lifecycle.MutableLiveData;

import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiService;
import com.cybeto.model.Booking;
import com.cybeto.model.LiveBookingParam;
import com.cybeto.model.LiveBookingResponse;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingService extends JobIntentService {
    private static final String TAG = "BookingService";
    /**
     * JobIntentService expects the same job ID every time work is enqueued for this class.
     */
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, BookingService.class, JOB_ID, work);
    }

    private Timer mTimer;

    private static final int TIMER_INTERVAL = 5 * 1000;
    private static final int TIMER_DELAY = 0;
    /**
     * Built with the no-argument constructor, the Handler binds to the looper of the thread that
     * creates the service, normally the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Static, so it outlives any one service instance; observers still see the last posted list
     * after the service is destroyed.
     */
    public static MutableLiveData<List<Booking>> liveBookings = new MutableLiveData<>();

    public BookingService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        if (mTimer != null) {
            mTimer = null;
        }
        mTimer = new Timer();
        // First poll runs at once (delay 0), then every 5000 ms; Timer.schedule uses fixed delay,
        // so a late tick pushes later ones back.
        mTimer.schedule(new getBookingsData(), TIMER_DELAY, TIMER_INTERVAL);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // A null token removes every pending callback and message, so no poll queued before
        // destruction still starts a thread.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(Intent intent) {
    }

    // Polls the live bookings on a background thread
    private class getBookingsData extends TimerTask {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            callApiGetLiveBookings();
                        }
                    });
                    thread.start();
                }
            });
        }
    }


    private void callApiGetLiveBookings() {
        WebApiService service = RetrofitClient.getClient().create(WebApiService.class);
        Call<LiveBookingResponse> call = service.getLiveBookings(new LiveBookingParam(""));
        call.enqueue(new Callback<LiveBookingResponse>() {
            @Override
            public void onResponse(Call<LiveBookingResponse> call, Response<LiveBookingResponse> response) {
                // Only a non-null body with status 0 and a non-null booking list updates
                // liveBookings; any other response keeps the previous value.
                if (response.body() != null && response.body().getStatus() == 0) {
                    if (response.body().getBookingList() != null) {
                        Log.i(TAG, "Status: " + response.body().getStatus());
                        // Retrofit on Android delivers enqueue callbacks on the main thread, which
                        // setValue requires.
                        liveBookings.setValue(response.body().getBookingList());
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveBookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                call.cancel();
            }
        });


    }


}
