/*
 * Stand-in for com.google.android.gms.location.SettingsClient (play-services-location): the
 * settings check passes when Android's GPS or network location provider is enabled, else fails
 * with a ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the location settings
 * screen, as the Play services dialog would let the user switch location on.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Succeeds when a location provider is on, else fails with a ResolvableApiException.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Status status = settingsStatus(context);
        return status.isSuccess() ? Tasks.forResult(new LocationSettingsResponse())
                : Tasks.forException(new ResolvableApiException(status));
    }

    /**
     * SUCCESS when GPS or network location is enabled, else RESOLUTION_REQUIRED with a resolution
     * that starts Settings.ACTION_LOCATION_SOURCE_SETTINGS.
     */
    static Status settingsStatus(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Status.RESULT_SUCCESS;
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is switched off", resolution);
    }
}
