package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of changeGoToRideStatus: the manual booking the driver confirms.
 */
public class ManualBookingAcknowldgeRequest {

    @SerializedName("BookingId")
    @Expose
    private String bookingId;

    /**
     * Fills the fields the request body carries; Gson writes them under the keys above.
     */
    public ManualBookingAcknowldgeRequest(String bookingId) {
        this.bookingId = bookingId;
    }
}
