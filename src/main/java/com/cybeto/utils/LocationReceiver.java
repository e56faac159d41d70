/*
 * Obtains a single device location through Google Play services and reports it to a
 * LocationReceiveListener. Construction builds, in order, the callback, the location request and
 * the settings request that wraps it. startGettingLocation records a task code and, unless updates
 * are already running, checks location settings. If that check succeeds and a location permission
 * is held, it requests updates; the first non-null fix goes to the listener and ends the updates.
 * When settings fail with a resolvable error, the listener gets status false and a null location,
 * and an Activity context also shows the system dialog to fix the settings.
 */
package com.cybeto.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LocationReceiver {

    /**
     * Request code passed to startResolutionForResult; an Activity context gets it back in
     * onActivityResult.
     */
    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 100;

    /**
     * Each instance keeps its own context, which is used for permission checks and for the
     * settings dialog.
     */
    private Context context;

    /**
     * Receives results. It is null when the single-argument constructor gets a context that does
     * not implement the interface; then fixes are only kept in mLastLocation and
     * isLocationReceived.
     */
    private LocationReceiveListener connEstablish;

    private FusedLocationProviderClient mFusedLocationClient;

    private SettingsClient mSettingsClient;
    private LocationRequest locationRequest;
    private LocationCallback mLocationCallback;
    private LocationSettingsRequest mLocationSettingsRequest;
    private Location mLastLocation = null;
    /**
     * True from the moment updates are requested until their removal completes, and
     * startGettingLocation starts nothing while it is set; it stays false if no permission was
     * held.
     */
    private boolean mRequestingLocationUpdates;
    /**
     * Status passed to the listener: true with a fix, false after a failed settings check.
     */
    private boolean locationRequestStatus;
    private boolean isLocationReceived;
    /**
     * Caller-supplied tag echoed back to the listener so one listener can tell requests apart.
     */
    private int taskCode;

    private LocationReceiver(Context applicationContext) {
        context = applicationContext;
        // The context itself becomes the listener when it implements LocationReceiveListener, as
        // SyncInfoJob does by passing itself.
        if (applicationContext instanceof LocationReceiveListener) connEstablish = (LocationReceiveListener) context;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext);
        mSettingsClient = LocationServices.getSettingsClient(applicationContext);

        // Order matters: buildLocationSettingsRequest reads locationRequest, so
        // createLocationRequest must run before it.
        createLocationCallback();
        createLocationRequest();
        buildLocationSettingsRequest();
    }

    private LocationReceiver(Context applicationContext, LocationReceiveListener connEstablish) {
        context = applicationContext;
        this.connEstablish = connEstablish;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext);
        mSettingsClient = LocationServices.getSettingsClient(applicationContext);

        createLocationCallback();
        createLocationRequest();
        buildLocationSettingsRequest();
    }

    public static LocationReceiver newInstance(Context applicationContext) {
        LocationReceiver locationReceiver = new LocationReceiver(applicationContext);

        return locationReceiver;
    }

    public static LocationReceiver newInstance(Context applicationContext, LocationReceiveListener connEstablish) {
        LocationReceiver locationReceiver = new LocationReceiver(applicationContext, connEstablish);

        return locationReceiver;
    }


    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // A null result is ignored and updates keep running.
                if (locationResult == null) {
                    return;
                }
                mLastLocation = locationResult.getLastLocation();
                try {
                    // getLastLocation may give null; only a non-null fix sets the flags, notifies
                    // the listener and stops updates.
                    if (mLastLocation != null) {
                        locationRequestStatus = true;
                        isLocationReceived = true;
                        if (connEstablish != null) connEstablish.onLocationReceived(locationRequestStatus, mLastLocation, taskCode);
                        // A single fix is enough, so updates stop after the first location
                        stopLocationUpdates();
                    }
                } catch (Exception e) {
                    android.util.Log.e("error", e.toString());
                }
            }
        };
    }

    /**
     * Wraps locationRequest so checkLocationSettings tests whether the device settings allow that
     * request.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        mLocationSettingsRequest = builder.build();
    }

    public void startGettingLocation(int taskCode) {
        android.util.Log.i("LocationReceiver", "startGettingLocation():mRequestingLocationUpdates=" + mRequestingLocationUpdates);
        // taskCode is set before the guard, so a second call while updates run still retags the
        // coming fix: startGettingLocation(1) then startGettingLocation(2) reports taskCode 2.
        this.taskCode = taskCode;

        if (!mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        android.util.Log.i("UpdateLocationSrvice", "starting Location Updates...");
        // Settings are checked asynchronously; updates are requested only in the success listener
        // below.
        Task<LocationSettingsResponse> mSettingsTask = mSettingsClient.checkLocationSettings(mLocationSettingsRequest);


        mSettingsTask.addOnSuccessListener(locationSettingsResponse -> {
            android.util.Log.i("UpdateLocationService", "All location settings are satisfied.");


            // From Android Q any of background, coarse or fine permission suffices, below Q fine
            // or coarse; with none granted nothing is requested and the listener is not called for
            // this attempt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    mRequestingLocationUpdates = true;

                    // Task listeners added without an executor run on the main thread, so
                    // Looper.myLooper() here delivers fixes on the main looper.
                    mFusedLocationClient.requestLocationUpdates(locationRequest,
                            mLocationCallback, Looper.myLooper());
                }
            } else {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    mRequestingLocationUpdates = true;

                    mFusedLocationClient.requestLocationUpdates(locationRequest,
                            mLocationCallback, Looper.myLooper());
                }
            }

        });
        mSettingsTask.addOnFailureListener(e -> {
            mRequestingLocationUpdates = false;
            locationRequestStatus = false;
            int statusCode = ((ApiException) e).getStatusCode();
            android.util.Log.e("UpdateLocationService", "Location addOnFailureListener():statusCode=" + statusCode, e);
            // Only two codes are handled; any other status leaves both flags false and nothing
            // more happens.
            switch (statusCode) {

                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    android.util.Log.e("LocationReceiver", "startLocationUpdates():mSettingsClient.checkLocationSettings(): addOnFailureListener(): RESOLUTION_REQUIRED");


                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    ResolvableApiException rae = null;
                    if (e instanceof ResolvableApiException) {
                        // The listener learns of the failure before any dialog, with status false
                        // and a null location.
                        if (connEstablish != null) connEstablish.onLocationReceived(locationRequestStatus, null, taskCode);
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            rae = (ResolvableApiException) e;

                            // A Service or application context gets no dialog, only the callback
                            // above.
                            if (context instanceof Activity) {
                                rae.startResolutionForResult((Activity) context, REQUEST_CHECK_LOCATION_SETTINGS);
                            }


                        } catch (IntentSender.SendIntentException sie) {
                            android.util.Log.e("UpdateLocationService", "Resolvable Exception. unable to execute request.", sie);
                        }
                    }
                    break;

                // This case is only logged; the listener is not called.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are inadequate, and cannot be fixed here. Fix in Settings.
                    String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                    android.util.Log.e("UpdateLocationService", errorMessage);
                    break;
            }


        });


    }

    /**
     * Defaults: an update every 2000 ms, never faster than 1000 ms, at balanced power accuracy.
     * setInterval and setPriority change this same object, so changes made before
     * startGettingLocation are in the request it sends.
     */
    protected void createLocationRequest() {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(2 * 1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /**
     * Both values are in milliseconds, like the 2000 and 1000 defaults.
     */
    public void setInterval(long interval, long fastestInterval) {
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
    }

    public void setPriority(int priority) {
        locationRequest.setPriority(priority);
    }

    /**
     * Set true by the first fix and not reset by any code here.
     */
    public boolean isLocationReceived() {
        return isLocationReceived;
    }

    /**
     * The flag clears only when removal completes, so startGettingLocation calls made in between
     * are skipped.
     */
    private void stopLocationUpdates() {
        if (mRequestingLocationUpdates) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    mRequestingLocationUpdates = false;
                }
            });
        }
    }

    /**
     * Removes the callback if updates are still running when the object is collected.
     */
    @Override
    protected void finalize() throws Throwable {
        stopLocationUpdates();
        super.finalize();
    }

    /**
     * Called with status true and the fix on success, or false and null when settings need
     * resolving; taskCode is the value last passed to startGettingLocation.
     */
    public interface LocationReceiveListener {
        void onLocationReceived(boolean status, Location location, int taskCode);
    }


}
