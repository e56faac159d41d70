/*
 * Request body that pairs a cab number with a location-tracking value, serialized by Gson under
 * the SerializedName keys.
 */
package com.cybeto.model.workingStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkingStatusRequest {

    @SerializedName("cabNumber")
    @Expose
    private String cabNumber;
    /**
     * Boxed Integer, so a null passed in leaves the key out of default Gson output rather than
     * sending 0.
     */
    @SerializedName("locationTracking")
    @Expose
    private Integer locationTracking;

    public WorkingStatusRequest(String cabNumber, Integer locationTracking) {
        this.cabNumber = cabNumber;
        this.locationTracking = locationTracking;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public Integer getLocationTracking() {
        return locationTracking;
    }

    public void setLocationTracking(Integer locationTracking) {
        this.locationTracking = locationTracking;
    }

}
