/*
 * Stand-in for com.google.android.gms.location.LocationSettingsResult (play-services-location): the
 * answer of SettingsApi.checkLocationSettings, carrying the Status of the check.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {

    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    /**
     * SUCCESS, or RESOLUTION_REQUIRED with a resolution that opens the location settings.
     */
    @Override
    public Status getStatus() {
        return status;
    }
}
