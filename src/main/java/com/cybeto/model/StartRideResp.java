package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of StartJobByDriverManually/StartJobByPartnerManually: Status "0" means the ride started.
 */
public class StartRideResp {

    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
