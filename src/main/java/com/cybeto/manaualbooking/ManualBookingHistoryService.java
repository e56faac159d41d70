/*
 * Fetches the cab's pending manual bookings once, 2000 ms after each start command, and broadcasts
 * the outcome on ManualBookingHistory.BOOKING_STATUS to this package only. The cab number comes
 * from the "Cab_No" preference at start time. Only two reply shapes are broadcast: status 0 with a
 * non-empty list and status 2 with an empty one. Other replies and network failures produce no
 * broadcast.
 */
package com.cybeto.manaualbooking;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.utils.MyPreferences;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManualBookingHistoryService extends Service {
    private Runnable runnableCode;
    /**
     * Created with no Looper argument, so it posts to the thread that built the service, which is
     * the main thread for a service created by the system.
     */
    private Handler handler = new Handler();
    public int counter = 0;
    private Context mContext;
    private List<DriverDataManual> manualBookingDataList;
    private String cabNumber;
    public ManualBookingHistoryService(Context context) {
        this.mContext = context;
    }
    /**
     * The system creates services through this no-argument constructor; on that path mContext
     * stays null.
     */
    public ManualBookingHistoryService() {    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        try {
            cabNumber = MyPreferences.getData(this, "Cab_No");
            runnableCode = new Runnable() {
                @Override
                public void run() {
                    getTimerStatus();
                }
            };
            // Posted once per start command; run() does not repost, so the list is fetched again
            // only when the service is started again.
            handler.postDelayed(runnableCode, 2000);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // argument is not read, so a null redelivered intent does not matter here.
        return Service.START_STICKY;
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    // Fetches pending manual bookings and broadcasts the result to ManualBookingHistoryReceiver
    private void getTimerStatus() {
        Call<ManualBooingHistoryBase> call = RetrofitClient.getClient().create(WebApiTestService.class).getManualPendingData(new ManaualDataBookingHistoryRequest(cabNumber));
        call.enqueue(new Callback<ManualBooingHistoryBase>() {
            @Override
            public void onResponse(@NonNull Call<ManualBooingHistoryBase> call, @NonNull Response<ManualBooingHistoryBase> response) {
                if(response.body() != null && response.body().getStatus() == 0 && !response.body().getDriverData().isEmpty()){
                    manualBookingDataList = response.body().getDriverData();
                    int statusCodeRides = response.body().getStatus();
                    Intent intent = new Intent(ManualBookingHistory.BOOKING_STATUS);
                    final Bundle bundle = new Bundle();
                    bundle.putInt("apiStatus", statusCodeRides);
                    // Cast to Serializable to go in the Bundle, which requires the list's runtime
                    // class to implement Serializable.
                    bundle.putSerializable("manaualBookingList",(Serializable) manualBookingDataList);
                    intent.putExtra("bundle", bundle);
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                }else if(response.body() != null && response.body().getStatus() == 2 && response.body().getDriverData().isEmpty()){
                    int statusCodeRides = response.body().getStatus();
                    Intent intent = new Intent(ManualBookingHistory.BOOKING_STATUS);
                    final Bundle bundle = new Bundle();
                    bundle.putInt("apiStatus", statusCodeRides);
                    intent.putExtra("bundle", bundle);
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ManualBooingHistoryBase> call, @NonNull Throwable t) {
                call.cancel();
                    Log.e("error", t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the pending fetch if the service is destroyed within the 2000 ms delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        stopSelf();
    }
}
