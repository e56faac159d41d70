/*
 * Stand-in for com.paytm.pgsdk.easypay.manager.PaytmAssist (Paytm's payment SDK, served by no
 * registry here). The app only borrows its getContext() to show toasts; this returns the running
 * application's context.
 */
package com.paytm.pgsdk.easypay.manager;

import android.content.Context;

public final class PaytmAssist {

    private PaytmAssist() {
    }

    /**
     * The application context of the running app (read from ActivityThread), or null if none.
     */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
