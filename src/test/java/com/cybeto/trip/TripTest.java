package com.cybeto.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.BillingActivity;
import com.cybeto.Activity.BookingNotificationActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.HomieActivity;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.MapActivity;
import com.cybeto.Activity.StartJobScreen;
import com.cybeto.R;
import com.cybeto.RequestDb.ViewRequestData;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.TestSupport;
import com.cybeto.fcm.DriverFcmListenerService;
import com.cybeto.fcm.FCMTokenRegistrationService;
import com.cybeto.pointTopoint.MyService;
import com.cybeto.pointTopoint.PointToPointBookingNotificationActivity;
import com.cybeto.pointTopoint.PointToPointStartJobScreen;
import com.cybeto.pointTopoint.helper.SnapToRoadDataParser;
import com.cybeto.pointTopoint.wayModel.SnappedPoint;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Booking offers pushed to the driver, trips run to a submitted bill, server pushes. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    private static final String DRIVER = "9000000001";
    private static final String CAB = "RJ14TA1001";
    private static final double LAT = 26.9239, LNG = 75.8267;
    /** About 1 km of latitude. */
    private static final double KM = 0.009;

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();
    private LocationManager gps;
    private DriverFcmListenerService fcm;
    private ServiceController<UpdateLocationService> tracking;

    /** A driver logged in on a phone with Play services and GPS on; a fresh process for the offer flag. */
    @Before
    public void setUp() {
        backend.reset();
        AppConstants.isBeingNotified = false;
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.installPlayServices(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps = app.getSystemService(LocationManager.class);
        shadowOf(gps).setLocationEnabled(true);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), DRIVER, null);
        TestSupport.waitUntil("the login", () -> MyPreferences.getBoolean(app, "key_isloggedin"));
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).clearStartedServices();
        fcm = Robolectric.buildService(DriverFcmListenerService.class).create().get();
    }

    /** Hands the pushes the server queued for the cab to the app, as Play services would. */
    private void deliverPushes() {
        for (Map<String, String> data : backend.takePushes(CAB)) {
            Bundle bundle = new Bundle();
            data.forEach(bundle::putString);
            fcm.onMessageReceived(new RemoteMessage(bundle));
        }
    }

    /** A customer books the driver's cab; returns the booking after its push reached the app. */
    private Store.Booking book(String plan, String pickupTime) {
        String id = backend.book(CAB, "offer", "Hawa Mahal", "Amer Fort", pickupTime, plan, plan,
                LAT + "," + LNG, (LAT + 12 * KM) + "," + LNG).get("BookingID");
        deliverPushes();
        return backend.store.booking(id);
    }

    /** Android opens the next screen the app started (which must be of this class). */
    private <T extends Activity> ActivityController<T> open(Class<T> screen) {
        TestSupport.waitUntil(screen.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Android runs the next service the app started (which must be of this class). */
    private <T extends Service> ServiceController<T> run(Class<T> service) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    /** The app restarted the tracking service: the old one is gone, the new one runs. */
    private void trackingRestarted() {
        if (tracking != null) tracking.destroy();
        tracking = run(UpdateLocationService.class);
    }

    /** A minute later the GPS reports a 5 m fix at this position. */
    private void gpsAt(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(1_700_000_000_000L + SystemClock.elapsedRealtime());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A minute later the GPS reports a 5 m fix at this position, which the app passes on to the server. */
    private void fix(double lat, double lng) {
        gpsAt(lat, lng);
        TestSupport.waitUntil("the server to have the fix", () -> {
            synchronized (backend.store) {
                double[] known = Store.latLng(backend.store.driver(DRIVER).lastLatLng);
                return Math.abs(known[0] - lat) < 1e-6 && Math.abs(known[1] - lng) < 1e-6
                        && ApiClient.httpClient().dispatcher().runningCallsCount() == 0;
            }
        });
    }

    /** The GPS keeps reporting this position until the condition holds. */
    private void stayAt(double lat, double lng, String what, Supplier<Boolean> until) {
        TestSupport.waitUntil(what, () -> {
            fix(lat, lng);
            return until.get();
        });
    }

    /** The map (the stand-in's record of what is drawn) in a screen's map fragment. */
    private static GoogleMap mapOf(FragmentActivity screen, int id) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(id)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The text a screen shows in a view. */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The offer is accepted and the trip started at the pickup: the running trip's map screen. */
    private ActivityController<MapActivity> acceptAndStart(Store.Booking booking) {
        BookingNotificationActivity offer = open(BookingNotificationActivity.class).get();
        assertEquals(booking.id, text(offer, R.id.tvBookingId));
        offer.findViewById(R.id.btnAccept).performClick();
        StartJobScreen start = open(StartJobScreen.class).get();
        assertTrue(offer.isFinishing());
        assertEquals("ACCEPTED", booking.status);
        trackingRestarted();
        start.findViewById(R.id.btnStartJob).performClick();
        stayAt(LAT, LNG, "the trip start", () -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<MapActivity> map = open(MapActivity.class);
        assertEquals("STARTED", booking.status);
        trackingRestarted();
        return map;
    }

    /**
     * A pushed offer is accepted, the trip is started, driven 12 km (the meter and the car
     * marker follow the GPS), ended with the meter reading, and its bill, which the server computed
     * from the path it was sent, is submitted; the server then fetches the recorded path.
     */
    @Test
    public void offerAcceptedDrivenAndBilled() {
        Store.Booking booking = book("Local", "");
        MapActivity map = acceptAndStart(booking).get();
        GoogleMap shown = mapOf(map, R.id.map);
        for (int km = 0; km <= 12; km++) {
            fix(LAT + km * KM, LNG);
        }
        double metres = Double.parseDouble(text(map, R.id.distanceCover).replace(" Kms", ""));
        assertEquals(12_000, metres, 100);
        assertEquals(LAT + 12 * KM, shown.getCameraPosition().target.latitude, 1e-9);

        map.findViewById(R.id.btnEndJob).performClick();
        stayAt(LAT + 12 * KM, LNG, "the meter dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etMeterReading) != null);
        Dialog meter = ShadowDialog.getLatestDialog();
        ((EditText) meter.findViewById(R.id.etMeterReading)).setText("12");
        meter.findViewById(R.id.btnSave).performClick();
        BillingActivity bill = open(BillingActivity.class).get();
        JsonObject computed = booking.bill;
        assertEquals(12.0, computed.get("ElapsedDistance").getAsDouble(), 0.2);
        assertEquals(computed.get("ElapsedDistance").getAsString(), text(bill, R.id.bill_totalDistance));
        assertTrue(text(bill, R.id.bill_tvTotalAmount).contains(computed.get("TotalAmount").getAsString()));

        bill.findViewById(R.id.bill_confirmBtn).performClick();
        open(HomieActivity.class);
        assertEquals("Bill Submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("BILLED", booking.status);
        double commission = Store.round(computed.get("TotalAmount").getAsDouble() / 10);
        assertEquals(1500 - commission, backend.store.driver(DRIVER).wallet, 0.01);

        backend.housekeeping(CAB, "3", booking.id);
        deliverPushes();
        TestSupport.waitUntil("the path upload", () -> backend.store.logs.stream().anyMatch(l -> l.startsWith("path " + booking.id + " ")));
    }

    /** The answer to an offer carries the position the GPS gave while the offer was shown. */
    @Test
    public void acceptedOfferSendsLocation() {
        Store.Booking booking = book("Local", "");
        BookingNotificationActivity offer = open(BookingNotificationActivity.class).get();
        gpsAt(LAT + KM, LNG);
        offer.findViewById(R.id.btnAccept).performClick();
        TestSupport.waitUntil("the accept", () -> "ACCEPTED".equals(booking.status));
        assertEquals((LAT + KM) + "," + LNG, backend.store.driver(DRIVER).lastLatLng);
    }

    /** Each booking request the phone received is listed in the request data screen. */
    @Test
    public void receivedRequestIsListed() {
        Store.Booking booking = book("Local", "");
        RecyclerView list = Robolectric.buildActivity(ViewRequestData.class).setup().get().findViewById(R.id.recyclerview);
        TextView row = (TextView) TestSupport.row(list, 0, android.R.id.text1);
        assertTrue(row.getText().toString().contains("\"BookingID\":\"" + booking.id + "\""));
    }

    /**
     * A declined offer goes back to the server and closes; back on the home screen the driver
     * gets the next offer, and one left unanswered closes when its countdown runs out.
     */
    @Test
    public void offerDeclinedThenTimedOut() {
        TestSupport.startWorkManager();
        ActivityController<DrawerActivity> home = Robolectric.buildActivity(DrawerActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        Store.Booking first = book("Local", "");
        home.pause();
        ActivityController<BookingNotificationActivity> offer = open(BookingNotificationActivity.class);
        offer.get().findViewById(R.id.btnDecline).performClick();
        TestSupport.waitUntil("the offer closing", () -> offer.get().isFinishing());
        assertTrue(first.declinedBy.contains(CAB));
        assertTrue(backend.store.offerEvents.stream().anyMatch(e -> e.bookingId.equals(first.id) && "2".equals(e.status)));
        offer.pause().stop().destroy();
        home.resume();

        Store.Booking second = book("Local", "");
        BookingNotificationActivity next = open(BookingNotificationActivity.class).get();
        assertEquals(second.id, text(next, R.id.tvBookingId));
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertTrue(next.isFinishing());
        assertEquals("OFFERED", second.status);
        assertEquals(CAB, second.offeredCab);
    }

    /**
     * A point-to-point offer with a pickup two minutes ahead is accepted; Android destroys the
     * closed offer screen (ending its countdown). Returns the trip screen.
     */
    private ActivityController<PointToPointStartJobScreen> acceptPointToPoint(Store.Booking[] booked) {
        booked[0] = book("Point To Point", Store.format(System.currentTimeMillis() + 120_000, Store.DATE_TIME));
        ActivityController<PointToPointBookingNotificationActivity> offer = open(PointToPointBookingNotificationActivity.class);
        offer.get().findViewById(R.id.p2p_notif_accept).performClick();
        ActivityController<PointToPointStartJobScreen> trip = open(PointToPointStartJobScreen.class);
        assertTrue(offer.get().isFinishing());
        offer.pause().stop().destroy();
        assertEquals("ACCEPTED", booked[0].status);
        return trip;
    }

    /**
     * A point-to-point offer is accepted; at the pickup a wrong start code is refused and the
     * customer's code starts the trip; the driven path is snapped and billed, with the part the
     * customer paid from the wallet shown on the bill.
     */
    @Test
    public void pointToPointTrip() {
        Store.Booking[] booked = new Store.Booking[1];
        ActivityController<PointToPointStartJobScreen> screen = acceptPointToPoint(booked);
        Store.Booking booking = booked[0];
        PointToPointStartJobScreen trip = screen.get();
        ServiceController<MyService> gpsService = run(MyService.class);
        fix(LAT + KM, LNG);
        TestSupport.waitUntil("the route to the pickup", () -> trip.routeCoordinates != null && trip.routeCoordinates.stream()
                .anyMatch(p -> Math.abs(p.latitude - LAT) < 1e-6));
        fix(LAT, LNG);

        trip.findViewById(R.id.startTrip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        typeCode(trip, booking.otp.equals("1111") ? "2222" : "1111");
        assertEquals("Invalid otp", ShadowToast.getTextOfLatestToast());
        assertEquals("ACCEPTED", booking.status);
        typeCode(trip, booking.otp);
        TestSupport.waitUntil("the trip start", () -> "STARTED".equals(booking.status)
                && MyPreferences.getBoolean(app, "job_started"));
        screen.pause().stop().restart().resume(); // the driver switches the screen off and on
        for (int km = 1; km <= 12; km++) {
            fix(LAT + km * KM, LNG);
        }
        assertEquals(12.0, Double.parseDouble(text(trip, R.id.journeyDistance)), 0.1);

        synchronized (backend.store) {
            booking.paidByWallet = 40;
        }
        trip.findViewById(R.id.endJourney).performClick();
        BillingActivity bill = open(BillingActivity.class).get();
        assertEquals(12.0, booking.bill.get("ElapsedDistance").getAsDouble(), 0.2);
        assertEquals("40.0", text(bill, R.id.bill_wallet));
        bill.findViewById(R.id.bill_confirmBtn).performClick();
        open(HomieActivity.class);
        assertEquals("BILLED", booking.status);
        gpsService.destroy();
    }

    /**
     * A driven path longer than one Roads page (100 points) is snapped page by page; the
     * pages' overlap is not counted twice, so the billed distance is the path's own.
     */
    @Test
    public void longPathSnapsToItsOwnLength() throws Exception {
        List<LatLng> path = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            path.add(new LatLng(LAT + i * KM / 10, LNG));
        }
        List<LatLng> snapped = new ArrayList<>();
        for (SnappedPoint point : SnapToRoadDataParser.snapToRoads1(app, path)) {
            snapped.add(new LatLng(point.getLocation().getLatitude(), point.getLocation().getLongitude()));
        }
        assertEquals(SnapToRoadDataParser.calculateDistance(path), SnapToRoadDataParser.calculateDistance(snapped), 1);
    }

    /** Types a start code into the point-to-point code dialog and presses verify. */
    private static void typeCode(FragmentActivity trip, String code) {
        Dialog dialog = ((DialogFragment) trip.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        int[] digits = {R.id.point2pointet1, R.id.point2pointet2, R.id.point2pointet3, R.id.point2pointet4};
        for (int i = 0; i < 4; i++) {
            ((EditText) dialog.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        dialog.findViewById(R.id.verifyP2POtpBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer cancels during the trip; the server's push closes the trip and goes home. */
    @Test
    public void serverCancelDuringTrip() {
        Store.Booking booking = book("Local", "");
        MapActivity map = acceptAndStart(booking).get();
        assertTrue(backend.cancelByCustomer(booking.id));
        deliverPushes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isFinishing());
        assertEquals(DrawerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyPreferences.getBoolean(app, "job_started"));
        assertEquals("", MyPreferences.getData(app, "notification_data"));
    }

    /** An offer reaches only a logged-in driver who is not already answering one. */
    @Test
    public void offerDroppedWhenBusyOrLoggedOut() {
        MyPreferences.saveBoolean(app, "booking_stuts", true);
        book("Local", "");
        MyPreferences.saveBoolean(app, "booking_stuts", false);
        MyPreferences.saveBoolean(app, "key_isloggedin", false);
        book("Local", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * On the start screen the driver gives the booking back (free driver); within the free
     * minutes no penalty is taken, the booking goes to the next driver and the app goes home.
     */
    @Test
    public void freeDriverGivesBookingBack() {
        Store.Booking booking = book("Local", "");
        open(BookingNotificationActivity.class).get().findViewById(R.id.btnAccept).performClick();
        StartJobScreen start = open(StartJobScreen.class).get();
        start.findViewById(R.id.freeDriver).performClick();
        TestSupport.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_pen) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_pen).performClick();
        open(DrawerActivity.class);
        assertEquals("OFFERED", booking.status);
        assertTrue(booking.declinedBy.contains(CAB));
        assertEquals(1500, backend.store.driver(DRIVER).wallet, 0.01);
        assertEquals("", MyPreferences.getData(app, "notification_data"));
    }

    /** A point-to-point booking cancelled by the driver with a reason before the start. */
    @Test
    public void pointToPointCancelledByDriver() {
        Store.Booking[] booked = new Store.Booking[1];
        PointToPointStartJobScreen trip = acceptPointToPoint(booked).get();
        trip.findViewById(R.id.cancelBookingP2P).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.confirmCancel).performClick();
        open(DrawerActivity.class);
        assertEquals("CANCELLED", booked[0].status);
        assertTrue(backend.store.offerEvents.stream().anyMatch(e -> e.bookingId.equals(booked[0].id) && "4".equals(e.status)));
    }

    /**
     * A point-to-point offer left unanswered counts once as no response, though the server
     * expires it at its offer time and the app reports it again when its clock has run out.
     */
    @Test
    public void unansweredPointToPointOfferCountsOnce() {
        synchronized (backend.store) {
            backend.store.settings.offerSeconds = 1;
        }
        Store.Booking booking = book("Point To Point", Store.format(System.currentTimeMillis() + 120_000, Store.DATE_TIME));
        PointToPointBookingNotificationActivity offer = open(PointToPointBookingNotificationActivity.class).get();
        synchronized (backend.store) { // the server holds the app's reports until the flag below is set
            TestSupport.waitUntil("the offer's clock", offer::isFinishing);
            MyPreferences.saveBoolean(app, "booking_stuts", true);
        }
        // the answer to the app's no-response report clears the flag again
        TestSupport.waitUntil("the no-response report", () -> !MyPreferences.getBoolean(app, "booking_stuts"));
        assertEquals(1, backend.store.offerEvents.stream().filter(e -> e.bookingId.equals(booking.id) && "3".equals(e.status)).count());
    }

    /** A point-to-point offer for tomorrow, at a clock time a minute earlier than now, is shown. */
    @Test
    public void pointToPointOfferForTomorrowShown() {
        book("Point To Point", Store.format(System.currentTimeMillis() + 86_340_000, Store.DATE_TIME));
        open(PointToPointBookingNotificationActivity.class);
    }

    /**
     * The offer's clock runs out while the driver's accept is on its way: the accept still
     * opens the trip, and the offer is not reported as unanswered.
     */
    @Test
    public void pointToPointAcceptedAsClockRunsOut() throws Exception {
        synchronized (backend.store) {
            backend.store.settings.offerSeconds = 1; // the clock the push gives the phone
        }
        Store.Booking booking = book("Point To Point", Store.format(System.currentTimeMillis() + 120_000, Store.DATE_TIME));
        PointToPointBookingNotificationActivity offer = open(PointToPointBookingNotificationActivity.class).get();
        synchronized (backend.store) { // the server takes the accept only after the phone's clock ran out
            offer.findViewById(R.id.p2p_notif_accept).performClick();
            Thread.sleep(2500);
            shadowOf(Looper.getMainLooper()).idle();
            backend.store.settings.offerSeconds = 30;
        }
        open(PointToPointStartJobScreen.class);
        assertEquals("ACCEPTED", booking.status);
        assertTrue(backend.store.offerEvents.stream().noneMatch(e -> e.bookingId.equals(booking.id) && "3".equals(e.status)));
    }

    /**
     * The server's other pushes: the event log is uploaded, new and cancelled open bookings
     * are announced with a notice that opens the live list, a new push token is registered, and a
     * detached cab logs the driver out to the login screen.
     */
    @Test
    public void housekeepingPushes() {
        Bundle unknown = new Bundle(); // a type this app version does not know is ignored
        unknown.putString("type", "99");
        fcm.onMessageReceived(new RemoteMessage(unknown));
        backend.housekeeping(CAB, "4", "1");
        String open = backend.book("", "live", "Jaipur Junction", "Ajmer", "", "Out Station", "", "", "").get("BookingID");
        backend.cancelByCustomer(open);
        deliverPushes();
        TestSupport.waitUntil("the log upload", () -> backend.store.logs.stream().anyMatch(l -> l.startsWith("eventlog ") && l.contains(CAB)));
        List<Notification> notices = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, notices.size());
        int cancelled = 0;
        for (Notification notice : notices) {
            Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
            assertEquals(LiveBookings.class.getName(), tap.getComponent().getClassName());
            cancelled += tap.getIntExtra("BookingCancel", 0);
        }
        assertEquals(1, cancelled);

        Robolectric.setupContentProvider(FirebaseInitProvider.class); // Android creates it at process start
        fcm.onNewToken("token-2");
        run(FCMTokenRegistrationService.class);
        TestSupport.waitUntil("the token", () -> "token-2".equals(backend.store.driver(DRIVER).fcm));

        backend.housekeeping(CAB, "006", "");
        deliverPushes();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
    }
}
