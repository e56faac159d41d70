/*
 * Stand-in for com.firebase.jobdispatcher.JobTrigger (Firebase JobDispatcher, served by no registry
 * here): an execution window in seconds from scheduling (from the previous run for recurring jobs).
 */
package com.firebase.jobdispatcher;

public final class JobTrigger {

    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /**
     * Names the window, for the app's log.
     */
    @Override
    public String toString() {
        return "ExecutionWindowTrigger{windowStart=" + windowStart + ", windowEnd=" + windowEnd + "}";
    }
}
