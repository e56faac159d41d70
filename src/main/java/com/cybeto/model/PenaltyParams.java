/*
 * Holds a mobile number and booking id that Gson sends under "Mobile" and "BookingId". Both are
 * set once in the constructor, and the class has no setters.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class PenaltyParams {

    @SerializedName("Mobile")
    String mobile;

    @SerializedName("BookingId")
    String bookingid;

    public PenaltyParams(String mobile, String bookingid) {
        this.mobile = mobile;
        this.bookingid = bookingid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBookingid() {
        return bookingid;
    }
}
