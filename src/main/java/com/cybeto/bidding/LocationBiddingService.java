/*
 * Started service that tracks the device location and stores it for bidding. onStartCommand
 * connects a GoogleApiClient. Once it is connected, fused location updates are requested every 10
 * seconds at balanced accuracy, provided fine or coarse location permission is granted. Each
 * update is handled on the handler's thread: latitude and longitude are saved to MyPreferences,
 * then reverse geocoded into admin area, locality and a full address, each saved under its own
 * key. onDestroy stops the updates and disconnects.
 */
package com.cybeto.bidding;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.android.volley.VolleyLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LocationBiddingService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private GoogleApiClient mGoogleAPIClient;
    private FusedLocationProviderApi mLocationProvider;
    private LocationRequest mLocationRequest;
    Geocoder geocoder;
    String errorMessage;
    List<Address> addresses = new ArrayList<>();
    Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs on the main thread, so the location work posted to it
        // runs there too.
        handler = new Handler();
        geocoder = new Geocoder(this, Locale.getDefault());

        mGoogleAPIClient = new GoogleApiClient.Builder(this).
                addApi(LocationServices.API).
                addConnectionCallbacks(this).
                addOnConnectionFailedListener(this).
                build();

        mLocationProvider = LocationServices.FusedLocationApi;
        //Location request setting
        mLocationRequest = new LocationRequest();
        // Both intervals are 10000 ms, so this service receives updates no more often than every
        // 10 seconds, even when other requests ask for faster ones.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Updates only start after onConnected, so each start command leads to a connect attempt
        // before any location arrives.
        mGoogleAPIClient.connect();
        // The system does not recreate the service after killing it unless a start command is
        // pending.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        RequestLocationUpdates();
    }

    /**
     * Runs each time the client connects, so a permission granted later takes effect on the next
     * connect.
     */
    private void RequestLocationUpdates() {
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck_Coarse = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No updates are requested when both fine and coarse location are denied.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionCheck_Coarse != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleAPIClient, mLocationRequest, this);
    }

    @Override
    public void onDestroy() {
        // removeLocationUpdates needs a connected client, so it is skipped when the connection
        // never succeeded.
        if (mGoogleAPIClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleAPIClient, this);
        }
        mGoogleAPIClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Toast.makeText(this, "Connection Suspended", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(this, "Connection Failed", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // The try block guards only the post call. The posted body runs later on the handler's
            // thread, so an exception thrown inside it does not reach the outer catch.
            handler.post(() -> {
                MyPreferences.saveData(getApplicationContext(),"biddingLat",location.getLatitude()+"");
                MyPreferences.saveData(getApplicationContext(),"biddingLong",location.getLongitude()+"");

                // Reset so that a failed lookup does not reuse the previous fix's result.
                addresses = null;
                try {
                    // Asks for at most one result; an exception leaves addresses null and records
                    // the message.
                    addresses = geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);

                } catch (Exception ioException) {
                    errorMessage = "service not available";
                    Log.e(VolleyLog.TAG, errorMessage, ioException);
                }
                // Handle case where no address was found.
                if (addresses == null || addresses.size() == 0) {
                    // errorMessage is a field that is never cleared, so once any message is set,
                    // later empty results log nothing here.
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = "no address found";
                        Log.e(VolleyLog.TAG, errorMessage);
                    }

                } else {
                    Address address = addresses.get(0);
                    ArrayList<String> addressFragments = new ArrayList<>();
                    // Admin area is stored as BiddingLocation and locality as BiddingCity; either
                    // can be null when the geocoder does not supply it.
                    String  cityName = address.getAdminArea();
                    String locality = address.getLocality();

                    MyPreferences.saveData(getApplicationContext(),"BiddingLocation",cityName);
                    MyPreferences.saveData(getApplicationContext(),"BiddingCity",locality);

                    // Fetch the address lines using getAddressLine and join them.
                    for(int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        addressFragments.add(address.getAddressLine(i));
                    }

                    Log.i(VolleyLog.TAG, "address_found");

                    String mAddress = TextUtils.join(Objects.requireNonNull(System.getProperty("line.separator")), addressFragments);

                    MyPreferences.saveData(getApplicationContext(), "BiddingAddress", mAddress);
                }
            });
        } catch (Exception exp) {
            Log.e("error", exp.toString());
        }
    }
}
