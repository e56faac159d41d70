/*
 * Binds a driver wallet history response from JSON with the same three keys and types as
 * DriverWalletData: "DriverWalletHistory" items that each wrap a record, a WalletHistoryResponse
 * under "Response" and a Boolean "hashmore".
 */
package com.cybeto.paging.Models.walletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverWalletResponse {
    @SerializedName("DriverWalletHistory")
    @Expose
    private List<DriverWalletHistory> driverWalletHistory = null;
    @SerializedName("Response")
    @Expose
    private WalletHistoryResponse response;
    /**
     * A missing key leaves this null, so guard it before unboxing it in a loop or an if test.
     */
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
