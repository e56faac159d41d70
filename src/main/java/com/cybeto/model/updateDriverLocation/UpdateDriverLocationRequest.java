/*
 * Request body for a driver location update, built through the constructor and serialized by Gson
 * under the SerializedName keys. Object-typed fields left null are dropped from default Gson
 * output, while the primitive regionId is always written.
 */
package com.cybeto.model.updateDriverLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDriverLocationRequest {

    /**
     * The field is boxed, but the constructor takes a primitive float, so a constructed request
     * has no null bearing unless setBearing(null) is called.
     */
    @SerializedName("bearing")
    @Expose
    private Float bearing;
    @SerializedName("currentLocation")
    @Expose
    private String currentLocation;
    @SerializedName("gcmID")
    @Expose
    private String gcmID;
    @SerializedName("passedDistanceInMeters")
    @Expose
    private Double passedDistanceInMeters;
    @SerializedName("tokenValue")
    @Expose
    private String tokenValue;
    @SerializedName("counter")
    @Expose
    private Integer counter;
    /**
     * Primitive long, so it defaults to 0 and is never omitted from the output.
     */
    @SerializedName("region_id")
    @Expose
    private long regionId;
    @SerializedName("deviceUniqueId")
    @Expose
    private String deviceUniqueId;

    /**
     * Argument order differs from field order: gcmID comes first and bearing sixth, so positional
     * callers must follow this signature.
     */
    public UpdateDriverLocationRequest(String gcmID, String currentLocation, Integer counter, String tokenValue, Double passedDistanceInMeters, float bearing,long region ,String deviceUniqueId) {
        this.gcmID = gcmID;
        this.currentLocation = currentLocation;
        this.counter = counter;
        this.tokenValue = tokenValue;
        this.passedDistanceInMeters = passedDistanceInMeters;
        this.bearing = bearing;
        this.regionId = region;
        this.deviceUniqueId=deviceUniqueId;
    }

    public String getGcmID() {
        return gcmID;
    }

    public void setGcmID(String gcmID) {
        this.gcmID = gcmID;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public Double getPassedDistanceInMeters() {
        return passedDistanceInMeters;
    }

    public void setPassedDistanceInMeters(Double passedDistanceInMeters) {
        this.passedDistanceInMeters = passedDistanceInMeters;
    }

    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    /**
     * Unboxes with intValue and widens to long, so 42 is stored as 42L, and a null argument throws
     * NullPointerException. An int argument picks the long overload instead, because widening is
     * chosen before boxing.
     */
    public void setRegionId(Integer regionId) {
        this.regionId = regionId.intValue();
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }
}
