/*
 * Stand-in for com.firebase.jobdispatcher.FirebaseJobDispatcher (Firebase JobDispatcher, served by
 * no registry here): schedules jobs through GooglePlayDriver, which hands them on to WorkManager.
 */
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    /**
     * A builder for a new job.
     */
    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Schedules the job (see GooglePlayDriver.schedule).
     */
    public void schedule(Job job) {
        driver.schedule(job);
    }

    /**
     * Same as schedule: handing a job to WorkManager does not fail.
     */
    public void mustSchedule(Job job) {
        driver.schedule(job);
    }

    /**
     * Cancels the job with the tag, pending or running.
     */
    public void cancel(String tag) {
        driver.cancel(tag);
    }

    /**
     * Cancels every job scheduled through a dispatcher.
     */
    public void cancelAll() {
        driver.cancelAll();
    }
}
