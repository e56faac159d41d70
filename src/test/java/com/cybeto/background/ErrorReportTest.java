package com.cybeto.background;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import com.cybeto.TestSupport;
import com.cybeto.db.NotificationErrorDao;
import com.cybeto.fcm.DriverFcmListenerService;
import com.cybeto.server.Backend;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.UpdateLocationService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Error reports and the event log reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** Unsent error rows, at most three as the service sends them. */
    private int unsent() {
        return new NotificationErrorDao(app).getNotificationError(3).size();
    }

    /**
     * A screen reports an error; the tracking service (free mode) sends unsent errors every fifth
     * fix; the server's accepting reply marks the row sent.
     */
    @Test
    public void errorReportIsSentAndMarked() {
        ErrorReportService.saveErrorReport(app, "B7", "MapActivity", "onCreate", "meter failed");
        Intent report = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ErrorReportService.class, report).create().startCommand(0, 1);
        TestSupport.waitUntil("the stored report", () -> unsent() == 1);

        TestSupport.installPlayServices(app);
        LocationManager gps = Phone.locationOn(app);
        ServiceController<UpdateLocationService> tracking = Phone.startTracking(app, null, UpdateLocationService.JOB_STATUS_FREE);
        for (int i = 0; i < 5; i++) {
            Phone.fix(gps, 26.9124 + i / 1000d, 75.7873, 30);
        }
        TestSupport.waitUntil("the report marked sent", () -> unsent() == 0);
        synchronized (backend.store) {
            assertTrue(backend.store.logs.stream().anyMatch(l -> l.startsWith("error ")
                    && l.contains("\"BookingId\":\"B7\"") && l.contains("\"ErrorMsg\":\"meter failed\"")));
        }
        tracking.destroy();
    }

    /** A connectivity change while the app runs is in the event log the server's push (type 4) has uploaded. */
    @Test
    public void connectivityChangeIsInUploadedEventLog() {
        backend.reset();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        DriverFcmListenerService fcm = Robolectric.buildService(DriverFcmListenerService.class).create().get();
        Bundle push = new Bundle();
        backend.housekeeping("RJ14TA1001", "4", "1").forEach(push::putString);
        fcm.onMessageReceived(new RemoteMessage(push));
        TestSupport.waitUntil("the uploaded log", () -> {
            synchronized (backend.store) {
                return backend.store.logs.stream().anyMatch(l -> l.startsWith("eventlog ") && l.contains("INTERNET"));
            }
        });
    }
}
