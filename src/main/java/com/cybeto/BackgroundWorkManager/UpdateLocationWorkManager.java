/*
 * A WorkManager worker that runs only when location permission and GPS are both reported as on. It
 * asks the fused location provider for the last known location and hands it as a LatLng to
 * Utils.getServiceRegionId. The lookup is asynchronous: doWork returns success once the request is
 * registered, and the listener runs later.
 */
package com.cybeto.BackgroundWorkManager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.cybeto.utils.Utils;

public class UpdateLocationWorkManager extends Worker {

    public UpdateLocationWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        try {
            if (LocationPermissions.checkLocationPermission(getApplicationContext()) && LocationPermissions.isGPSEnabled(getApplicationContext())) {
                FusedLocationProviderClient fusedLocationProviderClient1 = LocationServices.getFusedLocationProviderClient(getApplicationContext());
                fusedLocationProviderClient1.getLastLocation().addOnSuccessListener(location -> {
                    // A device with no cached location yields null, and in that case nothing is
                    // passed on.
                    if (location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        Utils.getServiceRegionId(getApplicationContext(), latLng);
                    }
                });


                return ListenableWorker.Result.success();
            } else {
                return ListenableWorker.Result.failure();
            }
        } catch (Exception e) {
            return ListenableWorker.Result.failure();
        }
    }
}
