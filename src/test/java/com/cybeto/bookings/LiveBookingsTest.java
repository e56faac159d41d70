package com.cybeto.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.BillingActivity;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Live bookings and accepted bookings, from the bookings screen the home screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LiveBookingsTest {

    private static final String DRIVER = "9000000001";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** A clean server and a phone that lets the app draw over other apps. */
    @Before
    public void setUp() {
        backend.reset();
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Logs in; the home screen opens the bookings screen, which shows its live list. */
    private ActivityController<LiveBookings> open(String phone, int rows) {
        Phone.home(phone);
        ActivityController<LiveBookings> live = Robolectric.buildActivity(LiveBookings.class, Phone.next(LiveBookings.class)).setup();
        list(live.get(), R.id.livebookings_rv, rows);
        // the lists ignore a second tap within a second; a phone has been up longer than that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return live;
    }

    /** Waits for the list to hold the given number of rows. */
    private RecyclerView list(LiveBookings live, int id, int rows) {
        TestSupport.waitUntil("a list of " + rows, () -> {
            RecyclerView l = live.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() == rows;
        });
        return live.findViewById(id);
    }

    /** Leaves the screen and comes back: the accepted list loads again, in a new adapter. */
    private RecyclerView reload(ActivityController<LiveBookings> controller) {
        RecyclerView.Adapter<?> old = ((RecyclerView) controller.get().findViewById(R.id.acceptedBookings_rv)).getAdapter();
        controller.pause().resume();
        TestSupport.waitUntil("the list again", () -> ((RecyclerView) controller.get().findViewById(R.id.acceptedBookings_rv)).getAdapter() != old);
        return controller.get().findViewById(R.id.acceptedBookings_rv);
    }

    /** Lays the list out in a phone-sized frame and returns a view of one row. */
    private View row(RecyclerView list, int pos, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Taps accept on a row of the live list (of the given length) and confirms. */
    private void accept(LiveBookings live, int rows, int pos) {
        Phone.tap(row(list(live, R.id.livebookings_rv, rows), pos, R.id.accept_btn));
        Phone.dialogView(R.id.btn_yes_pen).performClick();
    }

    /** A customer's open booking in the driver's cab category, picked up in the given minutes. */
    private Store.Booking book(int minutes) {
        String time = Store.format(System.currentTimeMillis() + minutes * 60_000L, Store.DATE_TIME);
        String id = backend.book(DRIVER, "live", "Hawa Mahal", "Amer Fort", time, "Local", "Local",
                "26.9239,75.8267", "26.9855,75.8513").get("BookingID");
        return backend.store.booking(id);
    }

    /** A driver accepts an open booking from the live list; it shows in the accepted tab. */
    @Test
    public void acceptedLiveBookingShowsInAcceptedTab() {
        LiveBookings live = open(DRIVER, 2).get();
        accept(live, 2, 0);
        TestSupport.waitUntil("the accepted tab", () -> live.viewPager.getCurrentItem() == 1);
        RecyclerView accepted = list(live, R.id.acceptedBookings_rv, 1);
        assertEquals("Jaipur Airport", ((TextView) row(accepted, 0, R.id.from_location_accept)).getText().toString());
        Store.Booking b = backend.store.bookings.get(0);
        assertEquals("ACCEPTED", b.status);
        assertEquals("RJ14TA1001", b.cab);
    }

    /** The customer's start code starts the ride; after pickup the meter closes the bill. */
    @Test
    public void acceptedBookingStartedWithCodeAndBilled() {
        Store.Booking b = book(20);
        ActivityController<LiveBookings> controller = open(DRIVER, 3);
        LiveBookings live = controller.get();
        accept(live, 3, 0);
        RecyclerView accepted = list(live, R.id.acceptedBookings_rv, 1);
        Phone.tap(row(accepted, 0, R.id.startride_btn));
        ((EditText) Phone.dialogView(R.id.et_passcode)).setText(b.otp);
        Phone.dialogView(R.id.btnsave).performClick();
        Phone.dialogView(R.id.btnok).performClick();
        assertEquals("STARTED", b.status);
        // the started ride's row offers the bill instead of another start
        assertFalse(row(accepted, 0, R.id.startride_btn).isShown());
        assertTrue(row(accepted, 0, R.id.start_btn_accepted_booking).isShown());

        synchronized (backend.store) {
            b.pickup = System.currentTimeMillis() - 60_000; // the pickup time has passed
        }
        accepted = reload(controller);
        assertFalse(row(accepted, 0, R.id.startride_btn).isShown());
        Phone.tap(row(accepted, 0, R.id.start_btn_accepted_booking));
        ((EditText) Phone.dialogView(R.id.etMeterReading)).setText("25");
        Phone.dialogView(R.id.btnSave).performClick();
        TestSupport.waitUntil("the bill", () -> shadowOf(app).peekNextStartedActivity() != null);
        BillingActivity bill = Robolectric.buildActivity(BillingActivity.class, Phone.next(BillingActivity.class)).setup().get();
        bill.findViewById(R.id.bill_confirmBtn).performClick();
        TestSupport.waitUntil("the bill closed", () -> "BILLED".equals(b.status));
        assertEquals("25.0", b.bill.get("ElapsedDistance").getAsString());
    }

    /** A vendor assigns one of its cabs to an open booking, then moves it to its other cab. */
    @Test
    public void vendorAssignsCabThenReplacesDriver() {
        synchronized (backend.store) {
            backend.store.cab("RJ14TB2002").driverPhone = "9000000003"; // the vendor's second cab has a driver
        }
        String time = Store.format(System.currentTimeMillis() + 70 * 60_000L, Store.DATE_TIME);
        Store.Booking b = backend.store.booking(backend.book("9000000004", "live", "Bapu Bazar", "Jal Mahal", time,
                "Local", "Local", "", "").get("BookingID"));
        LiveBookings live = open("9000000002", 3).get();
        Phone.tap(row(list(live, R.id.livebookings_rv, 3), 0, R.id.assign_btn));
        Button cab = (Button) Phone.dialogView(R.id.acceptbtn);
        assertEquals("RJ14TB2001", cab.getText().toString());
        cab.performClick();
        Phone.dialogView(R.id.btn_yes_pen).performClick();
        RecyclerView accepted = list(live, R.id.acceptedBookings_rv, 1);
        assertEquals("RJ14TB2001", b.cab);
        assertEquals("Bapu Bazar", ((TextView) row(accepted, 0, R.id.from_location_accept)).getText().toString());

        TextView replace = (TextView) row(accepted, 0, R.id.replace_btn_accepted_booking);
        assertEquals("Replace driver", replace.getText().toString());
        Phone.tap(replace); // the label's container takes the tap

        cab = (Button) Phone.dialogView(R.id.acceptbtn);
        assertEquals("RJ14TB2002", cab.getText().toString());
        cab.performClick();
        TestSupport.waitUntil("the new cab", () -> "RJ14TB2002".equals(b.cab));
        assertEquals("9000000003", b.driverPhone);
    }

    /** Push 2: the customer's cancel takes the booking off the accepted tab. */
    @Test
    public void customerCancelEmptiesAcceptedTab() {
        LiveBookings live = open(DRIVER, 2).get();
        accept(live, 2, 0);
        list(live, R.id.acceptedBookings_rv, 1);
        backend.cancelByCustomer(backend.store.bookings.get(0).id);
        Phone.push(DRIVER);
        TestSupport.waitUntil("the empty tab", () -> live.findViewById(R.id.tv_data_na_accept).getVisibility() == View.VISIBLE);
    }

    /** A ride cannot start while its pickup is more than 30 minutes away. */
    @Test
    public void earlyStartRefused() {
        Store.Booking b = book(130);
        LiveBookings live = open(DRIVER, 3).get();
        accept(live, 3, 0);
        Phone.tap(row(list(live, R.id.acceptedBookings_rv, 1), 0, R.id.startride_btn));
        assertEquals(app.getString(R.string.cannotStartBookingBeforeTime),
                ((TextView) Phone.dialogView(R.id.tv_total_amount_static_from)).getText().toString());
        assertEquals("ACCEPTED", b.status);
    }

    /** A wrong start code is refused and the ride does not start; the customer can get a new code. */
    @Test
    public void wrongStartCodeRefused() {
        Store.Booking b = book(20);
        LiveBookings live = open(DRIVER, 3).get();
        accept(live, 3, 0);
        Phone.tap(row(list(live, R.id.acceptedBookings_rv, 1), 0, R.id.startride_btn));
        ((EditText) Phone.dialogView(R.id.et_passcode)).setText(b.otp.equals("1234") ? "4321" : "1234");
        Phone.dialogView(R.id.btnsave).performClick();
        TestSupport.waitUntil("the refusal", () -> "otp verification failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Phone.dialogView(R.id.et_passcode).isShown());
        assertEquals("ACCEPTED", b.status);

        assertFalse(Phone.dialogView(R.id.tvResend).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100)); // then a new code may be sent
        assertTrue(Phone.dialogView(R.id.tvResend).isShown());
        Phone.dialogView(R.id.tvResend).performClick();
        TestSupport.waitUntil("the new code", () -> "otp has been successfully send to customer".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Cancelling after the free minutes costs the penalty the server names, from the wallet. */
    @Test
    public void cancelWithPenaltyChargesWallet() {
        ActivityController<LiveBookings> controller = open(DRIVER, 2);
        LiveBookings live = controller.get();
        accept(live, 2, 0);
        list(live, R.id.acceptedBookings_rv, 1);
        Store.Booking b = backend.store.bookings.get(0);
        synchronized (backend.store) {
            b.acceptedAt -= 200_000; // the free minutes after accepting have passed
        }
        Phone.tap(row(reload(controller), 0, R.id.cancel_btn_accepted_booking));
        TextView message = (TextView) Phone.dialogView(R.id.tv_penalty_msg);
        assertTrue(message.getText().toString().contains("₹42 "));
        Phone.dialogView(R.id.btn_yes_pen).performClick();
        TestSupport.waitUntil("the cancel", () -> "OPEN".equals(b.status));
        assertEquals(1458, backend.store.driver(DRIVER).wallet, 0.001);
    }

    /** A penalty cancel the server refuses, the customer having cancelled meanwhile, is not told as done. */
    @Test
    public void refusedPenaltyCancelIsTold() {
        ActivityController<LiveBookings> controller = open(DRIVER, 2);
        accept(controller.get(), 2, 0);
        list(controller.get(), R.id.acceptedBookings_rv, 1);
        cancelRefused(controller, backend.store.bookings.get(0));
        assertEquals(1500, backend.store.driver(DRIVER).wallet, 0.001);
    }

    /** The same refusal, on a booking a vendor assigned to one of its cabs. */
    @Test
    public void refusedVendorPenaltyCancelIsTold() {
        String time = Store.format(System.currentTimeMillis() + 70 * 60_000L, Store.DATE_TIME);
        Store.Booking b = backend.store.booking(backend.book("9000000004", "live", "Bapu Bazar", "Jal Mahal", time,
                "Local", "Local", "", "").get("BookingID"));
        ActivityController<LiveBookings> controller = open("9000000002", 3);
        Phone.tap(row(list(controller.get(), R.id.livebookings_rv, 3), 0, R.id.assign_btn));
        Phone.dialogView(R.id.acceptbtn).performClick();
        Phone.dialogView(R.id.btn_yes_pen).performClick();
        list(controller.get(), R.id.acceptedBookings_rv, 1);
        cancelRefused(controller, b);
    }

    /**
     * After the free minutes, the accepted booking's cancel is confirmed at its penalty while the
     * customer cancels it meanwhile: the refusal is told.
     */
    private void cancelRefused(ActivityController<LiveBookings> controller, Store.Booking b) {
        synchronized (backend.store) {
            b.acceptedAt -= 200_000; // the free minutes after accepting have passed
        }
        Phone.tap(row(reload(controller), 0, R.id.cancel_btn_accepted_booking));
        Phone.dialogView(R.id.tv_penalty_msg);
        backend.cancelByCustomer(b.id);
        Phone.dialogView(R.id.btn_yes_pen).performClick();
        TestSupport.waitUntil("the refusal", () -> "Please Try Again Later".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Cancelling within the free minutes costs nothing and gives the booking back to the market. */
    @Test
    public void cancelWithinFreeMinutesCostsNothing() {
        LiveBookings live = open(DRIVER, 2).get();
        accept(live, 2, 0);
        Phone.tap(row(list(live, R.id.acceptedBookings_rv, 1), 0, R.id.cancel_btn_accepted_booking));
        Phone.dialogView(R.id.btn_yes_pen).performClick();
        TestSupport.waitUntil("the cancel", () -> "Cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("OPEN", backend.store.bookings.get(0).status);
        assertEquals(1500, backend.store.driver(DRIVER).wallet, 0.001);
    }

    /** The list refreshes every 30 s: further pages are added, then it starts again from the first. */
    @Test
    public void listPagesAndRefreshes() {
        for (int i = 0; i < 11; i++) {
            book(60 + i);
        }
        LiveBookings live = open(DRIVER, 10).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        RecyclerView list = list(live, R.id.livebookings_rv, 13);
        list.scrollToPosition(12);
        row(list, 12, R.id.accept_btn); // the added rows lay out
        backend.book(DRIVER, "live", "Sanganer", "Chomu", "", "Local", "Local", "", "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        list(live, R.id.livebookings_rv, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        list(live, R.id.livebookings_rv, 14);
    }

    /** Status 52: a wallet below the minimum offers a recharge of the difference. */
    @Test
    public void lowWalletOffersRecharge() {
        synchronized (backend.store) {
            backend.store.tx("D:" + DRIVER, -1200, "test spend", "", "");
        }
        LiveBookings live = open(DRIVER, 2).get();
        accept(live, 2, 0);
        Phone.dialogView(R.id.tv_msg_recharge);
        Phone.dialogView(R.id.btn_yes_pen).performClick();
        Intent checkout = Phone.next(PayUCheckoutActivity.class);
        assertEquals("200", checkout.getStringExtra("recharge_amt"));
        assertEquals("OPEN", backend.store.bookings.get(0).status);
    }

    /** Status 53: a driver holding the booking limit is told the limit. */
    @Test
    public void bookingLimitRefusesAnother() {
        backend.store.settings.bookingLimit = 1;
        book(120);
        LiveBookings live = open(DRIVER, 3).get();
        accept(live, 3, 0);
        TestSupport.waitUntil("the accepted tab", () -> live.viewPager.getCurrentItem() == 1);
        live.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        accept(live, 2, 0);
        TextView message = (TextView) Phone.dialogView(R.id.tv_msg);
        assertTrue(message.getText().toString().contains(" 1 "));
        assertEquals("OPEN", backend.store.bookings.get(0).status);
    }

    /** Status 55: a booking for another cab category cannot be taken. */
    @Test
    public void otherCategoryRefused() {
        LiveBookings live = open(DRIVER, 2).get();
        Phone.tap(row(list(live, R.id.livebookings_rv, 2), 1, R.id.accept_btn));
        assertEquals(app.getString(R.string.booking_notaccept), ((TextView) Phone.dialogView(R.id.tv_msg)).getText().toString());
    }

    /** Statuses 63 and 69: a blocked cab, then an app older than the server's version, cannot take a booking. */
    @Test
    public void blockedCabAndOldAppRefused() {
        synchronized (backend.store) {
            backend.store.cab("RJ14TA1001").blocked = true;
            backend.store.settings.versionCode = 2; // the app sends version 1 with the live list
        }
        LiveBookings live = open(DRIVER, 2).get();
        accept(live, 2, 0);
        assertEquals("This cab is blocked. Please contact the office.", ((TextView) Phone.dialogView(R.id.tv_msg)).getText().toString());
        Phone.dialogView(R.id.ok_button).performClick();
        synchronized (backend.store) {
            backend.store.cab("RJ14TA1001").blocked = false;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        accept(live, 2, 0);
        assertEquals("Please update the app to accept bookings.", ((TextView) Phone.dialogView(R.id.tv_msg)).getText().toString());
        Phone.dialogView(R.id.ok_button).performClick();
        assertEquals("OPEN", backend.store.bookings.get(0).status);
    }
}
