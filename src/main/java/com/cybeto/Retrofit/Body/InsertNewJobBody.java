/*
 * Request body describing a new job: cab, booking, request and response times, a token and a
 * status, all sent as strings under capitalized JSON keys such as "CabNumber" and "BookingID". The
 * constructor fills every value, and the setters can change any of them before the object is
 * serialized.
 */
package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * insert a new job
 *
 */

public class InsertNewJobBody {

    /**
     * All six parameters are Strings, so the compiler cannot catch a swapped pair; the order is
     * cab number, booking id, request time, response time, token, status.
     */
    public InsertNewJobBody(String cabNumber, String bookingID, String timeOfRequest, String timeOfResponse, String token, String bookingStatus) {
        this.cabNumber = cabNumber;
        this.bookingID = bookingID;
        this.timeOfRequest = timeOfRequest;
        this.timeOfResponse = timeOfResponse;
        this.token = token;
        this.bookingStatus = bookingStatus;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getTimeOfRequest() {
        return timeOfRequest;
    }

    public void setTimeOfRequest(String timeOfRequest) {
        this.timeOfRequest = timeOfRequest;
    }

    public String getTimeOfResponse() {
        return timeOfResponse;
    }

    public void setTimeOfResponse(String timeOfResponse) {
        this.timeOfResponse = timeOfResponse;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    @Expose
    @SerializedName("CabNumber")
    private String cabNumber;

    @Expose
    @SerializedName("BookingID")
    private String bookingID;

    /**
     * Times are plain strings, so their format is whatever the caller supplies; nothing here
     * parses or checks them.
     */
    @Expose
    @SerializedName("TimeOfRequest")
    private String timeOfRequest;

    @Expose
    @SerializedName("TimeOfResponse")
    private String timeOfResponse;

    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("BookingStatus")
    private String bookingStatus;

}
