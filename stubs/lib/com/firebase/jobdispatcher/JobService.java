/*
 * Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, served by no registry
 * here): a Service that JobWorker binds to (explicit component, BIND_AUTO_CREATE) when a job's window
 * comes; onStartJob then runs on the main thread. The app's jobs do all their work inside onStartJob
 * (they return false), so the run ends when it returns. Subclasses are declared in the manifest as
 * plain services (no intent filter). Robolectric does not create bound services: a test makes the
 * service with Robolectric.setupService and registers its onBind binder with
 * ShadowApplication.setComponentNameAndServiceForBindService before the window comes.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class JobService extends Service {

    /**
     * Does the job's work; the return value says whether work goes on after returning (the
     * app's jobs return false).
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * Called when a running job is stopped early; true asks for it to be retried. The app's jobs
     * are over when onStartJob returns, so the stand-in never stops one.
     */
    public abstract boolean onStopJob(JobParameters job);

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
