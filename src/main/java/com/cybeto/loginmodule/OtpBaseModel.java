package com.cybeto.loginmodule;

import com.cybeto.model.Getresponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetDriverotp: status block and the code the server sent by SMS, which the OTP
 * dialogs compare with what the user types.
 */
public class OtpBaseModel {

    @SerializedName("getresponse")
    @Expose
    private Getresponse getresponse;

    @SerializedName("OTP")
    @Expose
    private String otp;

    public Getresponse getGetresponse() {
        return getresponse;
    }

    public String getOtp() {
        return otp;
    }
}
