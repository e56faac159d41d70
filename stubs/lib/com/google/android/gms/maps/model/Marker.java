/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker the GoogleMap
 * stand-in keeps in its list until remove() or clear().
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> map;
    private LatLng position;
    private float rotation;

    /**
     * Made by GoogleMap.addMarker from the options; map is the list of markers it belongs to.
     */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        this.position = options.position;
    }

    /**
     * Current position.
     */
    public LatLng getPosition() {
        return position;
    }

    /**
     * Moves the marker.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * Rotation in degrees clockwise.
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * Sets the rotation in degrees clockwise.
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Shows or hides the marker; the stand-in draws nothing, so it is not kept.
     */
    public void setVisible(boolean visible) {
    }

    /**
     * Takes the marker off its map.
     */
    public void remove() {
        map.remove(this);
    }
}
