package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of newAddDriver: Status 0 = driver registered, 1 = failed.
 */
public class AddDriverVendorResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
