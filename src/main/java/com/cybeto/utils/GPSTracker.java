package com.cybeto.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position at the time it is created, read from Android's location
 * manager (GPS first, then network); both stay 0 when location is off or not permitted.
 */
public class GPSTracker {

    public double latitude;
    public double longitude;

    /**
     * Reads the freshest last known fix of the GPS and network providers; a provider that is
     * missing or not permitted is skipped.
     */
    public GPSTracker(Context context) {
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
