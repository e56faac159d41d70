/*
 * Stand-in for com.payu.ui.model.listeners.PayUHashGenerationListener (PayU CheckoutPro, a billing
 * service served by no registry here): receives the hashes the app computes.
 */
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {

    /**
     * hashName -> hash.
     */
    void onHashGenerated(HashMap<String, String> map);
}
