/*
 * Request body answering a job request: it carries the accept flag, tokens, booking details, cab
 * data and trip locations, each as a string. Keys mix camelCase ("bookingID", "jobRequestToken")
 * with snake_case ("default_city", "tariff_type"), so each field's @SerializedName, not its Java
 * name, decides what the server sees. One constructor sets every field, and the setters can
 * replace any value before serialization.
 */
package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseToJobaRequestParam {

    /**
     * Fourteen String parameters are copied in order, so position alone ties a value to its field;
     * for example the ninth argument becomes "default_city" and the twelfth "tariff_type", and
     * swapping any two still compiles.
     */
    public ResponseToJobaRequestParam(String isAccepted, String tokenValue, String bookingType, String bookingID, String currentLocation, String cabNumber, String jobRequestToken, String cab, String defaultCity, String fromLocation, String toLocation, String tariffType, String planType, String test) {
        this.isAccepted = isAccepted;
        this.tokenValue = tokenValue;
        this.bookingType = bookingType;
        this.bookingID = bookingID;
        this.currentLocation = currentLocation;
        this.cabNumber = cabNumber;
        this.jobRequestToken = jobRequestToken;
        this.cab = cab;
        this.defaultCity = defaultCity;
        this.fromLocation = fromLocation;
        this.toLocation = toLocation;
        this.tariffType = tariffType;
        this.planType = planType;
        this.test = test;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getJobRequestToken() {
        return jobRequestToken;
    }

    public void setJobRequestToken(String jobRequestToken) {
        this.jobRequestToken = jobRequestToken;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getDefaultCity() {
        return defaultCity;
    }

    public void setDefaultCity(String defaultCity) {
        this.defaultCity = defaultCity;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    /**
     * Sent as a string, not a boolean, so the server receives whatever text the caller passes.
     */
    @Expose
    @SerializedName("isAccepted")
    private String isAccepted;

    @Expose
    @SerializedName("tokenValue")
    private String tokenValue;

    @Expose
    @SerializedName("bookingType")
    private String bookingType;

    @Expose
    @SerializedName("bookingID")
    private String bookingID;

    @Expose
    @SerializedName("currentLocation")
    private String currentLocation;

    /**
     * "cabNumber" and "cab" are two separate keys with separate values; setting one leaves the
     * other unchanged.
     */
    @Expose
    @SerializedName("cabNumber")
    private String cabNumber;

    @Expose
    @SerializedName("jobRequestToken")
    private String jobRequestToken;

    @Expose
    @SerializedName("cab")
    private String cab;

    /**
     * From here on the Java names are camelCase while the keys are snake_case, so renaming a field
     * leaves the wire format unchanged but editing the annotation changes it.
     */
    @Expose
    @SerializedName("default_city")
    private String defaultCity;

    /**
     * Both locations are free strings; no coordinates are parsed or checked here.
     */
    @Expose
    @SerializedName("from_location")
    private String fromLocation;

    @Expose
    @SerializedName("to_location")
    private String toLocation;

    @Expose
    @SerializedName("tariff_type")
    private String tariffType;

    @Expose
    @SerializedName("plan_type")
    private String planType;

    /**
     * Serialized under the key "test" like any other field; nothing here treats it differently.
     */
    @Expose
    @SerializedName("test")
    private String test;


}
