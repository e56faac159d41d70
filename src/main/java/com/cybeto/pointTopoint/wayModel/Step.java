package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Directions API step: its encoded path.
 */
public class Step {

    @SerializedName("polyline")
    @Expose
    private Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }
}
