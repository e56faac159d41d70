/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, whose map renderer lives
 * in the Play services host app). It draws nothing: it records the markers, camera, padding and
 * zoom limit the app sets and computes camera moves and the projection with Web Mercator over the
 * map view's size. Lines are not kept. Camera animations end at once. There is no my-location
 * layer here, so getMyLocation returns null.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private float maxZoom = MAX_ZOOM;
    private int padLeft, padTop, padRight, padBottom;

    /**
     * A map drawn (notionally) in the fragment's view, whose size the camera maths uses.
     */
    GoogleMap(View view) {
        this.view = view;
    }

    /**
     * Adds a marker; a position is required, as in the library.
     */
    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Adds a line; nothing of it is kept, since the app reads nothing back.
     */
    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }

    /**
     * Removes every marker (and line).
     */
    public void clear() {
        markers.clear();
    }

    /**
     * Moves the camera at once.
     */
    public void moveCamera(CameraUpdate update) {
        camera = apply(update);
    }

    /**
     * Moves the camera; the animation ends at once.
     */
    public void animateCamera(CameraUpdate update) {
        camera = apply(update);
    }

    /**
     * The camera after the last move.
     */
    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Returns false when the style is not a JSON array (the library's "style parsing failed").
     */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            if (style != null) {
                new JSONArray(style.getJson());
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Caps the zoom of later camera moves and of the current camera.
     */
    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, maxZoomPreference));
        camera = new CameraPosition(camera.target, clampZoom(camera.zoom));
    }

    /**
     * Insets of the visible map area in pixels; the camera target sits in the middle of the rest.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padLeft = left;
        padTop = top;
        padRight = right;
        padBottom = bottom;
    }

    /**
     * Switches the my-location layer, which does not exist here.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /**
     * There is no my-location layer here, so no location is known.
     */
    public Location getMyLocation() {
        return null;
    }

    /**
     * A projection for the current camera, padding and view size.
     */
    public Projection getProjection() {
        return new Projection(camera.target, scale(camera.zoom),
                padLeft + innerWidth() / 2.0, padTop + innerHeight() / 2.0);
    }

    /**
     * The camera after the update: bounds give the centre and the largest zoom that fits them in
     * the padded view; otherwise the update's target and/or zoom replace the current ones.
     */
    private CameraPosition apply(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        if (update.bounds != null) {
            double west = Projection.worldX(update.bounds.southwest.longitude);
            double east = Projection.worldX(update.bounds.northeast.longitude);
            double north = Projection.worldY(update.bounds.northeast.latitude);
            double south = Projection.worldY(update.bounds.southwest.latitude);
            target = Projection.fromWorld((west + east) / 2, (north + south) / 2);
            double width = Math.max(1, innerWidth() - 2 * update.padding);
            double height = Math.max(1, innerHeight() - 2 * update.padding);
            double fit = Math.min(width / ((east - west) * scale(0)), height / ((south - north) * scale(0)));
            zoom = (float) (Math.log(fit) / Math.log(2));
        }
        return new CameraPosition(target, clampZoom(zoom));
    }

    /**
     * Keeps the zoom between the map's minimum and the max zoom preference.
     */
    private float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoom, zoom));
    }

    /**
     * Pixels per world width at the zoom (256 dp at zoom 0).
     */
    private double scale(float zoom) {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /**
     * Width of the visible area; a view not laid out yet counts as 256 dp.
     */
    private int innerWidth() {
        int width = view.getWidth() > 0 ? view.getWidth() : (int) scale(0);
        return Math.max(1, width - padLeft - padRight);
    }

    /**
     * Height of the visible area; a view not laid out yet counts as 256 dp.
     */
    private int innerHeight() {
        int height = view.getHeight() > 0 ? view.getHeight() : (int) scale(0);
        return Math.max(1, height - padTop - padBottom);
    }
}
