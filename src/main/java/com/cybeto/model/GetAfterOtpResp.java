/*
 * Wraps the reply after OTP entry. The JSON member "d" becomes an OtpResponse, and getD returns
 * null when it is missing.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAfterOtpResp {


    @Expose
    @SerializedName("d")
    private OtpResponse d;

    public OtpResponse getD() {
        return d;
    }

    public void setD(OtpResponse d) {
        this.d = d;
    }
}
