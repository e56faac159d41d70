package com.cybeto.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.TestSupport;
import com.cybeto.utils.AppLaunchDetectorService;
import com.cybeto.utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

/** The phone boots with the app installed; the launch detector brings the app back. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Android sends BOOT_COMPLETED to the receivers the manifest declares for it. */
    private void boot() {
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts the next screen started is the login screen, in a task of its own. */
    private void assertLoginStarted() {
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Boot with a driver logged in: the launch detector starts and the login screen opens (it
     * forwards to home); the detector then brings the app back each time it is in the background.
     */
    @Test
    public void bootStartsDetectorThatBringsAppBack() {
        MyPreferences.saveBoolean(app, "key_isloggedin", true);
        boot();
        Intent detectorStart = shadowOf(app).getNextStartedService();
        assertEquals(AppLaunchDetectorService.class.getName(), detectorStart.getComponent().getClassName());
        assertLoginStarted();

        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        ServiceController<AppLaunchDetectorService> detector =
                Robolectric.buildService(AppLaunchDetectorService.class, detectorStart).create().startCommand(0, 1);
        TestSupport.waitUntil("the app brought back", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertLoginStarted();
        detector.destroy();
    }

    /** Boot with nobody logged in only opens the login screen. */
    @Test
    public void bootLoggedOutOnlyOpensLogin() {
        boot();
        assertNull(shadowOf(app).getNextStartedService());
        assertLoginStarted();
    }
}
