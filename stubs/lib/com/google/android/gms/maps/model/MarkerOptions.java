/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps): what a marker
 * is made from.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    boolean flat;
    float zIndex;

    /**
     * Where the marker stands; required by GoogleMap.addMarker.
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * The marker's image.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The image point placed on the position, as fractions of its width and height.
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    /**
     * Whether the image lies flat on the map.
     */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /**
     * Drawing order among markers.
     */
    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * The position set, or null.
     */
    public LatLng getPosition() {
        return position;
    }
}
