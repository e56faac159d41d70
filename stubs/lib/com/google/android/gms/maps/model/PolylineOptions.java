/*
 * Stand-in for com.google.android.gms.maps.model.PolylineOptions (play-services-maps): the points
 * and style of a line.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f;
    boolean geodesic;
    Cap startCap;
    Cap endCap;
    int jointType;

    /**
     * Appends a point.
     */
    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    /**
     * Appends the points in order.
     */
    public PolylineOptions addAll(Iterable<LatLng> more) {
        for (LatLng point : more) {
            points.add(point);
        }
        return this;
    }

    /**
     * Line colour (ARGB).
     */
    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Line width in pixels.
     */
    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    /**
     * Whether segments follow great circles.
     */
    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    /**
     * Style of the first end.
     */
    public PolylineOptions startCap(Cap cap) {
        this.startCap = cap;
        return this;
    }

    /**
     * Style of the last end.
     */
    public PolylineOptions endCap(Cap cap) {
        this.endCap = cap;
        return this;
    }

    /**
     * Joint style (JointType).
     */
    public PolylineOptions jointType(int type) {
        this.jointType = type;
        return this;
    }
}
