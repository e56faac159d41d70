/*
 * Drives the vendor's fleet screens against the in-process Backend. Each test starts from a reset
 * store with the seeded vendor logged in through the login screen. It then opens a screen from the
 * drawer (or the tile home), fills in and taps its views, and checks both the UI and the store.
 * Helpers are used in a fixed order: menu clears queued starts so TestSupport.open picks up the
 * new screen, message and alert read whatever dialog is latest, and accepted plants bookings
 * directly in the store. Every read or write of backend.store here happens inside synchronized
 * (backend.store).
 */
package com.cybeto.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.AddCabActivity;
import com.cybeto.Activity.AddNewDriverActivity;
import com.cybeto.Activity.AllCabActivity;
import com.cybeto.Activity.AllCabBookingActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.HomieActivity;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.RegistrationActivity;
import com.cybeto.Activity.UpdateDriverActivity;
import com.cybeto.Activity.VendorBookingHistoryActivity;
import com.cybeto.Activity.VendorWalletActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.UploadDriverDocs;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.registermodule.AddCabDocumentFragment;
import com.cybeto.registermodule.AddCabFragment;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.MyPreferences;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** Vendor fleet, vendor wallet and vendor booking history, from the vendor's home screen. */
@RunWith(RobolectricTestRunner.class)
public class FleetTest {

    /**
     * The seeded vendor's login number; the store checks below expect this vendor's id to be
     * "501".
     */
    private static final String VENDOR = "9000000002";
    /** The seeded vendor's driver (on cab RJ14TB2001). */
    private static final String DRIVER = "9000000004";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setUp resets its store before each test, so what one test writes does not carry over to the
     * next.
     */
    private final Backend backend = Backend.start();
    private DrawerActivity home;

    /** A clean server; the vendor logs in through the login screen and lands on the home screen. */
    @Before
    public void setUp() {
        backend.reset();
        // The overlay check and the camera and image-reading permissions are granted before the
        // login, so no screen in these tests stops at a permission request.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The login starts the home screen rather than opening it. The test therefore waits for
        // that start to be queued and builds DrawerActivity from that very Intent, keeping its
        // extras.
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), VENDOR, null);
        TestSupport.waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        home = Robolectric.buildActivity(DrawerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Picks a drawer entry of the vendor menu and opens the screen it starts. */
    private <T extends Activity> T menu(int item, Class<T> cls) {
        // Drops activity starts queued so far (the login's, or an earlier menu pick's), so
        // TestSupport.open sees the start this pick makes.
        shadowOf(app).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return TestSupport.open(cls);
    }

    /** Waits for the screen's one-button message dialog to show and returns its text. */
    private String message() {
        // Requires tv_penalty_msg as well as a showing dialog, so an unrelated dialog that happens
        // to be latest is not read as the message.
        TestSupport.waitUntil("the message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_penalty_msg) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_penalty_msg)).getText().toString();
    }

    /** The latest (Material) alert dialog on screen. */
    private static androidx.appcompat.app.AlertDialog alert() {
        // Throws ClassCastException if the latest dialog is not an AppCompat AlertDialog.
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A vendor adds a new driver (OTP, details, licence documents) and attaches its free cab. */
    @Test
    public void vendorAddsDriverAndAttachesFreeCab() throws Exception {
        // A number that is not seeded as a driver; the store check at the end finds the new driver
        // under it.
        String phone = "9000000009";
        AddNewDriverActivity add = menu(R.id.add_new_driver, AddNewDriverActivity.class);
        ((EditText) add.findViewById(R.id.et_driver_phn)).setText(phone);
        add.findViewById(R.id.btn_submit).performClick();
        TestSupport.enterOtp(add, phone);

        RegistrationActivity reg = TestSupport.open(RegistrationActivity.class);
        // The registration form is filled only once the city spinner has its adapter, which
        // arrives asynchronously.
        TestSupport.waitUntil("the cities", () -> ((android.widget.Spinner) reg.findViewById(R.id.spinner)).getAdapter() != null);
        ((EditText) reg.findViewById(R.id.driver_name)).setText("Naresh Gupta");
        ((EditText) reg.findViewById(R.id.driver_dl_num)).setText("RJ1420200001111");
        ((EditText) reg.findViewById(R.id.driver_dl_expiry)).setText("2031/05/20");
        reg.findViewById(R.id.submit_button_registration).performClick();

        UploadDriverDocs docs = TestSupport.open(UploadDriverDocs.class);
        RecyclerView list = docs.findViewById(R.id.add_docs_recycler);
        // Each of the three document rows goes through the same cycle: the tick is hidden, the
        // upload icon is tapped and a photo picked, the send button appears and is tapped, and the
        // test waits for the tick once the upload returns.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, TestSupport.row(list, i, R.id.checkImage).getVisibility());
            TestSupport.row(list, i, R.id.upload_image).performClick();
            TestSupport.pickPhoto(docs);
            assertEquals(View.VISIBLE, TestSupport.row(list, i, R.id.send_image).getVisibility());
            TestSupport.row(list, i, R.id.send_image).performClick();
            // Copied into an effectively final local, because the waitUntil lambda cannot capture
            // the changing loop index.
            int pos = i;
            TestSupport.waitUntil("document " + i, () -> TestSupport.row(list, pos, R.id.checkImage).getVisibility() == View.VISIBLE);
        }
        docs.findViewById(R.id.submit_button_upload).performClick();

        // The free-cab dialog is recognised by its vtbl container; its first child is expected to
        // be the vendor's cab without a driver, RJ14TB2002.
        TestSupport.waitUntil("the free cabs", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.vtbl) != null);
        Dialog cabs = ShadowDialog.getLatestDialog();
        View free = ((android.view.ViewGroup) cabs.findViewById(R.id.vtbl)).getChildAt(0);
        assertEquals("RJ14TB2002", ((TextView) free.findViewById(R.id.cabname)).getText().toString());
        free.findViewById(R.id.fulllinear).performClick();
        cabs.findViewById(R.id.submitbtn).performClick();
        // Two alerts follow the cab submit: a confirmation, then one whose message starts with
        // "Thanks". The positive button of each is pressed in turn, and the documents screen is
        // then expected to finish.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the thanks", () -> alert().isShowing()
                && ((TextView) alert().findViewById(android.R.id.message)).getText().toString().startsWith("Thanks"));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the documents screen to close", docs::isFinishing);

        // Checks the store as the server left it: the name, the verified documents, vendor id 501,
        // and the free cab now carrying the new driver's phone.
        synchronized (backend.store) {
            Store.Driver d = backend.store.driver(phone);
            assertEquals("Naresh Gupta", d.name);
            assertTrue(d.docsVerified);
            assertEquals("501", d.vendorId);
            assertEquals(phone, backend.store.cab("RJ14TB2002").driverPhone);
        }
        // Adding the driver went through an OTP for another number, yet the saved phone number is
        // still the vendor's.
        assertEquals(VENDOR, MyPreferences.getData(app, "phoneno"));
    }

    /** The vendor moves its driver to the vendor's free cab (OTP from the driver's phone). */
    @Test
    public void vendorReassignsDriver() {
        // The driver's phone goes into the et_cab_number field, and the OTP is then entered for
        // that phone.
        UpdateDriverActivity upd = menu(R.id.update_driver, UpdateDriverActivity.class);
        ((EditText) upd.findViewById(R.id.et_cab_number)).setText(DRIVER);
        upd.findViewById(R.id.btn_update_number).performClick();
        TestSupport.enterOtp(upd, DRIVER);
        TestSupport.waitUntil("the vendor's cabs", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.vtbl) != null);
        Dialog cabs = ShadowDialog.getLatestDialog();
        android.view.ViewGroup group = cabs.findViewById(R.id.vtbl);
        // The cab rows are plain TextViews; the one reading RJ14TB2002 is clicked to pick it as
        // the target cab.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((TextView) group.getChildAt(i)).getText().toString().equals("RJ14TB2002")) group.getChildAt(i).performClick();
        }
        cabs.findViewById(R.id.submit).performClick();
        assertEquals("ड्राइवर Suresh Meena सफलतापूर्वक अपडेट किया गया हैं|", message());
        // After the move, the target cab holds the driver and the old cab RJ14TB2001 has an empty
        // driver phone.
        synchronized (backend.store) {
            assertEquals(DRIVER, backend.store.cab("RJ14TB2002").driverPhone);
            assertEquals("", backend.store.cab("RJ14TB2001").driverPhone);
        }
    }

    /** The vendor adds a cab: number, category, then its mandatory RC and insurance papers. */
    @Test
    public void vendorAddsCabWithDocuments() throws Exception {
        AddCabActivity add = menu(R.id.add_new_cab, AddCabActivity.class);
        ((EditText) add.findViewById(R.id.et_cab_number)).setText("RJ14TD4001");
        add.findViewById(R.id.btn_submit).performClick();
        AddCabFragment cab = TestSupport.open(AddCabFragment.class);
        assertEquals("RJ14TD4001", ((EditText) cab.findViewById(R.id.tv_cab_number)).getText().toString());
        android.widget.RadioGroup categories = cab.findViewById(R.id.radiogroup);
        // Categories are added to the radio group asynchronously; three are expected before any
        // pick.
        TestSupport.waitUntil("the categories", () -> categories.getChildCount() == 3);
        cab.findViewById(R.id.submit_button_upload).performClick(); // no category picked yet
        assertEquals("Please Select Cab Category", ShadowToast.getTextOfLatestToast());
        // Picks the third radio button (index 2); the store check below expects categoryId 3 for
        // it.
        categories.getChildAt(2).performClick();
        cab.findViewById(R.id.submit_button_upload).performClick();

        AddCabDocumentFragment docs = TestSupport.open(AddCabDocumentFragment.class);
        // Each document row holds its title, its upload icon and its tick, hidden until the upload.
        int[][] rows = {{R.id.doc_panel_rc, R.id.upload_image_rc, R.id.checkImage_rc},
                {R.id.doc_insurance, R.id.upload_image_insurance, R.id.checkImage_insurance}};
        // Each pass checks that the tick is hidden, taps the upload icon, picks a photo and waits
        // for the tick; ids[0] keeps the lookups inside that row.
        for (int[] ids : rows) {
            View row = docs.findViewById(ids[0]);
            View tick = row.findViewById(ids[2]);
            assertEquals(View.GONE, tick.getVisibility());
            row.findViewById(ids[1]).performClick();
            TestSupport.pickPhoto(docs);
            TestSupport.waitUntil("the upload", () -> tick.getVisibility() == View.VISIBLE);
        }
        docs.findViewById(R.id.submit_button_upload).performClick();
        // Checked without waiting: the screen is expected to be finishing as soon as the click
        // returns.
        assertTrue(docs.isFinishing());
        synchronized (backend.store) {
            Store.Cab c = backend.store.cab("RJ14TD4001");
            assertEquals("501", c.vendorId);
            assertEquals(3, c.categoryId);
            assertTrue(c.docs);
        }
    }

    /** Puts an accepted customer booking on a cab, as the customer app and the driver would. */
    private Store.Booking accepted(String cab) {
        synchronized (backend.store) {
            // backend.book appends the booking, so the last entry of bookings is the one just
            // made. It is then filled in by hand with the cab, that cab's driver and ACCEPTED
            // status, skipping the offer round.
            backend.book(cab, "offer", "Jaipur Airport", "Amer Fort", "", "Local", "Local", "", "");
            Store.Booking b = backend.store.bookings.get(backend.store.bookings.size() - 1);
            b.cab = cab;
            b.driverPhone = backend.store.cab(cab).driverPhone;
            b.status = "ACCEPTED";
            // Returns the live store object, so callers may change it later under the same lock,
            // as reassignRules does when it sets ENDED.
            return b;
        }
    }

    /** The fleet list shows each cab's state; a booked cab opens its bookings. */
    @Test
    public void fleetListAndCabBookings() {
        Store.Booking b = accepted("RJ14TB2001");
        AllCabActivity all = menu(R.id.all_cab, AllCabActivity.class);
        RecyclerView list = all.findViewById(R.id.allcabrecview);
        // The vendor has two cabs. RJ14TB2001, with the accepted booking, reads Booked, and
        // RJ14TB2002 reads No Driver. Of the two rows, img_close shows only on the one without a
        // driver.
        TestSupport.waitUntil("the fleet", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("RJ14TB2001", ((TextView) TestSupport.row(list, 0, R.id.cabno)).getText().toString());
        assertEquals("Booked", ((TextView) TestSupport.row(list, 0, R.id.message)).getText().toString());
        assertEquals("No Driver", ((TextView) TestSupport.row(list, 1, R.id.message)).getText().toString());
        assertEquals(View.GONE, TestSupport.row(list, 0, R.id.img_close).getVisibility());
        assertEquals(View.VISIBLE, TestSupport.row(list, 1, R.id.img_close).getVisibility());
        TestSupport.row(list, 0, R.id.mainlinear).performClick();

        AllCabBookingActivity bookings = TestSupport.open(AllCabBookingActivity.class);
        RecyclerView rows = bookings.findViewById(R.id.allcabrecview);
        // Exactly one booking belongs to the tapped cab: the one made by accepted, matched by id
        // and customer name.
        TestSupport.waitUntil("the bookings", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(b.id, ((TextView) TestSupport.row(rows, 0, R.id.booking_id)).getText().toString());
        assertEquals(b.customerName, ((TextView) TestSupport.row(rows, 0, R.id.CusName)).getText().toString());
    }

    /** Scrolls a screen's scroll view to its end, as the vendor's finger would, and lets the delayed page request go. */
    private void scrollToEnd(androidx.core.widget.NestedScrollView sv) {
        View root = sv.getRootView();
        // Lays the whole window out at 1080 by 1920 so the scroll view and its child have measured
        // heights, which the scroll offset below is computed from.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Scrolls to child height minus viewport height, the last position; for example, a 3000 px
        // child in an 1800 px view scrolls to 1200.
        sv.scrollTo(0, sv.getChildAt(0).getMeasuredHeight() - sv.getMeasuredHeight());
        // Advances the main looper three seconds so the page request the screen posts with a delay
        // at the end of the scroll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The vendor's wallet shows the balance and pages through the history. */
    @Test
    public void walletHistoryPages() {
        long records;
        synchronized (backend.store) {
            // Adds twelve wallet records under owner key V:501. records counts every record for
            // that owner, seeded ones included, and is the total page 2 must reach.
            for (int i = 1; i <= 12; i++) backend.store.tx("V:501", 100, "Commission refund " + i, "Shree Travels", "501");
            records = backend.store.txs.stream().filter(t -> t.owner.equals("V:501")).count();
        }
        VendorWalletActivity wallet = menu(R.id.nav_wallet, VendorWalletActivity.class);
        RecyclerView list = wallet.findViewById(R.id.wallet_history_list);
        // The first page holds 10 records, fewer than the total, so the end-of-scroll request has
        // to fetch the rest.
        TestSupport.waitUntil("page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // 3200.0 matches the seeded 2000 (the balance rechargeEndsUnpaid expects) plus twelve
        // credits of 100.
        assertEquals("3200.0", ((TextView) wallet.findViewById(R.id.available_balance)).getText().toString());
        scrollToEnd(wallet.findViewById(R.id.idNestedSV));
        TestSupport.waitUntil("page 2", () -> list.getAdapter().getItemCount() == records);
    }

    /** A top-up through the payment page ends unpaid: the failure dialog shows and the balance stays. */
    @Test
    public void rechargeEndsUnpaid() {
        VendorWalletActivity wallet = menu(R.id.nav_wallet, VendorWalletActivity.class);
        wallet.findViewById(R.id.btn_recharge).performClick();
        PayUCheckoutActivity pay = TestSupport.open(PayUCheckoutActivity.class);
        ((EditText) pay.findViewById(R.id.etAmount)).setText("500");
        // Lets two seconds of posted work on the payment screen run before the pay button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pay.findViewById(R.id.pay_now_button).performClick();
        // The unpaid end is recognised by the RechargeStatus fragment, and the store's wallet is
        // then checked to still be 2000.
        TestSupport.waitUntil("the failure", () -> pay.getSupportFragmentManager().findFragmentByTag("RechargeStatus") != null);
        synchronized (backend.store) {
            assertEquals(2000, backend.store.vendor("501").wallet, 0.001);
        }
    }

    /** The vendor's booking history lists the fleet's trips, page by page. */
    @Test
    public void vendorBookingHistoryPages() {
        // Twelve accepted trips on the vendor's cab: page one shows 10, and after the scroll the
        // list reaches all 12.
        for (int i = 0; i < 12; i++) accepted("RJ14TB2001");
        HomieActivity tiles = Robolectric.buildActivity(HomieActivity.class).setup().get();
        // HomieActivity is built directly; clearing the queue lets TestSupport.open find the
        // history screen its tile starts.
        shadowOf(app).clearNextStartedActivities();
        tiles.findViewById(R.id.Vendor_Bookings_History).performClick();
        VendorBookingHistoryActivity history = TestSupport.open(VendorBookingHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.idRVvBH);
        TestSupport.waitUntil("page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        scrollToEnd(history.findViewById(R.id.idNesStedSV));
        TestSupport.waitUntil("page 2", () -> list.getAdapter().getItemCount() == 12);
    }

    /** A number that is already a driver's is refused (80). */
    @Test
    public void existingDriverPhoneRefused() {
        AddNewDriverActivity add = menu(R.id.add_new_driver, AddNewDriverActivity.class);
        ((EditText) add.findViewById(R.id.et_driver_phn)).setText(DRIVER);
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("ड्राइवर का फोन पहले से मौजूद हैं|", message());
    }

    /** A cab number that is registered already is refused (81). */
    @Test
    public void existingCabRefused() {
        AddCabActivity add = menu(R.id.add_new_cab, AddCabActivity.class);
        ((EditText) add.findViewById(R.id.et_cab_number)).setText("RJ14TA1001");
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("कैब पहले से मौजूद है", message());
    }

    /** A driver who is not with a vendor cannot be moved (22), nor one whose bill is open (1). */
    @Test
    public void reassignRules() {
        UpdateDriverActivity upd = menu(R.id.update_driver, UpdateDriverActivity.class);
        ((EditText) upd.findViewById(R.id.et_cab_number)).setText("9000000001");
        upd.findViewById(R.id.btn_update_number).performClick();
        assertEquals("ड्राइवर वेंडर से ATTACH नहीं है |", message());
        // A booking on the driver's cab, set to ENDED, leaves that cab with a pending bill for the
        // second attempt.
        Store.Booking billPending = accepted("RJ14TB2001");
        synchronized (backend.store) {
            billPending.status = "ENDED";
        }
        // Closes the first message with its btn_no_pen button, so the next message() call reads
        // the new dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_pen).performClick();
        ((EditText) upd.findViewById(R.id.et_cab_number)).setText(DRIVER);
        upd.findViewById(R.id.btn_update_number).performClick();
        assertEquals("इस केब के बिल पेंडिंग हैं|", message());
    }
}
