package com.cybeto.Activity;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Base of the app's screens: the shared log tag and the request to switch location on.
 */
public class BaseActivity extends AppCompatActivity {

    protected static final String TAG = "BaseActivity";

    /** Request code of the location-settings dialog; screens ask again when it is cancelled. */
    private static final int REQUEST_CHECK_SETTINGS = 1000;

    /**
     * Checks that the location settings allow high-accuracy fixes and, when they do not, shows
     * the system dialog to switch location on (result delivered to the activity with request
     * code 1000).
     */
    public static void switchOnGPS(Activity activity) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .addOnFailureListener(e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException ex) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                    } else {
                        Log.i(TAG, "Location settings cannot be fixed here: " + e);
                    }
                });
    }
}
