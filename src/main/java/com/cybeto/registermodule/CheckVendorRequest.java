/*
 * Request body for checkVendor with one key, vendor_phone, holding the ten-character number typed
 * in AddVendorFragment.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVendorRequest {
    @SerializedName("vendor_phone")
    @Expose
    private String vendorPhone;

    public CheckVendorRequest(String vendorPhone) {
        this.vendorPhone = vendorPhone;
    }

    public String getVendorPhone() {
        return vendorPhone;
    }

    public void setVendorPhone(String vendorPhone) {
        this.vendorPhone = vendorPhone;
    }
}
