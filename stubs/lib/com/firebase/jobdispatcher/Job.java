/*
 * Stand-in for com.firebase.jobdispatcher.Job (Firebase JobDispatcher, served by no registry here):
 * a job description. GooglePlayDriver stores it in the WorkManager request's input Data, from which
 * JobWorker reads it back when the window comes.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;
import android.os.Parcel;

import androidx.work.Data;

public final class Job implements JobParameters {

    final String service;
    final String tag;
    final boolean recurring;
    final JobTrigger trigger;
    final boolean replaceCurrent;
    final Bundle extras;

    private Job(String service, String tag, boolean recurring, JobTrigger trigger, boolean replaceCurrent, Bundle extras) {
        this.service = service;
        this.tag = tag;
        this.recurring = recurring;
        this.trigger = trigger;
        this.replaceCurrent = replaceCurrent;
        this.extras = extras;
    }

    /**
     * The job's unique tag.
     */
    @Override
    public String getTag() {
        return tag;
    }

    /**
     * The extras set on the builder, or null.
     */
    @Override
    public Bundle getExtras() {
        return extras;
    }

    /**
     * The job as WorkManager input; the extras are kept as a marshalled Parcel.
     */
    Data toData() {
        Data.Builder data = new Data.Builder()
                .putString("service", service).putString("tag", tag)
                .putBoolean("recurring", recurring)
                .putInt("windowStart", trigger.windowStart).putInt("windowEnd", trigger.windowEnd)
                .putBoolean("replaceCurrent", replaceCurrent);
        if (extras != null) {
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle(extras);
            data.putByteArray("extras", parcel.marshall());
            parcel.recycle();
        }
        return data.build();
    }

    /**
     * The job back from WorkManager input written by toData.
     */
    static Job fromData(Data data) {
        Bundle extras = null;
        byte[] bytes = data.getByteArray("extras");
        if (bytes != null) {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            extras = parcel.readBundle(Job.class.getClassLoader());
            parcel.recycle();
        }
        return new Job(data.getString("service"), data.getString("tag"), data.getBoolean("recurring", false),
                new JobTrigger(data.getInt("windowStart", 0), data.getInt("windowEnd", 0)),
                data.getBoolean("replaceCurrent", false), extras);
    }

    public static final class Builder {
        private String service;
        private String tag;
        private boolean recurring;
        private JobTrigger trigger = new JobTrigger(0, 30);
        private boolean replaceCurrent;
        private Bundle extras;

        Builder() {
        }

        /**
         * The JobService to start when the window comes (it must be declared in the manifest).
         */
        public Builder setService(Class<? extends JobService> serviceClass) {
            service = serviceClass.getName();
            return this;
        }

        /**
         * The unique tag; scheduling again under it keeps or replaces the pending job.
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Whether the job runs again, one window after each run.
         */
        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        /**
         * Lifetime constant; not kept (WorkManager work survives reboots, i.e. FOREVER).
         */
        public Builder setLifetime(int lifetime) {
            return this;
        }

        /**
         * When the job runs; the default is now to 30 s.
         */
        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /**
         * The trigger set so far.
         */
        public JobTrigger getTrigger() {
            return trigger;
        }

        /**
         * true replaces a pending job of the same tag, false keeps it.
         */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        /**
         * Only DEFAULT_EXPONENTIAL exists here, and no run asks for a retry, so it is not kept.
         */
        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            return this;
        }

        /**
         * Extras handed to onStartJob through JobParameters.getExtras.
         */
        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Builds the job; a service and a tag are required, as in the library.
         */
        public Job build() {
            if (service == null || tag == null) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new Job(service, tag, recurring, trigger, replaceCurrent, extras);
        }
    }
}
