/*
 * Process-wide Application that stores itself in a static field on creation and lazily builds one
 * Volley request queue and image loader that callers share through it. Start-up in onCreate takes
 * a partial wake lock, asks the user to exempt the app from battery optimization, registers a
 * notification channel, runs ModuleMaster.insertSyncData and registers an EventReceiver. It then
 * installs activity lifecycle callbacks that keep the static isInBackground flag current. Static
 * helpers check network connectivity, showing a toast on failure, and delete files or directory
 * trees recursively.
 */
package com.cybeto;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleObserver;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.db.ModuleMaster;
import com.cybeto.listener.EventReceiver;
import com.cybeto.payU.AppEnvironment;
import com.cybeto.utils.BitmapCache;
import com.cybeto.utils.ErrorReportService;

import java.io.File;

public class DriverApplication extends Application implements Thread.UncaughtExceptionHandler, LifecycleObserver {

    public static final String CHANNEL_ID = "TEST_CHANNEL";
    /**
     * Set once in onCreate: true only when the mode string resource equals "DriverWalletResponse".
     */
    public boolean isDebuggable;
    AppEnvironment appEnvironment;
    public static final String TAG = DriverApplication.class.getSimpleName();

    private FirebaseAnalytics mFirebaseAnalytics;

    private String errMsg;


    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    /**
     * Calls getRequestQueue first so mRequestQueue is non-null before the loader wraps it; the
     * loader and its BitmapCache are built once and then reused by every caller.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(mRequestQueue,
                    new BitmapCache());
        }
        return this.mImageLoader;
    }

    /**
     * One flag shared by every activity: any pause or stop sets it true and any start or resume
     * sets it false, so when activity A pauses and activity B resumes it reads true briefly and
     * then false.
     */
    public static boolean isInBackground = false;
    public static boolean isInForeground = false;

    /**
     * Returns the instance stored in onCreate, or null if called before the Application has been
     * created.
     */
    public static synchronized DriverApplication getInstance() {
        return mInstance;
    }

    private FirebaseJobDispatcher syncInfoJobDispatcher;

    /**
     * Created on first use from the application context and kept for the life of the process;
     * getImageLoader and both addToRequestQueue overloads go through here.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * A null or empty tag falls back to TAG, the same tag the one-argument overload uses, so
     * cancelPendingRequests(TAG) cancels both kinds together.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * If the queue was never created nothing can be pending, so this does nothing rather than
     * creating a queue.
     */
    public void cancelPendingRequests(Object tag) {

        if (mRequestQueue != null) {

            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory; it stops at the
     * first entry that cannot be removed and returns false, and anything already deleted stays
     * deleted. A null or nonexistent path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    private static DriverApplication mInstance;

    /**
     * True only when an active network exists and reports itself connected; otherwise a short
     * toast is shown on the given activity and false is returned, so callers need not show their
     * own message.
     */
    public static Boolean isConnected(final Activity activity) {
        Boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();


        LayoutInflater inflatersec = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        } else {
            Toast.makeText(activity, "Check Internet Connection..!!",
                    Toast.LENGTH_SHORT).show();

            connected = false;
        }
        return connected;
    }

    public FirebaseJobDispatcher getSyncInfoJobDispatcher() {
        return syncInfoJobDispatcher;
    }

    public void setSyncInfoJobDispatcher(FirebaseJobDispatcher dispatcher) {
        syncInfoJobDispatcher = dispatcher;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
    }

    /**
     * Saves the stack trace through ErrorReportService and only logs if that save throws, then
     * opens LoginActivity; FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
     * Application context, not from an activity.
     */
    private void handleUncaughtException(Throwable exc) {
        try {
            ErrorReportService.saveErrorReport(DriverApplication.this, TAG, "handleUncaughtException()", ErrorReportService.getStackTrace(exc));
        } catch (Exception e) {
            Log.e("ErrorReportService", "NotificationError: saving NotificationError:", e);
        }
        Intent intent = new Intent(DriverApplication.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DriverApplication.this.startActivity(intent);
    }

    /**
     * Runs only on API 26 and later, where NotificationChannel exists, and registers CHANNEL_ID
     * with default importance.
     */
    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = "oreo_channel";
            String description = "oreo_description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other NotificationChannel settings after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that getInstance returns this object to anything the following start-up
        // steps trigger.
        mInstance = this;
        isDebuggable = "DriverWalletResponse".equals(getString(R.string.mode));
        // Defaults to PRODUCTION on every process start; setAppEnvironment can replace it
        // afterwards.
        appEnvironment = AppEnvironment.PRODUCTION;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Hold a partial wake lock for ten minutes
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wackLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
        // 10 * 60000 ms = 600,000 ms; the lock ends through this timeout, since no release call
        // follows.
        wackLock.acquire(10 * 60000);

        // Runs on every process start, so the system prompt reappears at each launch until the
        // exemption is granted.
        allowOnLowBattery(powerManager);

        //Create channel - for notifications
        createChannel();

        // Called on the main thread during every process start, before any activity is created.
        ModuleMaster.insertSyncData(this);

        // Connectivity, Wi-Fi and location-provider changes go to the event log while the app runs.
        EventReceiver.registerReceiver(this, new EventReceiver());

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity act, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                isInBackground =false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                isInBackground =false;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                isInBackground =true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                isInBackground =true;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Checks the fixed package name "com.cybeto" rather than getPackageName(), then opens the
     * system dialog asking to ignore battery optimizations; FLAG_ACTIVITY_NEW_TASK is needed
     * because the start comes from the Application context.
     */
    private void allowOnLowBattery(PowerManager powerManager) {
        String packageName = "com.cybeto";
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    public AppEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public void setAppEnvironment(AppEnvironment appEnvironment) {
        this.appEnvironment = appEnvironment;
    }

    public void setErrorMessage(String errorMessage) {
        errMsg = errorMessage;
    }

    /**
     * Callback used to signal the process is being terminated and that normal application
     * processing should not occur.
     */
    @CallSuper
    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Removes everything in the application's data directory except the lib directory.
     */
    private void removeApplicationCache() {
        // The parent of getCacheDir() is the app's data directory, so this walks its top-level
        // entries; the result of each deleteDir is ignored, so one failure does not stop the rest.
        File childDirectly = getCacheDir();
        File cacheDirectory = new File(childDirectly.getParent());
        if (cacheDirectory.exists()) {
            String[] fileNames = cacheDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {  // skip the lib directory
                    deleteDir(new File(cacheDirectory, fileName));
                }
            }
        }
    }
}
