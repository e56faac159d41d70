package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Travel time of a Directions API leg in seconds ("value").
 */
public class Duration {

    @SerializedName("value")
    @Expose
    private Integer value;

    public Integer getValue() {
        return value;
    }
}
