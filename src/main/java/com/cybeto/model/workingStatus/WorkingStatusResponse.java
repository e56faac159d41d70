package com.cybeto.model.workingStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of locationupdate (duty on/off): Status 0 = accepted, Message is shown as a toast.
 */
public class WorkingStatusResponse {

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
