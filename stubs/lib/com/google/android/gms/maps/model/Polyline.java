/*
 * Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps): a line added to the
 * GoogleMap stand-in; the app reads nothing back from it, so it holds nothing.
 */
package com.google.android.gms.maps.model;

public final class Polyline {
}
