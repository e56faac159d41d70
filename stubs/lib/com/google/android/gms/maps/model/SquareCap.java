/*
 * Stand-in for com.google.android.gms.maps.model.SquareCap (play-services-maps).
 */
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
}
