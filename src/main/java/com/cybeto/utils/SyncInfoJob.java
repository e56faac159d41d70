/*
 * Runs as a recurring dispatcher job that, when internet is available, asks a LocationReceiver for
 * one high-accuracy fix and passes its coordinates to Utils.getServiceRegionId. startSyncService
 * schedules it under one tag, creating the dispatcher once and caching it on DriverApplication,
 * and stopSyncInfo cancels that tag. Each run reads travel_id from the job extras, stores its
 * JobParameters in pendingJob and returns true. The receiver calls onLocationReceived because this
 * service implements its listener, and that method ends the run with jobFinished. Error cases
 * build an HTML message through showMsg.
 */
package com.cybeto.utils;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.cybeto.DriverApplication;
import com.cybeto.R;

public class SyncInfoJob extends JobService implements LocationReceiver.LocationReceiveListener {

    public static final int SYNC_PROCESS_PERIOD_DURING_JOB = 5;//in seconds, with window
    public static final int SYNC_INTERVAL_DURING_JOB = 5;//in seconds, with window

    public static final int SYNC_PROCESS_PERIOD_JOB_ACCEPTED = 10;//in seconds, with window
    public static final int SYNC_INTERVAL_JOB_ACCEPTED = 10;//in seconds, with window

    public static final int SYNC_PROCESS_PERIOD = 30;//in seconds, with window
    public static final int SYNC_INTERVAL = 30;//in seconds, with window


    private String travelId;

    /**
     * True only while the last extras carried a travel_id; runs without extras leave it unchanged.
     */
    private boolean isJobRunning;
    /**
     * Tag sent to LocationReceiver and checked when results come back, so only fixes from this
     * request are used.
     */
    private final int locationReceiveTaskCode = 100;
    private LocationReceiver locationReceiver;
    /**
     * Keeps the first fix the service gets; later fixes do not replace it.
     */
    private Location mLastLocation;
    // The run that waits for its fix, ended in onLocationReceived().
    private JobParameters pendingJob;


    /**
     * The two ints are the execution window start and end in seconds; 30 and 30, for example, ask
     * for a run every 30 seconds.
     */
    public static void startSyncService(DriverApplication context, Bundle bundle, int setRecurringIntervalInSeconds, int setRecurringWindowEndInSeconds) {

        FirebaseJobDispatcher jobDispatcher = context.getSyncInfoJobDispatcher();
        boolean firstTimeJobScheduling = jobDispatcher == null;

        // A cached dispatcher means a job may already be scheduled, so its tag is cancelled before
        // rescheduling.
        if (firstTimeJobScheduling) {

            jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        } else {
            stopSyncInfo(context);
        }

        Job.Builder myJob = jobDispatcher.newJobBuilder()
                .setService(SyncInfoJob.class)
                .setTag(context.getString(R.string.tag_sync_info))
                .setRecurring(true)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(setRecurringIntervalInSeconds, setRecurringWindowEndInSeconds))
                .setReplaceCurrent(true);
        android.util.Log.e("SyncInfoJob", String.format("startSyncService():extraBundle=%s;\t%s,%s", bundle, setRecurringIntervalInSeconds, setRecurringWindowEndInSeconds));
        if (bundle != null) myJob.setExtras(bundle);

        // mustSchedule throws if scheduling fails, and the dispatcher is cached only after it
        // succeeds, so a failed first call leaves nothing cached.
        jobDispatcher.mustSchedule(myJob.build());

        if (firstTimeJobScheduling) {
            context.setSyncInfoJobDispatcher(jobDispatcher);
        }

        android.util.Log.e("SyncInfoJob", "startSyncService():jobDispatcher.JobTrigger=" + myJob.getTrigger().toString());
    }


    /**
     * Does nothing until startSyncService has cached a dispatcher.
     */
    public static void stopSyncInfo(DriverApplication context) {

        FirebaseJobDispatcher jobDispatcher = context.getSyncInfoJobDispatcher();
        if (jobDispatcher != null)
            jobDispatcher.cancel(context.getString(R.string.tag_sync_info));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passing the service makes it the listener; not being an Activity, it gets only the
        // status-false callback and never the settings dialog.
        locationReceiver = LocationReceiver.newInstance(this);
        // High accuracy replaces the balanced default.
        locationReceiver.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public boolean onStartJob(JobParameters job) {

        Bundle extras = job.getExtras();
        android.util.Log.e("SyncInfoJob", String.format("onStartJob():job-tag=%s;\tdata=%s", job.getTag(), extras));
        // Without extras, travelId keeps whatever an earlier run on this instance set.
        if (extras != null) {
            travelId = extras.getString("travel_id");
            isJobRunning = travelId == null ? false : true;
        }
        android.util.Log.e("SyncInfoJob", "onStartJob():travelId=" + travelId);

        // With no connection no location is requested and the run ends at once.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            pendingJob = job;
            locationReceiver.startGettingLocation(locationReceiveTaskCode);
            // The fix arrives later through onLocationReceived(), which ends the run.
            return true;

        } else {
            showMsg("Internet Error", "Please Check Internet Connection");
        }


        // Returning false tells the dispatcher that no work is still pending.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False asks the dispatcher not to retry a run it stops.
        return false;
    }

    @Override
    public void onLocationReceived(boolean status, Location location, int taskCode) {
        android.util.Log.i("SyncInfoJob", "onLocationReceived():locationStatus=" + status + ";\tlocation=" + location);
        // status is false when the settings check needed resolving; then no region lookup happens.
        if (status) {
            if (location != null) {

                if (taskCode == locationReceiveTaskCode) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    Utils.getServiceRegionId(this, latLng);

                    if (mLastLocation == null) {
                        mLastLocation = location;
                    }
                }
            }
        } else {


            showMsg("Location Error", "Please Switch On Proper Location");
        }
        // Finishing with false asks for no reschedule, and clearing pendingJob keeps any later
        // callback from finishing the same run again.
        if (pendingJob != null) {
            jobFinished(pendingJob, false);
            pendingJob = null;
        }
    }


    /**
     * Builds a red HTML block with a bold heading above the message, logs it, and parses it with
     * the Html.fromHtml form the API level offers, since the flagged form exists only from Android
     * N.
     */
    private void showMsg(String heading, String msg) {
        StringBuilder msgToShow = new StringBuilder();

        msgToShow.append("<p style=\"color:#ff0000 ; font-weight: bold; font-size:20px; margin-top: 0; margin-bottom:0 ; text-align:center; \">")
                .append("<b><font size=\"7px\" color=\"#ff0000\" align=\"center\">")
                .append(heading)
                .append("</font></b>")
                .append("</p>")
                .append("<p style=\"color:#ff0000 ; font-size:18px; margin-top: 0; margin-bottom:0; display:inline; \">")
                .append("<font size=\"6px\" color=\"#ff0000\" >")
                .append(msg)
                .append("</font>")
                .append("</p>");
        android.util.Log.e("SyncInfoJob", "showMsg():htmlMsg=" + msgToShow);
        android.util.Log.i("SyncInfoJob", "showMsg():Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            String codename = Build.VERSION.CODENAME;
            android.util.Log.i("SyncInfoJob", "showMsg():Build.VERSION.CODENAME=" + codename);
            Html.fromHtml(msgToShow.toString());
        } else {
            Html.fromHtml(msgToShow.toString(), Html.FROM_HTML_MODE_COMPACT);
        }
    }


}
