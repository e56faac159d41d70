/*
 * Stand-in for com.payu.base.models.PayUPaymentParams (PayU CheckoutPro, a billing service served
 * by no registry here): the payment the app asks PayUCheckoutPro.open to take.
 */
package com.payu.base.models;

import java.util.HashMap;

public class PayUPaymentParams {

    private String amount;
    private boolean isProduction;
    private String productInfo;
    private String key;
    private String phone;
    private String transactionId;
    private String firstName;
    private String email;
    private String surl;
    private String furl;
    private String userCredential;
    private HashMap<String, Object> additionalParams;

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
            params.isProduction = isProduction;
            return this;
        }

        /** What is paid for. */
        public Builder setProductInfo(String productInfo) {
            params.productInfo = productInfo;
            return this;
        }

        /** Merchant key. */
        public Builder setKey(String key) {
            params.key = key;
            return this;
        }

        /** Payer's phone. */
        public Builder setPhone(String phone) {
            params.phone = phone;
            return this;
        }

        /** Merchant's transaction id. */
        public Builder setTransactionId(String transactionId) {
            params.transactionId = transactionId;
            return this;
        }

        /** Payer's first name. */
        public Builder setFirstName(String firstName) {
            params.firstName = firstName;
            return this;
        }

        /** Payer's email. */
        public Builder setEmail(String email) {
            params.email = email;
            return this;
        }

        /** Success return URL. */
        public Builder setSurl(String surl) {
            params.surl = surl;
            return this;
        }

        /** Failure return URL. */
        public Builder setFurl(String furl) {
            params.furl = furl;
            return this;
        }

        /** Saved-card credential ("key:user"). */
        public Builder setUserCredential(String userCredential) {
            params.userCredential = userCredential;
            return this;
        }

        /** udf1..udf5 and other extra fields. */
        public Builder setAdditionalParams(HashMap<String, Object> additionalParams) {
            params.additionalParams = additionalParams;
            return this;
        }

        /** The parameters. */
        public PayUPaymentParams build() {
            return params;
        }
    }
}
