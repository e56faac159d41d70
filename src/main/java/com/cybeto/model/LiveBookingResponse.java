package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getBookingdataForContractor: Status 0 with the open bookings, the same
 * "Status"/"bookingList" keys LiveBookingsFragment reads from the driver reply.
 */
public class LiveBookingResponse {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("bookingList")
    @Expose
    private List<Booking> bookingList;

    public int getStatus() {
        return status;
    }

    public List<Booking> getBookingList() {
        return bookingList;
    }
}
