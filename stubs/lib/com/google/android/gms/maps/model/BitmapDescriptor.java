/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): the icon of
 * a marker. The map stand-in draws nothing, so it keeps no image.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
