/*
 * Started service that fetches dashboard statistics for the current cab over Retrofit and
 * rebroadcasts them. onStartCommand collects the cab number and device id from MyPreferences and
 * the date range and type from the intent, then getDashBoardData enqueues one asynchronous
 * request. Its callback sends a "dashboardStatus" broadcast whose "bundle" extra holds either all
 * the figures (status 0) or only the logout flag (status 1). DashboardDataReceiver reads these
 * same keys.
 */
package com.cybeto.manaualbooking;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dashboadModel.DashBoardRequest;
import com.cybeto.dashboadModel.DashboardModel;
import com.cybeto.utils.MyPreferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardService extends Service {
    private Handler handler = new Handler();
    private Runnable runnableCode;
    public int counter = 0;
    int delay = 2000;
    private String acceptvalue, cancelvalue, noResponse, transferValue, maintenenace, rateUs, referralCode;
    private double totalEarning;
    private WindowManager windowManager;
    private Context mContext;
    private List<DriverDataManual> manualBookingDataList;
    int versionCode;
    private boolean isLogout;
    private String type;
    private String fromdateData, todateData;
    private String deviceId;
    private String cabNumber;

    public DashboardService() {
    }

    /**
     * Only stores the context. The system instantiates services through the no-argument
     * constructor, which leaves mContext null.
     */
    public DashboardService(Context context) {
        mContext = context;

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        try {
            cabNumber = MyPreferences.getData(this, "Cab_No");
            // Missing extras come back as null and are passed on unchanged. A null intent throws
            // here, the catch logs it, and no request is sent.
            fromdateData = intent.getStringExtra("fromDateData");
            todateData = intent.getStringExtra("toDateData");
            type = intent.getStringExtra("type");
            deviceId = MyPreferences.getData(this, "deviceUniqueId");
            // Falls back to the platform ANDROID_ID when no value is saved under deviceUniqueId;
            // the fallback is only sent to the server and is never saved.
            if (deviceId == null) {
                deviceId = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }

            getDashBoardData(cabNumber, fromdateData, todateData, type);
        } catch (Exception e) {
            Log.e("Dashboard ServiceError", e.toString());
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // just to redeliver this request.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void getDashBoardData(String cabNumber, String fromdate, String enddate, String type) {
        WebApiTestService webApiTestService = ApiClient.getInstanceNEW().create(WebApiTestService.class);
        // A null or empty cab number is replaced by a fixed literal, and the type is forced to
        // Walkin, overriding the type argument; fromdate and enddate pass through unchanged.
        if (cabNumber == null || cabNumber.equals("")) {
            cabNumber = "mauj krdi bete";
            type = "Walkin";
        }
        // deviceId comes from the field set in onStartCommand, so calling this method directly
        // before onStartCommand has run sends null.
        Call<DashboardModel> call = webApiTestService.getDashBoardTesting(new DashBoardRequest(cabNumber, fromdate, enddate, type, deviceId));
        Log.i("Dashboard Data: ", cabNumber + fromdate + enddate + type + deviceId);
        call.enqueue(new Callback<DashboardModel>() {
            @Override
            public void onResponse(Call<DashboardModel> call, Response<DashboardModel> response) {
                // Status 0 broadcasts every figure and status 1 broadcasts only isLogout. Any
                // other status, an unsuccessful response or an empty body broadcasts nothing.
                if (response.isSuccessful() && response.body() != null && response.body().getResponse().getStatus() == 0) {
                    try {
                        DashboardModel model = response.body();
                        acceptvalue = model.getAcceptBookingPercentage();
                        cancelvalue = model.getCancelBookingPercentage();
                        transferValue = model.getTransferBookingPercentage();
                        noResponse = model.getNoResponseBookingPercentage();
                        totalEarning = model.getTotalEarning();
                        rateUs = model.getRating();
                        versionCode = model.getVersioncode();
                        maintenenace = model.getMaintanance();
                        isLogout = model.isLogout();
                        referralCode = model.getReferralCode();
                        // The action string and bundle keys must match what DashboardDataReceiver
                        // reads. isLogout is not put here, so the receiver reads false for it.
                        Intent dashboardVallueIntent = new Intent("dashboardStatus");
                        Bundle bundle = new Bundle();
                        bundle.putString("acceptvalue", acceptvalue);
                        bundle.putString("cancelvalue", cancelvalue);
                        bundle.putString("transferValue", transferValue);
                        bundle.putString("noResponse", noResponse);
                        bundle.putDouble("totalEarning", totalEarning);
                        bundle.putString("driverRatings", rateUs);
                        bundle.putString("maintenenace", maintenenace);
                        bundle.putInt("versioncode", versionCode);
                        bundle.putString("referralCode", referralCode);
                        dashboardVallueIntent.putExtra("bundle", bundle);
                        sendBroadcast(dashboardVallueIntent);

                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                } else if (response.isSuccessful() && response.body() != null && response.body().getResponse().getStatus() == 1) {
                    DashboardModel model = response.body();
                    isLogout = model.isLogout();
                    try {
                        Intent dashboardVallueIntent = new Intent("dashboardStatus");
                        Bundle bundle = new Bundle();
                        // Only the flag is sent, so the receiver reads null or zero for every
                        // other value.
                        bundle.putBoolean("isLogout", isLogout);
                        dashboardVallueIntent.putExtra("bundle", bundle);
                        sendBroadcast(dashboardVallueIntent);

                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<DashboardModel> call, Throwable t) {
                // On failure the call is cancelled; nothing is broadcast and nothing is retried.
                call.cancel();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stopSelf();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }


}
