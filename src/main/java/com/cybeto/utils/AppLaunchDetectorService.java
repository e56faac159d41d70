/*
 * Runs a once-a-minute check that brings the app back to its login screen whenever it is found in
 * the background. onCreate builds a single-thread scheduler, onStartCommand schedules the
 * repeating check on it, and onDestroy cancels the check and shuts the scheduler down. The
 * ScheduledFuture field links these steps: it stays null until the first start and is what
 * onDestroy cancels.
 */
package com.cybeto.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.cybeto.Activity.LoginActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AppLaunchDetectorService extends Service {
    private static final String TAG = "AppLaunchDetectorSrvc";

    private ScheduledExecutorService scheduler;
    private ScheduledFuture schFuture;

    public AppLaunchDetectorService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand()");
        // Nothing else started the check, so the detector never ran: start it once.
        if (schFuture == null) setSchedule();
        // START_NOT_STICKY means the system does not recreate the service after killing it, so the
        // check stops until something starts the service again.
        return START_NOT_STICKY;
    }

    private void setSchedule() {
        try {
            final int SRVC_WAIT_PERIOD = 0;
            final int SRVC_SCHEDULE = 60000;
            // Zero initial delay, then every 60000 ms; the catch inside run matters because a task
            // that throws ends all later runs of a fixed-rate schedule.
            schFuture = scheduler.scheduleAtFixedRate
                    (new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (Utils.isApplicationSentToBackground(AppLaunchDetectorService.this)) {
                                    invokeApp();
                                }
                            } catch (Exception ex) {
                                Log.e(TAG, "run():Error:" + ex, ex);
                            }
                        }
                    }, SRVC_WAIT_PERIOD, SRVC_SCHEDULE, TimeUnit.MILLISECONDS);
        } catch (Exception ex) {
            Log.e(TAG, "Error:" + ex, ex);
        }
    }

    private void invokeApp() {
        Intent intent = new Intent(AppLaunchDetectorService.this, LoginActivity.class);
        // A Service has no activity task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy()");
        if (schFuture != null) {
            // Passing true also interrupts a check that is running at that moment.
            schFuture.cancel(true);
        }
        scheduler.shutdown();

        super.onDestroy();
    }

}
