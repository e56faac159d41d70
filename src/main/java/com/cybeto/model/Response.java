package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block of the cancel/penalty replies and of the "Response" key of D_1 and EndRideD.
 */
public class Response {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
