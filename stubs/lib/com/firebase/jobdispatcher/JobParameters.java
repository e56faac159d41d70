/*
 * Stand-in for com.firebase.jobdispatcher.JobParameters (Firebase JobDispatcher, served by no
 * registry here): what onStartJob is told about the job.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

    /**
     * The job's unique tag.
     */
    String getTag();

    /**
     * The extras given to Job.Builder.setExtras, or null.
     */
    Bundle getExtras();
}
