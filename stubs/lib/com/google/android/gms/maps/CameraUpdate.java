/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move that
 * the GoogleMap stand-in applies to its camera position.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    /**
     * target null keeps the target, zoom NaN keeps the zoom; bounds, when set, gives both.
     */
    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
