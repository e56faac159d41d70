/*
 * Animates a map marker's position and rotation over two seconds by re-posting a Runnable on a
 * Handler about every 16 ms and blending linearly between start and target values. Each frame
 * computes t from elapsed uptime, clamped to 1, so the last frame lands exactly on the target.
 * Rotation uses a static flag, so only one rotation runs at a time across all markers.
 */
package com.cybeto.pointTopoint.helper;

import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class AnimateMarker {
    /**
     * Shared by every marker and set while a rotation runs, so rotateMarker calls made in that
     * time are ignored, not queued.
     */
    private static boolean isMarkerRotating = false;

    public static void animateMarkerMovement(final Marker marker, final LatLng toPosition, final boolean hideMarker, GoogleMap mMap) {

        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // thread that has one, such as the main thread; every frame then runs there.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mMap.getProjection();
        // The start point goes through screen pixels and back, so it is the marker position as
        // resolved by the current projection.
        Point startPoint =proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 2000;
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {

            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Example: at 500 ms of 2000, t is 0.25, so the marker sits a quarter of the way
                // from the start to the target.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed/ duration));
                double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    // Visibility is applied only after the final frame; during the move the marker
                    // keeps whatever visibility it had.
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });

    }

    public static void rotateMarker(final Marker marker, final float toRotation) {
        if(!isMarkerRotating) {
            isMarkerRotating = true;
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 2000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed/ duration));

                    // Plain linear blend of the two angles; going from 0 to 90, t of 0.5 gives 45.
                    float rot = t * toRotation + (1 - t) * startRotation;

                    // Rotations below -180 degrees are wrapped by 360. For example, -200 becomes 160.
                    float normalizeRot = -rot > 180F? rot + 360F : rot;

                    marker.setRotation(normalizeRot);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        // Cleared only after the final frame has run, which lets the next
                        // rotateMarker call start.
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }
}
