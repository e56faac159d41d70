/*
 * Gson maps a response into this holder: an OTP string plus two nested objects kept as raw
 * JsonObject trees.
 */
package com.cybeto.updatecabotp;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorOtpNew {


    /**
     * Left as a JsonObject, so callers read its members by key; it is null when the response omits
     * "getresponse".
     */
    @SerializedName("getresponse")
    @Expose
    private JsonObject getresponse;
    @SerializedName("OTP")
    @Expose
    private String OTP;
    @SerializedName("vendordetails")
    @Expose
    private JsonObject vendordetails;

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public JsonObject getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(JsonObject getresponse) {
        this.getresponse = getresponse;
    }

    public JsonObject getVendordetails() {
        return vendordetails;
    }

    public void setVendordetails(JsonObject vendordetails) {
        this.vendordetails = vendordetails;
    }


}
