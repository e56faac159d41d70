/*
 * Stand-in for com.payu.base.models.ErrorResponse (PayU CheckoutPro, a billing service served by no
 * registry here): an error reported to PayUCheckoutProListener.onError.
 */
package com.payu.base.models;

public class ErrorResponse {

    private String errorMessage;

    /**
     * The error's text.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
