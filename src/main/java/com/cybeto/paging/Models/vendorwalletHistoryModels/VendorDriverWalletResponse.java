/*
 * Binds a vendor wallet history response from JSON: a "DriverWalletHistory" array of flat entries,
 * a VendorWalletHistoryResponse under "Response" and a Boolean "hashmore" flag.
 */
package com.cybeto.paging.Models.vendorwalletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorDriverWalletResponse {
    @SerializedName("DriverWalletHistory")
    @Expose
    private List<VendorDriverWalletHistory> driverWalletHistory = null;
    /**
     * VendorDriverWalletData reads this type from "getresp", but this class expects the key
     * "Response".
     */
    @SerializedName("Response")
    @Expose
    private VendorWalletHistoryResponse response;
    /**
     * This is null when absent, so check for null before using it in a condition.
     */
    @SerializedName("hashmore")
    @Expose
    private Boolean hashmore;

    public VendorWalletHistoryResponse getResponse() {
        return response;
    }

    public void setResponse(VendorWalletHistoryResponse response) {
        this.response = response;
    }

    public Boolean getHashmore() {
        return hashmore;
    }

    public void setHashmore(Boolean hashmore) {
        this.hashmore = hashmore;
    }

    public List<VendorDriverWalletHistory> getDriverWalletHistory() {
        return driverWalletHistory;
    }

    public void setDriverWalletHistory(List<VendorDriverWalletHistory> driverWalletHistory) {
        this.driverWalletHistory = driverWalletHistory;
    }
}
