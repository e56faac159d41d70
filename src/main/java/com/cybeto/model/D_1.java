/*
 * Holds a list of Booking_1 entries and a status Response, which Gson decodes from the keys
 * "BookingList" and "Response".
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D_1 {

    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * The explicit null initializer matches the default. A missing or null "BookingList" therefore
     * makes getBookingList return null, not an empty list.
     */
    @SerializedName("BookingList")
    @Expose
    private List<Booking_1> bookingList = null;
    @SerializedName("Response")
    @Expose
    private Response response;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Booking_1> getBookingList() {
        return bookingList;
    }

    public void setBookingList(List<Booking_1> bookingList) {
        this.bookingList = bookingList;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
