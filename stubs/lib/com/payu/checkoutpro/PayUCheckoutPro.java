/*
 * Stand-in for com.payu.checkoutpro.PayUCheckoutPro (PayU CheckoutPro, a billing service served by
 * no registry here). No payment can be taken here, so open() always answers unpaid: it reports
 * onPaymentFailure, on the main thread, with a PayU-style JSON payload (status "failure"). Main code
 * cannot change that. Only code living among the tests can: the package-private static `gateway`,
 * when a test in package com.payu.checkoutpro sets it, receives the params and listener instead
 * (e.g. to answer onPaymentSuccess). It is null by default.
 */
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.BiConsumer;

public final class PayUCheckoutPro {

    /** Test-only hook (see the file comment); null means the unpaid answer. */
    static BiConsumer<PayUPaymentParams, PayUCheckoutProListener> gateway;

    private PayUCheckoutPro() {
    }

    /**
     * Opens the checkout: answers onPaymentFailure with {"status":"failure", txnid, amount,
     * "field9"} on the main thread, unless a test set the gateway hook.
     */
    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BiConsumer<PayUPaymentParams, PayUCheckoutProListener> hook = gateway;
            if (hook != null) {
                hook.accept(params, listener);
                return;
            }
            JSONObject payload = new JSONObject();
            try {
                payload.put("status", "failure").put("txnid", params.getTransactionId())
                        .put("amount", params.getAmount()).put("field9", "No payment gateway is available");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onPaymentFailure(payload.toString());
        });
    }
}
