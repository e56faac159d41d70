/*
 * Stand-in for com.firebase.jobdispatcher.Lifetime (Firebase JobDispatcher, served by no registry
 * here): how long a job stays scheduled. WorkManager, which runs the jobs here, keeps work across
 * reboots, i.e. FOREVER.
 */
package com.firebase.jobdispatcher;

public final class Lifetime {

    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
