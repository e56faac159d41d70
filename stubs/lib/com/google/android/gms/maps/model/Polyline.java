/*
 * Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line drawn by the
 * GoogleMap stand-in, with a copy of the points its options held when it was added.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<LatLng> points;

    /**
     * Made by GoogleMap.addPolyline from the options.
     */
    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
    }

    /**
     * The line's points in order.
     */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
