/*
 * Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps): the box around
 * the included points, used by CameraUpdateFactory.newLatLngBounds.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * Same as new Builder().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        /**
         * Grows the box to hold the point (the longitude range does not cross 180 degrees).
         */
        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Double.isNaN(west) ? point.longitude : Math.min(west, point.longitude);
            east = Double.isNaN(east) ? point.longitude : Math.max(east, point.longitude);
            return this;
        }

        /**
         * Throws IllegalStateException when no point was included, as the library does.
         */
        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
