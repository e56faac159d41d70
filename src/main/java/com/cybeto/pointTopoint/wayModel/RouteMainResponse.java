/*
 * A reply without a routes key leaves the list null, while an empty JSON array gives an empty
 * list, so check both.
 */
package com.cybeto.pointTopoint.wayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Directions API reply: the routes found.
 */
public class RouteMainResponse {

    @SerializedName("routes")
    @Expose
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }
}
