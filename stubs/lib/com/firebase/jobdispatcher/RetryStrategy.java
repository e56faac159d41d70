/*
 * Stand-in for com.firebase.jobdispatcher.RetryStrategy (Firebase JobDispatcher, served by no
 * registry here). DEFAULT_EXPONENTIAL is the only strategy the app names; the stand-in's runs never
 * ask for a retry, so none is applied.
 */
package com.firebase.jobdispatcher;

public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
