/*
 * Request parameters for starting a job: a started flag, the values omr and cmr, a token, the
 * current location and booking details. No field carries a Gson annotation, so Gson keys them by
 * field name, for example isStarted and gcmID.
 */
package com.cybeto.Retrofit.Body;

public class StartJobP2PParams {


    /**
     * Takes one boolean followed by seven Strings whose order must match the fields, from gcmID
     * through bookingType.
     */
    public StartJobP2PParams(boolean isStarted, String gcmID, String omr, String cmr, String token, String currentLocation, String bookingId, String bookingType) {
        this.isStarted = isStarted;
        this.gcmID = gcmID;
        this.omr = omr;
        this.cmr = cmr;
        this.token = token;
        this.currentLocation = currentLocation;
        this.bookingId = bookingId;
        this.bookingType = bookingType;
    }

    /**
     * The getter and setter drop the "is" prefix, but Gson reads the field directly, so the key
     * stays "isStarted".
     */
    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public String getGcmID() {
        return gcmID;
    }

    public void setGcmID(String gcmID) {
        this.gcmID = gcmID;
    }

    public String getOmr() {
        return omr;
    }

    public void setOmr(String omr) {
        this.omr = omr;
    }

    public String getCmr() {
        return cmr;
    }

    public void setCmr(String cmr) {
        this.cmr = cmr;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * Primitive boolean, so it can never be null, and the constructor always sets it.
     */
    boolean isStarted;
    String gcmID;
    String omr;
    String cmr;
    String token;
    String currentLocation;
    String bookingId;
    String bookingType;

}
