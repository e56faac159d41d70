/*
 * Bundles mobile, booking id and penalty for a cancellation, which Gson writes under keys Mobile,
 * BookingId and Penalty; the constructor sets all three, and penalty has no getter or setter.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class CancelParams {


    @SerializedName("Mobile")
    String mobile;

    @SerializedName("BookingId")
    String bookingid;

    @SerializedName("Penalty")
    String penalty;

    public CancelParams(String mobile, String bookingid, String penalty) {
        this.mobile = mobile;
        this.bookingid = bookingid;
        this.penalty = penalty;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBookingid() {
        return bookingid;
    }
}
