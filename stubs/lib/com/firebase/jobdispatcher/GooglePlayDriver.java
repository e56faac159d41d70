/*
 * Stand-in for com.firebase.jobdispatcher.GooglePlayDriver (Firebase JobDispatcher, whose driver
 * needs the Play services host app): each job becomes a one-time WorkManager request for JobWorker,
 * unique under the job's tag, delayed to the window start. A recurring job's worker appends the next
 * run to the same unique chain.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public final class GooglePlayDriver {

    /** WorkManager tag of every dispatcher job, for cancelAll. */
    static final String WORK_TAG = "com.firebase.jobdispatcher";

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Enqueues the job; a pending job of the same tag is replaced or kept as the job asks.
     */
    void schedule(Job job) {
        enqueue(context, job, job.replaceCurrent ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP);
    }

    /**
     * Cancels the chain of the tag.
     */
    void cancel(String tag) {
        WorkManager.getInstance(context).cancelUniqueWork(tag);
    }

    /**
     * Cancels every dispatcher job.
     */
    void cancelAll() {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TAG);
    }

    /**
     * Enqueues one run of the job, windowStart seconds from now (from the end of the running one
     * when appended).
     */
    static void enqueue(Context context, Job job, ExistingWorkPolicy policy) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(JobWorker.class)
                .setInitialDelay(job.trigger.windowStart, TimeUnit.SECONDS)
                .setInputData(job.toData())
                .addTag(WORK_TAG)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(job.tag, policy, request);
    }
}
