/*
 * Gson fills the fields from the keys named in the annotations. A missing key leaves its field
 * null, so check distance and duration before calling getValue on them.
 */
package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One Directions API leg: its steps, length and travel time.
 */
public class Leg {

    @SerializedName("steps")
    @Expose
    private List<Step> steps;

    @SerializedName("distance")
    @Expose
    private Distance distance;

    @SerializedName("duration")
    @Expose
    private Duration duration;

    public List<Step> getSteps() {
        return steps;
    }

    public Distance getDistance() {
        return distance;
    }

    public Duration getDuration() {
        return duration;
    }
}
