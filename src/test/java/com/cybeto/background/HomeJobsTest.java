package com.cybeto.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.BackgroundWorkManager.NewLocationBackgroundService.LocationResultHelper;
import com.cybeto.BackgroundWorkManager.NotifyDriverAboutExpiredDate;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.server.Backend;
import com.cybeto.server.Store;
import com.cybeto.utils.MyPreferences;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** What the home screen starts in the background: the licence expiry job and the background fixes. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    /** The licence dates changed below go back to the seed. */
    @After
    public void tearDown() {
        backend.reset();
    }

    /** Logs the driver in and opens the home screen the login starts. */
    private DrawerActivity openHome(String phone) {
        TestSupport.startWorkManager();
        Phone.logIn(app, phone);
        Intent home;
        do {
            home = shadowOf(app).getNextStartedActivity();
        } while (!DrawerActivity.class.getName().equals(home.getComponent().getClassName()));
        return Robolectric.buildActivity(DrawerActivity.class, home).setup().get();
    }

    /**
     * The scheduler's window for the unique work has come: WorkManager starts it. (WorkManager
     * times work by the wall clock, which the test cannot move on by 50 minutes.)
     */
    private void startWhenDue(String uniqueName) throws Exception {
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        WorkManagerImpl.getInstance(app).startWork(work.getId().toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The expiry job's window comes: the dispatcher binds its service and starts it. */
    private void runExpiryJob() throws Exception {
        NotifyDriverAboutExpiredDate job = Robolectric.setupService(NotifyDriverAboutExpiredDate.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, NotifyDriverAboutExpiredDate.class), job.onBind(null));
        startWhenDue("my-unique-tag");
    }

    /**
     * A licence that expires in 20 days: when its window comes (50 to 60 minutes) the dispatcher
     * runs the expiry job the home screen scheduled, whose broadcast shows the banner with the date.
     */
    @Test
    public void expiryJobShowsBanner() throws Exception {
        Store.Driver driver = backend.store.drivers.get(0);
        String expiry = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(20)));
        synchronized (backend.store) {
            driver.dlExpiry = expiry;
        }
        DrawerActivity home = openHome(driver.phone);
        View banner = home.findViewById(R.id.upload_doc_warning);
        assertEquals(View.INVISIBLE, banner.getVisibility());

        runExpiryJob();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Your driving licence expires on " + expiry,
                ((TextView) home.findViewById(R.id.warning_text)).getText().toString());
    }

    /** An expired licence: the job's broadcast keeps the expired banner up. */
    @Test
    public void expiredLicenceKeepsBanner() throws Exception {
        DrawerActivity home = openHome("9000000003");
        runExpiryJob();
        assertEquals(View.VISIBLE, home.findViewById(R.id.upload_doc_warning).getVisibility());
        assertEquals("Your documents are expired", ((TextView) home.findViewById(R.id.warning_text)).getText().toString());
    }

    /** The expired driver logs out; a vendor who then logs in on the same phone gets no expiry banner. */
    @Test
    public void vendorAfterExpiredDriverHasNoBanner() {
        DrawerActivity driverHome = openHome("9000000003");
        LocationManager gps = Phone.locationOn(app);
        ((NavigationView) driverHome.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        TestSupport.waitUntil("the logout", () -> {
            Phone.fix(gps, 26.91, 75.78, 1);
            return !MyPreferences.getBoolean(app, "key_isloggedin");
        });
        DrawerActivity home = openHome(backend.store.vendors.get(0).phone);
        assertEquals(View.GONE, home.findViewById(R.id.upload_doc_warning).getVisibility());
    }

    /** A vendor has no licence date: the job ends quietly and no banner shows. */
    @Test
    public void vendorHasNoExpiryBanner() throws Exception {
        DrawerActivity home = openHome(backend.store.vendors.get(0).phone);
        runExpiryJob();
        assertEquals(View.GONE, home.findViewById(R.id.upload_doc_warning).getVisibility());
    }

    /**
     * While the home screen is up, background fixes reach LocationUpdatesBroadcastReceiver through
     * the PendingIntent the home screen registered, which keeps the last position; the region work
     * the home screen queued looks up the region of the last fix when it runs.
     */
    @Test
    public void backgroundFixIsSaved() throws Exception {
        LocationManager gps = Phone.locationOn(app);
        openHome(backend.store.drivers.get(0).phone);
        Phone.fix(gps, 26.9124, 75.7873, 10);
        assertEquals("26.9124,75.7873", LocationResultHelper.getSavedLocationResult(app));

        ShadowLog.clear();
        startWhenDue("LOCATION_TAG");
        assertTrue(ShadowLog.getLogsForTag("MainRegionMaster").stream().anyMatch(l -> l.msg.contains("26.9124,75.7873")));
    }
}
