/*
 * Drives the app's sign-up and account-change screens end to end under Robolectric against an
 * in-process Backend, checking both what the phone saved in MyPreferences and what the backend's
 * Store now holds. Every test starts from setUp's reset store and granted permissions, enters
 * through the login screen, and moves from screen to screen with TestSupport.open, waiting on
 * TestSupport.waitUntil wherever a server reply must arrive first. The private helpers are shared
 * steps: home logs in to the drawer, changeCab asks for a cab, uploadLicenceDocs and uploadInRow
 * send documents, and pickDate answers a date picker. Store records are read inside
 * synchronized(backend.store) where several fields must be checked together or changed as one.
 */
package com.cybeto.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.EditProfileContactNum;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.RegistrationActivity;
import com.cybeto.Activity.UpdateCabActivity;
import com.cybeto.Activity.UpdateCabDocumentActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.UploadDriverDocs;
import com.cybeto.registermodule.AddCabDocumentFragment;
import com.cybeto.registermodule.AddCabFragment;
import com.cybeto.registermodule.AddDriverWithVendor;
import com.cybeto.registermodule.AddDriverWithVendorDocFragment;
import com.cybeto.registermodule.AddVendorDocumentFragment;
import com.cybeto.registermodule.AddVendorFragment;
import com.cybeto.registermodule.RegisterChoiceFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Driver sign-up, vendor sign-up, phone and photo, licence expiry, change cab. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    /**
     * A seeded driver: home(DRIVER) goes straight to the drawer, and the cab tests expect this
     * driver to hold RJ14TA1001 at the start.
     */
    private static final String DRIVER = "9000000001";
    /**
     * A number the seeded store lacks, so logging in with it leads to the register choice screen
     * instead of home.
     */
    private static final String NEW = "9000000077";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for every test, so each test gets its own Backend.start()
     * result; setUp then resets its store.
     */
    private final Backend backend = Backend.start();

    /** A clean server; the phone has granted camera and photo access and started the app's process. */
    @Before
    public void setUp() {
        // Both sign-up tests register NEW, so the store has to be back at its seed before each
        // test or the second sign-up would find NEW already taken.
        backend.reset();
        // Reports overlay drawing as allowed, as on a phone where the user has granted it.
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.startWorkManager();
        // The phone creates the manifest's providers at process start; Robolectric on first use.
        app.getContentResolver().acquireContentProviderClient("com.cybeto.com.squareup.picasso").close();
        // Both image permissions are granted because which one the app asks for depends on the
        // emulated SDK level; either way the pick goes ahead without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Picks and sends the three mandatory licence documents of a driver document screen, then
     * submits: a row offers its upload arrow once a photo is picked, and shows its tick only after
     * the server has the document.
     */
    private void uploadLicenceDocs(Activity docs) throws Exception {
        // Only the first three rows are checked and filled: these are the mandatory licence
        // documents.
        RecyclerView list = docs.findViewById(R.id.add_docs_recycler);
        for (int i = 0; i < 3; i++) {
            // Before a photo is picked, the row shows neither the tick nor the send arrow.
            assertEquals(View.GONE, TestSupport.row(list, i, R.id.checkImage).getVisibility());
            assertEquals(View.GONE, TestSupport.row(list, i, R.id.send_image).getVisibility());
            // The upload icon starts the picker that TestSupport.pickPhoto then answers with a
            // photo.
            TestSupport.row(list, i, R.id.upload_image).performClick();
            TestSupport.pickPhoto(docs);
            // The send arrow appears only once a photo is held for this row.
            assertEquals(View.VISIBLE, TestSupport.row(list, i, R.id.send_image).getVisibility());
            TestSupport.row(list, i, R.id.send_image).performClick();
            // The lambda below needs an effectively final copy, because the loop changes i.
            int pos = i;
            // The tick shows only after the server confirms, so the next row waits until this
            // upload has finished.
            TestSupport.waitUntil("document " + i, () -> TestSupport.row(list, pos, R.id.checkImage).getVisibility() == View.VISIBLE);
        }
        // Submitted only after all three ticks, so the next screen opens with every document on
        // the server.
        docs.findViewById(R.id.submit_button_upload).performClick();
    }

    /**
     * Uploads one document of a cab or vendor document screen through the upload icon in the row
     * that carries its title; the row's tick is hidden until the server has the document.
     */
    static void uploadInRow(Activity screen, int rowId, int titleId, String title, int pickId, int tickId) throws Exception {
        // Row ids are reused across screens, for example doc_panel_rc is titled "PAN Card" on the
        // vendor screen but "RC (registration certificate) *" on the cab screen.
        View row = screen.findViewById(rowId);
        // Checking the title proves that the row id points at the intended document on this
        // screen.
        assertEquals(title, ((TextView) row.findViewById(titleId)).getText().toString());
        View tick = row.findViewById(tickId);
        assertEquals(View.GONE, tick.getVisibility());
        View pick = row.findViewById(pickId);
        // isShown also requires every ancestor to be visible, so a hidden row fails here rather
        // than at the click.
        assertTrue(pick.isShown());
        pick.performClick();
        TestSupport.pickPhoto(screen);
        // The tick view was found before the click, so the wait reads that same view.
        TestSupport.waitUntil(title + " uploaded", () -> tick.getVisibility() == View.VISIBLE);
    }

    /** Logs in through the login screen and opens the home screen it starts. */
    private DrawerActivity home(String phone) {
        // Without this, a line left from an earlier login in the same test could end that wait
        // before the new code is sent.
        ShadowLog.clear(); // logIn waits for this login's OTP log line
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, null);
        // The drawer is the screen the finished login started.
        return TestSupport.open(DrawerActivity.class);
    }

    /** Picks "change cab" in the drawer and asks for the cab number typed. */
    private UpdateCabActivity changeCab(DrawerActivity home, String cabNo) {
        // Drops intents started earlier, so the next started activity is the one the menu item
        // opens.
        shadowOf(app).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.change_cab, 0);
        UpdateCabActivity screen = TestSupport.open(UpdateCabActivity.class);
        ((EditText) screen.findViewById(R.id.et_cab_number)).setText(cabNo);
        // The tap either sends a code or is refused with a toast; the callers check which.
        screen.findViewById(R.id.btn_update_number).performClick();
        // Runs the main looper's tasks, including those delayed by up to two seconds, so work
        // posted after the tap is done before returning.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return screen;
    }

    /**
     * An unknown number signs up as a driver with licence, city, referral and documents; while they
     * are verified no cab can be entered, so the new driver logs in and attaches a cab with the code.
     */
    @Test
    public void driverSignsUpThenLogsIn() throws Exception {
        // NEW is unknown, so this login ends on the register choice screen instead of home.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.logIn(login, NEW, null);
        TestSupport.open(RegisterChoiceFragment.class).findViewById(R.id.rbtn_driver).performClick();

        RegistrationActivity reg = TestSupport.open(RegistrationActivity.class);
        // Fields are filled only after the city spinner has an adapter, which shows the cities
        // have loaded.
        TestSupport.waitUntil("the cities", () -> ((Spinner) reg.findViewById(R.id.spinner)).getAdapter() != null);
        ((EditText) reg.findViewById(R.id.driver_name)).setText("Naresh Gupta");
        ((EditText) reg.findViewById(R.id.driver_dl_num)).setText("RJ1420200001111");
        ((EditText) reg.findViewById(R.id.driver_dl_expiry)).setText("2031/05/20");
        ((EditText) reg.findViewById(R.id.referral_code)).setText("RAM201");
        reg.findViewById(R.id.submit_button_registration).performClick();

        // Registration leads on to the driver document screen.
        uploadLicenceDocs(TestSupport.open(UploadDriverDocs.class));
        // Documents are under verification: the cab is attached after the first login.
        UpdateCabActivity wait = TestSupport.open(UpdateCabActivity.class);
        // While the documents are unverified, the cab number field is gone and only the notice
        // below is shown.
        assertEquals(View.GONE, wait.findViewById(R.id.et_cab_number).getVisibility());
        TextView info = wait.findViewById(R.id.verification_under_process_info);
        assertTrue(info.isShown());
        assertTrue(info.getText().toString().startsWith("Your documents are under verification."));
        // Leaves this screen without a cab; the cab is attached after a real login below.
        wait.findViewById(R.id.img_back).performClick();

        // The newly registered driver logs in and asks for a free fleet cab.
        UpdateCabActivity cab = changeCab(home(NEW), "RJ14TB2002");
        TestSupport.enterOtp(cab, NEW);
        // The screen finishes itself only when the cab change succeeds.
        TestSupport.waitUntil("the cab attached", cab::isFinishing);
        // Attaching a cab clears the new-user flag.
        assertFalse(MyPreferences.getBoolean(app, "is_new_user"));
        assertEquals("RJ14TB2002", backend.store.driver(NEW).cab);
        // Reads the record under the store's lock, so no update made under that lock lands between
        // the four reads.
        synchronized (backend.store) {
            Store.Driver d = backend.store.driver(NEW);
            assertEquals("Naresh Gupta", d.name);
            // 2031/05/20 as typed, stored as dd/MM/yyyy.
            assertEquals("20/05/2031", d.dlExpiry);
            assertEquals("RAM201", d.referredBy);
            assertTrue(d.docsVerified);
        }
    }

    /** An unknown number signs up as a fleet owner: driver details and documents, vendor, vendor documents, cab. */
    @Test
    public void vendorSignsUpWithCab() throws Exception {
        // A second number for the vendor account; NEW becomes the fleet owner's driver, and this
        // number is confirmed by its own code.
        String vendor = "9000000066";
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), NEW, null);
        // Choosing vendor leads to driver details under a vendor instead of plain driver
        // registration.
        TestSupport.open(RegisterChoiceFragment.class).findViewById(R.id.rbtn_vendor).performClick();
        AddDriverWithVendor reg = TestSupport.open(AddDriverWithVendor.class);
        TestSupport.waitUntil("the cities", () -> ((Spinner) reg.findViewById(R.id.spinner)).getAdapter() != null);
        ((EditText) reg.findViewById(R.id.driver_name)).setText("Mohan Lal");
        ((EditText) reg.findViewById(R.id.driver_dl_num)).setText("RJ1420200002222");
        ((EditText) reg.findViewById(R.id.driver_dl_expiry)).setText("2032/01/10");
        reg.findViewById(R.id.submit_button_registration).performClick();
        // The fleet owner's own licence documents go through the same three-row screen as a plain
        // driver's.
        uploadLicenceDocs(TestSupport.open(AddDriverWithVendorDocFragment.class));

        AddVendorFragment add = TestSupport.open(AddVendorFragment.class);
        ((EditText) add.findViewById(R.id.edt_number_vendor)).setText(vendor);
        // Typing the vendor number sends a code; the log line tagged otpf shows it has gone out.
        TestSupport.waitUntil("the vendor OTP", () -> !ShadowLog.getLogsForTag("otpf").isEmpty());
        // The code dialog is taken to be the first fragment of this screen.
        Dialog otp = ((DialogFragment) add.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ((EditText) otp.findViewById(R.id.etd_OTP)).setText(backend.lastOtp(vendor));
        otp.findViewById(R.id.btn_verify).performClick();
        ((EditText) add.findViewById(R.id.edt_name_vendorr)).setText("Lal Travels");
        ((EditText) add.findViewById(R.id.edt_address_vendorr)).setText("Station Road, Jaipur");
        // Confirming the vendor leads on to the vendor document screen.
        add.findViewById(R.id.confirm_vendor).performClick();

        AddVendorDocumentFragment vendorDocs = TestSupport.open(AddVendorDocumentFragment.class);
        uploadInRow(vendorDocs, R.id.doc_id_proof, R.id.doc_title_id_proof, "ID proof", R.id.upload_image_id_proof, R.id.checkImage_id_proof);
        uploadInRow(vendorDocs, R.id.doc_panel_rc, R.id.doc_rc, "PAN Card", R.id.upload_image_rc, R.id.checkImage_rc);
        vendorDocs.findViewById(R.id.submit_button_upload).performClick();

        AddCabFragment cab = TestSupport.open(AddCabFragment.class);
        ((EditText) cab.findViewById(R.id.tv_cab_number)).setText("RJ14TD4001");
        // The first tap looks up the cab number; only then do the categories and the upload button
        // appear.
        cab.findViewById(R.id.submit_button_attach).performClick();
        RadioGroup categories = cab.findViewById(R.id.radiogroup);
        TestSupport.waitUntil("the categories", () -> categories.getChildCount() == 3
                && cab.findViewById(R.id.submit_button_upload).getVisibility() == View.VISIBLE);
        // Index 2 is the third of the three categories, which the store is expected to record as
        // category id 3.
        categories.getChildAt(2).performClick();
        cab.findViewById(R.id.submit_button_upload).performClick();

        AddCabDocumentFragment cabDocs = TestSupport.open(AddCabDocumentFragment.class);
        // On this screen doc_panel_rc carries the RC title, unlike on the vendor screen above.
        uploadInRow(cabDocs, R.id.doc_panel_rc, R.id.doc_rc, "RC (registration certificate) *", R.id.upload_image_rc, R.id.checkImage_rc);
        uploadInRow(cabDocs, R.id.doc_insurance, R.id.doc_title_insurance, "Insurance *", R.id.upload_image_insurance, R.id.checkImage_insurance);
        cabDocs.findViewById(R.id.submit_button_upload).performClick();
        // Submitting the cab documents ends the sign-up back on the login screen.
        TestSupport.open(LoginActivity.class);

        // Vendor, cab and driver are checked under the store's lock so they agree with one
        // another.
        synchronized (backend.store) {
            Store.Vendor v = backend.store.vendor(vendor);
            Store.Cab c = backend.store.cab("RJ14TD4001");
            assertEquals("Lal Travels", v.name);
            assertTrue(v.docs && c.docs);
            // The cab is linked to the new vendor, and NEW is both its driver and the vendor's
            // driver.
            assertEquals(v.id, c.vendorId);
            assertEquals(3, c.categoryId);
            assertEquals(NEW, c.driverPhone);
            assertEquals(v.id, backend.store.driver(NEW).vendorId);
        }
    }

    /** A driver moves the account to a new number with the code sent to it, then sets a photo from the camera. */
    @Test
    public void driverChangesPhoneAndPhoto() {
        // A number not yet in use, so the account can move onto it.
        String phone = "9000000088";
        DrawerActivity home = home(DRIVER);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.profile_edit).performClick();
        EditProfileContactNum profile = TestSupport.open(EditProfileContactNum.class);
        profile.findViewById(R.id.edit).performClick();
        ((EditText) profile.findViewById(R.id.newPhoneEt)).setText(phone);
        profile.findViewById(R.id.update_button).performClick();
        // The code goes to the new number, which proves the driver can receive messages there.
        TestSupport.enterOtp(profile, phone);
        TextView shown = profile.findViewById(R.id.driverContactNumberEditProfile);
        TestSupport.waitUntil("the new number", () -> phone.contentEquals(shown.getText()));
        assertEquals(phone, MyPreferences.getData(app, "phoneno"));
        // The cab record follows the account to its new number.
        assertEquals(phone, backend.store.cab("RJ14TA1001").driverPhone);

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.phone.camera";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(camera, cameraApp);
        profile.findViewById(R.id.driverPic_EditProfilePic).performClick();
        // Item 0 of the photo source dialog is the camera choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The intent the app started for a result is the camera request to answer.
        Intent shot = shadowOf(profile).getNextStartedActivityForResult().intent;
        // A capture request without an output file gets a small Bitmap back under the data extra;
        // here it is 40 by 40.
        shadowOf(profile).receiveResult(shot, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        // The flag is set once the upload has finished, and the saved photo must match the store's
        // copy.
        TestSupport.waitUntil("the photo", () -> MyPreferences.getBoolean(app, "pic_uploaded"));
        assertEquals(backend.store.driver(phone).photo, MyPreferences.getData(app, "uploaded_driver_pic"));
    }

    /** Sets a date in the open date picker and confirms it, as the user's taps would. */
    private void pickDate(Calendar day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH counts from 0, which is also what updateDate expects, so no adjustment is
        // needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date listener and anything it posts before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A driver with an expired licence opens the update from the banner: a past date is refused, a
     * future one is saved; the driver is logged out and uploads the licence documents again.
     */
    @Test
    public void expiredLicenceUpdatedThenDocumentsAgain() throws Exception {
        // A seeded driver whose licence has expired.
        String expired = "9000000003";
        DrawerActivity home = home(expired);
        // The expiry banner shows on the home screen for this driver.
        assertEquals(View.VISIBLE, home.findViewById(R.id.upload_doc_warning).getVisibility());
        home.findViewById(R.id.updateDriverDocsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update dialog is found by the tag it was shown with.
        DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update_expiry");
        EditText date = update.getDialog().findViewById(R.id.newDate);
        Calendar day = Calendar.getInstance();
        // Yesterday, which the dialog must refuse.
        day.add(Calendar.DAY_OF_MONTH, -1);
        date.performClick();
        pickDate(day);
        assertEquals("Date should be of future", ShadowToast.getTextOfLatestToast());
        // A refused date leaves the field empty.
        assertEquals("", date.getText().toString());

        // Yesterday plus two years, a date in the future that the dialog accepts.
        day.add(Calendar.YEAR, 2);
        date.performClick();
        pickDate(day);
        update.getDialog().findViewById(R.id.save).performClick();
        // Location access is granted only after saving, and the wait below supplies a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.91);
        fix.setLongitude(75.78);
        TestSupport.waitUntil("the document screen", () -> {
            // The fix is sent again on every check, so it reaches a listener registered at any
            // point during the wait.
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && UploadDriverDocs.class.getName().equals(i.getComponent().getClassName());
        });
        // Saving a new expiry logs the driver out.
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
        // Formats the expected date the way the store holds it, dd/MM/yyyy with English digits.
        String saved = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(day.getTime());
        assertEquals(saved, backend.store.driver(expired).dlExpiry);
        // A new expiry also marks the documents unverified until they are sent again.
        assertFalse(backend.store.driver(expired).docsVerified);

        uploadLicenceDocs(TestSupport.open(UploadDriverDocs.class));
        TestSupport.open(UpdateCabActivity.class);
        // After the three documents are sent again, the cab screen opens and the store shows them
        // verified.
        assertTrue(backend.store.driver(expired).docsVerified);
    }

    /** A driver moves to a free cab of the fleet with the code sent to the driver's phone. */
    @Test
    public void driverChangesCab() {
        // RJ14TB2002 is a free cab of this fleet.
        UpdateCabActivity screen = changeCab(home(DRIVER), "RJ14TB2002");
        TestSupport.enterOtp(screen, DRIVER);
        TestSupport.waitUntil("the change", screen::isFinishing);
        assertEquals("RJ14TB2002", MyPreferences.getData(app, "Cab_No"));
        assertEquals(DRIVER, backend.store.cab("RJ14TB2002").driverPhone);
        // The old cab is freed and left with an empty driver number.
        assertEquals("", backend.store.cab("RJ14TA1001").driverPhone);
    }

    /** A cab on a trip cannot be taken: no code is sent and the driver keeps the cab. */
    @Test
    public void cabOnTripRefused() {
        // Booking 0 is changed under the lock so cab RJ14TB2001 is on an accepted offer trip.
        synchronized (backend.store) {
            Store.Booking trip = backend.store.bookings.get(0);
            trip.cab = "RJ14TB2001";
            trip.kind = "offer";
            trip.status = "ACCEPTED";
        }
        DrawerActivity home = home(DRIVER);
        // The login's code is kept, so the final check can show that no new code was sent.
        String loginCode = backend.lastOtp(DRIVER);
        UpdateCabActivity screen = changeCab(home, "RJ14TB2001");
        TestSupport.waitUntil("the refusal", () -> "Currently cab is not free. Try after some time".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The driver keeps the original cab.
        assertEquals("RJ14TA1001", MyPreferences.getData(app, "Cab_No"));
        assertEquals(loginCode, backend.lastOtp(DRIVER));
    }

    /** Documents uploaded again from the drawer (which names no caller) lead on to the cab screen. */
    @Test
    public void documentsAgainFromDrawer() throws Exception {
        DrawerActivity home = home(DRIVER);
        shadowOf(app).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_update_cab, 0);
        uploadLicenceDocs(TestSupport.open(UpdateCabDocumentActivity.class));
        // With no caller named, the cab screen is told it came from the login screen.
        assertEquals("LoginActivity", TestSupport.open(UpdateCabActivity.class).getIntent().getStringExtra("activity_name"));
    }
}
