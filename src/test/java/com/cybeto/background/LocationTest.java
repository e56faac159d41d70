package com.cybeto.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cybeto.TestSupport;
import com.cybeto.db.DriverPathDao;
import com.cybeto.db.MainRegionDetail;
import com.cybeto.db.MainRegionMaster;
import com.cybeto.db.SubRegionDetail;
import com.cybeto.db.SubRegionMaster;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** The tracking service during a trip, and the region lookup it sends along. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /**
     * A started trip (status 2): the fix after the first one becomes a path segment, the trip
     * screen is told the distance, and every fix reaches the server as the driver's position.
     */
    @Test
    public void tripFixIsStoredAndReachesServer() {
        Store.Driver driver = backend.store.drivers.get(0);
        Phone.logIn(app, driver.phone);
        TestSupport.installPlayServices(app);
        LocationManager gps = Phone.locationOn(app);
        List<Intent> updates = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent);
            }
        }, new IntentFilter("location.update"));

        ServiceController<UpdateLocationService> tracking = Phone.startTracking(app, "T1", UpdateLocationService.JOB_STATUS_STARTED);
        Phone.fix(gps, 26.9124, 75.7873, 0);
        serverHas(driver, "26.9124,75.7873"); // the posts are not ordered: one at a time
        Phone.fix(gps, 26.9133, 75.7873, 10);

        List<DriverPathDao.DriverPathElement> path = new DriverPathDao(app, "T1").getPath();
        assertEquals(1, path.size());
        assertEquals("26.9133,75.7873", path.get(0).getLocation());
        assertEquals(100.08, path.get(0).getCurvedDistance(), 0.01);
        assertEquals(1, updates.size());
        assertEquals(new LatLng(26.9133, 75.7873), updates.get(0).getParcelableExtra("location"));
        serverHas(driver, "26.9133,75.7873");
        tracking.destroy();
    }

    /** Waits until the server holds this position as the driver's. */
    private void serverHas(Store.Driver driver, String latLng) {
        TestSupport.waitUntil("the fix on the server", () -> {
            synchronized (backend.store) {
                return latLng.equals(driver.lastLatLng);
            }
        });
    }

    /** Without Play services on the phone the service tracks nothing. */
    @Test
    public void noPlayServicesNoTracking() {
        LocationManager gps = Phone.locationOn(app);
        ServiceController<UpdateLocationService> tracking = Phone.startTracking(app, "T2", UpdateLocationService.JOB_STATUS_STARTED);
        Phone.fix(gps, 26.9124, 75.7873, 0);
        Phone.fix(gps, 26.9133, 75.7873, 10);
        assertTrue(new DriverPathDao(app, "T2").getPath().isEmpty());
        tracking.destroy();
    }

    /** A position gets the sub-region of the main region containing it; outside any, -1. */
    @Test
    public void regionLookup() {
        new MainRegionMaster(app).insert(7, "JP", "Jaipur", "2024-01-01 00:00:00", "2024-01-01 00:00:00");
        double[][] city = {{26.7, 75.6}, {26.7, 76.0}, {27.1, 76.0}, {27.1, 75.6}};
        for (double[] p : city) new MainRegionDetail(app).insert(7, p[0], p[1]);
        new SubRegionMaster(app).insert(7, 71, "JP-C", "Centre", "2024-01-01 00:00:00", "2024-01-01 00:00:00");
        double[][] centre = {{26.85, 75.75}, {26.85, 75.85}, {26.95, 75.85}, {26.95, 75.75}};
        for (double[] p : centre) new SubRegionDetail(app).insert(71, p[0], p[1]);

        assertEquals(71, Utils.getServiceRegionId(app, new LatLng(26.9124, 75.7873)));
        assertEquals(-1, Utils.getServiceRegionId(app, new LatLng(24.5854, 73.7125)));
    }
}
