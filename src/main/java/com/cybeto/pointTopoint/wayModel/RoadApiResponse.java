/*
 * Gson leaves the list null, not empty, when the reply omits snappedPoints, so check it before
 * iterating.
 */
package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Roads API snapToRoads reply: the snapped points.
 */
public class RoadApiResponse {

    @SerializedName("snappedPoints")
    @Expose
    private List<SnappedPoint> snappedPoints;

    public List<SnappedPoint> getSnappedPoints() {
        return snappedPoints;
    }
}
