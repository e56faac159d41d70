/*
 * Gson mapping of the checkVendor response: getresponse carries the status that picks
 * AddVendorFragment's branch, and vid carries the vendor id as text.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVendorModel {

    @SerializedName("getresponse")
    @Expose
    private GetresponseVendor getresponse;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    /**
     * Kept as a String; AddVendorFragment applies Integer.parseInt, so a non-numeric value fails
     * there, not during JSON parsing.
     */
    @SerializedName("vid")
    @Expose
    private String vid;

    public GetresponseVendor getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(GetresponseVendor getresponse) {
        this.getresponse = getresponse;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }


}
