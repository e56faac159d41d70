package com.cybeto.updatecabotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class VendorOtpNew {


    @SerializedName("getresponse")
    @Expose
    private JSONObject getresponse;
    @SerializedName("OTP")
    @Expose
    private String OTP;
    @SerializedName("vendordetails")
    @Expose
    private JSONObject vendordetails;

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public JSONObject getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(JSONObject getresponse) {
        this.getresponse = getresponse;
    }

    public JSONObject getVendordetails() {
        return vendordetails;
    }

    public void setVendordetails(JSONObject vendordetails) {
        this.vendordetails = vendordetails;
    }


}
