/*
 * Part of the Firebase JobDispatcher stand-in (no registry serves the library here): the WorkManager
 * worker that runs a job when its window comes. It binds to the job's JobService, calls onStartJob
 * on the main thread and completes when the run ends (see JobService). For a recurring job it
 * first appends the next run to the job's unique chain. WorkManager creates it by reflection; it
 * needs no manifest entry.
 */
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class JobWorker extends ListenableWorker {

    public JobWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Called on the main thread: binds to the service and runs the job once bound. Fails when the
     * service cannot be bound (not declared).
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Context context = getApplicationContext();
        Job job = Job.fromData(getInputData());
        if (job.recurring) {
            GooglePlayDriver.enqueue(context, job, ExistingWorkPolicy.APPEND_OR_REPLACE);
        }
        SettableFuture<Result> result = SettableFuture.create();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                JobService service = ((JobService.LocalBinder) binder).service();
                ServiceConnection self = this;
                service.running.put(job, () -> {
                    context.unbindService(self);
                    result.set(Result.success());
                });
                if (!service.onStartJob(job)) service.jobFinished(job, false);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent().setClassName(context, job.service);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(connection);
            result.set(Result.failure());
        }
        return result;
    }
}
