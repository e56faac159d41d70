/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    /**
     * Called on the main thread once the map can be used.
     */
    void onMapReady(GoogleMap googleMap);
}
