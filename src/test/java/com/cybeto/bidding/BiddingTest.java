package com.cybeto.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.bidding.backgroundWork.UpdatingBiddingService;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.MyPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** Bidding over the hub (the bid list, own bids within the system bounds) and the help video. */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();
    private Store.Driver driver;
    private ServiceController<?> where;
    private ServiceController<?> hub;

    /** A clean server, a logged-in driver, location granted and the GPS on. */
    @Before
    public void setUp() {
        backend.reset();
        driver = backend.store.drivers.get(0);
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), driver.phone, null);
        TestSupport.waitUntil("the login", () -> MyPreferences.getBoolean(app, "key_isloggedin"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Opens the bidding screen, has Android run the two services it starts, gives the phone a fix
     * and waits for the hub's bid list; opens the first row's bid dialog and switches its bid on
     * (OnOwnBid at the hub).
     */
    private Dialog openBid(ActivityController<BiddingActivity> screen) {
        screen.setup();
        Intent hubStart = started(UpdatingBiddingService.class);
        where = Robolectric.buildService(LocationBiddingService.class, started(LocationBiddingService.class)).create().startCommand(0, 1);
        LocationManager gps = app.getSystemService(LocationManager.class);
        TestSupport.waitUntil("the location request", () -> !shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.9124);
        fix.setLongitude(75.7873);
        shadowOf(gps).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        hub = Robolectric.buildService(UpdatingBiddingService.class, hubStart).create().startCommand(0, 1);
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the bid list", () -> list.getAdapter().getItemCount() == 2);
        row(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((BiddingDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("bidding dialog")).getDialog();
        dialog.findViewById(R.id.biddingSwitch).performClick();
        TestSupport.waitUntil("the bid switched on at the hub", () -> {
            synchronized (backend.store) {
                double[] own = backend.store.ownBids.get(driver.id + ":1");
                return own != null && own[1] == 1;
            }
        });
        return dialog;
    }

    /** Android ends the services the screen stopped when it left. */
    @After
    public void tearDown() {
        if (hub != null) {
            hub.destroy();
            where.destroy();
        }
    }

    /** Takes the started services up to the first of the class. */
    private Intent started(Class<?> cls) {
        for (Intent i = shadowOf(app).getNextStartedService(); ; i = shadowOf(app).getNextStartedService()) {
            if (i.getComponent().getClassName().equals(cls.getName())) return i;
        }
    }

    /** Lays the list out in a phone-sized frame and returns its first row. */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Without location permission the bidding location service waits: a service cannot ask for it. */
    @Test
    public void locationServiceWithoutPermissionAsksNoUpdates() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceController<LocationBiddingService> service = Robolectric.buildService(LocationBiddingService.class).create().startCommand(0, 1);
        for (int i = 0; i < 25; i++) { // the client connects by way of the library's own thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        service.destroy();
    }

    /**
     * The hub learns where the driver is; a high bid within SysHigh (450) goes to the hub, which
     * keeps it and sends the list again with the driver's own bid in the row.
     */
    @Test
    public void savedBidReachesHubAndComesBack() {
        ActivityController<BiddingActivity> screen = Robolectric.buildActivity(BiddingActivity.class);
        Dialog dialog = openBid(screen);
        synchronized (backend.store) {
            assertEquals("26.9124,75.7873", driver.lastLatLng);
        }
        ((EditText) dialog.findViewById(R.id.bidEt)).setText("300");
        dialog.findViewById(R.id.biddingDialogSave).performClick();

        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the own bid in the list", () -> "300.0".equals(((TextView) row(list).findViewById(R.id.ownbid)).getText().toString()));
        synchronized (backend.store) {
            assertEquals(300, backend.store.ownBids.get(driver.id + ":1")[0], 0);
        }
        assertFalse(dialog.isShowing());
        screen.pause().stop().destroy();
    }

    /** A high bid above SysHigh (450) or a low bid above SysLow (250) is not sent; the dialog stays. */
    @Test
    public void bidOutsideBoundsIsRefused() {
        ActivityController<BiddingActivity> screen = Robolectric.buildActivity(BiddingActivity.class);
        Dialog dialog = openBid(screen);
        int toasts = ShadowToast.shownToastCount();
        ((EditText) dialog.findViewById(R.id.bidEt)).setText("500");
        dialog.findViewById(R.id.biddingDialogSave).performClick();
        dialog.findViewById(R.id.lowBidButton).performClick();
        ((EditText) dialog.findViewById(R.id.bidEt)).setText("300");
        dialog.findViewById(R.id.biddingDialogSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
        assertEquals("0.0", ((TextView) dialog.findViewById(R.id.ownBidTv)).getText().toString());
        screen.pause().stop().destroy();
    }

    /** The help video screen opens with its player and skips on to the bidding screen. */
    @Test
    public void helpVideoOpens() {
        ActivityController<YoutubeActivity> video = Robolectric.buildActivity(YoutubeActivity.class).setup();
        assertNotNull(video.get().findViewById(R.id.youtube_player_view));
        video.get().findViewById(R.id.skipVideo).performClick();
        assertEquals(BiddingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(video.get().isFinishing());
        video.pause().stop().destroy();
    }
}
