package com.cybeto.pointTopoint;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.cybeto.DriverApplication;
import com.cybeto.R;
import com.cybeto.utils.MyPreferences;

/**
 * Foreground GPS service of the point-to-point trip screen. It broadcasts every fix
 * ("com.example.gps.coordinate") and, once the job has started, stores the fix in the journey path
 * (AppDatabase) and ticks the journey time every second ("com.example.journey.timer"). The screen
 * registers its receiver not exported, so the broadcasts name this package.
 */
public class MyService extends Service implements LocationListener {
    private static final String TAG = "MyService";
    private static final int NOTIFICATION_ID = 7;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;

    /** Sends the journey time once a second while the job runs. */
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            if (MyPreferences.getBoolean(MyService.this, "job_started")) {
                Intent intent = new Intent("com.example.journey.timer").setPackage(getPackageName());
                intent.putExtra("time", String.valueOf((System.currentTimeMillis() - journeyStart()) / 1000));
                sendBroadcast(intent);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Goes foreground at once (the screen starts it with startForegroundService), then asks the
     * GPS for a fix every 2 s and starts the timer.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        PendingIntent content = PendingIntent.getActivity(this, 0, new Intent(this, PointToPointStartJobScreen.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, DriverApplication.CHANNEL_ID)
                .setContentTitle("Trip in progress")
                .setContentText("Tracking your location")
                .setSmallIcon(R.mipmap.gts_dest)
                .setContentIntent(content)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e(TAG, "no GPS updates", e);
        }
        handler.post(timer);
    }

    /**
     * The journey clock starts when the first tick after the job start finds "prevTime" reset to
     * -1 (the screen resets it when the job starts); it is kept in that pref so a restarted
     * service goes on counting.
     */
    private long journeyStart() {
        long start = MyPreferences.restoreLong(this, "prevTime");
        if (start <= 0) {
            start = System.currentTimeMillis();
            MyPreferences.saveLong(this, "prevTime", start);
        }
        return start;
    }

    /** Broadcasts the fix and adds it to the path while the job runs. */
    @Override
    public void onLocationChanged(Location location) {
        if (MyPreferences.getBoolean(this, "job_started")) {
            AppDatabase.getINSTANCE(this).dao().insertCoordinates(new CoordinatesEntity(location.getLatitude(), location.getLongitude()));
        }
        Intent intent = new Intent("com.example.gps.coordinate").setPackage(getPackageName());
        intent.putExtra("latitude", location.getLatitude());
        intent.putExtra("longitude", location.getLongitude());
        sendBroadcast(intent);
    }

    /** Older platforms call these; nothing to do. */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /** Older platforms call this; nothing to do. */
    @Override
    public void onProviderEnabled(String provider) {
    }

    /** Older platforms call this; nothing to do. */
    @Override
    public void onProviderDisabled(String provider) {
    }

    /** Keeps running until the screen stops it. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /** Stops the fixes and the timer. */
    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        handler.removeCallbacks(timer);
        super.onDestroy();
    }

    /** Started, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
