package com.cybeto.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position at the time it is created, read from Android's location
 * manager (GPS first, then network); both stay 0 when location is off or not permitted.
 */
public class GPSTracker {

    public double latitude;
    public double longitude;

    /**
     * Reads the freshest last known fix of the GPS and network providers.
     */
    public GPSTracker(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                android.util.Log.e("GPSTracker", provider + ": " + e);
            }
        }
        if (best != null) {
            latitude = best.getLatitude();
            longitude = best.getLongitude();
        }
    }
}
