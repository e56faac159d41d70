package com.cybeto.model.driverCancleBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driverPenaltyAsPerTime: the booking the driver wants to cancel.
 */
public class DriverCancleBookingReq {

    @SerializedName("BookingId")
    @Expose
    private String bookingId;

    /**
     * Fills the fields the request body carries; Gson writes them under the keys above.
     */
    public DriverCancleBookingReq(String bookingId) {
        this.bookingId = bookingId;
    }
}
