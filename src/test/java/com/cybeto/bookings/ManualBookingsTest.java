package com.cybeto.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.MapActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.manaualbooking.ManualBookingHistory;
import com.cybeto.manaualbooking.ManualBookingHistoryService;
import com.cybeto.manaualbooking.ManualBookingNotification;
import com.cybeto.manaualbooking.RideScheduleManualDialog;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.AppConstants;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Manual offers (push 50), scheduled-ride reminders (push 100/101) and the pending manual list. */
@RunWith(RobolectricTestRunner.class)
public class ManualBookingsTest {

    private static final String DRIVER = "9000000001";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** A clean server, a freshly started app (no offer on screen) that may draw over other apps. */
    @Before
    public void setUp() {
        backend.reset();
        AppConstants.isBeingNotified = false;
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** A customer's manual booking offered to the driver: the offer screen its push opens. */
    private ManualBookingNotification offer() {
        backend.book(DRIVER, "manual", "Civil Lines", "Sindhi Camp", "", "Local", "Local", "", "");
        Phone.push(DRIVER);
        return Robolectric.buildActivity(ManualBookingNotification.class, Phone.next(ManualBookingNotification.class)).setup().get();
    }

    /** The newest booking on the server. */
    private Store.Booking last() {
        return backend.store.bookings.get(backend.store.bookings.size() - 1);
    }

    /** The reminder screen a push of the given type opens for the booking. */
    private RideScheduleManualDialog remind(Store.Booking b, int type) {
        backend.remind(b.id, type);
        Phone.push(DRIVER);
        return Robolectric.buildActivity(RideScheduleManualDialog.class, Phone.next(RideScheduleManualDialog.class)).setup().get();
    }

    /** An accepted manual offer is listed as pending; the driver confirms going to the ride there. */
    @Test
    public void acceptedManualOfferShowsInPendingList() {
        DrawerActivity home = Phone.home(DRIVER);
        ManualBookingNotification offer = offer();
        offer.findViewById(R.id.p2p_notif_accept).performClick();
        TestSupport.waitUntil("the offer closed", offer::isFinishing);
        assertEquals("ACCEPTED", last().status);

        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_booking_history_manual, 0);
        ManualBookingHistory pending = Robolectric.buildActivity(ManualBookingHistory.class, Phone.next(ManualBookingHistory.class)).setup().get();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null
                && !service.getComponent().getClassName().equals(ManualBookingHistoryService.class.getName())) {
            continue; // the services the home screen started
        }
        Robolectric.buildService(ManualBookingHistoryService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = pending.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the pending list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Button confirm = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dailyreport);
        assertEquals("Confirm Ride", confirm.getText().toString());
        confirm.performClick();
        TestSupport.waitUntil("the confirmation", () -> confirm.getVisibility() == View.GONE);
        assertEquals("0", last().jobStatus);
    }

    /** Two hours before, the driver confirms; ten minutes before, the ride starts on the map. */
    @Test
    public void remindersConfirmThenStartRide() {
        Phone.home(DRIVER);
        offer().findViewById(R.id.p2p_notif_accept).performClick();
        TestSupport.waitUntil("the accept", () -> "ACCEPTED".equals(last().status));
        Store.Booking b = last();

        RideScheduleManualDialog twoHours = remind(b, 100);
        twoHours.findViewById(R.id.btn_confirm_ride).performClick();
        TestSupport.waitUntil("the confirmation", twoHours::isFinishing);
        assertEquals("0", b.jobStatus);

        RideScheduleManualDialog tenMinutes = remind(b, 101);
        assertEquals(View.GONE, tenMinutes.findViewById(R.id.btn_confirm_ride).getVisibility());
        tenMinutes.findViewById(R.id.btn_start).performClick();
        TestSupport.waitUntil("the map", () -> Phone.next(MapActivity.class) != null);
        assertEquals("STARTED", b.status);
    }

    /** A reminder to a driver whose wallet is below the minimum asks for a recharge instead. */
    @Test
    public void reminderInMaintenanceAsksForRecharge() {
        Phone.home(DRIVER);
        offer().findViewById(R.id.p2p_notif_accept).performClick();
        TestSupport.waitUntil("the accept", () -> "ACCEPTED".equals(last().status));
        synchronized (backend.store) {
            backend.store.tx("D:" + DRIVER, -1200, "test spend", "", "");
        }
        RideScheduleManualDialog reminder = remind(last(), 101);
        assertEquals(View.GONE, reminder.findViewById(R.id.btn_start).getVisibility());
        reminder.findViewById(R.id.btn_recharge).performClick();
        assertNotNull(Phone.next(PayUCheckoutActivity.class));
    }

    /** Transfer gives the offer back: the server offers it to the next free driver, not this cab. */
    @Test
    public void transferGivesOfferBack() {
        Phone.home(DRIVER);
        ManualBookingNotification offer = offer();
        offer.findViewById(R.id.p2p_notif_transfer).performClick();
        TestSupport.waitUntil("the offer closed", offer::isFinishing);
        assertTrue(last().declinedBy.contains("RJ14TA1001"));
        assertEquals("OFFERED", last().status);
    }

    /** An unanswered offer closes itself when its time is up and is reported as not answered. */
    @Test
    public void unansweredOfferTimesOut() {
        backend.store.settings.offerSeconds = 5; // the screen gets 4 s less
        Phone.home(DRIVER);
        ManualBookingNotification offer = offer();
        TestSupport.waitUntil("the time out", offer::isFinishing);
        TestSupport.waitUntil("the report", () -> last().declinedBy.contains("RJ14TA1001"));
        assertEquals("OFFERED", last().status);
    }
}
