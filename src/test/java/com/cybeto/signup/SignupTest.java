package com.cybeto.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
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

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** J3 driver sign-up, J4 vendor sign-up, J19 phone and photo, J20 licence expiry, J21 change cab. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    private static final String DRIVER = "9000000001";
    private static final String NEW = "9000000077";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** A clean server; the phone has granted camera and photo access and started the app's process. */
    @Before
    public void setUp() {
        backend.reset();
        ShadowLog.stream = System.out;
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.startWorkManager();
        // The phone creates the manifest's providers at process start; Robolectric on first use.
        app.getContentResolver().acquireContentProviderClient("com.cybeto.com.squareup.picasso").close();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Starts the next started activity of the class (skipping others). */
    private <T extends Activity> T open(Class<T> cls) {
        TestSupport.waitUntil(cls.getSimpleName(), () -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            if (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()))) {
                shadowOf(app).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    }

    /** Plays the gallery: the picker the screen started gets back a photo the phone holds. */
    private void pickPhoto(Activity screen) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Types the code the SMS carries into the OTP dialog (OtpFragment) of the screen and confirms it. */
    private void enterOtp(Activity screen, String phone) {
        TestSupport.waitUntil("the OTP dialog", () -> screen.getFragmentManager().findFragmentByTag("ProfEdit") != null
                && ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("ProfEdit")).getDialog() != null);
        Dialog otp = ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("ProfEdit")).getDialog();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(backend.lastOtp(phone));
        otp.findViewById(R.id.submit_otp).performClick();
    }

    /** Lays a list out on a phone-sized screen and returns a view of one of its rows. */
    private View row(RecyclerView list, int pos, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Picks and sends the three mandatory licence documents of a driver document screen, then submits. */
    private void uploadLicenceDocs(Activity docs) throws Exception {
        RecyclerView list = docs.findViewById(R.id.add_docs_recycler);
        for (int i = 0; i < 3; i++) {
            row(list, i, R.id.upload_image).performClick();
            pickPhoto(docs);
            row(list, i, R.id.send_image).performClick();
            int pos = i;
            TestSupport.waitUntil("document " + i, () -> row(list, pos, R.id.checkImage).getVisibility() == View.VISIBLE);
        }
        docs.findViewById(R.id.submit_button_upload).performClick();
    }

    /** Logs in through the login screen and opens the home screen it starts. */
    private DrawerActivity home(String phone) {
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, null);
        return open(DrawerActivity.class);
    }

    /** Picks "change cab" in the drawer and asks for the cab number typed. */
    private UpdateCabActivity changeCab(DrawerActivity home, String cabNo) {
        shadowOf(app).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.change_cab, 0);
        UpdateCabActivity screen = open(UpdateCabActivity.class);
        ((EditText) screen.findViewById(R.id.et_cab_number)).setText(cabNo);
        screen.findViewById(R.id.btn_update_number).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return screen;
    }

    /** An unknown number signs up as a driver with licence, city, referral and documents, then logs in. */
    @Test
    public void driverSignsUpThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.logIn(login, NEW, null);
        open(RegisterChoiceFragment.class).findViewById(R.id.rbtn_driver).performClick();

        RegistrationActivity reg = open(RegistrationActivity.class);
        TestSupport.waitUntil("the cities", () -> ((Spinner) reg.findViewById(R.id.spinner)).getAdapter() != null);
        ((EditText) reg.findViewById(R.id.driver_name)).setText("Naresh Gupta");
        ((EditText) reg.findViewById(R.id.driver_dl_num)).setText("RJ1420200001111");
        ((EditText) reg.findViewById(R.id.driver_dl_expiry)).setText("2031/05/20");
        ((EditText) reg.findViewById(R.id.referral_code)).setText("RAM201");
        reg.findViewById(R.id.submit_button_registration).performClick();

        uploadLicenceDocs(open(UploadDriverDocs.class));
        // Documents are under verification: the cab is attached after the first login.
        UpdateCabActivity wait = open(UpdateCabActivity.class);
        assertEquals(View.GONE, wait.findViewById(R.id.et_cab_number).getVisibility());
        wait.findViewById(R.id.img_back).performClick();

        enterOtp(changeCab(home(NEW), "RJ14TB2002"), NEW);
        TestSupport.waitUntil("the cab attached", () -> "RJ14TB2002".equals(backend.store.driver(NEW).cab));
        assertTrue(!MyPreferences.getBoolean(app, "is_new_user"));
        synchronized (backend.store) {
            Store.Driver d = backend.store.driver(NEW);
            assertEquals("Naresh Gupta", d.name);
            assertEquals("20/05/2031", d.dlExpiry);
            assertEquals("RAM201", d.referredBy);
            assertTrue(d.docsVerified);
        }
    }

    /** An unknown number signs up as a fleet owner: driver details and documents, vendor, vendor documents, cab. */
    @Test
    public void vendorSignsUpWithCab() throws Exception {
        String vendor = "9000000066";
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), NEW, null);
        open(RegisterChoiceFragment.class).findViewById(R.id.rbtn_vendor).performClick();
        AddDriverWithVendor reg = open(AddDriverWithVendor.class);
        TestSupport.waitUntil("the cities", () -> ((Spinner) reg.findViewById(R.id.spinner)).getAdapter() != null);
        ((EditText) reg.findViewById(R.id.driver_name)).setText("Mohan Lal");
        ((EditText) reg.findViewById(R.id.driver_dl_num)).setText("RJ1420200002222");
        ((EditText) reg.findViewById(R.id.driver_dl_expiry)).setText("2032/01/10");
        reg.findViewById(R.id.submit_button_registration).performClick();
        uploadLicenceDocs(open(AddDriverWithVendorDocFragment.class));

        AddVendorFragment add = open(AddVendorFragment.class);
        ((EditText) add.findViewById(R.id.edt_number_vendor)).setText(vendor);
        TestSupport.waitUntil("the vendor OTP", () -> !ShadowLog.getLogsForTag("otpf").isEmpty());
        Dialog otp = ((DialogFragment) add.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ((EditText) otp.findViewById(R.id.etd_OTP)).setText(backend.lastOtp(vendor));
        otp.findViewById(R.id.btn_verify).performClick();
        ((EditText) add.findViewById(R.id.edt_name_vendorr)).setText("Lal Travels");
        ((EditText) add.findViewById(R.id.edt_address_vendorr)).setText("Station Road, Jaipur");
        add.findViewById(R.id.confirm_vendor).performClick();

        AddVendorDocumentFragment vendorDocs = open(AddVendorDocumentFragment.class);
        for (int id : new int[]{R.id.upload_image_id_proof, R.id.upload_image_rc}) {
            vendorDocs.findViewById(id).performClick();
            pickPhoto(vendorDocs);
        }
        TestSupport.waitUntil("vendor documents", () -> vendorDocs.findViewById(R.id.checkImage_rc).getVisibility() == View.VISIBLE
                && vendorDocs.findViewById(R.id.checkImage_id_proof).getVisibility() == View.VISIBLE);
        vendorDocs.findViewById(R.id.submit_button_upload).performClick();

        AddCabFragment cab = open(AddCabFragment.class);
        ((EditText) cab.findViewById(R.id.tv_cab_number)).setText("RJ14TD4001");
        cab.findViewById(R.id.submit_button_attach).performClick();
        RadioGroup categories = cab.findViewById(R.id.radiogroup);
        TestSupport.waitUntil("the categories", () -> categories.getChildCount() == 3
                && cab.findViewById(R.id.submit_button_upload).getVisibility() == View.VISIBLE);
        categories.getChildAt(2).performClick();
        cab.findViewById(R.id.submit_button_upload).performClick();

        AddCabDocumentFragment cabDocs = open(AddCabDocumentFragment.class);
        for (int id : new int[]{R.id.upload_image_rc, R.id.upload_image_insurance}) {
            cabDocs.findViewById(id).performClick();
            pickPhoto(cabDocs);
        }
        TestSupport.waitUntil("cab documents", () -> cabDocs.findViewById(R.id.checkImage_insurance).getVisibility() == View.VISIBLE
                && cabDocs.findViewById(R.id.checkImage_rc).getVisibility() == View.VISIBLE);
        cabDocs.findViewById(R.id.submit_button_upload).performClick();
        open(LoginActivity.class);

        synchronized (backend.store) {
            Store.Vendor v = backend.store.vendor(vendor);
            Store.Cab c = backend.store.cab("RJ14TD4001");
            assertEquals("Lal Travels", v.name);
            assertTrue(v.docs && c.docs);
            assertEquals(v.id, c.vendorId);
            assertEquals(3, c.categoryId);
            assertEquals(NEW, c.driverPhone);
            assertEquals(v.id, backend.store.driver(NEW).vendorId);
        }
    }

    /** A driver moves the account to a new number with the code sent to it, then sets a photo from the camera. */
    @Test
    public void driverChangesPhoneAndPhoto() {
        String phone = "9000000088";
        DrawerActivity home = home(DRIVER);
        ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.profile_edit).performClick();
        EditProfileContactNum profile = open(EditProfileContactNum.class);
        profile.findViewById(R.id.edit).performClick();
        ((EditText) profile.findViewById(R.id.newPhoneEt)).setText(phone);
        profile.findViewById(R.id.update_button).performClick();
        enterOtp(profile, phone);
        TextView shown = profile.findViewById(R.id.driverContactNumberEditProfile);
        TestSupport.waitUntil("the new number", () -> phone.contentEquals(shown.getText()));
        assertEquals(phone, MyPreferences.getData(app, "phoneno"));
        assertEquals(phone, backend.store.cab("RJ14TA1001").driverPhone);

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.phone.camera";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(camera, cameraApp);
        profile.findViewById(R.id.driverPic_EditProfilePic).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent shot = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(shot, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        TestSupport.waitUntil("the photo", () -> MyPreferences.getBoolean(app, "pic_uploaded"));
        assertEquals(backend.store.driver(phone).photo, MyPreferences.getData(app, "uploaded_driver_pic"));
    }

    /** Sets a date in the open date picker and confirms it, as the user's taps would. */
    private void pickDate(Calendar day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A driver with an expired licence opens the update from the banner: a past date is refused, a
     * future one is saved; the driver is logged out and uploads the licence documents again.
     */
    @Test
    public void expiredLicenceUpdatedThenDocumentsAgain() throws Exception {
        String expired = "9000000003";
        DrawerActivity home = home(expired);
        assertEquals(View.VISIBLE, home.findViewById(R.id.upload_doc_warning).getVisibility());
        home.findViewById(R.id.updateDriverDocsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment update = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update_expiry");
        EditText date = update.getDialog().findViewById(R.id.newDate);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        date.performClick();
        pickDate(day);
        assertEquals("Date should be of future", ShadowToast.getTextOfLatestToast());
        assertEquals("", date.getText().toString());

        day.add(Calendar.YEAR, 2);
        date.performClick();
        pickDate(day);
        update.getDialog().findViewById(R.id.save).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.91);
        fix.setLongitude(75.78);
        TestSupport.waitUntil("the document screen", () -> {
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && UploadDriverDocs.class.getName().equals(i.getComponent().getClassName());
        });
        assertTrue(!MyPreferences.getBoolean(app, "key_isloggedin"));
        String saved = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(day.getTime());
        assertEquals(saved, backend.store.driver(expired).dlExpiry);
        assertTrue(!backend.store.driver(expired).docsVerified);

        uploadLicenceDocs(open(UploadDriverDocs.class));
        open(UpdateCabActivity.class);
        assertTrue(backend.store.driver(expired).docsVerified);
    }

    /** A driver moves to a free cab of the fleet with the code sent to the driver's phone. */
    @Test
    public void driverChangesCab() {
        UpdateCabActivity screen = changeCab(home(DRIVER), "RJ14TB2002");
        enterOtp(screen, DRIVER);
        TestSupport.waitUntil("the change", screen::isFinishing);
        assertEquals("RJ14TB2002", MyPreferences.getData(app, "Cab_No"));
        assertEquals(DRIVER, backend.store.cab("RJ14TB2002").driverPhone);
        assertEquals("", backend.store.cab("RJ14TA1001").driverPhone);
    }

    /** A cab on a trip cannot be taken: no code is sent and the driver keeps the cab. */
    @Test
    public void cabOnTripRefused() {
        synchronized (backend.store) {
            Store.Booking trip = backend.store.bookings.get(0);
            trip.cab = "RJ14TB2001";
            trip.kind = "offer";
            trip.status = "ACCEPTED";
        }
        UpdateCabActivity screen = changeCab(home(DRIVER), "RJ14TB2001");
        TestSupport.waitUntil("the refusal", () -> "Currently cab is not free. Try after some time".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
        assertEquals("RJ14TA1001", MyPreferences.getData(app, "Cab_No"));
        assertEquals(null, backend.lastOtp(DRIVER));
    }

    /** Documents uploaded again from the drawer (which names no caller) lead on to the cab screen. */
    @Test
    public void documentsAgainFromDrawer() throws Exception {
        DrawerActivity home = home(DRIVER);
        shadowOf(app).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_update_cab, 0);
        uploadLicenceDocs(open(UpdateCabDocumentActivity.class));
        assertEquals("LoginActivity", open(UpdateCabActivity.class).getIntent().getStringExtra("activity_name"));
    }
}
