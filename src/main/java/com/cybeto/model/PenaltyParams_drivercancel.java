/*
 * Holds only a booking id, written by Gson under "BookingId", the same key PenaltyParams uses,
 * with no mobile number.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class PenaltyParams_drivercancel {

    @SerializedName("BookingId")
    String bookingid;

    public PenaltyParams_drivercancel( String bookingid) {

        this.bookingid = bookingid;
    }



    public String getBookingid() {
        return bookingid;
    }
}
