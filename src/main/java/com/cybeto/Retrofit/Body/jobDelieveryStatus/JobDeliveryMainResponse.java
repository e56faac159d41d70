package com.cybeto.Retrofit.Body.jobDelieveryStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the push-delivery acknowledgement: Status "0" = recorded, Message is logged.
 */
public class JobDeliveryMainResponse {

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("Message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
