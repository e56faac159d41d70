/*
 * Handles batched location broadcasts. Only an intent with the matching action and a non-null
 * LocationResult is used. The first location in the batch is stored in preferences as latitude and
 * longitude strings, passed as a LatLng to Utils.getServiceRegionId, and the saved result is then
 * logged.
 */
package com.cybeto.BackgroundWorkManager.NewLocationBackgroundService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

import java.util.List;

/**
 * Receiver for handling location updates.
 */
public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {
  /**
   * The incoming intent's action is compared with this value, and intents with any other action
   * are ignored.
   */
  public static final String ACTION_PROCESS_UPDATES =
      "com.google.android.gms.location.sample.backgroundlocationupdates.action" +
          ".PROCESS_UPDATES";
  private static final String TAG = "LUBroadcastReceiver";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null) {
      final String action = intent.getAction();
      if (ACTION_PROCESS_UPDATES.equals(action)) {
        LocationResult result = LocationResult.extractResult(intent);
        if (result != null) {
          List<Location> locations = result.getLocations();
          Location location = locations.get(0);
          // Coordinates are stored as strings built by concatenation, so a latitude of 12.5 is
          // saved as "12.5" under "Lat" and has to be parsed back by whoever reads it.
          MyPreferences.saveData(context,"Lat",""+location.getLatitude());
          MyPreferences.saveData(context,"Lng",""+location.getLongitude());

          LatLng update_location = new LatLng(location.getLatitude(),location.getLongitude());
          Utils.getServiceRegionId(context,update_location);

          // Log the saved location data.
          Log.i(TAG, LocationResultHelper.getSavedLocationResult(context));

        }
      }
    }
  }
}
