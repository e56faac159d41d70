package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Length of a Directions API leg in metres ("value").
 */
public class Distance {

    @SerializedName("value")
    @Expose
    private Integer value;

    public Integer getValue() {
        return value;
    }
}
