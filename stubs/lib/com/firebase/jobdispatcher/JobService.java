/*
 * Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, served by no registry
 * here): a Service that JobWorker binds to (explicit component, BIND_AUTO_CREATE) when a job's window
 * comes; onStartJob then runs on the main thread. A run that returns false ends when it returns; one
 * that returns true stays bound until the job calls jobFinished. Subclasses are declared in the manifest as
 * plain services (no intent filter). Robolectric does not create bound services: a test makes the
 * service with Robolectric.setupService and registers its onBind binder with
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

    /** The ends of the runs that are still open, by job. */
    final Map<JobParameters, Runnable> running = new HashMap<>();

    /**
     * Does the job's work; the return value says whether work goes on after returning.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Called when a running job is stopped early; true asks for it to be retried. The stand-in
     * never stops one.
     */
    public abstract boolean onStopJob(JobParameters job);

    /**
     * Ends a run whose onStartJob returned true. The stand-in does not retry, so needsReschedule
     * is not used.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Runnable end = running.remove(job);
        if (end != null) end.run();
    }

    /**
     * The binder JobWorker talks to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** Hands the service instance to JobWorker. */
    final class LocalBinder extends Binder {
        /** The bound service. */
        JobService service() {
            return JobService.this;
        }
    }
}
