/*
 * Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, served by no registry
 * here): a Service that JobWorker binds to (explicit component, BIND_AUTO_CREATE) when a job's window
 * comes; onStartJob then runs on the main thread, and the run ends when it returns false or when
 * jobFinished is called. Subclasses are declared in the manifest as plain services (no intent
 * filter). Robolectric does not create bound services: a test makes the service with
 * Robolectric.setupService and registers its onBind binder with
 * ShadowApplication.setComponentNameAndServiceForBindService before the window comes.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    private final Map<JobParameters, Finish> running = new HashMap<>();

    /**
     * Does the job's work; returns true when work goes on after returning (then jobFinished ends it).
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Called when a running job is stopped early; true asks for it to be retried.
     */
    public abstract boolean onStopJob(JobParameters job);

    /**
     * Ends a run that onStartJob left going; needsReschedule asks for a retry with backoff.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Finish finish = running.remove(job);
        if (finish != null) {
            finish.done(needsReschedule);
        }
    }

    /**
     * The binder JobWorker talks to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Runs the job; finish is told when it has ended.
     */
    void start(JobParameters job, Finish finish) {
        running.put(job, finish);
        if (!onStartJob(job)) {
            jobFinished(job, false);
        }
    }

    /**
     * Stops a running job early (WorkManager stopped the work, and reruns it if it was not
     * cancelled).
     */
    void stop(JobParameters job) {
        if (running.remove(job) != null) {
            onStopJob(job);
        }
    }

    /** Told once when a run ends. */
    interface Finish {
        void done(boolean needsReschedule);
    }

    /** Hands the service instance to JobWorker. */
    final class LocalBinder extends Binder {
        JobService service() {
            return JobService.this;
        }
    }
}
