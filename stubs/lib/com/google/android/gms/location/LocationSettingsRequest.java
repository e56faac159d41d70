/*
 * Stand-in for com.google.android.gms.location.LocationSettingsRequest (play-services-location):
 * what SettingsClient checks. The stand-in's check only asks whether a location provider is on, so
 * the request keeps nothing.
 */
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        /**
         * Adds a request whose settings must be met; any provider being on meets them here.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        /**
         * On a phone this hides the dialog's "never" button; there is no dialog here.
         */
        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        /**
         * Builds the request.
         */
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
