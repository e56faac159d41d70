package com.cybeto.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.TestSupport;
import com.cybeto.fcm.DriverFcmListenerService;
import com.cybeto.server.Backend;
import com.cybeto.utils.AppLaunchDetectorService;
import com.cybeto.utils.MyPreferences;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;
import java.util.Map;

/** J26: the phone boots, the launch detector brings the app back, the server detaches the cab. */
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
    private Intent assertLoginStarted() {
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return login;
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

    /** The server detaches the cab (push "006"): the driver is logged out and sent to login. */
    @Test
    public void detachPushLogsDriverOut() {
        MyPreferences.saveBoolean(app, "key_isloggedin", true);
        DriverFcmListenerService fcm = Robolectric.buildService(DriverFcmListenerService.class).create().get();
        Backend backend = Backend.start();
        backend.reset();
        backend.housekeeping("RJ14TA1001", "006", "");
        for (Map<String, String> data : backend.takePushes("RJ14TA1001")) {
            Bundle bundle = new Bundle();
            data.forEach(bundle::putString);
            fcm.onMessageReceived(new RemoteMessage(bundle));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyPreferences.getBoolean(app, "key_isloggedin"));
        assertEquals(7, assertLoginStarted().getIntExtra("detach", 0));
    }
}
