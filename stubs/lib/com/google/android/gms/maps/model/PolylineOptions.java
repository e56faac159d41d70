/*
 * Stand-in for com.google.android.gms.maps.model.PolylineOptions (play-services-maps): the points
 * and style of a line. The map stand-in keeps no lines, so none of it is kept.
 */
package com.google.android.gms.maps.model;

public final class PolylineOptions {

    /**
     * Appends a point.
     */
    public PolylineOptions add(LatLng point) {
        return this;
    }

    /**
     * Appends the points in order.
     */
    public PolylineOptions addAll(Iterable<LatLng> more) {
        return this;
    }

    /**
     * Line colour (ARGB).
     */
    public PolylineOptions color(int color) {
        return this;
    }

    /**
     * Line width in pixels.
     */
    public PolylineOptions width(float width) {
        return this;
    }

    /**
     * Whether segments follow great circles.
     */
    public PolylineOptions geodesic(boolean geodesic) {
        return this;
    }

    /**
     * Style of the first end.
     */
    public PolylineOptions startCap(Cap cap) {
        return this;
    }

    /**
     * Style of the last end.
     */
    public PolylineOptions endCap(Cap cap) {
        return this;
    }

    /**
     * Joint style (JointType).
     */
    public PolylineOptions jointType(int type) {
        return this;
    }
}
