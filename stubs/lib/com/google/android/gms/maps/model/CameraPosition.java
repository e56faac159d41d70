/*
 * Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps): where the
 * camera of the GoogleMap stand-in looks (no tilt or bearing: the app sets and reads neither).
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
