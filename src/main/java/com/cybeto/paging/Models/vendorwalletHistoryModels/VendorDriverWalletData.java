/*
 * Binds a vendor wallet history page from JSON: a "DriverWalletHistory" array of flat
 * VendorDriverWalletHistory entries and a VendorWalletHistoryResponse read from the key "getresp".
 */
package com.cybeto.paging.Models.vendorwalletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorDriverWalletData  {
    @SerializedName("DriverWalletHistory")
    @Expose
    private List<VendorDriverWalletHistory> driverWalletHistory = null;
    /**
     * VendorDriverWalletResponse uses the same Java type but reads it from "Response" instead of
     * "getresp", so the two classes fit different JSON shapes.
     */
    @SerializedName("getresp")
    @Expose
    private VendorWalletHistoryResponse response;

    public VendorWalletHistoryResponse getResponse() {
        return response;
    }

    public void setResponse(VendorWalletHistoryResponse response) {
        this.response = response;
    }

    public List<VendorDriverWalletHistory> getDriverWalletHistory() {
        return driverWalletHistory;
    }

    public void setDriverWalletHistory(List<VendorDriverWalletHistory> driverWalletHistory) {
        this.driverWalletHistory = driverWalletHistory;
    }
}
