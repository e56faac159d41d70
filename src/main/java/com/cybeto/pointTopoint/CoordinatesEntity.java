package com.cybeto.pointTopoint;

/**
 * One GPS fix of a point-to-point journey, as MyService stores it in AppDatabase.
 */
public class CoordinatesEntity {
    private final double latitude;
    private final double longitude;

    public CoordinatesEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
