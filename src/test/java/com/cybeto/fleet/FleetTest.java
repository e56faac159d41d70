package com.cybeto.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.AddNewDriverActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.RegistrationActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.UploadDriverDocs;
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
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;

/** J22 vendor fleet, vendor wallet (J14) and vendor booking history (J15), from the vendor's home screen. */
@RunWith(RobolectricTestRunner.class)
public class FleetTest {

    private static final String VENDOR = "9000000002";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();
    private DrawerActivity home;

    /** A clean server; the vendor logs in through the login screen and lands on the home screen. */
    @Before
    public void setUp() {
        backend.reset();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), VENDOR, null);
        TestSupport.waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        home = Robolectric.buildActivity(DrawerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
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

    /** Picks a drawer entry of the vendor menu and opens the screen it starts. */
    private <T extends Activity> T menu(int item, Class<T> cls) {
        shadowOf(app).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return open(cls);
    }

    /** Types the code the SMS carries into the OTP dialog of the screen and confirms it. */
    private void enterOtp(Activity screen, String phone) {
        TestSupport.waitUntil("the OTP dialog", () -> screen.getFragmentManager().findFragmentByTag("ProfEdit") != null
                && ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("ProfEdit")).getDialog() != null);
        Dialog otp = ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("ProfEdit")).getDialog();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(backend.lastOtp(phone));
        otp.findViewById(R.id.submit_otp).performClick();
    }

    /** Plays the gallery: the picker the screen started gets a small photo back. */
    private void pickPhoto(Activity screen) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Lays a list out on a phone-sized screen and returns a view of one of its rows. */
    private View row(RecyclerView list, int pos, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** A vendor adds a new driver (OTP, details, licence documents) and attaches its free cab. */
    @Test
    public void vendorAddsDriverAndAttachesFreeCab() throws Exception {
        String phone = "9000000009";
        AddNewDriverActivity add = menu(R.id.add_new_driver, AddNewDriverActivity.class);
        ((EditText) add.findViewById(R.id.et_driver_phn)).setText(phone);
        add.findViewById(R.id.btn_submit).performClick();
        enterOtp(add, phone);

        RegistrationActivity reg = open(RegistrationActivity.class);
        TestSupport.waitUntil("the cities", () -> ((android.widget.Spinner) reg.findViewById(R.id.spinner)).getAdapter() != null);
        ((EditText) reg.findViewById(R.id.driver_name)).setText("Naresh Gupta");
        ((EditText) reg.findViewById(R.id.driver_dl_num)).setText("RJ1420200001111");
        ((EditText) reg.findViewById(R.id.driver_dl_expiry)).setText("2031/05/20");
        reg.findViewById(R.id.submit_button_registration).performClick();

        UploadDriverDocs docs = open(UploadDriverDocs.class);
        RecyclerView list = docs.findViewById(R.id.add_docs_recycler);
        for (int i = 0; i < 3; i++) {
            row(list, i, R.id.upload_image).performClick();
            pickPhoto(docs);
            row(list, i, R.id.send_image).performClick();
            int pos = i;
            TestSupport.waitUntil("document " + i, () -> row(list, pos, R.id.checkImage).getVisibility() == View.VISIBLE);
        }
        docs.findViewById(R.id.submit_button_upload).performClick();

        TestSupport.waitUntil("the free cabs", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.vtbl) != null);
        Dialog cabs = ShadowDialog.getLatestDialog();
        View free = ((android.view.ViewGroup) cabs.findViewById(R.id.vtbl)).getChildAt(0);
        assertEquals("RJ14TB2002", ((TextView) free.findViewById(R.id.cabname)).getText().toString());
        free.findViewById(R.id.fulllinear).performClick();
        cabs.findViewById(R.id.submitbtn).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the thanks", () -> ShadowDialog.getLatestDialog() != cabs && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Thanks"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the documents screen to close", docs::isFinishing);

        synchronized (backend.store) {
            Store.Driver d = backend.store.driver(phone);
            assertEquals("Naresh Gupta", d.name);
            assertTrue(d.docsVerified);
            assertEquals("501", d.vendorId);
            assertEquals(phone, backend.store.cab("RJ14TB2002").driverPhone);
        }
        assertEquals(VENDOR, MyPreferences.getData(app, "phoneno"));
    }
}
