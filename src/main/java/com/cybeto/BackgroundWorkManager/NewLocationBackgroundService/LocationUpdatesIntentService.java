/*
 * Does the same work as the broadcast receiver, but inside an IntentService, so onHandleIntent
 * runs on the service's worker thread. It accepts only the matching action with a non-null
 * LocationResult and takes the first location. It stores that location's latitude and longitude in
 * preferences as strings, passes it as a LatLng to Utils.getServiceRegionId, and logs the saved
 * result.
 */
package com.cybeto.BackgroundWorkManager.NewLocationBackgroundService;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

import java.util.List;

/**
 * Handles incoming location updates: stores the latest position and refreshes the service region.
 */
public class LocationUpdatesIntentService extends IntentService {

  /**
   * Holds the same value as the receiver's constant, and intents carrying any other action are
   * dropped.
   */
  public static final String ACTION_PROCESS_UPDATES =
      "com.google.android.gms.location.sample.backgroundlocationupdates.action" +
          ".PROCESS_UPDATES";
  private static final String TAG = LocationUpdatesIntentService.class.getSimpleName();

  public LocationUpdatesIntentService() {
    // Name the worker thread.
    super(TAG);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent != null) {
      final String action = intent.getAction();
      if (ACTION_PROCESS_UPDATES.equals(action)) {
        LocationResult result = LocationResult.extractResult(intent);
        if (result != null) {
          List<Location> locations = result.getLocations();
          Location location = locations.get(0);
          LatLng update_location = new LatLng(location.getLatitude(),location.getLongitude());

          // Preferences are written through the application context, while the region lookup below
          // is given the service itself as its context.
          MyPreferences.saveData(getApplicationContext(),"Lat",""+location.getLatitude());
          MyPreferences.saveData(getApplicationContext(),"Lng",""+location.getLongitude());

          Utils.getServiceRegionId(this,update_location);

          // Log the saved location data.
          Log.i(TAG, LocationResultHelper.getSavedLocationResult(this));
        }
      }
    }
  }

}
