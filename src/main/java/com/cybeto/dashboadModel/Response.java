package com.cybeto.dashboadModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block of the dashboard reply (key "Response"): 0 carries the figures, 1 only the logout flag.
 */
public class Response {

    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
