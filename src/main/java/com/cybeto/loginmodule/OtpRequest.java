package com.cybeto.loginmodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of GetDriverotp: the phone number the code is sent to.
 */
public class OtpRequest {

    @SerializedName("phoneNumber")
    @Expose
    private String phone;

    /**
     * Fills the fields the request body carries; Gson writes them under the keys above.
     */
    public OtpRequest(String phone) {
        this.phone = phone;
    }
}
