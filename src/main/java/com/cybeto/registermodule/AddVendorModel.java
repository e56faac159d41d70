/*
 * Gson mapping of the addVendors response: the nested getresponse holds the status that
 * AddVendorFragment checks, and vendor_id holds the new vendor's id, read only when that status is
 * 0.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVendorModel {

    @SerializedName("getresponse")
    @Expose
    private GetresponseVendor getresponse;
    @SerializedName("vendor_id")
    @Expose
    private Integer vendorId;

    public GetresponseVendor getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(GetresponseVendor getresponse) {
        this.getresponse = getresponse;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

}
