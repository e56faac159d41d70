/*
 * Runs a repeating timer while the service exists: every 200 seconds a tick posts to a Handler,
 * which starts a new thread that calls checkDeveloperOption. onCreate starts the timer and
 * onDestroy cancels it. The class also holds a static integer LiveData and a helper that shows a
 * non-cancelable alert dialog.
 */
package com.cybeto.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cybeto.Dialog.CustomAlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class CheckDeveloperOptionService extends JobIntentService {
    private static final String TAG = "MyTag";
    /**
     * String.hashCode is fixed by the Java spec, so this ID is the same on every run, as
     * JobIntentService requires per class.
     */
    public static final int JOB_ID = CheckDeveloperOptionService.class.getName().hashCode();
    public static MutableLiveData<Integer> adb = new MutableLiveData<>();
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, CheckDeveloperOptionService.class, JOB_ID, work);
    }

    private Timer mTimer;

    /**
     * 200000 ms = 200 seconds between ticks.
     */
    private static final int TIMER_INTERVAL = 200000;
    private static final int TIMER_DELAY = 0;
    private Handler mHandler = new Handler();
    private Context context;

    public CheckDeveloperOptionService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "CheckDeveloperOptionService onCreate: ");
        if (mTimer != null) {
            mTimer = null;
        }
        mTimer = new Timer();
        // Fixed-rate scheduling keeps ticks on a 200-second grid from the start, so a late tick is
        // followed by quicker catch-up ticks.
        mTimer.scheduleAtFixedRate(new DisplayToastTimerTask(), TIMER_DELAY, TIMER_INTERVAL);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Log.d(TAG, "MyBookingService onStartCommand: ");
        return START_STICKY;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "My Service onDestroy: ");
        // Cancelling stops future ticks; a thread already started by an earlier tick keeps
        // running.
        mTimer.cancel();
    }

    private class DisplayToastTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.post(() -> {
                Thread thread = new Thread(() -> {
                    checkDeveloperOption();
                });
                thread.start();
            });
        }
    }

    private void checkDeveloperOption() {
    }

    private void showDialog()
    {
        CustomAlertDialog newFragment = new CustomAlertDialog();
        // With cancelable false, back presses and outside taps do not dismiss the dialog.
        newFragment.setCancelable(false);
        newFragment.show(((FragmentActivity)getApplicationContext()).getSupportFragmentManager(), "Alert");
    }


}
