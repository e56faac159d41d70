package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of changeGoToRideStatus: Status 0 means the driver's confirmation was stored.
 */
public class ManualBookingAcknowldge {

    @SerializedName("Status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
