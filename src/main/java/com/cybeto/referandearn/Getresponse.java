package com.cybeto.referandearn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("getresponse") of getreferralcode: 0 means the code is present.
 */
public class Getresponse {

    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
