/*
 * Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps, which needs the Play
 * services host app): a point in degrees. android-maps-utils (PolyUtil, SphericalUtil) links
 * against its (double, double) constructor, latitude/longitude fields and equals.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {

    public final double latitude;
    public final double longitude;

    /**
     * Latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180), as in the library.
     */
    public LatLng(double latitude, double longitude) {
        this.longitude = (-180.0 <= longitude && longitude < 180.0) ? longitude
                : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
    }

    /**
     * Equal when both coordinates are bit-for-bit equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(other.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(other.longitude);
    }

    /**
     * Consistent with equals.
     */
    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude);
        int result = 31 + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(longitude);
        return 31 * result + (int) (bits ^ (bits >>> 32));
    }

    /**
     * Same text as the library: lat/lng: (lat,lng).
     */
    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }

    /**
     * Parcelable so a fix can travel in an Intent extra.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes latitude then longitude.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
