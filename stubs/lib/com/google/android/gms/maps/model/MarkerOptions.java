/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps): what a marker
 * is made from. The map stand-in draws nothing, so only the position is kept.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;

    /**
     * Where the marker stands; required by GoogleMap.addMarker.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * The marker's image; not kept.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /**
     * The image point placed on the position; not kept.
     */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    /**
     * Whether the image lies flat on the map; not kept.
     */
    public MarkerOptions flat(boolean flat) {
        return this;
    }

    /**
     * Drawing order among markers; not kept.
     */
    public MarkerOptions zIndex(float zIndex) {
        return this;
    }

    /**
     * The position set, or null.
     */
    public LatLng getPosition() {
        return position;
    }
}
