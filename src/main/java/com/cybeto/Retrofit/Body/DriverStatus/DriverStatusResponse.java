package com.cybeto.Retrofit.Body.DriverStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("getresponse") of the DriverStatus reply: 0 means the driver is free.
 */
public class DriverStatusResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
