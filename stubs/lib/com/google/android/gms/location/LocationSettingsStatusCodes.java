/*
 * Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes (play-services-location):
 * the library's status codes of a settings check (SUCCESS and RESOLUTION_REQUIRED come from
 * CommonStatusCodes in play-services-basement).
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
