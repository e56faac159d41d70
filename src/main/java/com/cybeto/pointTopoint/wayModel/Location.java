/*
 * The boxed Doubles stay null when a point lacks that key, so unboxing either getter into a double
 * then throws. Serializable lets a point ride in an Intent or Bundle.
 */
package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Position of a Roads API snapped point.
 */
public class Location implements Serializable {

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
