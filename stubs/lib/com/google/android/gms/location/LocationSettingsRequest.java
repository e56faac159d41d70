/*
 * Stand-in for com.google.android.gms.location.LocationSettingsRequest (play-services-location):
 * the requests whose settings SettingsClient checks against android.location.LocationManager.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {

    final List<LocationRequest> requests;
    final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        /**
         * Adds a request whose settings must be met.
         */
        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        /**
         * On a phone this hides the dialog's "never" button; kept only.
         */
        public Builder setAlwaysShow(boolean show) {
            alwaysShow = show;
            return this;
        }

        /**
         * Builds the request.
         */
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests), alwaysShow);
        }
    }
}
