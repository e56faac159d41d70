/*
 * Binds a driver wallet history page from JSON: a "DriverWalletHistory" array whose items each
 * wrap one record, a WalletHistoryResponse under "Response" and a Boolean "hashmore". Its keys and
 * types are the same as DriverWalletResponse.
 */
package com.cybeto.paging.Models.walletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverWalletData {
    /**
     * Reaching a record takes two steps, the list item and then getDriverWalletRecord(), and
     * either step can yield null.
     */
    @SerializedName("DriverWalletHistory")
    @Expose
    private List<DriverWalletHistory> driverWalletHistory = null;
    @SerializedName("Response")
    @Expose
    private WalletHistoryResponse response;
    @SerializedName("hashmore")
    @Expose
    private Boolean hashmore;

    public WalletHistoryResponse getResponse() {
        return response;
    }

    public void setResponse(WalletHistoryResponse response) {
        this.response = response;
    }

    public Boolean getHashmore() {
        return hashmore;
    }

    public void setHashmore(Boolean hashmore) {
        this.hashmore = hashmore;
    }

    public List<DriverWalletHistory> getDriverWalletHistory() {
        return driverWalletHistory;
    }

    public void setDriverWalletHistory(List<DriverWalletHistory> driverWalletHistory) {
        this.driverWalletHistory = driverWalletHistory;
    }
}
