/*
 * Collects a token, a started flag, a gcm id, the current location, a booking id and type, and omr
 * and cmr strings into one object for Gson to write as JSON. The class has no getters.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class StartRideManual {

    @SerializedName("tokenValue")
    String tokenValue;

    /**
     * isStarted is a boxed Boolean, so passing null makes Gson, by default, leave the "isStarted"
     * key out of the JSON altogether.
     */
    @SerializedName("isStarted")
    Boolean isStarted;

    @SerializedName("gcm_id")
    String gcmID;

    @SerializedName("current_location")
    String currentLocation;

    @SerializedName("BookingId")
    String bookingID;

    @SerializedName("bookingType")
    String bookingType;

    @SerializedName("omr")
    String omr;

    @SerializedName("cmr")
    String cmr;

    public StartRideManual(String tokenValue, Boolean isStarted, String gcmID, String currentLocation, String bookingID, String bookingType, String omr, String cmr) {
        this.tokenValue = tokenValue;
        this.isStarted = isStarted;
        this.gcmID = gcmID;
        this.currentLocation = currentLocation;
        this.bookingID = bookingID;
        this.bookingType = bookingType;
        this.omr = omr;
        this.cmr = cmr;
    }
}
