/*
 * Stand-in for com.firebase.jobdispatcher.Trigger (Firebase JobDispatcher, served by no registry
 * here).
 */
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    /**
     * A job runs between windowStart and windowEnd seconds from now; the stand-in runs it at
     * windowStart. Rejects a negative start or an end before the start, as the library does.
     */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Window start must be >= 0 and window end >= window start");
        }
        return new JobTrigger(windowStart, windowEnd);
    }
}
