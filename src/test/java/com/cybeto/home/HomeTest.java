/*
 * Exercises a logged-in user's home screens against the in-process Backend, with WorkManager
 * started for tests. Each test logs in through the login screen, then either builds DrawerActivity
 * from the Intent the login queued, or first changes the server or prefs and builds it afterwards.
 * Started activities and services are read from Robolectric's queues through next, which consumes
 * entries until the wanted class comes. Services such as the dashboard are created and started by
 * hand, since Robolectric only records service starts. Assertions cover what the screens show,
 * what they start or stop, the saved login flag and the server's own login state.
 */
package com.cybeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.AddCabActivity;
import com.cybeto.Activity.AddNewDriverActivity;
import com.cybeto.Activity.AllCabActivity;
import com.cybeto.Activity.BillingActivity;
import com.cybeto.Activity.BookingHistoryActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.EditProfileContactNum;
import com.cybeto.Activity.HomieActivity;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.MyNotificationActivity;
import com.cybeto.Activity.ReferAndEarnActivity;
import com.cybeto.Activity.SelfServiceActivity;
import com.cybeto.Activity.UpdateCabActivity;
import com.cybeto.Activity.UpdateCabDocumentActivity;
import com.cybeto.Activity.UpdateDriverActivity;
import com.cybeto.Activity.VendorBookingHistoryActivity;
import com.cybeto.Activity.VendorWalletActivity;
import com.cybeto.Activity.WalletActivity;
import com.cybeto.R;
import com.cybeto.RequestDb.ViewRequestData;
import com.cybeto.TestSupport;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.dashboardFragment.DriverReportFragment;
import com.cybeto.fragments.HomeScreenFragment;
import com.cybeto.manaualbooking.DashboardService;
import com.cybeto.manaualbooking.ManualBookingHistory;
import com.cybeto.pointTopoint.PointToPointStartJobScreen;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntConsumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Dashboard, duty switch, log out, drawer extras: the home screens of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The seeded driver number. The dashboard, duty and logout tests use it, and logInElsewhere
     * posts it with another device id.
     */
    private static final String DRIVER = "9000000001";
    private static final String VENDOR = "9000000002";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** A clean server and a phone that lets the app draw over other apps. */
    @Before
    public void setUp() {
        backend.reset();
        // Started before each test so screens that enqueue work find WorkManager already set up.
        TestSupport.startWorkManager();
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Logs in through the login screen; returns its start of the home screen. */
    private Intent logIn(String phone) {
        // Stops at the queued home-screen Intent without building DrawerActivity, so a test can
        // change the server or prefs before the home screen runs.
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, null);
        TestSupport.waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Logs in and opens the home screen. */
    private DrawerActivity home(String phone) {
        return Robolectric.buildActivity(DrawerActivity.class, logIn(phone)).setup().get();
    }

    /** Takes started activities (or services) until one of the class comes; null when none. */
    private Intent next(Class<?> cls, boolean service) {
        // Polls either the service queue or the activity queue. Each non-matching entry is
        // consumed, so a later call cannot see it again.
        for (Intent i; (i = service ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Plays the system running the dashboard service the home screen started. */
    private void runDashboardService() {
        Intent i = next(DashboardService.class, true);
        // Calls create, then startCommand with flags 0 and start id 1, as the system would. Tests
        // call this after changing the server, so the service sees that state.
        Robolectric.buildService(DashboardService.class, i).create().startCommand(0, 1);
    }

    /** The dashboard draws the server's counts; a tap on a slice lists its bookings. */
    @Test
    public void dashboardShowsServerCounts() {
        // Adds two offer events, with statuses "1" and "3", for the third seeded booking on the
        // driver's cab. With two events each slice holds half, so slices 0 and 3 read 50.
        synchronized (backend.store) {
            for (String status : new String[]{"1", "3"}) {
                Store.OfferEvent e = new Store.OfferEvent();
                e.bookingId = backend.store.bookings.get(2).id;
                e.cab = backend.store.driver(DRIVER).cab;
                e.status = status;
                e.time = System.currentTimeMillis();
                backend.store.offerEvents.add(e);
            }
        }
        DrawerActivity home = home(DRIVER);
        runDashboardService();
        PieChart pie = home.findViewById(R.id.piechart);
        // The width must also be non-zero, since the tap coordinates below are computed from it.
        TestSupport.waitUntil("the pie", () -> pie.getData() != null && pie.getWidth() > 0);
        assertEquals(50f, pie.getData().getDataSet().getYVals().get(0).getVal(), 0.01f);
        assertEquals(50f, pie.getData().getDataSet().getYVals().get(3).getVal(), 0.01f);
        assertEquals("4.5", ((TextView) home.findViewById(R.id.rating_value)).getText().toString());
        assertEquals("Total Earning - 0.0", ((TextView) home.findViewById(R.id.total_earning)).getText().toString());

        // Tap straight below the centre: the lower half is the first ("Completed") slice.
        float d = app.getResources().getDisplayMetrics().density;
        // r estimates the pie radius: the smaller of the width and the height minus 4 × 18 dp,
        // halved, less 4 dp. The tap at y = 4 dp + 1.5 r lies half a radius below the centre at 4
        // dp + r. With density 1 and a 300 by 400 chart, r = min(300, 328) / 2 − 4 = 146, the
        // centre is at y 150 and the tap at y 223.
        float r = Math.min(pie.getWidth(), pie.getHeight() - 4 * 18 * d) / 2 - 4 * d;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            pie.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, pie.getWidth() / 2f, 4 * d + 1.5f * r, 0));
        }
        // The slice tap opens DriverReportFragment under the empty tag; its list should hold the
        // one accepted booking.
        TestSupport.waitUntil("the report", () -> home.getSupportFragmentManager().findFragmentByTag("") instanceof DriverReportFragment);
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the accepted list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** Going on duty asks for background location, then starts tracking; off duty stops it; log out waits meanwhile. */
    @Test
    public void dutySwitchStartsAndStopsTracking() throws Exception {
        DrawerActivity home = home(DRIVER);
        SwitchCompat duty = home.findViewById(R.id.location_start_stop_button);
        duty.performClick();
        // The switch asks for ACCESS_BACKGROUND_LOCATION first. The test grants it on the shadow
        // application and then delivers the result by calling onRequestPermissionsResult itself,
        // since Robolectric only records permission requests.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.waitUntil("duty on", () -> MyPreferences.getBoolean(app, "LocationTrackingStarted"));
        // Duty on shows up both as the saved LocationTrackingStarted flag and as a queued start of
        // UpdateLocationService.
        assertNotNull(next(UpdateLocationService.class, true));

        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // While the driver is on duty, the logout item is refused with this toast.
        assertEquals("Please Stop The Working Button", ShadowToast.getTextOfLatestToast());

        Thread.sleep(500); // the switch ignores a second toggle within 500 ms
        duty.performClick();
        TestSupport.waitUntil("duty off", () -> !MyPreferences.getBoolean(app, "LocationTrackingStarted"));
        // Going off duty clears the flag and stops UpdateLocationService.
        assertEquals(UpdateLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The driver's number logs in on another phone. */
    private static void logInElsewhere() throws Exception {
        // Posts straight to the local backend's GetDriverProfile with a different DeviceID,
        // outside the app, as the other phone's login would.
        String body = "{\"Phone\":\"" + DRIVER + "\",\"DeviceID\":\"second-phone\"}";
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + Backend.PORT + "/GetDriverProfile")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }

    /** The same number logged in on another phone logs this one out. */
    @Test
    public void secondDeviceLogsFirstOut() throws Exception {
        Intent start = logIn(DRIVER);
        // The other login happens before DrawerActivity is created, so the home screen's device
        // check already sees another device.
        logInElsewhere();
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class, start).setup().get();
        TestSupport.waitUntil("AlreadyLoggedIn", () -> home.getSupportFragmentManager().findFragmentByTag("AlreadyLoggedIn") != null);
        // The home screen then shows AlreadyLoggedIn and clears the saved logged-in flag.
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
    }

    /** The home screen passed its device check; then the dashboard's reply ("logout": true) logs this phone out. */
    @Test
    public void dashboardLogoutFlagLogsOut() throws Exception {
        DrawerActivity home = home(DRIVER);
        // The device-check log line shows the check finished while this phone was still the
        // current device, so the logout that follows is traced to the dashboard's reply.
        TestSupport.waitUntil("the device check", () -> !ShadowLog.getLogsForTag("Device Response: ").isEmpty());
        logInElsewhere();
        runDashboardService();
        TestSupport.waitUntil("AlreadyLoggedIn", () -> home.getSupportFragmentManager().findFragmentByTag("AlreadyLoggedIn") != null);
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
    }

    /** An offer the driver leaves unanswered past its time counts as No Response on the dashboard. */
    @Test
    public void unansweredOfferCountsAsNoResponse() throws Exception {
        synchronized (backend.store) {
            // Offers expire after one second. The 1100 ms sleep below lets the new offer pass its
            // time unanswered before the dashboard is fetched, so its single event fills slice 3
            // at 100.
            backend.store.settings.offerSeconds = 1;
        }
        DrawerActivity home = home(DRIVER);
        backend.book(backend.store.driver(DRIVER).cab, "offer", "Hawa Mahal", "Amer Fort", "", "Local", "Local", "", "");
        Thread.sleep(1100);
        runDashboardService();
        PieChart pie = home.findViewById(R.id.piechart);
        TestSupport.waitUntil("the pie", () -> pie.getData() != null);
        assertEquals(100f, pie.getData().getDataSet().getYVals().get(3).getVal(), 0.01f);
    }

    /** A free driver logs out after a location fix and lands on the login screen. */
    @Test
    public void driverLogsOut() {
        DrawerActivity home = home(DRIVER);
        // Fine location is granted so the logout step can get a location fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.91);
        fix.setLongitude(75.78);
        // The fix is fed again on every poll, so a location request the logout makes at any point
        // during the wait still gets one. The wait ends once LoginActivity has been started.
        TestSupport.waitUntil("the login screen", () -> {
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            return next(LoginActivity.class, false) != null;
        });
        // Both the saved flag and the server's record must show the driver logged out.
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
        assertFalse(backend.store.driver(DRIVER).loggedIn);
    }

    /** A vendor logs out from the tile home and lands on the login screen. */
    @Test
    public void vendorLogsOut() {
        home(VENDOR);
        // Built directly, since this test taps the tile home's own log-out tile.
        HomieActivity tiles = Robolectric.buildActivity(HomieActivity.class).setup().get();
        tiles.findViewById(R.id.Log_out).performClick();
        TestSupport.waitUntil("the login screen", () -> next(LoginActivity.class, false) != null);
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
        assertFalse(backend.store.vendor(VENDOR).loggedIn);
    }

    /**
     * Taps each id in turn (pairs of id and expected screen: an activity class, or the address a
     * call or store intent carries) and checks what the activity starts.
     */
    private void assertOpens(Activity activity, IntConsumer tap, Object... idAndScreen) {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // The while above drains activities started earlier, so each tap's start is the next one
        // read. Arguments are taken two at a time: a Class is compared by name with the Intent's
        // component, and a string with the Intent's data (the tel: and store addresses) when the
        // Intent has no component.
        for (int k = 0; k < idAndScreen.length; k += 2) {
            tap.accept((Integer) idAndScreen[k]);
            Intent i = shadowOf(activity).getNextStartedActivity();
            Object screen = idAndScreen[k + 1];
            assertEquals(screen instanceof Class ? ((Class<?>) screen).getName() : screen,
                    i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString());
        }
    }

    /** Every drawer item and home tile opens the screen its case names. */
    @Test
    public void drawerAndTilesOpenTheirScreens() {
        DrawerActivity home = home(DRIVER);
        // Granted before the call entries are tapped; their Intents carry a tel: address, compared
        // by data string.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        String call = "tel:" + app.getString(R.string.company_contact_no);
        String store = "https://play.google.com/store/apps/details?id=com.cybeto";
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // For a driver these two drawer items are hidden, so they are left out of the tap list.
        assertFalse(menu.findItem(R.id.nav_booking_history).isVisible());
        assertFalse(menu.findItem(R.id.nav_notifications).isVisible());
        assertOpens(home, id -> menu.performIdentifierAction(id, 0),
                R.id.nav_wallet, WalletActivity.class, R.id.nav_booking_history_manual, ManualBookingHistory.class,
                R.id.nav_live_bookings, LiveBookings.class, R.id.nav_self_service, SelfServiceActivity.class,
                R.id.nav_update_cab, UpdateCabDocumentActivity.class, R.id.nav_Refer_A_Friend, ReferAndEarnActivity.class,
                R.id.add_new_driver, AddNewDriverActivity.class, R.id.add_new_cab, AddCabActivity.class,
                R.id.all_cab, AllCabActivity.class, R.id.update_driver, UpdateDriverActivity.class,
                R.id.view_data, ViewRequestData.class, R.id.change_cab, UpdateCabActivity.class,
                R.id.nav_call_cc, call, R.id.update_app, store);
        // About uses the platform fragment manager and update_docs the support one; each manager
        // is flushed with executePendingTransactions before its tag lookup.
        menu.performIdentifierAction(R.id.nav_about_app, 0);
        home.getFragmentManager().executePendingTransactions();
        assertNotNull(home.getFragmentManager().findFragmentByTag("VerInfo"));
        menu.performIdentifierAction(R.id.update_docs, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("update_expiry"));
        menu.performIdentifierAction(R.id.nav_home, 0);
        // Waits until the home item has put HomeScreenFragment back in the container.
        TestSupport.waitUntil("home", () -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeScreenFragment);

        HomieActivity tiles = Robolectric.buildActivity(HomieActivity.class).setup().get();
        assertOpens(tiles, id -> tiles.findViewById(id).performClick(),
                R.id.Accept_Bookings, LiveBookings.class, R.id.Wallet_History, WalletActivity.class,
                R.id.Bookings_History, BookingHistoryActivity.class, R.id.Vendor_Bookings_History, VendorBookingHistoryActivity.class,
                R.id.Notifications, MyNotificationActivity.class, R.id.referafriend, ReferAndEarnActivity.class,
                R.id.profile, EditProfileContactNum.class, R.id.Change_Cabs, UpdateCabActivity.class,
                R.id.Update_Drivers, UpdateDriverActivity.class, R.id.Add_new_Driver, AddNewDriverActivity.class,
                R.id.Add_new_Cab, AddCabActivity.class, R.id.AllCabs, AllCabActivity.class,
                R.id.Call_Customer_Care, call, R.id.Update_Apps, store);
    }

    /** A trip in progress is resumed from the prefs: billing first, else the start-job screen. */
    @Test
    public void resumesTripScreenFromPrefs() {
        Intent home = logIn(DRIVER);
        // billing_screen is set before the home screen is created, which is expected to send it on
        // to BillingActivity.
        MyPreferences.saveBoolean(app, "billing_screen", true);
        Robolectric.buildActivity(DrawerActivity.class, home).setup();
        assertNotNull(next(BillingActivity.class, false));

        // A saved trip with plan type Point To Point, plus check_startjob_screen, is expected to
        // lead to PointToPointStartJobScreen; next skips any other start queued on the way.
        JobRequestBean trip = new JobRequestBean();
        trip.setPlanType("Point To Point");
        MyPreferences.saveData(app, "notification_data", new Gson().toJson(trip));
        MyPreferences.saveBoolean(app, "check_startjob_screen", true);
        // Builds a second home screen from the same Intent, so it reads the prefs as they stand
        // now.
        Robolectric.buildActivity(DrawerActivity.class, home).setup();
        assertNotNull(next(PointToPointStartJobScreen.class, false));
    }
}
