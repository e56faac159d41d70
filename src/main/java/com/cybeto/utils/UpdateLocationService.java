/*
 * Runs a foreground Android service that requests fused location updates: a fast, high-accuracy
 * request with a 15 m displacement while a job is accepted or started, and a slower,
 * balanced-power request otherwise. Each start command reads the travel id and job status,
 * rebuilds the request, checks location settings and then registers the single shared callback.
 * The last fix of every result is synced through ServiceProcessor. While a job is started, fixes
 * that pass distance and quality filtering are added to running distances, broadcast locally as
 * "location.update" and saved through DriverPathDao. An offline status removes updates, cancels
 * notification 3 and stops the service.
 */
package com.cybeto.utils;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.R;
import com.cybeto.db.DriverDBHelper;
import com.cybeto.db.DriverPathDao;
import com.cybeto.db.NotificationErrorDao;
import com.cybeto.webservices.ServiceProcessor;

import java.text.DecimalFormat;
import java.util.List;

public class UpdateLocationService extends Service {
    public static final String KEY_TRAVEL_ID = "travel_id";
    public static final String KEY_JOB_STATUS = "job_status";
    /**
     * Also used as the preferences key from which getInitialValues restores waitingTime.
     */
    public static final String KEY_HALT_TIME = "halt_time";

    //Jobstatus

    public static final int JOB_STATUS_FREE = 0;
    /**
     * Read from the KEY_JOB_STATUS extra, with FREE as the default. ACCEPTED and STARTED select
     * the job-rate request, only STARTED accumulates distance, and OFFLINE stops the service.
     */
    public static final int JOB_STATUS_ACCEPTED = 1;
    public static final int JOB_STATUS_STARTED = 2;
    public static final int JOB_STATUS_ENDED = 3;
    public static final int JOB_STATUS_OFFLINE = 4;
    private static final String TAG = "MyTag";
    /**
     * Interval values are in seconds; createLocationRequest multiplies them by 1000, so job mode
     * asks for 5000 ms and the other mode for 30000 ms.
     */
    private static final int JOB_LOCATION_INTERVAL = 5;
    private static final int JOB_LOCATION_MINIMUM_INTERVAL = 5;
    private static final int JOB_CHECK_LOCATION_INTERVAL = 8;
    private static final int LOCATION_MINIMUM_INTERVAL = 30;
    private static final int LOCATION_INTERVAL = 30;
    /**
     * Minimum displacement in metres, passed only in job mode; the other mode passes 0, so its
     * fixes are not held back by movement.
     */
    private static final float MIN_DISTANCE = 15;
    private static final int MAXIMUM_SPEED = 38;
    /**
     * Static, so it keeps counting across start commands and service instances in the same
     * process, unlike locationCnt. Every tenth result triggers the power-manager call and a second
     * sync.
     */
    private static long count = 0;
    /**
     * totalTime and waitingTime are only set by getInitialValues, and are broadcast as strings
     * with each accepted fix.
     */
    private long totalTime;
    private long waitingTime = 0;
    /**
     * Counts callback results since the last start command. It is reset to 0 on every start and
     * wraps at 8000 in job mode or at 2000 otherwise.
     */
    private int locationCnt = 0;
    /**
     * Running straight-line total; offLineCurveDistance below is the arc total, and only the arc
     * total is shown in the UI.
     */
    private float offLineDistance = 0.0f;
    private float offLineCurveDistance = 0.0f;
    private LocationCallback mLocationCallback;
    /**
     * Set true before the settings check. It is cleared when permission is missing, when the
     * settings check fails with a handled code, or once removal completes; stopLocationUpdates
     * acts only while it is true.
     */
    private boolean mRequestingLocationUpdates;
    /**
     * Anchor for distance measurement; it is replaced only by a fix that passes the filters in
     * updateLocation.
     */
    private Location mLastLocation;
    private LocationSettingsRequest mLocationSettingsRequest;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private SettingsClient mSettingsClient;
    private DecimalFormat deciFormat;
    private String travelId;

    private int jobStatus;

    /**
     * Null-safe equality, so two null providers count as the same provider.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * Accuracy values are radii, so lower is better. Example: new accuracy 25 against best 10
     * gives ac = 15, which is less accurate but not much less, so a newer fix from the same
     * provider is accepted. With ac = 25 it is rejected.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        boolean isNewer, isMoreAccurate, isMuchLessAccurate, isFromSameProvider;


        // Check whether the new location fix is newer or older
        isNewer = (location.getTime() > currentBestLocation.getTime());

        // The cast truncates toward zero, so differences under one metre count as equal. For
        // example, 10.7 against 10.0 gives 0, and a newer fix passes the second test.
        int ac = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());

        // Check whether the new location fix is more or less accurate
        isMoreAccurate = ac < 0;
        boolean isLessAccurate = ac > 0;
        isMuchLessAccurate = ac > 20;
        isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
        // Checks run in order: any gain in accuracy wins regardless of age, then a newer fix that
        // is no worse, then a newer, slightly worse fix from the same provider.
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isMuchLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mRequestingLocationUpdates = false;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mSettingsClient = LocationServices.getSettingsClient(this);
        // The callback is built once here and reused by every later request and removal, so
        // rebuilt requests attach to the same callback.
        createLocationCallback();
        // Formats with at most one decimal place, e.g. 1234.56 becomes "1234.6" and 12.0 becomes
        // "12".
        deciFormat = new DecimalFormat("######.#");
        // Entering foreground from onCreate means it happens before any start command is
        // processed.
        startMyOwnForeground();
    }

    /**
     * On API 26 and above a notification channel must exist before posting, so the channel
     * "my_channel_01" is created first. Both branches post and start foreground with id 3, the
     * same id stopForegroundService cancels.
     */
    public void startMyOwnForeground() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "channel_name", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Intent pi = new Intent(this, DrawerActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity
                    (this, 0, pi, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE);

            builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("Location Tracking in Background")
                    .setSmallIcon(R.mipmap.gts_dest)
                    .setContentIntent(contentIntent)
                    .setOngoing(false)
                    .setAutoCancel(true);
            notificationManager.notify(3, builder.build());
            startForeground(3, builder.build());
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            PendingIntent contentIntent;
            Intent pi = new Intent(this, DrawerActivity.class);
            contentIntent = PendingIntent.getActivity
                    (this, 0, pi, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE);
            Notification.Builder notBuilder = new Notification.Builder(this)
                    .setContentTitle("Location Tracking in Background")
                    .setSmallIcon(R.mipmap.gts_dest)
                    .setContentIntent(contentIntent)
                    .setOngoing(false)
                    .setAutoCancel(false);
            notificationManager.notify(3, notBuilder.build());
            startForeground(3, notBuilder.build());
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The cache is cleared on every start command, before the Play services check.
        Utils.clearCache(this);
        try {
            // If the Play services check fails, no request is made, but START_STICKY is still
            // returned.
            if (Utils.checkPlayServices(getApplicationContext())) {
                locationCnt = 0;
                // A null intent comes from a sticky restart. Then only the travel id is restored
                // from preferences and jobStatus keeps its field value, which is 0 (FREE) on a
                // fresh instance, so the slow request is used.
                if (intent != null) {
                    travelId = intent.getStringExtra(KEY_TRAVEL_ID);
                    jobStatus = intent.getIntExtra(KEY_JOB_STATUS, JOB_STATUS_FREE);

                } else {

                    travelId = MyPreferences.getData(getApplicationContext(), KEY_TRAVEL_ID);
                }
                // Returning START_NOT_STICKY keeps the system from recreating the service after it
                // stops itself.
                if (jobStatus == JOB_STATUS_OFFLINE) {
                    stopForegroundService();
                    return START_NOT_STICKY;
                }
                if (jobStatus == JOB_STATUS_ACCEPTED || jobStatus == JOB_STATUS_STARTED) {
                    createLocationRequest(JOB_LOCATION_MINIMUM_INTERVAL, JOB_LOCATION_INTERVAL, LocationRequest.PRIORITY_HIGH_ACCURACY, MIN_DISTANCE);
                } else {
                    createLocationRequest(LOCATION_MINIMUM_INTERVAL, LOCATION_INTERVAL, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 0);
                }
                buildLocationSettingsRequest();
                // A request rebuilt by a later start command replaces the current request for the
                // same callback.
                mRequestingLocationUpdates = true;
                startLocationUpdates();
            }
        } catch (Exception e) {
            android.util.Log.e("error", e.toString());
        }
        // Any exception above is only logged; START_STICKY still lets the system recreate the
        // service, delivering a null intent.
        return START_STICKY;
    }

    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult == null) {
                    return;
                }

                // The fix is synced before any counters change or filtering happens, so every
                // result is reported even if updateLocation later rejects it.
                Location locationLast = locationResult.getLastLocation();
                LatLng posIs = new LatLng(locationLast.getLatitude(), locationLast.getLongitude());
                long serviceRegionId = Utils.getServiceRegionId(UpdateLocationService.this, posIs);
                ServiceProcessor.syncInfo(UpdateLocationService.this, posIs, 0.0, locationLast.getBearing(), serviceRegionId);
                locationCnt = locationCnt + 1;
                Location location = locationResult.getLastLocation();
                count++;
                // With count starting at 0, this fires on results 10, 20, 30 and so on, counted
                // across restarts.
                if (count % 10 == 0) {
                    try {
                        Utils.poewrManager(getApplicationContext());
                        LatLng posIsPower = new LatLng(location.getLatitude(), location.getLongitude());
                        long serviceRegiIdPower = Utils.getServiceRegionId(UpdateLocationService.this, posIsPower);
                        ServiceProcessor.syncInfo(UpdateLocationService.this, posIsPower, 0.0, location.getBearing(), serviceRegiIdPower);
                    } catch (Exception e) {
                        android.util.Log.d(TAG, "powErManager: " + e.toString());
                    }
                }
                if (location == null) {
                    return;
                }

                // Runs for every mode; updateLocation itself decides whether the fix is anchored
                // or accumulated.
                updateLocation(location);
                if (jobStatus == JOB_STATUS_ACCEPTED || jobStatus == JOB_STATUS_STARTED) {
                    final int n = locationCnt % 6;
                    // Every 20th result in job mode the cache is cleared and errors are sent.
                    // Since 8000 is a multiple of 20, the cadence survives the reset: after 8000
                    // comes 1.
                    if (locationCnt % 20 == 0) {
                        Utils.clearCache(UpdateLocationService.this);
                        sendErrorsToServer();
                    }
                    if (locationCnt == 24) {
                    }
                    if (locationCnt == 8000) {
                        locationCnt = 0;
                    }
                } else {
                    // Outside job mode errors go out every 5th result; 2000 is a multiple of 5, so
                    // the reset keeps that spacing.
                    if (locationCnt % 5 == 0) {
                        sendErrorsToServer();
                    }
                    final int n = locationCnt % 2;
                    if (locationCnt == (2 * 60 / LOCATION_INTERVAL)) {
                    }
                    if (locationCnt == 2000) {
                        locationCnt = 0;
                    }
                }
            }
        };
    }

    /**
     * The parameters shadow the class constants of the same names. Example: (5, 5,
     * PRIORITY_HIGH_ACCURACY, 15) gives a fastest interval of 5000 ms, an interval of 5000 ms and
     * a displacement of 15 m.
     */
    protected void createLocationRequest(int JOB_LOCATION_MINIMUM_INTERVAL, int JOB_LOCATION_INTERVAL, int priority, float displacement) {
        Log.i("UpdateLocationSrvice", "createLocationRequest():displacement=" + displacement);
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setFastestInterval(1000 * JOB_LOCATION_MINIMUM_INTERVAL);
        mLocationRequest.setInterval(1000 * JOB_LOCATION_INTERVAL);
        mLocationRequest.setSmallestDisplacement(displacement);
        mLocationRequest.setPriority(priority);


    }

    /**
     * Wraps the current mLocationRequest, so it must run after createLocationRequest on each
     * start.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Updates are registered only after the settings check succeeds. Task listeners added without
     * an executor run on the main thread, so Looper.myLooper() there is the main looper and the
     * callback runs on it.
     */
    private void startLocationUpdates() {
        Log.i("UpdateLocationSrvice", "starting Location Updates...");
        //noinspection MissingPermission
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    // Permission is checked at registration time; without it the flag is cleared
                    // so stopLocationUpdates does not try to remove a callback that was never
                    // registered.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                    } else {
                        mRequestingLocationUpdates = false;
                    }
                })
                .addOnFailureListener(e -> {
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        // The service cannot resolve settings itself, so it puts the exception
                        // under the extra "error" in a local "location.error" broadcast.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            if (e instanceof ResolvableApiException) {
                                Intent intent = new Intent("location.error");
                                intent.putExtra("error", e);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            }
                            mRequestingLocationUpdates = false;
                            break;
                        // Status codes other than these two leave mRequestingLocationUpdates
                        // unchanged.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Toast.makeText(UpdateLocationService.this, errorMessage,
                                    Toast.LENGTH_LONG).show();
                            mRequestingLocationUpdates = false;
                    }
                });
    }

    /**
     * Fetches records from NotificationErrorDao with argument 3 and passes each one to a single
     * ErrorReportJob. Exceptions are logged so the location callback keeps running.
     */
    private void sendErrorsToServer() {
        try {
            List<NotificationErrorDao.NotificationError> notificationError = new NotificationErrorDao(this).getNotificationError(3);
            ErrorReportJob errReporterJob = ErrorReportJob.newInstance(this);
            for (NotificationErrorDao.NotificationError e : notificationError) {
                errReporterJob.sendLog(e);
            }
        } catch (Exception e) {
            Log.e("UpdateLocationService", "Error in sending Error log to server", e);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process registered for
     * "location.update" get it.
     */
    private void updateUi(String waitTime, String totalTime, String distance, LatLng location) {
        Intent intent = new Intent("location.update");
        intent.putExtra("waitTime", waitTime);
        intent.putExtra("distance", distance);
        intent.putExtra("totalTime", totalTime);
        intent.putExtra("location", location);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The first fix with accuracy under 30 sets the anchor, preferring the last stored path point
     * for travelId. Only when no stored point exists are totals restored from preferences and this
     * fix used. Worse first fixes are ignored until a good one arrives.
     */
    private void updateLocation(Location location) {
        if (mLastLocation == null) {
            if (location.getAccuracy() < 30) {
                //TODO: Find Out the From value of last location
                String from = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                mLastLocation = DriverPathDao.getLastLocation(UpdateLocationService.this, travelId);
                if (mLastLocation == null) {
                    getInitialValues();
                    mLastLocation = location;
                }
            }
        } else {
            // Only a started job accumulates; while merely accepted, the anchor stays where it
            // was.
            if (jobStatus == JOB_STATUS_STARTED) {
                try {
                    double distance = mLastLocation.distanceTo(location);
                    double arcDistance = Utils.getArcDistance(mLastLocation, location);

                    // A fix must be both closer than Utils.getMaxDistance allows for the elapsed
                    // milliseconds and better by isBetterLocation. A rejected fix leaves the
                    // anchor in place, so the next fix is measured from the same point over a
                    // longer time.
                    if (distance < Utils.getMaxDistance(location.getTime() - mLastLocation.getTime()) && isBetterLocation(location, mLastLocation)) {
                        offLineDistance = (float) (offLineDistance + distance);
                        offLineCurveDistance = (float) (offLineCurveDistance + arcDistance);
                        String formatDistance = deciFormat.format(offLineCurveDistance);
                        updateUi(String.valueOf(waitingTime), String.valueOf(totalTime), formatDistance, new LatLng(location.getLatitude(), location.getLongitude()));

                        String from = String.format("%s,%s", mLastLocation.getLatitude(), mLastLocation.getLongitude());
                        String to = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                        // Stores the segment as "lat,lng" strings for both ends, with both
                        // distance measures and the fix's provider, accuracy and bearing.
                        boolean saved = DriverPathDao.saveLocation(UpdateLocationService.this, travelId, from, to, distance, arcDistance, DriverDBHelper.getLocationSqlTime(location), location.getProvider(), location.getAccuracy(), location.getBearing(), 0, jobStatus, null);
                        Log.i("UpdateLocationService", String.format("saved=%s", saved));

                        // The anchor advances even if saving failed; the save result is only
                        // logged.
                        mLastLocation = location;
                    }
                } catch (Exception e) {
                    // Any exception here skips the anchor update, so the next fix is measured from
                    // the old anchor.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Restores persisted trip totals so distances and times continue from the values saved in
     * preferences.
     */
    private void getInitialValues() {
        totalTime = MyPreferences.restoreLong(this, "total_time");
        waitingTime = MyPreferences.restoreLong(this, KEY_HALT_TIME);
        offLineDistance = MyPreferences.restoreFloat(this, "distance");
        offLineCurveDistance = MyPreferences.restoreFloat(this, "curve_distance");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.i("UpdateLocationService", "onTaskRemoved()");
        super.onTaskRemoved(rootIntent);
    }





    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes location updates before leaving foreground.
        stopLocationUpdates();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * Used for the offline status: updates are removed, notification 3 is cancelled and the
     * service stops itself.
     */
    private void stopForegroundService() {
        // Stop foreground service and remove the notification.
        stopLocationUpdates();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(3);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        // Stop the foreground service.
        stopSelf();
    }

    /**
     * Removal is asynchronous, so the flag is cleared only when the task completes. Calling this
     * while the flag is false does nothing.
     */
    private void stopLocationUpdates() {
        if (mRequestingLocationUpdates) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    .addOnCompleteListener(task ->
                            mRequestingLocationUpdates = false
                    );
        }
    }
}
