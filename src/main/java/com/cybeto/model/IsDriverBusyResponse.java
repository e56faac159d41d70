/*
 * Decodes a driver-busy reply holding a Boolean flag, a booking id of no fixed type, and a numeric
 * status with a message.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsDriverBusyResponse {

    @SerializedName("isBusy")
    @Expose
    private Boolean isBusy;
    /**
     * This is declared as Object, so Gson picks the Java type from the JSON. A string stays a
     * String, a number becomes a Double (7 reads as 7.0), and null stays null, so callers must
     * check the type before casting.
     */
    @SerializedName("bookingid")
    @Expose
    private Object bookingid;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;

    public Object getBookingid() {
        return bookingid;
    }

    public void setBookingid(Object bookingid) {
        this.bookingid = bookingid;
    }

    public Boolean getIsBusy() {
        return isBusy;
    }

    public void setIsBusy(Boolean isBusy) {
        this.isBusy = isBusy;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
