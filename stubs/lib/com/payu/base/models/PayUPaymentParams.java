/*
 * Stand-in for com.payu.base.models.PayUPaymentParams (PayU CheckoutPro, a billing service served
 * by no registry here): the payment the app asks PayUCheckoutPro.open to take. The stand-in's
 * checkout only reports the amount and transaction id back, so only those are kept.
 */
package com.payu.base.models;

import java.util.HashMap;

public class PayUPaymentParams {

    private String amount;
    private String transactionId;

    /**
     * The amount in rupees as text.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * The merchant's transaction id.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public static class Builder {
        private final PayUPaymentParams params = new PayUPaymentParams();

        /** Amount in rupees as text. */
        public Builder setAmount(String amount) {
            params.amount = amount;
            return this;
        }

        /** Production or test gateway. */
        public Builder setIsProduction(boolean isProduction) {
            return this;
        }

        /** What is paid for. */
        public Builder setProductInfo(String productInfo) {
            return this;
        }

        /** Merchant key. */
        public Builder setKey(String key) {
            return this;
        }

        /** Payer's phone. */
        public Builder setPhone(String phone) {
            return this;
        }

        /** Merchant's transaction id. */
        public Builder setTransactionId(String transactionId) {
            params.transactionId = transactionId;
            return this;
        }

        /** Payer's first name. */
        public Builder setFirstName(String firstName) {
            return this;
        }

        /** Payer's email. */
        public Builder setEmail(String email) {
            return this;
        }

        /** Success return URL. */
        public Builder setSurl(String surl) {
            return this;
        }

        /** Failure return URL. */
        public Builder setFurl(String furl) {
            return this;
        }

        /** Saved-card credential ("key:user"). */
        public Builder setUserCredential(String userCredential) {
            return this;
        }

        /** udf1..udf5 and other extra fields. */
        public Builder setAdditionalParams(HashMap<String, Object> additionalParams) {
            return this;
        }

        /** The parameters. */
        public PayUPaymentParams build() {
            return params;
        }
    }
}
