/*
 * Stand-in for com.google.android.gms.maps.Projection (play-services-maps): converts between points
 * and screen pixels with the Web Mercator projection (256 dp world at zoom 0) for the camera,
 * padding and view size the map had when getProjection() was called.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final double scale;
    private final double centerX;
    private final double centerY;
    private final double originX;
    private final double originY;

    /**
     * scale is pixels per world width; (originX, originY) is the screen pixel of the camera target.
     */
    Projection(LatLng target, double scale, double originX, double originY) {
        this.scale = scale;
        this.centerX = worldX(target.longitude);
        this.centerY = worldY(target.latitude);
        this.originX = originX;
        this.originY = originY;
    }

    /**
     * The screen pixel of the point.
     */
    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round((worldX(location.longitude) - centerX) * scale + originX),
                (int) Math.round((worldY(location.latitude) - centerY) * scale + originY));
    }

    /**
     * The point at the screen pixel.
     */
    public LatLng fromScreenLocation(Point point) {
        return fromWorld((point.x - originX) / scale + centerX, (point.y - originY) / scale + centerY);
    }

    /**
     * The point at world fractions x, y (inverse of worldX, worldY).
     */
    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    /**
     * Longitude as a fraction of the world width (0 at -180 degrees).
     */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /**
     * Latitude as a Mercator fraction of the world height (0 at the top).
     */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
