/*
 * Shows a pending job to the driver from a JSON job payload kept in preferences, and lets the
 * driver start it or cancel it. onCreate parses the payload into a JobRequestBean and fills the
 * views through init. It then sets job_status to 1, registers a "book.cancel" receiver and
 * restarts the location update service for the booking. Tapping start first compares the stored
 * device id with the server's; on a match it asks LocationReceiver for a fix with task code 100,
 * and onLocationReceived either shows the passcode dialog or calls startJob, which opens
 * MapActivity when the server answers with status 0. Cancelling goes through PerformCancelBooking
 * or the free-driver penalty calls, and both end by clearing booking state and returning to
 * DrawerActivity. strBldrLog gathers a trace of every step, and onDestroy saves it as an error
 * report.
 */
package com.cybeto.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.cybeto.Dialog.AlreadyLoggedIn;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.TestWebService;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.db.DriverPathDao;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.model.PenaltyParams;
import com.cybeto.model.PenaltyParams_drivercancel;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.ServiceProcessor;
import com.cybeto.webservices.WebServiceRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that is also the click listener for views wired in init, a key listener, and the target
 * of LocationReceiver results. Fields set in onCreate and init (jobRequestBean, deviceId,
 * currentLocation) are read later by the network callbacks and dialogs, so those callbacks depend
 * on onCreate having parsed the payload.
 */
public class StartJobScreen extends BaseActivity implements OnClickListener, OnKeyListener, LocationReceiver.LocationReceiveListener {

    private static final String TAG = "StartJobScreen";
    /**
     * Holds the "job_status" value read in onCreate before that preference is overwritten with 1,
     * so it can differ from the stored value; later it is only logged in callfreeDriver.
     */
    int jobStatus;
    ProgressBar processBar;
    TextView tvCustomerName, tvCustomerPhone, tvBookingId, tvJobTime, tvFromLocation, tvToLocation;
    ImageView btnStartJob;
    LinearLayout toLocationLayout;
    Button back_home;
    /**
     * Id of the checked radio button in the cancel dialog; reset to R.id.radio0 each time
     * showCancelDialog runs and updated by the checked-change listener.
     */
    int selectedId;
    Context ctx = this;
    /**
     * Passed as the first argument of WebServiceRequest.getStartJobParams; this class never
     * changes it from "0".
     */
    String ormReading = "0";
    /**
     * Set true after the onCreate registration so that onStart knows to unregister that receiver
     * before it registers a replacement.
     */
    private boolean isBookingCancelReceiverRegistered;
    private boolean deviceChanged = false;
    private Button cancelBooking, freeDriver;
    /**
     * One receiver serves both location requests: the task code given to startGettingLocation
     * comes back in onLocationReceived and decides whether the fix starts the job (100) or opens
     * directions (200).
     */
    private LocationReceiver locationReceiver;
    /**
     * "lat,lng" text written by onLocationReceived for task 100 and sent by startJob; it stays
     * empty until a start-job fix arrives.
     */
    private String currentLocation = "";
    private BroadcastReceiver mBookingCancelReceiver;
    /**
     * In-memory trace of lifecycle events, requests, responses and stack traces; nothing reads it
     * until onDestroy hands the whole text to ErrorReportService.
     */
    private StringBuilder strBldrLog;
    private JobRequestBean jobRequestBean;
    /**
     * Number dialled by the call-customer button, read from preferences in onCreate.
     */
    private String virtualCustomerContact;
    /**
     * deviceId is the locally stored unique id, read in init and compared with the server's id
     * before the job can start.
     */
    private String deviceId, deviceIdSv;
    ImageView call_Customer_Care;
    /**
     * Modal spinner shown during the free-driver penalty request; both the success and failure
     * callbacks dismiss it.
     */
    public ProgressDialog progressDialogGoHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
       // Adds window flags so the job screen turns the display on and appears over the lock
       // screen.
       openWakeLock();
        // Starts the trace with the class name; each later step appends one line to it.
        strBldrLog = new StringBuilder(getClass().getSimpleName()).append("\n");
        strBldrLog.append("StartJobScreen:onCreate()\n");
        Log.i(TAG, "onCreate: "+ MyPreferences.getData(this,getString(R.string.arg_fcm_token)));
        try {
            // Handles the app-local "book.cancel" broadcast: AppConstants.cancelBooking clears the
            // booking, DrawerActivity is opened with CLEAR_TOP so activities above it are removed,
            // and this screen finishes.
            mBookingCancelReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    strBldrLog.append("StartJobScreen:onCreate():mBookingCancelReceiver.onReceive()").append(":");
                    strBldrLog.append("Action=").append(intent.getAction()).append("\n");

                    if ("book.cancel".equals(intent.getAction())) {
                        AppConstants.cancelBooking(StartJobScreen.this);
                        Intent drawerIntent = new Intent(StartJobScreen.this, DrawerActivity.class);
                        drawerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(drawerIntent);
                        StartJobScreen.this.finish();
                    }
                }
            };

            // This activity is passed as the listener, so every fix or failure arrives in
            // onLocationReceived.
            locationReceiver = LocationReceiver.newInstance(this);
            locationReceiver.setPriority(100);
            strBldrLog.append("StartJobScreen:onCreate():locationReceiver created\n");
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            strBldrLog.append("StartJobScreen:onCreate():Full Screen Set\n");
            // The job payload is the JSON saved under "notification_data"; everything else on this
            // screen is built from it.
            String notificationData = MyPreferences.getData(this, "notification_data");
            Log.i(TAG, "NotificationData received: " + (notificationData != null));
            strBldrLog.append("notification_data").append("=").append(notificationData).append("\n");

            // A payload shorter than 10 characters counts as missing: for example null, "" or "{}"
            // all take the else branch and finish without inflating a layout.
            if (notificationData != null && notificationData.length() >= 10) {
                strBldrLog.append("StartJobScreen:onCreate():Set check_startjob_screen=true\n");
                setContentView(R.layout.layout_startjob_screen);
                virtualCustomerContact = MyPreferences.getData(this, getString(R.string.key_virtual_customer_contact_ph));
                Log.i(TAG, "onCreate():virtualCustomerContact=" + virtualCustomerContact);
                // The literal "false" is handled like a missing value, so the default number from
                // resources is used in all three cases.
                if (virtualCustomerContact == null || "".equals(virtualCustomerContact) || "false".equals(virtualCustomerContact)) {
                    virtualCustomerContact = getString(R.string.default_customer_contact_ph);
                }

                // Gson maps the JSON fields onto JobRequestBean; if parsing throws, the outer
                // catch only logs it and init never runs, so the views stay unfilled.
                jobRequestBean = new Gson().fromJson(notificationData, JobRequestBean.class);

                // When the payload carries no booking id, the id saved under "TravelID" is used;
                // the chosen id is stored as "travel_id" and passed to the location service below.
                String travelId = jobRequestBean.getBookingId();
                // Saving Booking ID
                if (travelId == null || travelId.equals("")) {
                    travelId = MyPreferences.getData(this, "TravelID");
                }
                MyPreferences.saveData(StartJobScreen.this, "travel_id", travelId);
                Log.i(TAG, "onCreate():travelId=" + travelId);
                strBldrLog.append("StartJobScreen:onCreate():got jobRequestBean:\n").append(jobRequestBean).append("\n");

                // Initializing the View
                init();
                // Only a "Point To Point" tariff makes this code show the cancel button and attach
                // the cancel dialog; every tariff still has the free-driver button.
                if ("Point To Point".equals(jobRequestBean.getTariffType())) {
                    cancelBooking.setVisibility(View.VISIBLE);
                    cancelBooking.setOnClickListener(v -> showCancelDialog());
                }

                // Whatever was stored, job_status ends up as 1; the earlier value survives only in
                // jobStatus.
                jobStatus = MyPreferences.restoreInt(this, "job_status");
                Log.i(TAG, "onCreate(): jobStatus=" + jobStatus);
                if (jobStatus != 1) {
                    Log.i(TAG, "onCreate(): Location Update Service is being Stopped...");
                    MyPreferences.saveInt(this, "job_status", 1);

                }

                // RECEIVER_NOT_EXPORTED means only broadcasts sent from inside this app can reach
                // the receiver.
                ContextCompat.registerReceiver(this, mBookingCancelReceiver, new IntentFilter("book.cancel"), ContextCompat.RECEIVER_NOT_EXPORTED);
                isBookingCancelReceiverRegistered = true;
                // The update service is stopped and then started again with this booking id and 1,
                // so reporting picks up the current booking rather than any earlier one.
                stopService(new Intent(StartJobScreen.this, UpdateLocationService.class));
                Utils.startLocationUpdateService(StartJobScreen.this, travelId, 1);

            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception during setup is only logged; the activity stays open in whatever state
            // it had reached.
            Log.e("error", e.toString());
        }


        // The layout is not set when the screen finishes early
        if (back_home != null) {
            // Minimise: sets is_minimize_startjob to true and returns to DrawerActivity; startJob
            // and logoutFromApp set that flag back to false.
            back_home.setOnClickListener((View v) -> {
                MyPreferences.saveBoolean(ctx, "is_minimize_startjob", true);
                Intent in = new Intent(StartJobScreen.this, DrawerActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            });
        }

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        strBldrLog.append("StartJobScreen:onPostCreate()\n");
        strBldrLog.append("StartJobScreen: Receiver Registered\n");
        // Delete Previous Locations from the DB.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Runs on the AsyncTask's worker thread, so the database work in
                // removeOldLocations stays off the main thread.
                removeOldLocations();
                return null;
            }
        }.execute();
    }

    /**
     * Asks DriverPathDao to drop old stored path rows, passing 15. Any error is logged, and the
     * finally block closes the DAO whether or not the delete succeeded.
     */
    private void removeOldLocations() {
        DriverPathDao dao = null;
        try {
            dao = new DriverPathDao(StartJobScreen.this);
            dao.removeOldLocations(15);
        } catch (Exception e) {
            Log.e("UpdateLocationService", "Error in deleting old Locations ", e);
        } finally {
            if (dao != null) {
                dao.close();
            }
        }
    }

    /**
     * Binds the views, fills them from jobRequestBean and wires the buttons. Start job runs a
     * device check, using the vendor endpoint when isVendorLogin is true and the driver endpoint
     * otherwise. Directions request a fix with task code 200, while customer care, the pickup
     * address and free driver go through onClick. It needs jobRequestBean, so it must run after
     * parsing.
     */
    private void init() {
        strBldrLog.append("StartJobScreen:init()\n");
        btnStartJob = (ImageView) findViewById(R.id.btnStartJob);
        back_home = (Button) findViewById(R.id.back_home);
        cancelBooking = (Button) findViewById(R.id.cancelBooking);
        processBar = (ProgressBar) findViewById(R.id.process_bar);
        tvJobTime = (TextView) findViewById(R.id.tvJobStartTime);
        tvBookingId = (TextView) findViewById(R.id.tvBookingId);
        tvCustomerName = (TextView) findViewById(R.id.tvCustomerName);
        tvCustomerPhone = (TextView) findViewById(R.id.tv_customer_phone);
        tvFromLocation = (TextView) findViewById(R.id.tvFromLocation);
        call_Customer_Care = (ImageView) findViewById(R.id.customerCare);
        call_Customer_Care.setOnClickListener(this);

        tvBookingId.setText(jobRequestBean.getBookingId());
        tvJobTime.setText("Start By: " + jobRequestBean.getPickUpTime());
        tvCustomerName.setText(jobRequestBean.getCustomerName());
        tvCustomerPhone.setText(jobRequestBean.getCustomerPhone());
        tvFromLocation.setText(jobRequestBean.getPickUpAddress());
        tvFromLocation.setOnClickListener(this);
        freeDriver = findViewById(R.id.freeDriver);
        strBldrLog.append("StartJobScreen: Got UI components" + "\n");
        // Read once here; both device-check callbacks compare this value with the id the server
        // returns.
        deviceId = MyPreferences.getData(this, "deviceUniqueId");
        strBldrLog.append("StartJobScreen: set onClickListener to cancelBooking " + "\n");
        btnStartJob.setOnClickListener(view -> {
            if (MyPreferences.getBoolean(StartJobScreen.this, "isVendorLogin")) {
                getVendorDeviceId();
            } else {
                getDeviceId_2();
            }


        });
        strBldrLog.append("StartJobScreen: set onClickListener to btnStartJob " + "\n");
        findViewById(R.id.btnCallCustomer).setOnClickListener(v -> {
            // The call is placed only when CALL_PHONE is already granted; no permission request is
            // made here, so without the permission the tap does nothing.
            if (ActivityCompat.checkSelfPermission(StartJobScreen.this, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Dials virtualCustomerContact, not the customer number shown in tvCustomerPhone.
                String callString = String.format("tel:%s", virtualCustomerContact);
                Log.i(TAG, "btnCallCustomer.onClick():callString=" + callString);
                callIntent.setData(Uri.parse(callString));
                startActivity(callIntent);
            }

        });
        strBldrLog.append("StartJobScreen: set onClickListener to btnCallCustomer " + "\n");

        findViewById(R.id.btnGetDirection).setOnClickListener(v -> {
            // Task code 200 makes onLocationReceived open navigation to the pickup point instead
            // of starting the job.
            locationReceiver.startGettingLocation(200);


        });
        strBldrLog.append("StartJobScreen: set onClickListener to btnGetDirection " + "\n");

        freeDriver.setOnClickListener(this);
    }


    /**
     * Only request code 1000, the location-settings result, is handled. RESULT_OK just shows a
     * toast and RESULT_CANCELED calls switchOnGPS again, while other result codes and other
     * request codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {


            case 1000: //gps
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        try {

                            Toast.makeText(StartJobScreen.this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                        break;
                    case Activity.RESULT_CANCELED:

                        try {

                            switchOnGPS(StartJobScreen.this);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                        break;
                    default:
                        break;
                }
                break;

        }
    }

    /**
     * Swaps the cancel receiver: the one from onCreate is unregistered if the flag says it is
     * still registered, and a new receiver that behaves the same way is registered, giving onStop
     * one to remove. Any exception is logged and ignored.
     */
    @Override
    protected void onStart() {
        super.onStart();

        try {
            if (isBookingCancelReceiverRegistered) {
                unregisterReceiver(mBookingCancelReceiver);
                isBookingCancelReceiverRegistered = false;
            }
            strBldrLog.append("onStart()").append("\n");

            mBookingCancelReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if ("book.cancel".equals(intent.getAction())) {
                        AppConstants.cancelBooking(StartJobScreen.this);
                        Intent drawerIntent = new Intent(StartJobScreen.this, DrawerActivity.class);
                        drawerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(drawerIntent);
                        StartJobScreen.this.finish();


                    }
                }
            };
            ContextCompat.registerReceiver(this, mBookingCancelReceiver, new IntentFilter("book.cancel"), ContextCompat.RECEIVER_NOT_EXPORTED);

        } catch (Exception e) {
            Log.e("error", e.toString());
        }


    }

    /**
     * Driver device check: sends the saved phone number and compares the returned device id with
     * deviceId. A mismatch sets device_changed, shows a toast and logs out, while a match requests
     * a fix with task code 100, which leads to the passcode dialog or startJob. An unsuccessful
     * response or empty body does nothing, and a network failure shows a toast.
     */
    private void getDeviceId_2() {
        ApiService apiService = ApiClient.getInstanceNEW().create(ApiService.class);
        apiService.getDeviceId(new GetDeviceIdParam(MyPreferences.getData(StartJobScreen.this, "phoneno")))
                .enqueue(new Callback<GetDeviceIdResp>() {
                    @Override
                    public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {

                        if (response.isSuccessful() && response.body() != null) {
                            String deviceIdSv = response.body().getDeviceID();
                            Log.i(TAG, "GetDeviceId: Device ID local: " + deviceId + " Device ID Server: " + deviceIdSv);
                            // For example, a local id "A1" and a server id "B2" lead to logout;
                            // only an exact, case-sensitive match continues to the location
                            // request.
                            if (!deviceId.equals(deviceIdSv)) {
                                Log.i(TAG, "Device Changed to: " + deviceIdSv);
                                MyPreferences.saveBoolean(StartJobScreen.this, "device_changed", true);
                                Toast.makeText(StartJobScreen.this, "Device Changed Logging out....", Toast.LENGTH_SHORT).show();
                                logoutFromApp();
                            } else {
                                locationReceiver.startGettingLocation(100);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
                        call.cancel();
                        Toast.makeText(StartJobScreen.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Same check as getDeviceId_2, but against the vendor endpoint; init picks it when the
     * isVendorLogin preference is true.
     */
    private void getVendorDeviceId() {
        ApiService apiService = ApiClient.getInstanceNEW().create(ApiService.class);
        apiService.getVendorDeviceId(new GetDeviceIdParam(MyPreferences.getData(StartJobScreen.this, "phoneno")))
                .enqueue(new Callback<GetDeviceIdResp>() {
                    @Override
                    public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {

                        if (response.isSuccessful() && response.body() != null) {

                            String deviceIdSv = response.body().getDeviceID();
                            Log.i(TAG, "GetDeviceId: Device ID local: " + deviceId + " Device ID Server: " + deviceIdSv);
                            if (!deviceId.equals(deviceIdSv)) {
                                Log.i(TAG, "Device Changed to: " + deviceIdSv);
                                MyPreferences.saveBoolean(StartJobScreen.this, "device_changed", true);
                                Toast.makeText(StartJobScreen.this, "Device Changed Logging out....", Toast.LENGTH_SHORT).show();
                                logoutFromApp();
                            } else {
                                locationReceiver.startGettingLocation(100);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
                        call.cancel();
                        Toast.makeText(StartJobScreen.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Unregisters the cancel receiver while the screen is not visible, and onStart registers a
     * fresh one. An exception from unregistering, such as no receiver being registered, is logged
     * and ignored.
     */
    @Override
    protected void onStop() {
        strBldrLog.append("onStop():").append("\n");
        super.onStop();
        try {
            unregisterReceiver(mBookingCancelReceiver);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Saves the whole trace together with the booking id, which is null when the payload never
     * parsed, so each time the screen is destroyed one report is written.
     */
    @Override
    protected void onDestroy() {
        strBldrLog.append("onDestroy():").append("\n");
        ErrorReportService.saveErrorReport(this, jobRequestBean != null ? jobRequestBean.getBookingId() : null, this.getClass().getName(), "onDestroy()", strBldrLog.toString());

        super.onDestroy();
    }


    @Override

    public void onBackPressed() {
        // Disable back button to prevent going back

    }

    /**
     * Returning true marks every key event as consumed for any view that uses this listener.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {


        return true;
    }

    /**
     * Clears the login, start-screen, job-started and minimise flags, stops the location service,
     * and shows the AlreadyLoggedIn dialog fragment. commitAllowingStateLoss lets the transaction
     * go through even when this network callback arrives after the activity's state was saved.
     */
    private void logoutFromApp() {
        MyPreferences.saveBoolean(this, "key_isloggedin", false);
        MyPreferences.saveBoolean(this, "check_startjob_screen", false);
        MyPreferences.saveBoolean(this, "job_started", false);
        MyPreferences.saveBoolean(this, "is_minimize_startjob", false);
        stopService(new Intent(this, UpdateLocationService.class));
        MyPreferences.saveBoolean(this, "key_isloggedin", false);
        AlreadyLoggedIn alreadyLoggedIn = new AlreadyLoggedIn();
        getSupportFragmentManager().beginTransaction().add(alreadyLoggedIn, "AlreadyLoggedInMap").commitAllowingStateLoss();
    }

    /**
     * One callback for both location requests, split by task code. 100 stores the fix and goes to
     * the passcode check or startJob, and 200 opens navigation. A null location hides the progress
     * bar and shows a toast whatever the task code, and the status flag is not checked.
     */
    @Override
    public void onLocationReceived(boolean status, Location location, int taskCode) {
        strBldrLog.append("onLocationReceived():").append("location=").append(location);
        strBldrLog.append(";taskCode=").append(taskCode).append("\n");

        if (location == null) {
            processBar.setVisibility(View.GONE);
            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        } else if (taskCode == 100) {
            // For example, latitude 26.9 and longitude 75.8 give "26.9,75.8", which startJob later
            // sends as the current location.
            currentLocation = String.format("%s,%s",
                    location.getLatitude(), location.getLongitude());
            // checking the details if it is a point 2 point or not
            if ("Point To Point".equals(jobRequestBean.getTariffType())) {
                // if yes then the start passcode has to be entered
                showOtpDialog();
            } else {
                // if No start from here
                startJob();
            }
        } else if (taskCode == 200) {
            // The destination is the booking's pickup lat/long string from the payload; the fix
            // just received is not used on this path.
            Uri navigationIntentUri = Uri.parse(String.format("google.navigation:q=%s",
                    jobRequestBean.getFromLocLatLong()));//creating intent with latlng
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
            mapIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Because the intent is limited to the maps package, resolveActivity returns null when
            // that app is not installed, and the else branch shows a toast.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Disables the buttons, builds the StartJobByDriver request and sends it through
     * WebServiceRequest. With d.Status 0 it marks job_started, clears the start-screen and
     * minimise flags, resets prevTime to -1, opens MapActivity and finishes. Another status, a
     * parse error, an empty result or a network error shows a toast and re-enables the buttons.
     */
    private void startJob() {
        startProcessing();
        strBldrLog.append("startJob()").append("\n");
        com.android.volley.Response.Listener<JSONObject> successListener = result -> {
            strBldrLog.append("StartJobScreen.startJob():Response.Listener:onResponse()").append("\n");
            strBldrLog.append("result=").append(result).append("\n");
            if (result != null && !"".equals(result)) {
                try {
                    // Expects a response shaped like {"d":{"Status":int,"Message":string}}; a
                    // missing key throws JSONException, which the catch below turns into a toast
                    // and a trace entry.
                    JSONObject jobDetails = result.getJSONObject("d");
                    int status = jobDetails.getInt("Status");
                    String respMsg = jobDetails.getString("Message");
                    strBldrLog.append("status=").append(status).append("\n");
                    strBldrLog.append("respMsg=").append(respMsg).append("\n");
                    Log.i(TAG, "startJob: " + result);
                    if (status == 0) {
                        MyPreferences.saveBoolean(StartJobScreen.this, "job_started", true);
                        MyPreferences.saveBoolean(StartJobScreen.this, "check_startjob_screen", false);
                        MyPreferences.saveBoolean(StartJobScreen.this, "is_minimize", false);
                        MyPreferences.saveBoolean(StartJobScreen.this, "is_minimize_startjob", false);
                        startActivity(new Intent(StartJobScreen.this, MapActivity.class));
                        MyPreferences.saveLong(StartJobScreen.this, "prevTime", -1L);
                        strBldrLog.append(" No Error(Successful).").append("\n");
                        finish();
                    } else {
                        Toast.makeText(StartJobScreen.this, "Something Went Wrong error occurred", Toast.LENGTH_SHORT).show();
                        strBldrLog.append("Start Job: Error Response(wrong status).").append("\n");

                    }
                } catch (Exception e) {
                    Toast.makeText(StartJobScreen.this, "Something Went Wrong exception ", Toast.LENGTH_SHORT).show();
                    strBldrLog.append("Start Job:JsonError:").append("StartJobScreen:").append("\n");
                    strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");

                }
            } else {
                Toast.makeText(StartJobScreen.this, "Something Went Wrong empty response", Toast.LENGTH_SHORT).show();
                Log.i(TAG, "startJob: null response");
                strBldrLog.append("Null Response:").append("\n");

            }
            // Runs after every path in this listener, including success after finish(), so the
            // progress bar is hidden and the buttons are enabled again.
            stopProcessing();
        };

        com.android.volley.Response.ErrorListener errorListener = error -> {
            Log.e(TAG, "onErrorResponse():VolleyError ", error);
            Log.i(TAG, "startJob: Error response");
            strBldrLog.append("StartJobScreen.startJob():Response.Listener:onErrorResponse():").append("\n");
            strBldrLog.append(error).append(":").append("\n");
            Toast.makeText(StartJobScreen.this, "Something Went Wrong 4", Toast.LENGTH_SHORT).show();
            stopProcessing();
        };

        try {
            strBldrLog.append("StartJobScreen.startJob():").append("creating jsonRequest.").append("\n");
            // currentLocation must already hold the fix. That holds here, because startJob is only
            // reached from the task-100 branch of onLocationReceived, directly or through the
            // passcode dialog that branch opens.
            String apiToken = MyPreferences.getData(StartJobScreen.this, "Token");
            String url = "StartJobByDriver";
            String fireBaseToken = MyPreferences.getData(this, getString(R.string.arg_fcm_token));
            JSONObject jsonRequest = WebServiceRequest.getStartJobParams(ormReading, "", true,
                    fireBaseToken, apiToken, currentLocation, jobRequestBean.getBookingType(), jobRequestBean.getBookingId());
            strBldrLog.append("StartJobScreen.startJob():jsonRequest created.").append("\n");
            Log.i(TAG, "JSONREQ: " + jsonRequest);
            WebServiceRequest startJobRequest = new WebServiceRequest(StartJobScreen.this, url, jsonRequest, successListener, errorListener);
            // Init timeout 20000 and at most one retry are set on WebServiceRequest before sendnew
            // dispatches it.
            startJobRequest.setInitTimeout(20000);
            startJobRequest.setMaxRetryCount(1);
            startJobRequest.sendnew();
        } catch (Exception e) {
            Log.e(TAG, "JSON NotificationError in job Accept", e);
        }
    }

    /**
     * Shows the progress bar and disables cancel and start so that a second request cannot be sent
     * while one is running; stopProcessing undoes exactly these three changes.
     */
    private void startProcessing() {
        strBldrLog.append("StartJobScreen.startProcessing()").append("\n");
        processBar.setVisibility(View.VISIBLE);
        cancelBooking.setEnabled(false);
        btnStartJob.setEnabled(false);
    }

    private void stopProcessing() {
        strBldrLog.append("StartJobScreen.stopProcessing()").append("\n");
        processBar.setVisibility(View.GONE);
        cancelBooking.setEnabled(true);
        btnStartJob.setEnabled(true);
    }

    /**
     * Dispatches clicks for views that init gives this activity as listener: the customer-care
     * call, the pickup address dialog and the free-driver penalty check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customerCare: {

                // As with the customer call, nothing happens unless CALL_PHONE is already granted;
                // the number comes from the company_contact_no resource.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    strBldrLog.append("StartJobScreen.onClick():customerCare").append("\n");
                    String callString = getString(R.string.company_contact_no);
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    String url = String.format("tel:%s", callString);
                    callIntent.setData(Uri.parse(url));
                    startActivity(callIntent);
                }

                break;
            }

            case R.id.tvFromLocation: {
                strBldrLog.append("StartJobScreen.onClick():tvFromLocation").append("\n");
                // Shows the full pickup address in a dialog that ignores touches outside it, so
                // only the OK button closes it.
                final Dialog addressDialog = new Dialog(StartJobScreen.this);
                addressDialog.setCanceledOnTouchOutside(false);
                addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                addressDialog.setContentView(R.layout.addressdialog);
                TextView address = addressDialog.findViewById(R.id.addressPart);
                address.setText(jobRequestBean.getPickUpAddress());
                Button ok = addressDialog.findViewById(R.id.addressOk);
                ok.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        addressDialog.dismiss();
                    }
                });
                addressDialog.show();
            }
            break;

            case R.id.freeDriver:
                checkCancelBooking();
                break;
        }

    }


    /**
     * Asks the server about the driver-cancel penalty for this booking and parses the raw body as
     * {"getresponse":{"Status":...}}. Status "72" shows a fixed message whose one button calls
     * penaltyYesDriver, and "73" opens the confirmation in callfreeDriver. Any other status, a
     * parse error or a failure shows a toast.
     */
    private void checkCancelBooking() {
        Call call = ApiClient.getInstanceNEW().create(TestWebService.class).
                freeDriverPenalty_drivercancel(new PenaltyParams_drivercancel(jobRequestBean.getBookingId()));
        Log.e(TAG, jobRequestBean.getBookingId() + "~~~~~~~~freeDriverPenalty_drivercancel~~~~~~~~" + call.request().url());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is read line by line and rejoined with newlines before JSON
                    // parsing; a null body throws here and is caught below.
                    BufferedReader reader = new BufferedReader(new InputStreamReader((response.body().byteStream())));
                    StringBuilder out = new StringBuilder();
                    String newLine = "\n";
                    String line;
                    while ((line = reader.readLine()) != null) {
                        out.append(line);
                        out.append(newLine);
                    }
                    String getres = out.toString();
                    JSONObject getresu = new JSONObject(getres);

                    Log.i(TAG, "~~~~~~~~~~freeDriverPenalty_drivercancel~~~~~~~" + getres);
                    final JSONObject jobDetails = getresu.getJSONObject("getresponse");

                    // getString returns numbers as text too, so a Status of 72 matches whether the
                    // JSON has it as a number or a quoted string.
                    if (jobDetails.getString("Status").equalsIgnoreCase("72")) {
                        final Dialog dialogView = new Dialog(StartJobScreen.this);
                        dialogView.setContentView(R.layout.layout_dialog_penalty);
                        TextView title = dialogView.findViewById(R.id.tv_penalty_msg);
                        title.setText("इस बुकिंग का बिल क्लोज कर दिया गया है।");
                        Button ok = dialogView.findViewById(R.id.btn_yes_pen);
                        Button no = dialogView.findViewById(R.id.btn_no_pen);
                        // The yes button is hidden and the no button is relabelled, leaving one
                        // action that dismisses the dialog and still calls penaltyYesDriver.
                        ok.setVisibility(View.GONE);
                        no.setText("ओके");
                        dialogView.show();
                        no.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                dialogView.dismiss();
                                penaltyYesDriver();
                            }
                        });
                    } else if (jobDetails.getString("Status").equalsIgnoreCase("73")) {
                        callfreeDriver();

                    } else {
                        Toast.makeText(StartJobScreen.this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(StartJobScreen.this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(StartJobScreen.this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Non-cancelable confirmation built on the penalty layout: yes calls penaltyYesDriver, shows a
     * toast and dismisses, while no only shows a toast and dismisses. In this class it is reached
     * only from the status 73 branch.
     */
    public void callfreeDriver() {
        Log.i(TAG, "FreeDriver");
        Log.i(TAG, "~~~~~~~~~~~jobStatus~~~~~~~~~" + jobStatus);
        final Dialog dialog = new Dialog(StartJobScreen.this);
        dialog.setContentView(R.layout.layout_dialog_penalty);
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.btn_yes_pen).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                penaltyYesDriver();
                Toast.makeText(StartJobScreen.this, getString(R.string.yes_cancel), Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.btn_no_pen).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(StartJobScreen.this, getString(R.string.no_dont_cancel), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows a modal spinner, then sends the phone number and booking id to freeDriverPenalty.
     * Status 0 cancels the booking locally, restarts the location service with a null booking and
     * 0, and opens DrawerActivity, while any other status shows a toast. An unsuccessful HTTP
     * response or a failure only dismisses the spinner.
     */
    private void penaltyYesDriver() {
        progressDialogGoHome = new ProgressDialog(StartJobScreen.this, R.style.MyTheme1);
        progressDialogGoHome.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        ProgressBar progressBar = new ProgressBar(StartJobScreen.this);
        // mutate gives this drawable its own state, so the green color filter does not tint other
        // progress bars that share the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(StartJobScreen.this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialogGoHome.setIndeterminateDrawable(drawable);
        progressDialogGoHome.show();
        progressDialogGoHome.setCancelable(false);
        progressDialogGoHome.setCanceledOnTouchOutside(false);
        TestWebService testWebService = ApiClient.getInstanceNEW().create(TestWebService.class);
        testWebService.freeDriverPenalty(new PenaltyParams(MyPreferences.getData(StartJobScreen.this, "phoneno"), jobRequestBean.getBookingId())).
                enqueue(new Callback<com.cybeto.model.Response>() {
                    @Override
                    public void onResponse(Call<com.cybeto.model.Response> call, Response<com.cybeto.model.Response> response) {
                        progressDialogGoHome.dismiss();

                        if (response.isSuccessful() && response.body() != null) {
                            Log.i(TAG, "onResponse: " + response.body().getStatus() + " " + response.body().getMessage());
                            if (response.body().getStatus() == 0) {

                                AppConstants.cancelBooking(StartJobScreen.this);
                                stopService(new Intent(StartJobScreen.this, UpdateLocationService.class));
                                Utils.startLocationUpdateService(StartJobScreen.this, null, 0);

                                Intent drawerIntent = new Intent(StartJobScreen.this, DrawerActivity.class);
                                drawerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(drawerIntent);
                            } else {
                                Toast.makeText(StartJobScreen.this, "Something went wrong!!!", Toast.LENGTH_SHORT).show();
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<com.cybeto.model.Response> call, Throwable t) {
                        progressDialogGoHome.dismiss();

                    }
                });
    }


    /**
     * Passcode gate for Point To Point jobs. The entered text, trimmed, must equal getJobStartOtp
     * exactly before startJob runs and the dialog closes; empty or wrong input only shows a toast
     * and leaves the dialog open for another try.
     */
    protected void showOtpDialog() {
        final Dialog ormDialog = new Dialog(this);
        ormDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ormDialog.setContentView(R.layout.passcode_input);
        final EditText ormET = (EditText) ormDialog.findViewById(R.id.et_passcode);
        ormET.requestFocus();
        // The keyboard is requested 200 ms later, once the dialog's EditText can actually take
        // focus; asking straight away could be ignored.
        ormET.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(ormET, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
        Button saveBt = (Button) ormDialog.findViewById(R.id.btnSave);
        saveBt.setOnClickListener(v -> {
            String ormVal =
                    ormET.getText().toString().trim();
            if ("".equals(ormVal)) {
                Toast.makeText(StartJobScreen.this, "Please Enter Passcode", Toast.LENGTH_SHORT).show();
            } else {
                // For example, typing " 4821 " trims to "4821" and matches a passcode of "4821",
                // while "4821a" or "4821 1" does not.
                if (ormVal.equals(jobRequestBean.getJobStartOtp())) {
                    startJob();
                    ormDialog.dismiss();
                } else {
                    Toast.makeText(StartJobScreen.this, "Please Enter correct Passcode.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ormDialog.show();
    }

    /**
     * Sets window flags only; no PowerManager lock is taken, so the effect lasts only while this
     * window is showing.
     */
    private void openWakeLock() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Non-cancelable cancel dialog with reason radio buttons tracked in selectedId. Confirm starts
     * PerformCancelBooking with the text "Cancelled by driver" and dismisses the dialog, while the
     * close view cancels the dialog without any request.
     */
    protected void showCancelDialog() {
        final Dialog jobRejectDialog = new Dialog(StartJobScreen.this);
        jobRejectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        strBldrLog.append("showCancelDialog()").append("\n");
        jobRejectDialog.setCancelable(false);
        jobRejectDialog.setContentView(R.layout.cancel_booking_dialog);
        RadioGroup cancelReason = (RadioGroup) jobRejectDialog
                .findViewById(R.id.grpCancelBooking);
        selectedId = R.id.radio0;
        cancelReason.setOnCheckedChangeListener((group, checkedId) -> {
            selectedId = checkedId;
        });
        final RadioButton rb = (RadioButton) jobRejectDialog
                .findViewById(selectedId);
        final Button confirmCancel = (Button) jobRejectDialog.findViewById(R.id.confirmCancel);
        View closeDialog = jobRejectDialog.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(v -> jobRejectDialog.cancel());
        confirmCancel.setOnClickListener(v -> {
            new PerformCancelBooking().execute("Cancelled by driver");
            jobRejectDialog.dismiss();

        });
        jobRejectDialog.show();
    }

    /**
     * Sends the cancel request off the main thread. onPreExecute disables the buttons,
     * doInBackground calls ServiceProcessor.cancelBooking with the reason, booking type and id,
     * and onPostExecute reads the returned JSON string back on the main thread.
     */
    class PerformCancelBooking extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            strBldrLog.append("PerformCancelBooking.onPreExecute()").append("\n");
            startProcessing();
        }

        @Override
        protected String doInBackground(String... params) {
            strBldrLog.append("PerformCancelBooking.doInBackground()").append("\n");
            strBldrLog.append("params[0]=").append(params[0]).append("\n");
            // Stays null when the call throws; onPostExecute treats null as no response and shows
            // a toast.
            String response = null;

            try {
                response = ServiceProcessor.cancelBooking(params[0], jobRequestBean.getBookingType(), jobRequestBean.getBookingId(), StartJobScreen.this);
            } catch (Exception e) {
                e.printStackTrace();
                strBldrLog.append("Cancel Booking:JsonError:").append((StartJobScreen.this.getClass().getName())).append(":");
                strBldrLog.append((getClass().getSimpleName())).append(":");
                strBldrLog.append("doInBackground()").append("\n");
                strBldrLog.append(ErrorReportService.getStackTrace(e));

            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            strBldrLog.append("PerformCancelBooking.onPostExecute()").append("\n");

            if (s != null) {
                try {
                    JSONObject resposne = new JSONObject(s);
                    // Expects {"d":{"Status":int}}; only 0 counts as a successful cancel.
                    int status = resposne.getJSONObject("d").getInt("Status");
                    strBldrLog.append("status=").append(status).append("\n");
                    // Same cleanup as a successful free-driver penalty: cancel locally, restart
                    // the location service with a null booking and 0, then return to
                    // DrawerActivity with CLEAR_TOP.
                    if (status == 0) {
                        AppConstants.cancelBooking(StartJobScreen.this);
                        stopService(new Intent(StartJobScreen.this, UpdateLocationService.class));
                        Utils.startLocationUpdateService(StartJobScreen.this, null, 0);
                        Intent drawerIntent = new Intent(StartJobScreen.this, DrawerActivity.class);
                        drawerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(drawerIntent);
                        strBldrLog.append(" No NotificationError(Successful).").append("\n");
                    } else {
                        // For a refused cancel, job_started is written as false before the toast
                        // is shown.
                        MyPreferences.saveBoolean(StartJobScreen.this, "job_started", false);
                        Toast.makeText(StartJobScreen.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                        strBldrLog.append("Cancel booking: NotificationError Response(wrong status).").append("\n");
                        strBldrLog.append((StartJobScreen.this.getClass().getName())).append(":");
                        strBldrLog.append((getClass().getSimpleName())).append(":");
                        strBldrLog.append("onPostExecute()").append("\n");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(StartJobScreen.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                    strBldrLog.append("Cancel booking:JsonError:").append((StartJobScreen.this.getClass().getName())).append(":");
                    strBldrLog.append((getClass().getSimpleName())).append(":");
                    strBldrLog.append("onPostExecute()").append("\n");
                    strBldrLog.append(ErrorReportService.getStackTrace(e));
                }

            } else {
                Toast.makeText(StartJobScreen.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                strBldrLog.append("Cancel booking:No Response:").append("\n");
                strBldrLog.append((StartJobScreen.this.getClass().getName())).append(":");
                strBldrLog.append((getClass().getSimpleName())).append(":");
                strBldrLog.append("onPostExecute()").append("\n");
            }
            // Reached on every path, so the progress bar is hidden and the buttons are enabled
            // again whatever the outcome.
            stopProcessing();
            super.onPostExecute(s);
        }
    }

    /**
     * Reads the network provider's last known location and writes it into currentLocation as
     * "lat,lng", the same format onLocationReceived uses.
     */
    private void getCurrentLocation() {
        final LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
        Log.i(TAG, "onCreate: loc " + location.getLatitude() + " " + location.getLongitude());
    }
}
