package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getCustomerWalletRecrds: the status block and the wallet amount the customer used
 * on the booking, which the bill deducts.
 */
public class GetWalletRecordsResponse {

    @SerializedName("getresponse")
    @Expose
    private Getresponse getresponse;

    @SerializedName("walletbalance")
    @Expose
    private Double walletbalance;

    public Getresponse getGetresponse() {
        return getresponse;
    }

    public Double getWalletbalance() {
        return walletbalance;
    }

    /**
     * Status block of this reply; Integer because the callers compare it with equals(0).
     */
    public static class Getresponse {

        @SerializedName("Status")
        @Expose
        private Integer status;

        public Integer getStatus() {
            return status;
        }
    }
}
