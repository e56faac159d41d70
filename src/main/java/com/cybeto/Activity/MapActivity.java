/*
 * Screen shown to a driver while a booking is under way: it draws the pickup point and a moving
 * car marker on a map, shows the distance, time and waiting time sent by the location update
 * service, and runs the end-of-job flow. Pressing End Job first compares this device's stored id
 * with the server's copy. A match requests one location fix, which opens a meter-reading dialog. A
 * valid reading is posted with the offline-tracked distances. On a success status the bill is
 * stored in preferences, and the used wallet amount is fetched before BillingActivity opens. Two
 * local broadcast receivers feed the screen, and a string buffer collects lifecycle and network
 * events that onDestroy saves as an error report.
 */
package com.cybeto.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.cybeto.Dialog.AlreadyLoggedIn;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.Body.GetWalletParam;
import com.cybeto.Retrofit.Body.GetWalletRecordsResponse;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.BillingBean;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.db.DriverPathDao;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.WebServiceRequest;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as its own click listener for the navigation and call views, as the map-ready callback, and
 * as the listener for the single location fix used to end the job.
 */
public class MapActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        LocationReceiver.LocationReceiveListener {
    /**
     * Booking parsed from the stored "notification_data" JSON in onCreate; nearly every step reads
     * its booking id, locations or tariff, so it must not be null once onCreate has passed that
     * point.
     */
    private JobRequestBean jobRequestBean;
    private ProgressBar processBar;
    private LocationReceiver locationReceiver;
    /**
     * Tariff name from the booking; it decides whether the navigation button is shown, which
     * distance ceiling validateAmt applies, and it is passed on to BillingActivity.
     */
    private String tariffType;
    private Button btnEndJob;
    private TextView userName;
    private TextView titleBar;
    /**
     * Running text log of lifecycle, receiver and network events, flushed as one error report in
     * onDestroy.
     */
    private StringBuilder strBldrLog;
    private TextView timeCovered;
    public TextView textWaitingTime;
    private TextView distanceCover;
    private TextView bookingId;
    /**
     * Kept so the anonymous home-button listener can save a preference without qualifying the
     * outer instance.
     */
    Context ctx = this;
    /**
     * Closes this screen and returns to DrawerActivity when a "book.cancel" local broadcast
     * arrives.
     */
    private BroadcastReceiver mBookingCancelReceiver;
    ImageView map_Customer_Call;
    double startingLatitude, startingLongitude;
    LatLng startingPoint;

    private Snackbar permissionSnackbar;
    private Marker startMarker;
    private Marker carMarker;
    /**
     * Receiver for "location.update" broadcasts; it is created in onCreate but only draws markers
     * after onMapReady hands it the map.
     */
    private TravelUpdateReceiver receiver;
    private FloatingActionButton fabNavigation,fab_navigation_home;

    private final String TAG = "MapActivity";

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Broadcasting ACTION_CLOSE_SYSTEM_DIALOGS whenever focus is lost asks the system to close
        // dialogs or panels that took focus over this screen.
        if (!hasFocus) {
            Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            sendBroadcast(closeDialog);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Page-down and home key presses return false, reporting them as not handled, and never
        // reach the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Window features must be requested before the content view is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Travel id saved when the job started; it is handed to the location update service below.
        String travelId = MyPreferences.getData(this, "travel_id");

        // Local device id, later compared with the server's copy before the job may end.
        deviceId = MyPreferences.getData(this, "deviceUniqueId");

        Log.i(TAG, String.format("travelId=%s", travelId));
        int jobStatus = MyPreferences.restoreInt(this, "job_status");

        Log.i(TAG, "onCreate(): jobStatus="+jobStatus);
        // Store the "started" job status before restarting the location update service
        if(jobStatus != 2) {
            Log.i(TAG, "onCreate(): Location Update Service is being Stopped...");
            MyPreferences.saveInt(this, "job_status", 2);
        }
        // The location service is stopped and started again with status 2, so it runs with the
        // "started" status just saved to preferences.
        stopService(new Intent(this, UpdateLocationService.class));
        Utils.startLocationUpdateService(this, travelId, 2);

        // Delivers fixes to onLocationReceived; a fix is only requested after the device-id check
        // passes.
        locationReceiver = LocationReceiver.newInstance(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The log starts with the class name so the saved report can be told apart from other
        // screens' reports.
        strBldrLog = new StringBuilder(this.getClass().getSimpleName());
        strBldrLog.append("\n");

        strBldrLog.append("MapActivity:onCreate()\n");

        setContentView(R.layout.activity_map_view);

        // Created here but only registered in onPostCreate, and unregistered in onDestroy, so it
        // keeps working while the screen is paused.
        mBookingCancelReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if("book.cancel".equals(intent.getAction())){

                    AppConstants.cancelBooking(MapActivity.this);

                    Intent i = new Intent(MapActivity.this, DrawerActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            }
        };

        btnEndJob = (Button) findViewById(R.id.btnEndJob);

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives asynchronously through onMapReady; until then location broadcasts update
        // the text views but add no car marker.
        supportMapFragment.getMapAsync(this);
        processBar = (ProgressBar) findViewById(R.id.process_bar);
        bookingId = (TextView) findViewById(R.id.bookingIdMap);
        userName = (TextView) findViewById(R.id.userNameMap);
        distanceCover = (TextView) findViewById(R.id.distanceCover);
        timeCovered = (TextView) findViewById(R.id.timeCovered);

        textWaitingTime = (TextView) findViewById(R.id.textWaitingTime);
        fabNavigation = (FloatingActionButton) findViewById(R.id.fab_navigation);

         fab_navigation_home = (FloatingActionButton) findViewById(R.id.fab_navigation_home);

        map_Customer_Call = (ImageView) findViewById(R.id.mapCustomerCall);

        map_Customer_Call.setOnClickListener(this);

        // Replaces this thread's StrictMode policy with one that permits every operation, so no
        // StrictMode check is flagged on it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        KeyguardManager manager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock lock = manager.newKeyguardLock("keyguard");

        // Precondition: "notification_data" must hold the booking JSON, because the parsed bean is
        // dereferenced on the very next line.
        String userBookingNotificationData = MyPreferences.getData(this, "notification_data");
        jobRequestBean = new Gson().fromJson(userBookingNotificationData, JobRequestBean.class);
        tariffType = jobRequestBean.getTariffType();
        bookingId.setText(jobRequestBean.getBookingId());
        userName.setText(jobRequestBean.getCustomerName());
        Log.i("MapActivity.Broadcast", "tariffType=" + tariffType + ";\tbookingType=" + jobRequestBean.getBookingType());
        // Exact, case-sensitive match: for "Pick/Drop" and "Local Drop" the navigation button is
        // hidden and gets no listener; every other tariff can navigate to the drop location.
        if ("Pick/Drop".equals(tariffType) || "Local Drop".equals(tariffType)) {
            fabNavigation.setVisibility(View.GONE);
        } else {
            fabNavigation.setOnClickListener(this);
        }

        // Leaves the map for the drawer screen while recording "is_minimize_map" as true;
        // logoutFromApp resets that flag to false.
        fab_navigation_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyPreferences.saveBoolean(ctx, "is_minimize_map", true);

                Intent i = new Intent(MapActivity.this, DrawerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        checkRecallingTimer = true;


        // Ending a job always starts with a device-id check, against the vendor endpoint for
        // vendor logins and the driver endpoint otherwise; the meter dialog only follows a match.
        btnEndJob.setOnClickListener(v -> {

            if (MyPreferences.getBoolean(this, "isVendorLogin"))
            {
                getVendorDeviceId();
            }
            else
            {
                getDeviceId_2();
            }

        });

        startingPoint = new LatLng(startingLatitude, startingLongitude);

        // Built last in onCreate; onResume registers it and onMapReady gives it the map.
        receiver = new TravelUpdateReceiver();
    }

    /**
     * Clears the session and job flags, stops location tracking and shows the AlreadyLoggedIn
     * dialog; it is reached when the server reports a different device id.
     */
    private void logoutFromApp() {

        MyPreferences.saveBoolean(this, "key_isloggedin", false);
        MyPreferences.saveBoolean(this, "check_startjob_screen", false);
        MyPreferences.saveBoolean(this, "job_started", false);
        MyPreferences.saveBoolean(this, "is_minimize_map", false);
        MyPreferences.saveBoolean(this, "key_isloggedin", false);
        stopService(new Intent(this, UpdateLocationService.class));
        AlreadyLoggedIn dialog = new AlreadyLoggedIn();
        // commitAllowingStateLoss lets the dialog be added even when the network callback arrives
        // after the activity has saved its state, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(dialog, "AlreadyLoggedInMap").commitAllowingStateLoss();
    }

    /**
     * The cancel receiver is registered once here and stays registered until onDestroy.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        registerBookingCancelReceiver();
    }

    // Registration state of the local broadcast receivers
    private boolean isLocationUpdateReceiverRegistered, isBookingCancelReceiverRegistered;

    /**
     * The flag keeps registration and unregistration paired, so onResume can never register the
     * same receiver twice.
     */
    private void registerLocationUpdateReceiver() {

        if (!isLocationUpdateReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("location.update"));
            isLocationUpdateReceiverRegistered = true;
            strBldrLog.append("Location Update Broadcast Receiver Reginstered:\n");
        }
    }

    private void unregisterLocationUpdateReceiver() {

        if (isLocationUpdateReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            isLocationUpdateReceiverRegistered = false;
            strBldrLog.append("Location Update Broadcast Receiver Unreginstered:\n");
        }
    }

    /**
     * Same guard as for the location receiver; the flag makes repeated calls harmless.
     */
    private void registerBookingCancelReceiver() {

        if (!this.isBookingCancelReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mBookingCancelReceiver, new IntentFilter("book.cancel"));
            this.isBookingCancelReceiverRegistered = true;
            strBldrLog.append("Booking Cancel Broadcast Receiver Registered:\n");
        }
    }

    private void unregisterBookingCancelReceiver() {

        if (this.isBookingCancelReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBookingCancelReceiver);
            this.isBookingCancelReceiverRegistered = false;
            strBldrLog.append("Booking Cancel Broadcast Receiver Unregistered:\n");
        }
    }

    /**
     * Asks for the closing meter reading; the dialog stays open until validateAmt accepts the
     * input, and any failure while building it is only logged.
     */
    protected void showMeterDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.meter_layout);
            final EditText etMeterReading = (EditText) dialog.findViewById(R.id.etMeterReading);
            TextView tvMeterText = (TextView) dialog.findViewById(R.id.tvMeterText);
            tvMeterText.setText("Enter Job Ending Meter Reading:");
            Button btnOK = (Button) dialog.findViewById(R.id.btnSave);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String strMeterReading = etMeterReading.getText().toString().trim();

                    // The reading is stored before endJob runs, because endJob sends crmReading in
                    // the request body.
                    if (validateAmt(strMeterReading)) {
                        crmReading = strMeterReading;
                        endJob();
                        dialog.dismiss();
                    }

                }
            });

            dialog.show();
        } catch (Exception ex) {
            Log.e("error", ex.toString());
        }
    }

    /**
     * Returns false with a toast for empty or non-numeric input, or when the reading exceeds the
     * tariff's ceiling; tariff names are matched ignoring case. Example: tariff "Local" with "300"
     * fails (300 > 250), while "200" passes.
     */
    private boolean validateAmt(String strAmt) {

        float amt = 0;
        if ("".equals(strAmt)) {

            Toast.makeText(MapActivity.this, "Please Fill Distance.", Toast.LENGTH_SHORT).show();
            return false;

        } else {

            try {
                amt = Float.parseFloat(strAmt);
                // Readings below 1 and every "Local Drop" reading skip the ceiling checks, as do
                // "Special Package" and unlisted tariffs, which have no branch with a limit.
                if ((amt < 1) || ("Local Drop".equalsIgnoreCase(tariffType))) {

                    // No upper limit is checked here

                } else if ("Pick/Drop".equalsIgnoreCase(tariffType)) {
                    if (amt > 400000) {
                        Toast.makeText(MapActivity.this, "Distance too long", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if ("Out Station".equalsIgnoreCase(tariffType)) {
                    if (amt > 1500) {
                        Toast.makeText(MapActivity.this, "Distance too long", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if ("Local".equalsIgnoreCase(tariffType)) {
                    if (amt > 250) {
                        Toast.makeText(MapActivity.this, "Distance too long", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                } else if (("Special Package".equalsIgnoreCase(tariffType))) {

                } else if ("Point To Point".equalsIgnoreCase(tariffType)) {
                    if (amt > 80) {
                        Toast.makeText(MapActivity.this, "Distance too long", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
                // Reached by any parsed value that no ceiling rejected, including negatives and
                // zero.
                return true;
            } catch (Exception e) {
                // Float.parseFloat throws on text such as "12a", which lands here with its own
                // message.
                Toast.makeText(MapActivity.this, "Please Fill Proper Distance.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        if (googleMap != null) {

            try {
                // The my-location layer is switched on if either fine or coarse permission is
                // held; without either, the map shows no blue dot but the rest of the setup still
                // runs.
                if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                        || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                    googleMap.setMyLocationEnabled(true);
                }

                // From here on, location broadcasts can move the car marker.
                receiver.setMap(googleMap);
                // A source string without a comma or a null one throws past createStartingMarker's
                // own catch; it lands in the catch below and skips centring the camera.
                createStartingMarker(googleMap);

                // Without a plan type the camera centres on the device's own location instead of
                // the pickup point.
                if (jobRequestBean.getPlanType() == null) {
                    setLocationLatLng(googleMap, null);
                } else {
                    setLocationLatLng(googleMap, jobRequestBean.getFromLocLatLong());
                }

            } catch (Exception e) {
                e.printStackTrace();

                ErrorReportService.saveErrorReport(this, jobRequestBean.getBookingId(), "MapActivity", "onMapReady", ErrorReportService.getStackTrace(e));

            }
        } else {
            Toast.makeText(getApplicationContext(), "Map not Found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Centres the camera on a "lat,lng" string when one containing a comma is given, otherwise on
     * the map's current my-location fix.
     */
    private void setLocationLatLng(GoogleMap googleMap, String strLocation) {

        String[] arrTemp = null;
        double lat = 0;
        double lng = 0;
        if ((strLocation != null) && (strLocation.contains(","))) {

            // Example: "12.97,77.59" splits into lat 12.97 and lng 77.59; text after a second
            // comma is ignored.
            arrTemp = strLocation.split(",");
            lat = Double.parseDouble(arrTemp[0]);
            lng = Double.parseDouble(arrTemp[1]);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));

        } else {

            // This can be null before the first fix or without location permission, and then the
            // camera is left where it is.
            Location location = googleMap.getMyLocation();
            if (location != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));

            }
        }
    }

    /**
     * Location updates are received only while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerLocationUpdateReceiver();
    }

    /**
     * The null check covers a pause reached before onCreate created the receiver.
     */
    @Override
    protected void onPause() {
        if (receiver != null) {
            unregisterLocationUpdateReceiver();
        }

        super.onPause();
    }

    @Override
    protected void onStop() {

        strBldrLog.append("onStop():\n");
        super.onStop();
    }

    /**
     * The collected log is saved as an error report tagged with the booking id before the activity
     * is torn down.
     */
    @Override
    protected void onDestroy() {
        strBldrLog.append("onDestroy():\n");
        unregisterBookingCancelReceiver();
        ErrorReportService.saveErrorReport(this, jobRequestBean.getBookingId(), this.getClass().getName(), "onDestroy()", strBldrLog.toString());

        super.onDestroy();
    }

    /**
     * This method is used to add marker on the source point.
     *
     * @param googleMap GoogleMap instance
     */
    public void createStartingMarker(GoogleMap googleMap) {

        try {
            // The source must be "lat,lng"; only a NumberFormatException is caught here, so any
            // other failure propagates to onMapReady.
            String[] sourcePoint = jobRequestBean.getFromLocLatLong().split(",");
            LatLng startPoint = new LatLng(Double.parseDouble(sourcePoint[0]), Double.parseDouble(sourcePoint[1]));
            startMarker = googleMap.addMarker(new MarkerOptions().position(startPoint).icon(BitmapDescriptorFactory.fromResource(R.mipmap.source)));
        } catch (NumberFormatException nfe) {
            // On a parse error there is no start marker, but the map and car marker still work.
            strBldrLog.append("Error on Creating Starting Marker\n");
            Log.e(TAG, "createStartingMarker(): Error on Creating Starting Marker");
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the navigation button and the call icon; the End Job and home buttons have
        // their own listeners.
        switch (v.getId()) {
            case R.id.fab_navigation:
                // Builds a turn-by-turn navigation URI from the booking's drop location and
                // restricts the intent to the maps app package.
                Uri naviagtionUri = Uri.parse(String.format("google.navigation:q=%s", jobRequestBean.getToLocation()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, naviagtionUri);
                mapIntent.setPackage("com.google.android.apps.maps");

                // Checking resolveActivity avoids starting an intent no installed app can handle;
                // otherwise the driver gets an install hint.
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    Toast.makeText(this, "Google Navigation App is not Available. Please Install it from google play store.", Toast.LENGTH_SHORT).show();
                }

                break;
            case  R.id.mapCustomerCall:

                // Without CALL_PHONE permission the tap does nothing; with it the company number
                // from resources is dialled straight away.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                    String companyContactNumber = getString(R.string.company_contact_no);
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + companyContactNumber));
                    startActivity(callIntent);
                }
        }
    }

    /**
     * This method used to end the current job for the driver. By using this method the distance covered,location and other
     * information will be send to the server for the bill calculation. When the service return the bill all the values will be set into
     * {@link BillingActivity}
     */
    private void endJob() {

        // Disabling the button and showing the spinner stops a second submission until the
        // response or error listener restores both.
        btnEndJob.setEnabled(false);
        processBar.setVisibility(View.VISIBLE);

        Response.Listener<JSONObject> responseListener = response -> {

            Log.i("MapActivity", "endRide():Response.Listener:onResponse(): response=" + response);
            strBldrLog.append("MapActivity:endRide:Response.Listener:onResponse():response=").append(response).append("\n");
            String message = "";
            // The payload is read from the "d" object; its "Response" part holds Status and
            // Message, and only Status 0 counts as success.
            if (response != null && !"".equals(response)) {

                try {

                    JSONObject dJsonObj = response.getJSONObject("d");

                    JSONObject responseObj = dJsonObj.getJSONObject("Response");
                    int status = responseObj.getInt("Status");
                    strBldrLog.append("status=").append(status).append("\n");
                    message = responseObj.getString("Message");

                    if (status == 0) {

                        // Clearing the travel id marks the trip as closed locally once the server
                        // has accepted the end.
                        MyPreferences.saveData(MapActivity.this, "travel_id", "");

                        BillingBean billingBean = new BillingBean();
                        billingBean.setElapsedDistance(dJsonObj.getString("ElapsedDistance"));
                        billingBean.setEndDateTime(dJsonObj.getString("EndDateTime"));
                        billingBean.setNetBAlanceToCustomer(dJsonObj.getString("NetBalanceToCustomer"));
                        billingBean.setPaidInAdvance(dJsonObj.getString("PaidInAdvance"));

                        billingBean.setTollPark(dJsonObj.getString("TollPark"));
                        billingBean.setTotalAmount(dJsonObj.getString("TotalAmount"));
                        billingBean.setExtraHoursAmount(dJsonObj.getString("ExtraHoursAmount"));
                        billingBean.setExtraKmsAmount(dJsonObj.getString("ExtraKmsAmount"));
                        billingBean.setNightAmount(dJsonObj.getString("NightAmount"));
                        billingBean.setTotalCost(dJsonObj.getString("TotalCost"));
                        billingBean.setTaxAmount(dJsonObj.getString("TaxAmount"));
                        billingBean.setTaxPercent(dJsonObj.getString("TaxPercent"));
                        billingBean.setWaitingAmount(dJsonObj.getString("TotalWaitingCharge"));
                        billingBean.setBasicFare(dJsonObj.getString("BasicFare"));
                        billingBean.setRideAmount(dJsonObj.getString("TotalRideCharges"));

                        // These fields are read in a separate try, so a response without them
                        // still produces a bill; any fields set before the missing one keep their
                        // values.
                        try {
                            billingBean.setUsedCashBackWallet(dJsonObj.getString("used_cash_back"));
                            billingBean.setMainWalletPayable(dJsonObj.getString("main_wallet_payable"));
                            billingBean.setTotalTime(dJsonObj.getInt("total_ride_min"));

                        } catch (Exception e) {
                            Log.e(TAG, "data wise problem in version handling. error=" + e.toString());
                        }
                        billingBean.setBookingId(jobRequestBean.getBookingId());
                        billingBean.setBoookingType(jobRequestBean.getBookingType());
                        billingBean.setPickDateTime(jobRequestBean.getPickUpDate());
                        Log.i(TAG, "pick-date=" + jobRequestBean.getPickUpDate() + "pick-time" + jobRequestBean.getPickUpTime());
                        // The bill is handed to the billing flow through preferences as JSON, not
                        // as an intent extra.
                        MyPreferences.saveData(MapActivity.this, "billing_bean_data", new Gson().toJson(billingBean));
                        setResult(RESULT_OK);
                        // Resets the local trip counters (timer, distances, halt time) and
                        // switches the stored state from job started to billing screen.
                        MyPreferences.saveLong(MapActivity.this, "prevTime", -1L);
                        MyPreferences.saveLong(MapActivity.this, "total_time", 0L);
                        MyPreferences.saveBoolean(MapActivity.this, "job_started", false);
                        MyPreferences.saveBoolean(MapActivity.this, "billing_screen", true);
                        MyPreferences.saveFloat(MapActivity.this, "distance", 0f);
                        MyPreferences.saveFloat(MapActivity.this, "curve_distance", 0f);
                        MyPreferences.saveLong(MapActivity.this, "halt_time", 0L);

                        // BillingActivity is only opened from the wallet callback, so this screen
                        // stays open if that call fails, even though the job has already ended on
                        // the server.
                        getCustomerUsedWalletAmount();
                        strBldrLog.append(" No NotificationError(Successful): message=").append("\n");

                    } else {
                        Toast.makeText(MapActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        strBldrLog.append("End Job Operation Failed: Wrong Response(wrong status):message=").append(message).append("\n");
                    }

                } catch (Exception je) {
                    je.printStackTrace();

                    Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                    strBldrLog.append("endRide():MapActivity:endRide:Response.Listener:onResponse():JsonError:").append(ErrorReportService.getStackTrace(je)).append("\n");
                }//Catch

            } else {

                strBldrLog.append("Null Response:\n");
                Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
            // Runs on success and on every failure path alike, so the button is usable again after
            // any response.
            btnEndJob.setEnabled(true);
            processBar.setVisibility(View.GONE);
        };//Response:Ends

        // A network or server error leaves all stored state untouched, so the driver can press End
        // Job again.
        Response.ErrorListener errorResponse = errorResponse1 -> {

            Log.e("MapActivity", "onErrorResponse():VolleyError " , errorResponse1);
            strBldrLog.append("MapActivity.endRide():Response.Listener:onErrorResponse():\n").append(errorResponse1).append(":\n");
            Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();

            btnEndJob.setEnabled(true);
            processBar.setVisibility(View.GONE);
        };//ErrorListener

        try {

            String token = MyPreferences.getData(MapActivity.this, "Token");
            String fcmToken = MyPreferences.getData(MapActivity.this, getString(R.string.arg_fcm_token));
            long totalHaltTime = MyPreferences.restoreLong(this, "halt_time");
            // Returns two values for the booking, straight-line distance first and curve distance
            // second; each is divided by 1000 for the request, e.g. 2500 becomes 2.5.
            double arrOffLineDistance[] = DriverPathDao.getOffLineDistance(this, jobRequestBean.getBookingId());
            double driverOffLineDist = arrOffLineDistance[0];
            double driverOffLineCurveDist = arrOffLineDistance[1];

            // The request carries the location captured in onLocationReceived and the meter
            // reading from the dialog, so both must be set before endJob runs.
            JSONObject jsonObject = WebServiceRequest.getEndJobParams(token, jobRequestBean.getBookingId(), fcmToken, jobRequestBean.getBookingType(),
                    "0", currentLocation, crmReading, driverOffLineDist / 1000.0, driverOffLineCurveDist / 1000.0, totalHaltTime);
            Log.i("MapActivity111", "endRide(): jsonRequest=" + jsonObject);
            WebServiceRequest webServiceRequest = new WebServiceRequest(MapActivity.this, "EndJobByDriver", jsonObject, responseListener, errorResponse);
            // Allows one retry after the first attempt fails.
            webServiceRequest.setMaxRetryCount(1);
            webServiceRequest.sendnew();

        } catch (Exception je) {
            // If building the request throws, only a log entry is written; the button and spinner
            // keep the state set at the top of this method.
            Log.e("MapActivity", "JSON Error in job End", je);
        }
    }

    /**
     * Fetches how much wallet money the booking used, then opens BillingActivity with it and
     * closes this screen.
     */
    private void getCustomerUsedWalletAmount() {

        WebApiTestClient.getInstance()
                .create(WebApiTestService.class)
                .getWalletRecords(new GetWalletParam(jobRequestBean.getBookingId()))
                .enqueue(new Callback<GetWalletRecordsResponse>() {
                    @Override
                    public void onResponse(Call<GetWalletRecordsResponse> call, retrofit2.Response<GetWalletRecordsResponse> response) {

                       try {

                           // Status is compared with equals(0), so a boxed value of 0 counts as
                           // success; any other outcome only shows a toast.
                           if(response.isSuccessful() && response.body() != null && response.body().getGetresponse().getStatus().equals(0)) {

                               // The balance is truncated to a whole number and negatives become
                               // zero, e.g. 45.8 gives 45.0 and -3 gives 0.0.
                               double customerUsedWalletAmount = response.body().getWalletbalance().intValue() < 0 ? 0.0 : response.body().getWalletbalance().intValue();

                               Intent i = new Intent(MapActivity.this, BillingActivity.class);
                               i.putExtra("tariff", tariffType);
                               i.putExtra("customerWalletAmount", customerUsedWalletAmount);
                               // This screen is finished after BillingActivity starts, so it is
                               // not on the back stack behind the bill.
                               startActivity(i);
                               finish();
                           }
                           else {
                               Toast.makeText(MapActivity.this, "Failed to close bill", Toast.LENGTH_SHORT).show();
                           }
                       }catch (Exception e){
                           Log.e("error",e.toString());
                       }
                    }

                    @Override
                    public void onFailure(Call<GetWalletRecordsResponse> call, Throwable t) {
                        Toast.makeText(MapActivity.this, "Failed to get Wallet Amount", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Request code 1000 is the location-settings prompt; results for other codes are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        strBldrLog.append("MapActivity: onActivityResult() \n");
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case RESULT_OK: {
                        // All required changes were successfully made
                        try {
                            Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            Log.e("error", ex.toString());
                        }

                        break;
                    }

                    // If the driver declines turning location on, the prompt is shown again
                    // through switchOnGPS.
                    case RESULT_CANCELED: {
                        try {
                            //Switch on GPS Again
                            switchOnGPS(this);
                        } catch (Exception ex) {
                            Log.e("error", ex.toString());
                        }
                        break;
                    }

                }//Inner Switch Ends
                break;
        }//Switch Ends
    }

    /**
     * Called by LocationReceiver; a fix arrives here after the device-id check requested type 100.
     */
    @Override
    public void onLocationReceived(boolean isLocationChange, Location location, int locationType) {

        if (location == null) {
            processBar.setVisibility(View.GONE);
            Toast.makeText(MapActivity.this, "Location Error", Toast.LENGTH_SHORT).show();
        } else if (locationType == 100) {
            // Stored as "lat,lng", e.g. "12.97,77.59", the same format the request expects for the
            // end location.
            currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
            showMeterDialog();
        }
    }

    /**
     * Receives broadcast on location update, shows the travelled distance and times and moves the car marker
     * to the current point of the driver.
     */
    private class TravelUpdateReceiver extends BroadcastReceiver {

        /**
         * Null until onMapReady calls setMap; until then only the text views are updated.
         */
        private GoogleMap googleMap;

        public TravelUpdateReceiver() {
            strBldrLog.append("TravelUpdateReceiver.constructor\n");
        }

        public TravelUpdateReceiver(GoogleMap googleMap) {
            this.googleMap = googleMap;
            strBldrLog.append("TravelUpdateReceiver.constructor\n");
        }

        /**
         * Called from onMapReady so broadcasts can start drawing the car marker.
         */
        void setMap(GoogleMap googleMapJ) {
            this.googleMap = googleMapJ;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // The service sends distance, total time and waiting time as preformatted strings;
            // units are added only in the labels here.
            if ("location.update".equals(intent.getAction())) {
                try {
                    String waitTime = intent.getStringExtra("waitTime");
                    String distance = intent.getStringExtra("distance");
                    String totalTime = intent.getStringExtra("totalTime");

                    distanceCover.setText(String.format("%s Kms", distance)); //Setting value of distance covered
                    timeCovered.setText(String.format("%s mins", totalTime)); //Setting Total time consumed till now
                    textWaitingTime.setText(String.format("Waiting Time : %s mins", waitTime));

                    // Current position sent by the service as a parcelable LatLng.
                    LatLng tmpLoc = intent.getParcelableExtra("location");
                    try {
                        // Removing the previous marker first keeps a single car marker on the map.
                        if (carMarker != null) {
                            carMarker.remove();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        strBldrLog.append("MapActivity:TravelUpdateReceiver.onReceive(): Marker Removal Failed\n");
                    }

                    if (googleMap != null) {

                        try {

                            carMarker = googleMap.addMarker(new MarkerOptions().position(tmpLoc).icon(BitmapDescriptorFactory.fromResource(R.mipmap.car)));
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(tmpLoc));
                            // Each update recentres the camera on the car and animates the zoom to
                            // level 13, overriding any zoom the driver set.
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(13));
                        } catch (Exception e) {

                            e.printStackTrace();
                            strBldrLog.append("MapActivity:TravelUpdateReceiver.onReceive():Add Marker Failed\n");
                            strBldrLog.append("Error:").append(ErrorReportService.getStackTrace(e)).append("\n");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    strBldrLog.append("MapActivity:TravelUpdateReceiver.onReceive():Attributes Updation Failed [BroadcastReciever]:Exception\n");
                    strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");

                }

            }//If Block Ends

        }//OnReceive Method Ends
    }

    /**
     * Asks the server for the device id registered to the stored phone number; a match requests
     * the end-job location fix, a mismatch logs the driver out.
     */
    private void getDeviceId_2() {

        Call<GetDeviceIdResp> payoutRequest = ApiClient.getInstanceNEW().create(ApiService.class).getDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno")));

        payoutRequest.enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, retrofit2.Response<GetDeviceIdResp> response) {
                if (response.isSuccessful() && response.body() != null) {

                    String deviceIdServer = response.body().getDeviceID();

                    Log.i(TAG, "GetDeviceId: Device ID local: " + deviceId + " Device ID Server: " + deviceIdServer);

                    // A different id means the account is now active on another device, so
                    // "device_changed" is stored before the session is cleared.
                    if (!deviceId.equals(deviceIdServer)) {

                        Log.i(TAG, "Device Changed to: "+deviceIdServer);
                        MyPreferences.saveBoolean(MapActivity.this, "device_changed", true);
                        Toast.makeText(MapActivity.this,"Device Changed Logging out....",Toast.LENGTH_SHORT).show();
                        logoutFromApp();
                    } else {
                        // Request type 100 ties the fix to the end-job flow checked in
                        // onLocationReceived.
                        locationReceiver.startGettingLocation(100);
                    }
                } else {
                    Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
                call.cancel();
                Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loaded from "deviceUniqueId" in onCreate and compared with the server value in both
     * device-id checks.
     */
    private String deviceId;
    boolean deviceChanged = false;
    boolean checkRecallingTimer = false;

    /**
     * Same check as getDeviceId_2, but against the vendor device-id endpoint; used when
     * "isVendorLogin" is set.
     */
    private void getVendorDeviceId() {

        Call<GetDeviceIdResp> payoutRequest = ApiClient.getInstanceNEW().create(ApiService.class).getVendorDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno")));

        payoutRequest.enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, retrofit2.Response<GetDeviceIdResp> response) {
                if (response.isSuccessful() && response.body() != null) {

                    String deviceIdServer = response.body().getDeviceID();

                    Log.i(TAG, "GetDeviceId: Device ID local: " + deviceId + " Device ID Server: " + deviceIdServer);

                    if (!deviceId.equals(deviceIdServer)) {

                        Log.i(TAG, "Device Changed to: "+deviceIdServer);
                        MyPreferences.saveBoolean(MapActivity.this, "device_changed", true);
                        Toast.makeText(MapActivity.this,"Device Changed Logging out....",Toast.LENGTH_SHORT).show();
                        logoutFromApp();
                    } else {
                        locationReceiver.startGettingLocation(100);
                    }
                } else {
                    Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
                call.cancel();
                Toast.makeText(MapActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Closing meter reading accepted by validateAmt; it is only set from the meter dialog and read
     * by endJob.
     */
    private String crmReading;
    /**
     * Empty until a type-100 fix arrives; then "lat,lng" for the end-job request.
     */
    private String currentLocation = "";

    /**
     * Back does nothing, so the screen is left through the home button, a booking cancel or a
     * successful billing hand-off.
     */
    @Override
    public void onBackPressed() {

    }
}
