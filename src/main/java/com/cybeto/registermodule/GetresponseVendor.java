package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("getresponse") of the vendor/cab replies; Integer because AddVendorFragment
 * calls toString() on it.
 */
public class GetresponseVendor {

    @SerializedName("Status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
