/*
 * Serves as the home screen for both drivers and vendors: a navigation drawer, a document-expiry
 * banner, and routing to whichever job screen is pending. onCreate reads login and expiry flags
 * from MyPreferences, builds the drawer, schedules a recurring document check and opens
 * LiveBookings. Each onStart then checks overlay permission, starts location work and calls
 * goToAppropriateScreen. Driver logout runs isDriverFree, then locationReceiver with task code
 * 100, then onLocationReceived, then logout, which sends currentLocation to the server. Three
 * receivers follow the lifecycle: booking (onPostCreate/onRestart to onDestroy), dashboard
 * (onResume/onPause) and expiry (onStart/onStop).
 */
package com.cybeto.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.BackgroundWorkManager.NewLocationBackgroundService.LocationRequestHelper;
import com.cybeto.BackgroundWorkManager.NewLocationBackgroundService.LocationUpdatesBroadcastReceiver;
import com.cybeto.BackgroundWorkManager.NewLocationBackgroundService.LocationUpdatesIntentService;
import com.cybeto.BackgroundWorkManager.NotifyDriverAboutExpiredDate;
import com.cybeto.BackgroundWorkManager.UpdateLocationWorkManager;
import com.cybeto.Broadcasts.DeattachCabListener;
import com.cybeto.Dialog.DialogDlExpiry;
import com.cybeto.R;
import com.cybeto.RequestDb.ViewRequestData;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.Body.DriverStatus.DriverStatusMainResponse;
import com.cybeto.Retrofit.Body.DriverStatus.DriverStatusParam;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.UploadDriverDocs;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.db.DriverDBHelper;
import com.cybeto.db.EventLog;
import com.cybeto.fcm.FCMTokenRegistrationService;
import com.cybeto.fragments.AboutAppDialogFragment;
import com.cybeto.fragments.HomeScreenFragment;
import com.cybeto.interfaces.LogoutInterface;
import com.cybeto.manaualbooking.DashboardDataReceiver;
import com.cybeto.manaualbooking.DashboardService;
import com.cybeto.manaualbooking.ManualBookingHistory;
import com.cybeto.manaualbooking.logoutRequest;
import com.cybeto.pointTopoint.PointToPointStartJobScreen;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.ServiceProcessor;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the drawer item listener, the LocationReceiver callback, the LogoutInterface
 * callback and the GoogleApiClient connection callbacks, so all of these results come back into
 * methods of this same instance.
 */
public class DrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, LocationReceiver.LocationReceiveListener, LogoutInterface, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = DrawerActivity.class.getSimpleName();
    private Button updateDriverDocuments;
    private TextView warningText;
    /**
     * Used by createLocationRequest: fused location may deliver updates as often as every 5000 ms
     * when other apps ask for them, even though the requested interval is 10000 ms.
     */
    private static final long FASTEST_UPDATE_INTERVAL = 5000;
    /**
     * Lets updates be batched: with a 10 s interval and a 30000 ms maximum wait, up to about three
     * locations can arrive together in one delivery.
     */
    private static final long MAX_WAIT_TIME = 30000;
    /**
     * Collects stack traces from caught errors in onCreate and onPostCreate; onDestroy hands the
     * whole text to ErrorReportService.saveErrorReport.
     */
    private StringBuilder strBldrLog;
    private String driverName, driverNumber, uploadDriverPic, uploadDriverPicUri;

    /**
     * Created along with the document check job in scheduleCheckDriverDocumentStatusJob. onResume
     * schedules the job again, and onPause and onDestroy cancel every job it holds, so both fields
     * are null-checked before use.
     */
    private FirebaseJobDispatcher dispatcher;
    private Job expiryDateJob;

    public static final String DASHBOARD_STATUS = "dashboardStatus";
    private ProgressDialog progressDialog;
    private CompositeDisposable compositeDisposable;
    /**
     * Read fresh from the LocationTrackingStarted preference at each logout tap; while it is true,
     * logout is refused with a toast.
     */
    private boolean isLocationTrackingStarted;
    public LocationReceiver locationReceiver;
    /**
     * Holds "latitude,longitude" from the last location fetched for logout, and is sent in the
     * logout request.
     */
    private String currentLocation;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout drawerLayout;
    private CircleImageView driverPicImageView;
    private TextView driverNameTv, driverNumberTv;
    private CoordinatorLayout draweractivity_root_ll;
    private ImageView profileEditLayout;
    private String message, date, userId;
    private boolean isAboutToExpire, isExpired, isOldDriver, isLoggedIn;
    /**
     * Status text in the logout response that counts as success; it is compared ignoring case.
     */
    private static final String NETWORK_STATUS = "0";

    private int[] perm_imgs = {R.drawable.special_perm_screen, R.drawable.special_perm_screen_accepted};

    /**
     * Built in handleExpiryBroadcastReceiver during onCreate; onStart registers it and onStop
     * unregisters it.
     */
    private BroadcastReceiver expiryDateReceiver;
    /**
     * Loaded from preferences in drawerInit; decides which drawer items show, what the header
     * shows and which wallet screen opens.
     */
    boolean isVendorLogin = false;
    private JobRequestBean jobRequestBean;

    HomeScreenFragment homeFragment;
    private String notificationTypes;

    /**
     * Registered on every onResume and unregistered in onPause, so it only receives dashboard
     * status broadcasts while this screen is in the foreground.
     */
    private DashboardDataReceiver dashboardDataReceiver = new DashboardDataReceiver();
    private GoogleApiClient mGoogleApiClient;
    /**
     * Guards registerReceiver so that onPostCreate and onRestart do not register the booking
     * receiver twice; onDestroy clears it after unregistering.
     */
    private boolean isBookingNotificationReceiverRegistered;
    private BroadcastReceiver mBookingNotificationReceiver;
    private static int backpressCounter;
    //Request Location Update
    private LocationRequest mLocationRequest;
    /**
     * Requested location interval of 10 s, written as 10 * 1000 ms.
     */
    private static final long UPDATE_INTERVAL = 10 * 1000;

    /**
     * Returns true only on the manufacturer named in the check, and only when the system
     * build.prop defines at least one of the three property keys it looks up. Any other
     * manufacturer, or a read error, gives false.
     */
    private static boolean isMIUI() {
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            Properties properties = new Properties();
            try {
                properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));

                Log.e("miuiversioncode", properties.getProperty(
                        "ro.miui.ui.version.code", null));
                // All three lookups must be null for the negated expression to be false; for
                // example, a file with only the version name set still returns true.
                return !(properties.getProperty("ro.miui.ui.version.code", null) == null &&
                        properties.getProperty("ro.miui.ui.version.name", null) == null &&
                        properties.getProperty("ro.miui.internal.storage", null) == null);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the booking_stuts flag; onStart, onResume and onRestart clear it again, so it is
        // false whenever this screen becomes active.
        MyPreferences.saveBoolean(this, "booking_stuts", false);
        isOldDriver = MyPreferences.getBoolean(this, "is_old_driver");
        isAboutToExpire = MyPreferences.getBoolean(this, "is_about_to_expire");
        isExpired = MyPreferences.getBoolean(this, "is_expired");
        // The stored phone number doubles as the user id passed to the token registration service
        // in onPostCreate.
        userId = MyPreferences.getData(this, "phoneno");
        isLoggedIn = MyPreferences.getBoolean(this, "key_isloggedin");

        compositeDisposable = new CompositeDisposable();
        try {
            // Starts the per-screen error log with a header holding the activity's local class
            // name; later sections are appended under method names.
            strBldrLog = new StringBuilder().append("-----").append(getLocalClassName()).append("-----\n");
            // Fullscreen and keep-screen-on are set before setContentView; onPause clears
            // keep-screen-on and onResume adds it back.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.activity_drawer);

            // The receiver reports to this activity through onLocationReceived, echoing the task
            // code given to startGettingLocation; that is how codes 100 and 200 pick the logout
            // path.
            locationReceiver = LocationReceiver.newInstance(this);
            locationReceiver.setPriority(100);

            updateDriverDocuments = (Button) findViewById(R.id.updateDriverDocsButton);
            warningText = (TextView) findViewById(R.id.warning_text);

            // Sets the banner from the stored flags. About-to-expire with a stored date fills the
            // text with message and date but sets the banner INVISIBLE, keeping its space; with no
            // date, or without the flag, it is GONE. The expired check below runs afterwards and
            // wins, so if both flags are true the banner is VISIBLE with the expired text.
            if (isAboutToExpire) {
                date = MyPreferences.getData(this, "date");
                message = MyPreferences.getData(this, "notificationMessage");
                if (date != null) {
                    findViewById(R.id.upload_doc_warning).setVisibility(View.INVISIBLE);
                    warningText.setText(String.format("%s %s", message, date));
                } else {
                    findViewById(R.id.upload_doc_warning).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.upload_doc_warning).setVisibility(View.GONE);
            }
            if (isExpired) {
                findViewById(R.id.upload_doc_warning).setVisibility(View.VISIBLE);
                warningText.setText("Your documents are expired");
            }
            // The banner button opens the same expiry-date dialog as the update_docs drawer item.
            updateDriverDocuments.setOnClickListener(view -> setUpUpdateDocButton());
            // Handles in-app booking broadcasts. The filter also passes book.notify, but only
            // book.accepted carrying a non-null parcelable bean starts a job; anything else is
            // only logged.
            mBookingNotificationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Log.i(TAG + "onCreate", "action=" + intent.getAction());
                    if ("book.accepted".equals(intent.getAction())) {
                        JobRequestBean bean = intent.getParcelableExtra("key_book_request_data");
                        if (bean != null) {
                            startJob(bean);
                        }
                    }
                }
            };
            // drawerInit must run before showDriverPic because it binds driverPicImageView.
            // handleExpiryBroadcastReceiver must run here because onStart registers the receiver
            // it builds. If any step throws, the rest of the try block is skipped and the trace
            // goes to strBldrLog.
            drawerInit();
            scheduleCheckDriverDocumentStatusJob();
            showDriverPic();
            handleExpiryBroadcastReceiver();
        } catch (Exception e) {
            strBldrLog.append("onCreate().\n").append(ErrorReportService.getStackTrace(e)).append("\n");
            Log.e(TAG, "Error:onCreate():", e);
        }

        // This sits outside the try block, so LiveBookings is opened at the end of every onCreate,
        // even after a setup error.
        Intent intent = new Intent(DrawerActivity.this, LiveBookings.class);
        startActivity(intent);

    }

    /**
     * Opens the screen for editing the contact number; the View parameter is not used.
     */
    public void profileEdit(View view) {

        Log.e("one", "~~~~~~~~~~~~~~~~~profile edit~~~~~~~~~~~~~~~~");

        Intent i = new Intent(DrawerActivity.this, EditProfileContactNum.class);
        startActivity(i);
    }

    /**
     * Routes from stored flags, checked in this order: not logged in opens LoginActivity, then
     * check_startjob_screen, then job_started, then billing_screen, otherwise the home fragment.
     * For example, with check_startjob_screen true, a plan type other than Point To Point and
     * is_minimize_map true, the home fragment is shown and both minimize flags are reset, so the
     * next start opens StartJobScreen instead.
     */
    private void goToAppropriateScreen() {
        try {
            if(!isLoggedIn) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
        // The inner catch covers the routing. For instance, an empty notification_data makes Gson
        // return null, getPlanType then throws, and the error is only logged with no screen
        // opened.
        try {
            boolean bCheckStartJobScreen = MyPreferences.getBoolean(this, "check_startjob_screen");
            boolean bJobStarted = MyPreferences.getBoolean(this, "job_started");
            boolean bBilling = MyPreferences.getBoolean(this, "billing_screen");
            boolean bMinimizeMap = MyPreferences.getBoolean(this, "is_minimize_map");
            boolean bMinimizeStartJob = MyPreferences.getBoolean(this, "is_minimize_startjob");

            Log.i(TAG, "checkStartJobScreen=" + bCheckStartJobScreen + ";\tisJobStarted=" + bJobStarted + ";\tisBilling=" + bBilling);

            // A start-job screen is pending: the saved job bean chooses between the point-to-point
            // screen, the home fragment when a minimize flag is set, and StartJobScreen.
            if (bCheckStartJobScreen) {
                String notificationData = MyPreferences.getData(this, "notification_data");
                JobRequestBean jobRequestBean = new Gson().fromJson(notificationData, JobRequestBean.class);
                String plan_type = jobRequestBean.getPlanType();

                if (plan_type.equals("Point To Point")) {

                    MyPreferences.saveData(this, "counter", "1");
                    Intent screenIntent = new Intent(DrawerActivity.this, PointToPointStartJobScreen.class);
                    startActivity(screenIntent);

                } else if (bMinimizeMap || bMinimizeStartJob) {
                    // Minimize flags are one-shot: clearing them means the next onStart with the
                    // same job flag reopens the full job screen.
                    MyPreferences.saveBoolean(this, "is_minimize_map", false);
                    MyPreferences.saveBoolean(this, "is_minimize_startjob", false);
                    homeFragment = new HomeScreenFragment();
                    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, homeFragment);
                    transaction.commit();
                } else {

                    MyPreferences.saveData(this, "counter", "1");
                    Intent screenIntent = new Intent(DrawerActivity.this, StartJobScreen.class);
                    startActivity(screenIntent);
                }
            } else if (bJobStarted) {

                String notificationData = MyPreferences.getData(this, "notification_data");
                JobRequestBean jobRequestBean = new Gson().fromJson(notificationData, JobRequestBean.class);
                String plan_type = jobRequestBean.getPlanType();

                if (plan_type.equals("Point To Point")) {

                    Intent screenIntent = new Intent(DrawerActivity.this, PointToPointStartJobScreen.class);
                    startActivity(screenIntent);

                } else if (bMinimizeMap || bMinimizeStartJob) {
                    MyPreferences.saveBoolean(this, "is_minimize_map", false);
                    MyPreferences.saveBoolean(this, "is_minimize_startjob", false);
                    homeFragment = new HomeScreenFragment();
                    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container, homeFragment);
                    transaction.commit();
                } else {
                    Intent screenIntent = new Intent(DrawerActivity.this, MapActivity.class);
                    startActivity(screenIntent);
                }
            } else if (bBilling) {

                Intent screenIntent = new Intent(DrawerActivity.this, BillingActivity.class);
                startActivity(screenIntent);

            } else {
                homeFragment = new HomeScreenFragment();
                androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                transaction.replace(R.id.container, homeFragment);

                transaction.commit();
                int jobstatus = MyPreferences.restoreInt(this, "job_status");

                Log.i("MapActivity", "onCreate(): jobStatus=" + jobstatus);

                if (jobstatus != 0) {

                    Log.i("MapActivity", "onCreate(): Location Update Service is being Stopped...");

                    MyPreferences.saveInt(this, "job_status", 0);

                }

                // Fetches package and cab category data, with no callback argument given.
                ServiceProcessor.getPackageServiceData(this, null);
                ServiceProcessor.getCabCategoryServiceData(this, null);

                MyPreferences.saveData(this, "counter", "1");
            }
        }catch (Exception e){
            Log.e("error",e.toString());
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Lets the screen show over the lock screen, dismiss a non-secure keyguard, turn the display
     * on and keep it on.
     */
    private void showOnLockScreen() {
        getWindow().addFlags((WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) |
                (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) |
                (WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) |
                (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    /**
     * Both branches save the same four values; only the target screen differs. Storing the bean in
     * notification_data and setting check_startjob_screen lets goToAppropriateScreen reopen that
     * screen on a later onStart.
     */
    private void startJob(JobRequestBean jobRequestBean) {
        if ("Point To Point".equals(jobRequestBean.getPlanType())) {
            MyPreferences.saveData(this, "notification_data", new Gson().toJson(jobRequestBean));
            MyPreferences.saveBoolean(this, "check_startjob_screen", true);
            MyPreferences.saveData(this, getString(R.string.key_pay_mode), jobRequestBean.getPaymentMode());
            MyPreferences.saveData(this, getString(R.string.key_paid_amt), jobRequestBean.getPaidAmount());
            Intent i = new Intent(DrawerActivity.this, PointToPointStartJobScreen.class);
            startActivity(i);
        } else {
            MyPreferences.saveData(this, "notification_data", new Gson().toJson(jobRequestBean));
            MyPreferences.saveBoolean(this, "check_startjob_screen", true);
            MyPreferences.saveData(this, getString(R.string.key_pay_mode), jobRequestBean.getPaymentMode());
            MyPreferences.saveData(this, getString(R.string.key_paid_amt), jobRequestBean.getPaidAmount());
            Intent i = new Intent(DrawerActivity.this, StartJobScreen.class);
            startActivity(i);
        }
    }

    /**
     * Binds the drawer, toolbar toggle and header, then sets item visibility. Vendors get the
     * vendor name and phone, no profile edit icon, and only wallet, live bookings, update_app,
     * logout and the four vendor items. Drivers get driverName and Cab_No in the header, and only
     * the four vendor items are hidden; the other items keep their menu XML visibility.
     */
    private void drawerInit() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        draweractivity_root_ll = (CoordinatorLayout) findViewById(R.id.draweractivity_root_ll);
        mDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(mDrawerToggle);
        // Syncs the toolbar icon with the drawer's open or closed state after the toggle is
        // attached.
        mDrawerToggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View header = navigationView.getHeaderView(0);
        profileEditLayout = (ImageView) header.findViewById(R.id.profile_edit);
        driverNumberTv = (TextView) header.findViewById(R.id.driverNumber);
        driverNameTv = (TextView) header.findViewById(R.id.driverName);
        driverPicImageView = navigationView.getHeaderView(0).findViewById(R.id.driverProfilePic);

        driverNumber = MyPreferences.getData(this, "Cab_No");
        driverName = MyPreferences.getData(this, "driverName");

        isVendorLogin = MyPreferences.getBoolean(this, "isVendorLogin");

        Log.e("one", "~~~~~drawer~~~~~~~key_isloggedin~~~~" + isVendorLogin);

        // Some variable names do not match their ids: contactSupportMenuItem holds update_app and
        // updateDocMenuItem holds nav_about_app.
        MenuItem homeMenuItem, live_bookings, bookingHistoryMenuItem, referDriverMenuItem,
                notificationsMenuItem, updateCabMenuItem, callCCMenuItem, updateDocMenuItem,
                contactSupportMenuItem, logoutMenuItem, walletMenuItem, addNewDriverItem, addNewCabItem, allcabitem, updatedriveritem;

        Menu menu = navigationView.getMenu();
        homeMenuItem = menu.findItem(R.id.nav_home);
        walletMenuItem = menu.findItem(R.id.nav_wallet);
        live_bookings = menu.findItem(R.id.nav_live_bookings);
        bookingHistoryMenuItem = menu.findItem(R.id.nav_booking_history);
        referDriverMenuItem = menu.findItem(R.id.nav_Refer_A_Friend);
        notificationsMenuItem = menu.findItem(R.id.nav_notifications);
        updateCabMenuItem = menu.findItem(R.id.change_cab);
        callCCMenuItem = menu.findItem(R.id.nav_call_cc);
        contactSupportMenuItem = menu.findItem(R.id.update_app);
        updateDocMenuItem = menu.findItem(R.id.nav_about_app);
        logoutMenuItem = menu.findItem(R.id.nav_logout);
        addNewDriverItem = menu.findItem(R.id.add_new_driver);
        addNewCabItem = menu.findItem(R.id.add_new_cab);
        allcabitem = menu.findItem(R.id.all_cab);
        updatedriveritem = menu.findItem(R.id.update_driver);

        if (isVendorLogin) {
            String vendorPhone = MyPreferences.getData(this, "Vendor_Phone");
            String vendorName = MyPreferences.getData(this, "Vendor_Name");
            driverNameTv.setText(vendorName);
            driverNumberTv.setText(vendorPhone);
            profileEditLayout.setVisibility(View.GONE);
            homeMenuItem.setVisible(false);
            walletMenuItem.setVisible(true);
            live_bookings.setVisible(true);
            bookingHistoryMenuItem.setVisible(false);
            referDriverMenuItem.setVisible(false);
            notificationsMenuItem.setVisible(false);
            updateCabMenuItem.setVisible(false);
            callCCMenuItem.setVisible(false);
            contactSupportMenuItem.setVisible(true);
            updateDocMenuItem.setVisible(false);
            logoutMenuItem.setVisible(true);
            addNewDriverItem.setVisible(true);
            addNewCabItem.setVisible(true);
            allcabitem.setVisible(true);
            updatedriveritem.setVisible(true);

        } else {
            driverNameTv.setText(driverName);
            driverNumberTv.setText(driverNumber);
            profileEditLayout.setVisibility(View.VISIBLE);
            addNewDriverItem.setVisible(false);
            addNewCabItem.setVisible(false);
            allcabitem.setVisible(false);
            updatedriveritem.setVisible(false);
        }
    }

    /**
     * Runs after onCreate and onStart. The token service is started only when the token-changed
     * flag is set and the Play services check passes; it gets a save-only flag and the stored
     * phone number as user id.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Log.i("HomieActivity", "onPostCreate()");

        try {

            registerReceiver();

            if (MyPreferences.getBoolean(this, getString(R.string.arg_fcm_token_changed)) && Utils.checkPlayServices(this)) {
                Intent fcmTokenRegistrationIntent = new Intent(this, FCMTokenRegistrationService.class);
                fcmTokenRegistrationIntent.putExtra(getString(R.string.fcm_token_save_only), true);
                fcmTokenRegistrationIntent.putExtra(getString(R.string.arg_user_id), userId);
                startService(fcmTokenRegistrationIntent);
            }
        } catch (Exception e) {
            strBldrLog.append("onPostCreate().\n").append(ErrorReportService.getStackTrace(e));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("StartJobScreen", "onNewIntent()");
    }

    /**
     * Request codes: 1000 is the location settings prompt, where a cancel calls
     * BaseActivity.switchOnGPS. 10101 is the system overlay settings screen, re-checked with
     * canDrawOverlays. 10102 is the manufacturer permission editor, re-checked with
     * isFloatWindowOpAllowed. A grant in either of the last two starts DashboardService.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1000) {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // All required changes were successfully made
                        Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        // The user was asked to change settings, but chose not to
                        BaseActivity.switchOnGPS(this);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } else if (requestCode == 10101) {
                if (Settings.canDrawOverlays(this)) {
                    launchMainService();
                } else {
                    Toast.makeText(this, " Please allow permission to get bookings...", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 10102) {
                //Check if the permission is granted or not.
                if (!isFloatWindowOpAllowed()) {
                    Toast.makeText(this, "Please allow permission to get bookings...", Toast.LENGTH_LONG).show();
                } else {
                    launchMainService();
                }
            }

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Registers the booking receiver with LocalBroadcastManager for book.notify and book.accepted,
     * so only broadcasts sent within this process reach it.
     */
    private void registerReceiver() {
        if (!isBookingNotificationReceiverRegistered) {
            IntentFilter filter = new IntentFilter("book.notify");
            filter.addAction("book.accepted");
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
            manager.registerReceiver(mBookingNotificationReceiver, filter);
            isBookingNotificationReceiverRegistered = true;
        }
    }

    /**
     * Shows a non-cancelable dialog that only its OK button closes; it has no other effect.
     */
    private void showSpecialPermissionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_redmi_perms);
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.ok_btn_perms_redmi).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * checkPermissionDisplayPopup runs before routing, so the overlay service can start before
     * another screen is opened. The banner receiver made in onCreate is registered on each start
     * (app-only, as Android 14 requires); onStop unregisters it.
     */
    @Override
    protected void onStart() {
        Log.e("dashboard", "onStart");
        super.onStart();
        try {
            checkPermissionDisplayPopup();
            showOnLockScreen();
            startLocationUpdates();
            buildGoogleApiClient();
            // Routing runs on every start, so returning to this screen from any other screen
            // re-evaluates the stored job and billing flags.
            goToAppropriateScreen();
            MyPreferences.saveBoolean(this, "booking_stuts", false);
            ContextCompat.registerReceiver(this, expiryDateReceiver, new IntentFilter("com.gtscarrental.broadcastReceiver.update"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Removes the booking bean extra from the intent this activity was started with. Unregistering
     * is inside the try, so unregistering a receiver that is not registered only logs the error.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.i("dashboard", "onStop");
        try {
            getIntent().removeExtra("key_book_request_data");
            unregisterReceiver(expiryDateReceiver);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }

    /**
     * Every selection ends by closing the drawer and returning true, which marks the item as
     * selected; ids with no case still close the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent newIntent = null;
        switch (item.getItemId()) {
            case R.id.nav_home:
                homeFragment = new HomeScreenFragment();
                androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                transaction.replace(R.id.container, homeFragment);

                transaction.commit();
                break;
            case R.id.nav_wallet:
                if (isVendorLogin) {
                    newIntent = new Intent(getApplicationContext(), VendorWalletActivity.class);
                    startActivity(newIntent);
                } else {
                    newIntent = new Intent(getApplicationContext(), WalletActivity.class);
                    startActivity(newIntent);
                }
                break;
            // Both bidding items only show the disabled-bidding snackbar.
            case R.id.nav_bidding_tutorial:
                showSnackbar(getString(R.string.bidding_diabled));
                break;
            case R.id.nav_bidding:
                showSnackbar(getString(R.string.bidding_diabled));
                break;
            case R.id.nav_booking_history_manual:
                newIntent = new Intent(this, ManualBookingHistory.class);
                startActivity(newIntent);
                break;
            case R.id.nav_live_bookings:
                newIntent = new Intent(this, LiveBookings.class);
                startActivity(newIntent);
                break;
            case R.id.nav_self_service:
                newIntent = new Intent(this, SelfServiceActivity.class);
                startActivity(newIntent);
                break;
            case R.id.nav_update_cab:
                newIntent = new Intent(this, UpdateCabDocumentActivity.class);
                startActivity(newIntent);
                break;
            // Places the call only if CALL_PHONE is already granted; otherwise the tap does
            // nothing and no permission is requested.
            case R.id.nav_call_cc:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    String contactNumber = getString(R.string.company_contact_no);
                    newIntent = new Intent(Intent.ACTION_CALL);
                    newIntent.setData(Uri.parse("tel:" + contactNumber));
                    startActivity(newIntent);
                }
                break;

            case R.id.nav_about_app:
                AboutAppDialogFragment.newInstance().show(getFragmentManager(), "VerInfo");
                break;

            case R.id.update_app:
                openPlayStorePage("com.cybeto");
                break;

            case R.id.update_docs:
                setUpUpdateDocButton();
                break;

            // Logout is refused while LocationTrackingStarted is true. Vendors log out directly
            // through vendorLogout; drivers go through isDriverFree, a location fetch with code
            // 100, and then logout(100).
            case R.id.nav_logout:
                if (MyPreferences.getBoolean(this, "isVendorLogin")) {
                    isLocationTrackingStarted = MyPreferences.getBoolean(this, "LocationTrackingStarted");
                    if (isLocationTrackingStarted) {
                        Toast.makeText(this, "Please Stop The Working Button", Toast.LENGTH_LONG).show();
                    } else {
                        vendorLogout();
                    }
                } else {
                    isLocationTrackingStarted = MyPreferences.getBoolean(this, "LocationTrackingStarted");
                    if (isLocationTrackingStarted) {
                        Toast.makeText(this, "Please Stop The Working Button", Toast.LENGTH_LONG).show();
                    } else {
                        // log out only when the driver is free
                        isDriverFree();
                    }
                }
                break;

            case R.id.nav_Refer_A_Friend:
                newIntent = new Intent(this, ReferAndEarnActivity.class);
                startActivity(newIntent);
                break;

            // Marks documents_verified true and tags the caller as DrawerActivity before opening
            // the screen; update_driver and change_cab do the same.
            case R.id.add_new_driver:
                newIntent = new Intent(this, AddNewDriverActivity.class);
                newIntent.putExtra("activity_name", "DrawerActivity");
                MyPreferences.saveBoolean(getApplicationContext(), "documents_verified", true);
                startActivity(newIntent);
                break;

            case R.id.add_new_cab:
                newIntent = new Intent(this, AddCabActivity.class);
                startActivity(newIntent);
                break;

            case R.id.all_cab:
                newIntent = new Intent(this, AllCabActivity.class);
                startActivity(newIntent);
                break;

            case R.id.update_driver:
                newIntent = new Intent(this, UpdateDriverActivity.class);
                newIntent.putExtra("activity_name", "DrawerActivity");
                MyPreferences.saveBoolean(getApplicationContext(), "documents_verified", true);
                startActivity(newIntent);
                break;

            case R.id.view_data:
                startActivity(new Intent(getApplicationContext(), ViewRequestData.class));
                break;

            case R.id.change_cab:
                newIntent = new Intent(this, UpdateCabActivity.class);
                newIntent.putExtra("activity_name", "DrawerActivity");
                MyPreferences.saveBoolean(getApplicationContext(), "documents_verified", true);
                startActivity(newIntent);
                break;

        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the https store URL first and falls back to the market scheme only if no app handles
     * the first one; if neither is handled, a toast is shown.
     */
    public void openPlayStorePage(String targetPackageName) {
        try {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + targetPackageName)));
        } catch (ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="
                                + targetPackageName)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Unable to open the store page", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Anchored to the coordinator root, so the snackbar sits inside this layout.
     */
    private void showSnackbar(String msg) {
        Snackbar.make(draweractivity_root_ll, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows a non-cancelable progress dialog, then posts currentLocation, phone number and token
     * to the logout API. On status "0" it clears login state and logs a logout event; taskCode 100
     * then opens LoginActivity and 200 opens UploadDriverDocs, both finishing this screen. A
     * non-zero status, a parse error or a network failure dismisses the dialog and stays here.
     */
    private void logout(final int taskCode) {
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        // mutate gives this drawable its own state, so the green tint does not spread to other
        // progress bars sharing the same drawable.
        Drawable drawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ActivityCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            ApiClient.getInstanceNEW().create(WebApiTestService.class).getLogout(
                    new logoutRequest(currentLocation,
                            MyPreferences.getData(this, "phoneno"),
                            MyPreferences.getData(this, "Token"))).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
                    try {
                        // The body is serialized back to JSON text so it can be read with
                        // org.json. A null body serializes to "null", JSONObject then throws, and
                        // the catch dismisses the dialog.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        JSONObject getResponse = jsonObject.getJSONObject("getresponse");
                        String status = getResponse.getString("Status");

                        Log.e("one", "~~~~~~~~~~~~~~get response~~~~~~status~~~~~~~~~~~`" + status);

                        if (status.equalsIgnoreCase(NETWORK_STATUS)) {
                            progressDialog.dismiss();

                            MyPreferences.saveBoolean(DrawerActivity.this, "key_isloggedin", false);
                            MyPreferences.saveLong(DrawerActivity.this, "halt_time", 0L);
                            MyPreferences.saveData(DrawerActivity.this, "counter", "1");
                            MyPreferences.saveData(DrawerActivity.this, "notification_data", "");
                            MyPreferences.getData(DrawerActivity.this, "Token");

                            // Records the logout in the local event log with the current
                            // SQL-formatted time.
                            EventLog.insertLog(DrawerActivity.this, "LOGIN", "driver_event", "state", "logout", 0, DriverDBHelper.getCurrentSqlTime());

                            if (taskCode == 100) {
                                Intent i = new Intent(DrawerActivity.this, LoginActivity.class);
                                startActivity(i);
                                finish();
                            } else if (taskCode == 200) {
                                Toast.makeText(DrawerActivity.this, "Date updated successfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(DrawerActivity.this, UploadDriverDocs.class);
                                intent.putExtra("activity_name", "DrawerActivitys");
                                startActivity(intent);
                                MyPreferences.saveBoolean(getApplicationContext(), "key_isloggedin", false);
                                finish();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DrawerActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Log.e("one", "~~~~~~~~~logout exception~~~~~~~~~~" + e);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("update status", "Failed: " + t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Back only closes an open drawer. Because super is not called, a press while the drawer is
     * closed has no effect and does not finish this screen.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: Drawer");
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Undoes the setup from creation: unregisters the local booking receiver, disposes
     * subscriptions, cancels the LOCATION_TAG periodic work and all dispatcher jobs, then saves
     * the collected error log.
     */
    @Override
    protected void onDestroy() {
        Log.i("DrawerActivity", "onDestroy()");
        try {
            if (isBookingNotificationReceiverRegistered) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mBookingNotificationReceiver);
                isBookingNotificationReceiverRegistered = false;
            }
            compositeDisposable.dispose();
            cancelLocationUpdates();
            cancelAllJobs();
            ErrorReportService.saveErrorReport(this, TAG, "onDestroy()", strBldrLog.toString());
            super.onDestroy();
            Log.i("DrawerActivity", "Activity Destroyed");
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Shows the DialogDlExpiry date dialog under the update_expiry tag; it cannot be dismissed by
     * back or outside taps.
     */
    public void setUpUpdateDocButton() {
        DialogFragment updateExpiryDatesDialog = new DialogDlExpiry();
        updateExpiryDatesDialog.setCancelable(false);
        updateExpiryDatesDialog.show(getSupportFragmentManager(), "update_expiry");
    }

    /**
     * Resets to the default picture, then, if the stored picture URI is non-empty, loads it with
     * Picasso. If that fails it tries uploaded_driver_pic, and if that also fails it loads the
     * default again. Runs in onCreate and on each onResume.
     */
    public void showDriverPic() {
        try {
            driverPicImageView.setImageResource(R.drawable.user_pic);
            uploadDriverPic = MyPreferences.getData(this, "uploaded_driver_pic");
            uploadDriverPicUri = MyPreferences.getData(this, "uploaded_driver_pic_URI");
            if (!uploadDriverPicUri.equals("")) {
                // falls back to the uploaded picture, then to the default picture
                Picasso.get()
                        .load(Uri.parse(uploadDriverPicUri))
                        .fit()
                        .into(driverPicImageView, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                Picasso.get()
                                        .load(Uri.parse(uploadDriverPic))
                                        .fit()
                                        .into(driverPicImageView, new com.squareup.picasso.Callback() {
                                            @Override
                                            public void onSuccess() {
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                Picasso.get()
                                                        .load(R.drawable.user_pic)
                                                        .fit()
                                                        .into(driverPicImageView);

                                            }
                                        });
                            }
                        });
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Starts DashboardService; any exception from starting it is only logged.
     */
    private void launchMainService() {
        try {
            startService(new Intent(this, DashboardService.class));
        } catch (Exception e) {
            Log.e("", e.toString());
        }
    }

    /**
     * Reads the overlay app-op for this app's uid and package, using unsafeCheckOpNoThrow from API
     * 29 onward and checkOpNoThrow before that. Only MODE_ALLOWED counts; MODE_DEFAULT or
     * MODE_IGNORED give false, as does a package lookup failure.
     */
    public boolean isFloatWindowOpAllowed() {
        boolean result = false;
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int checkOp = 0;
            if (Build.VERSION.SDK_INT >= 29) {
                checkOp = appOpsManager.unsafeCheckOpNoThrow("android:system_alert_window", applicationInfo.uid, applicationInfo.packageName);
                Log.i(TAG, "isFloatWindowOpAllowed: " + checkOp);
            } else {
                checkOp = appOpsManager.checkOpNoThrow("android:system_alert_window", applicationInfo.uid, applicationInfo.packageName);
                Log.i(TAG, "isFloatWindowOpAllowed: " + checkOp);
            }
            result = AppOpsManager.MODE_ALLOWED == checkOp;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    /**
     * Decides how overlay permission is obtained before DashboardService starts. For the first
     * manufacturer checked, a disallowed app-op opens its permission editor screens with code
     * 10102, and an allowed op starts the service. The named model of the second manufacturer
     * starts the service with no check. Every other device starts it when canDrawOverlays is true,
     * or otherwise opens overlay settings with code 10101; onActivityResult handles the result of
     * both requests.
     */
    private void checkPermissionDisplayPopup() {
        try {
            String brand = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (brand.equalsIgnoreCase("Xiaomi") && !isFloatWindowOpAllowed()) {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 10102);
            }
            if (brand.equalsIgnoreCase("Xiaomi") && !isFloatWindowOpAllowed()) {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getPackageName());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 10102);
            } else if (brand.equalsIgnoreCase("Xiaomi") && isFloatWindowOpAllowed()) {
                launchMainService();
            } else if (brand.equalsIgnoreCase("Xiaomi") && model.equals("Redmi Go") && Settings.canDrawOverlays(this)) {
                launchMainService();
            } else if (brand.equalsIgnoreCase("Xiaomi") && model.equals("Redmi Go") && !Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 10101);
            } else if (brand.equalsIgnoreCase("Xiaomi") && model.equals("Mi A1") && Settings.canDrawOverlays(this)) {
                launchMainService();
            } else if (brand.equalsIgnoreCase("Xiaomi") && model.equals("Mi A1") && !Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 10101);
            } else if (brand.equalsIgnoreCase("Xiaomi") && model.equals("Mi A3") && Settings.canDrawOverlays(this)) {
                launchMainService();
            } else if (brand.equalsIgnoreCase("Xiaomi") && model.equals("Mi A3") && !Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 10101);
            } else if (brand.equalsIgnoreCase("samsung") && (model.equals("Galaxy M01 Core"))) {
                launchMainService();
            } else if (Settings.canDrawOverlays(this)) {
                launchMainService();
            } else {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 10101);
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Registers the dashboard receiver for app-only broadcasts and turns keep-screen-on back on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            Log.e("dashboard", "onResume");
            ContextCompat.registerReceiver(this, dashboardDataReceiver, new IntentFilter(DASHBOARD_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            MyPreferences.saveBoolean(this, "booking_stuts", false);
            // onPause cancelled every dispatcher job, so the document job is scheduled again here;
            // both fields are still null if onCreate failed before scheduling.
            if ((dispatcher != null) && (expiryDateJob != null))
                dispatcher.schedule(expiryDateJob);
            showDriverPic();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Builds a recurring document-check job run by NotifyDriverAboutExpiredDate. The execution
     * window is in seconds, 3000 to 3600, so the job runs about every 50 to 60 minutes.
     * setReplaceCurrent(false) keeps an existing job with the same tag. mustSchedule throws when
     * scheduling fails, and the onCreate catch logs that.
     */
    public void scheduleCheckDriverDocumentStatusJob() {
        // Create a new dispatcher using the Google Play driver.
        dispatcher =
                new FirebaseJobDispatcher(new GooglePlayDriver(getApplicationContext()));

        expiryDateJob = dispatcher.newJobBuilder()
                .setService(NotifyDriverAboutExpiredDate.class)
                .setTag("my-unique-tag")
                .setRecurring(true)
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(3000, 3600))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .build();

        dispatcher.mustSchedule(expiryDateJob);
    }

    /**
     * Mirrors onResume: unregisters the dashboard receiver, drops keep-screen-on and cancels every
     * dispatcher job, so the document job scheduled here is cancelled whenever this screen pauses.
     */
    @Override
    protected void onPause() {
        Log.e("dashboard", "onpause");

        try {
            super.onPause();
            unregisterReceiver(dashboardDataReceiver);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            cancelAllJobs();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }

    /**
     * Cancels every job scheduled through this dispatcher; does nothing before
     * scheduleCheckDriverDocumentStatusJob has created it.
     */
    public void cancelAllJobs() {
        if (dispatcher != null) {
            dispatcher.cancelAll();
        }
    }

    /**
     * Maps the dateStatus extra to the banner state. Any unknown value hides the banner, the same
     * as "do not show warning". The text reads message and date from preferences when the broadcast arrives.
     */
    public void handleExpiryBroadcastReceiver() {
        // Only the update action is handled. A broadcast without a dateStatus extra reads null,
        // matches none of the literals and hides the banner.
        expiryDateReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.gtscarrental.broadcastReceiver.update")) {
                    String status = intent.getStringExtra("dateStatus");
                    if (("about to expire").equals(status)) {
                        date = MyPreferences.getData(DrawerActivity.this, "date");
                        message = MyPreferences.getData(DrawerActivity.this, "notificationMessage");
                        findViewById(R.id.upload_doc_warning).setVisibility(View.VISIBLE);
                        warningText.setText(String.format("%s %s", message, date));
                    } else if (("document expired").equals(status)) {
                        findViewById(R.id.upload_doc_warning).setVisibility(View.VISIBLE);
                        warningText.setText("Your documents are expired");
                    } else if (("do not show warning").equals(status)) {
                        findViewById(R.id.upload_doc_warning).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.upload_doc_warning).setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    @Override
    public void logoutOnDlExpiryUpdate() {
        locationReceiver.startGettingLocation(200);
    }

    /**
     * Re-registers the booking receiver; the registered flag makes this a no-op while the receiver
     * from onPostCreate is still registered.
     */
    @Override
    protected void onRestart() {
        Log.e("dashboard", "oonRestart");

        super.onRestart();
        try {
            registerReceiver();
            MyPreferences.saveBoolean(this, "booking_stuts", false);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    // checks whether the driver is free before logging out
    public void isDriverFree() {
        String cab_number = MyPreferences.getData(this, "Cab_No").trim();
        DriverStatusParam driverStatusParam = new DriverStatusParam(cab_number);
        WebApiTestClient.getInstance().create(WebApiTestService.class).isDriverFree(driverStatusParam).enqueue(new Callback<DriverStatusMainResponse>() {
            @Override
            public void onResponse(Call<DriverStatusMainResponse> call, Response<DriverStatusMainResponse> response) {
                if ((response.body() != null) && response.body().getGetresponse().getStatus() == 0) {
                    if (response.body().getIsFree()) {
                        locationReceiver.startGettingLocation(100);
                    } else {
                        Toast.makeText(DrawerActivity.this, "Driver is not free", Toast.LENGTH_SHORT).show();
                        showSnackbar("Driver is not free");
                    }
                } else {
                    Toast.makeText(DrawerActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    showSnackbar("Something Went Wrong");
                }
            }

            @Override
            public void onFailure(Call<DriverStatusMainResponse> call, Throwable t) {
                showSnackbar("Something Went Wrong");
            }
        });
    }

    /**
     * Builds the client once per activity instance, since onStart calls this on every start.
     * enableAutoManage ties the connection to this activity, connecting on start and disconnecting
     * on stop. createLocationRequest runs in the same main-thread call, so mLocationRequest is set
     * before onConnected can run.
     */
    private void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            return;
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    /**
     * High-accuracy request built from the constants above; requestLocationUpdates relies on it
     * being set before the client connects.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setMaxWaitTime(MAX_WAIT_TIME);
    }

    /**
     * Each connection, including reconnects after a stop and start, asks for updates again; with
     * FLAG_UPDATE_CURRENT and the same request code, the PendingIntent is reused.
     */
    @Override
    public void onConnected(Bundle bundle) {
        requestLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Sets the requesting flag before the call, and resets it when the call throws
     * SecurityException for missing location permission. Updates go to the PendingIntent target,
     * not to this activity.
     */
    public void requestLocationUpdates() {
        try {
            Log.i(TAG, "Starting location updates");
            LocationRequestHelper.setRequesting(this, true);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, getPendingIntent());
        } catch (SecurityException e) {
            LocationRequestHelper.setRequesting(this, false);
            e.printStackTrace();
        }
    }


    /**
     * API 26 and later deliver to LocationUpdatesBroadcastReceiver, older versions to
     * LocationUpdatesIntentService, both with the same action. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent, and FLAG_MUTABLE lets the location service add
     * its results to the intent.
     */
    private PendingIntent getPendingIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(this, LocationUpdatesBroadcastReceiver.class);
            intent.setAction("com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES");
            return PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );
        } else {
            // Create an explicit Intent
            Intent intent = new Intent(this, LocationUpdatesIntentService.class);
            intent.setAction("com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES");
            return PendingIntent.getService(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );
        }
    }

    /**
     * Formats the current time in the device's default zone and locale as year-month-day
     * hour:minute:second, with 24-hour hours.
     */
    public String convertDateToString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * A status of "0" under Response logs the vendor out. TravelPartnerLogin is stored as true
     * only if its text is "true" in any letter case. A parse error or a failure shows a message.
     */
    public void vendorLogout() {

        try {
            String vendorPhone = MyPreferences.getData(this, "Vendor_Phone");
            String vendorPhoneList = vendorPhone.trim();
            JsonObject vendstaus = new JsonObject();
            vendstaus.addProperty("phoneNumber", vendorPhoneList);
            vendstaus.addProperty("TravelPartner", "0");
            ApiClient.getInstanceNEW().create(WebApiTestService.class).getVendorStatus(vendstaus).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        JSONObject getResponse = jsonObject.getJSONObject("Response");
                        String status = getResponse.getString("Status");
                        if (status.equalsIgnoreCase("0")) {

                            MyPreferences.saveBoolean(DrawerActivity.this, "Vendor_travelpartnerlogin", Boolean.parseBoolean(jsonObject.getString("TravelPartnerLogin")));
                            MyPreferences.saveBoolean(DrawerActivity.this, "key_isloggedin", false);
                            Intent i = new Intent(DrawerActivity.this, LoginActivity.class);
                            startActivity(i);
                            finish();

                        } else {
                            Toast.makeText(DrawerActivity.this, "unable to logout", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(DrawerActivity.this, "unable to logout", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Toast.makeText(DrawerActivity.this, "unable to logout", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

        }
    }

    // logs the driver out once the current location is known
    @Override
    public void onLocationReceived(boolean locationStatus, Location location, int taskCode) {
        if (location == null) {
            Toast.makeText(this, "Location Error", Toast.LENGTH_SHORT).show();
        } else {
            if (taskCode == 100) {
                currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                logout(100);
                MyPreferences.saveBoolean(getApplicationContext(), "key_isloggedin", false);
                Utils.chkUpdate = true;
            } else if (taskCode == 200) {
                currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                logout(200);
                Utils.chkUpdate = true;
            }
        }
    }

    /**
     * Enqueues unique periodic work every 15 minutes that runs only while charging. KEEP means
     * calling this on each onStart leaves an existing schedule untouched instead of restarting its
     * timer.
     */
    private void startLocationUpdates() {
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(true)
                .build();
        PeriodicWorkRequest locationRequest = new PeriodicWorkRequest.Builder(UpdateLocationWorkManager.class, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("LOCATION_TAG")
                .build();
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork(
                "LOCATION_TAG",
                ExistingPeriodicWorkPolicy.KEEP,
                locationRequest);
    }

    /**
     * Cancels the periodic location work by its tag; called from onDestroy.
     */
    private void cancelLocationUpdates() {
        WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag("LOCATION_TAG");
    }
}
