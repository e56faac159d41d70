package com.cybeto.background;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.TestSupport;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.TimeUnit;

/** What the phone and Android do around the background jobs: login, GPS, fixes, service starts. */
final class Phone {

    private Phone() {
    }

    /** Logs the driver in on the launcher screen, as the app does, and waits for the session. */
    static void logIn(Application app, String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.logIn(login, phone, null);
        TestSupport.waitUntil("the login", () -> MyPreferences.getBoolean(app, "key_isloggedin"));
    }

    /** Grants location and switches GPS on; returns the LocationManager the fixes come from. */
    static LocationManager locationOn(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** Asks for the tracking service as the app's screens do, then has Android run that start. */
    static ServiceController<UpdateLocationService> startTracking(Application app, String travelId, int status) {
        Utils.startLocationUpdateService(app, travelId, status);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<UpdateLocationService> service =
                Robolectric.buildService(UpdateLocationService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** After the given seconds, the GPS reports a 10 m fix at this position. */
    static void fix(LocationManager manager, double lat, double lng, int afterSeconds) {
        shadowOf(Looper.getMainLooper()).idleFor(afterSeconds, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(1_700_000_000_000L + SystemClock.elapsedRealtime());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
