/*
 * Stand-in for com.payu.ui.model.listeners.PayUCheckoutProListener (PayU CheckoutPro, a billing
 * service served by no registry here): how PayUCheckoutPro.open reports the payment.
 */
package com.payu.ui.model.listeners;

import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

public interface PayUCheckoutProListener {

    /** The payment went through; result is a map with "payuResponse" (JSON text). */
    void onPaymentSuccess(Object response);

    /** The payment failed; response describes it. */
    void onPaymentFailure(Object response);

    /** The user left the checkout. */
    void onPaymentCancel(boolean isTxnInitiated);

    /** The checkout could not run. */
    void onError(ErrorResponse errorResponse);

    /** Lets the app adjust the checkout's WebView. */
    void setWebViewProperties(WebView webView, Object bank);

    /** Asks the app to hash valueMap's "hashString" for "hashName". */
    void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener);
}
