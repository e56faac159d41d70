/*
 * Wraps one DriverWalletRecord under the JSON key "DriverWalletRecord", so each history array item
 * is an object holding that key; the field is null when the key is absent.
 */
package com.cybeto.paging.Models.walletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverWalletHistory {
    @SerializedName("DriverWalletRecord")
    @Expose
    private DriverWalletRecord driverWalletRecord;

    public DriverWalletRecord getDriverWalletRecord() {
        return driverWalletRecord;
    }

    public void setDriverWalletRecord(DriverWalletRecord driverWalletRecord) {
        this.driverWalletRecord = driverWalletRecord;
    }
}
