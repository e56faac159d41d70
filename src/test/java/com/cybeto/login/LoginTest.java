package com.cybeto.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.fragments.HomeScreenFragment;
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

/** Logging in with a phone number and the SMS code, from the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** The phone starts WorkManager with the process (the home screen schedules work). */
    @Before
    public void setUp() {
        TestSupport.startWorkManager();
    }

    /** Logs in on a fresh login screen and returns the screen it opens (null when none). */
    private Intent logIn(String phone, String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.logIn(login, phone, code);
        if (code == null) {
            TestSupport.waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the home screen the login started and waits for its home fragment. */
    private DrawerActivity openHome(Intent intent) {
        assertEquals(DrawerActivity.class.getName(), intent.getComponent().getClassName());
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class, intent).setup().get();
        TestSupport.waitUntil("the home fragment", () -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container);
            return f instanceof HomeScreenFragment && f.isVisible();
        });
        return home;
    }

    /** A seeded driver logs in: the session is stored and the driver's home screen shows. */
    @Test
    public void driverLogsInToHome() {
        Store.Driver driver = backend.store.drivers.stream().filter(d -> d.cab != null).findFirst().get();
        openHome(logIn(driver.phone, null));
        assertTrue(MyPreferences.getBoolean(app, "key_isloggedin"));
        assertEquals(driver.token, MyPreferences.getData(app, "Token"));
        assertEquals(driver.cab, MyPreferences.getData(app, "Cab_No"));
        assertEquals(driver.deviceId, MyPreferences.getData(app, "deviceUniqueId"));
        assertEquals(driver.dlExpiry, MyPreferences.getData(app, "dlExpiryDate"));
    }

    /** A seeded vendor logs in to the home screen with the vendor menu. */
    @Test
    public void vendorLogsInToVendorHome() {
        Store.Vendor vendor = backend.store.vendors.get(0);
        DrawerActivity home = openHome(logIn(vendor.phone, null));
        assertTrue(MyPreferences.getBoolean(app, "isVendorLogin"));
        assertEquals(vendor.id, MyPreferences.getData(app, "Vendor_ID"));
        assertEquals(vendor.token, MyPreferences.getData(app, "Token"));
        assertTrue(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.add_new_driver).isVisible());
    }

    /** A wrong code is refused: the dialog stays and nothing is stored or opened. */
    @Test
    public void wrongOtpStaysOnDialog() {
        Store.Driver driver = backend.store.drivers.get(0);
        assertNull(logIn(driver.phone, "0000"));
        TestSupport.waitUntil("the refusal", () -> "Please Enter Valid Otp".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
    }

    /** A malformed number never reaches the server. */
    @Test
    public void malformedNumberRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("98765");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter a valid 10 digit phone number", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A logged-in user starting the app goes straight on to the home screen. */
    @Test
    public void loggedInStartSkipsLogin() {
        MyPreferences.saveBoolean(app, "key_isloggedin", true);
        shadowOf(app).clearNextStartedActivities();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(DrawerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
