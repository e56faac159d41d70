/*
 * Stand-in for com.payu.checkoutpro.PayUCheckoutPro (PayU CheckoutPro, a billing service served by
 * no registry here). No payment can be taken here, so open() always answers unpaid: it reports
 * onPaymentFailure, on the main thread, with a PayU-style JSON payload (status "failure").
 */
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayUCheckoutPro {

    private PayUCheckoutPro() {
    }

    /**
     * Opens the checkout: answers onPaymentFailure with {"status":"failure", txnid, amount,
     * "field9"} on the main thread.
     */
    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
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
