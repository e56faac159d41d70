/*
 * Stand-in for com.google.android.gms.location.SettingsApi (play-services-location), the
 * GoogleApiClient form of the settings check that the bidding screen uses; same rule as
 * SettingsClient (passes when Android's GPS or network provider is enabled).
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;

public class SettingsApi {

    SettingsApi() {
    }

    /**
     * The result is ready at once; its callback runs on the main looper.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        return PendingResults.immediatePendingResult(
                new LocationSettingsResult(SettingsClient.settingsStatus(client.getContext())));
    }
}
