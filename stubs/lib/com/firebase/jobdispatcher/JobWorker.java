/*
 * Part of the Firebase JobDispatcher stand-in (no registry serves the library here): the WorkManager
 * worker that runs a job when its window comes. It binds to the job's JobService, calls onStartJob
 * on the main thread and completes when the run ends. For a recurring job it first appends the next
 * run to the job's unique chain. WorkManager creates it by reflection; it needs no manifest entry.
 */
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class JobWorker extends ListenableWorker {

    private Job job;
    private JobService service;
    private ServiceConnection connection;

    public JobWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Called on the main thread: binds to the service and starts the job once bound. Fails when the
     * service cannot be bound (not declared, or no binder handed over).
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Context context = getApplicationContext();
        job = Job.fromData(getInputData());
        if (job.recurring) {
            GooglePlayDriver.enqueue(context, job, ExistingWorkPolicy.APPEND_OR_REPLACE);
        }
        SettableFuture<Result> result = SettableFuture.create();
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (!(binder instanceof JobService.LocalBinder)) {
                    unbind();
                    result.set(Result.failure());
                    return;
                }
                service = ((JobService.LocalBinder) binder).service();
                service.start(job, needsReschedule -> {
                    unbind();
                    result.set(needsReschedule ? Result.retry() : Result.success());
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent().setClassName(context, job.service);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            unbind();
            result.set(Result.failure());
        }
        return result;
    }

    /**
     * WorkManager stopped the work early: tells the service on the main thread and lets it go.
     */
    @Override
    public void onStopped() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (service != null) {
                service.stop(job);
            }
            unbind();
        });
    }

    /**
     * Unbinds once.
     */
    private void unbind() {
        if (connection != null) {
            getApplicationContext().unbindService(connection);
            connection = null;
        }
    }
}
