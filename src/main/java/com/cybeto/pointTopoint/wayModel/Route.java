/*
 * Gson fills legs from the reply, and it stays null when that key is missing.
 */
package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One Directions API route: its legs.
 */
public class Route {

    @SerializedName("legs")
    @Expose
    private List<Leg> legs;

    public List<Leg> getLegs() {
        return legs;
    }
}
