/*
 * Stand-in for com.firebase.jobdispatcher.RetryStrategy (Firebase JobDispatcher, served by no
 * registry here). DEFAULT_EXPONENTIAL (30 s, doubling) is the only strategy the app uses and the one
 * GooglePlayDriver gives every job's WorkManager request.
 */
package com.firebase.jobdispatcher;

public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
