package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Encoded polyline of a Directions API step (decoded with PolyUtil).
 */
public class Polyline {

    @SerializedName("points")
    @Expose
    private String points;

    public String getPoints() {
        return points;
    }
}
