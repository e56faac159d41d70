/*
 * Runs the driver home dashboard: a star rating, total earnings, a pie chart of job outcomes,
 * daily or date-range reports, and a switch that turns working status and location tracking on or
 * off. onCreate asks the server which device is registered for the stored phone number and shows
 * the AlreadyLoggedIn dialog when it differs from this one. onCreateView binds the views and
 * starts DashboardService for a daily report. The results come back through the
 * DashboardDataReceiver listener bound in onResume, which fills the rating, earnings and chart.
 * The location switch checks background location permission, then calls the working-status API,
 * and only a server status of 0 starts or stops the location service and saves
 * "LocationTrackingStarted" in preferences.
 */
package com.cybeto.fragments;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.snackbar.Snackbar;
import com.cybeto.Activity.AddPhotoBottomDialogFragment;
import com.cybeto.Activity.MapActivity;
import com.cybeto.Activity.StartJobScreen;
import com.cybeto.Activity.WalletActivity;
import com.cybeto.CustomPercentFormatter;
import com.cybeto.Dialog.AlreadyLoggedIn;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dashboardFragment.DriverReportFragment;
import com.cybeto.listener.OnTaskExecuteListener;
import com.cybeto.manaualbooking.DashboardDataReceiver;
import com.cybeto.manaualbooking.DashboardService;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.model.workingStatus.WorkingStatusRequest;
import com.cybeto.model.workingStatus.WorkingStatusResponse;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.ServiceProcessor;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * Serves as the click listener for the report buttons, date fields and Apply button, and receives
 * the EasyPermissions callbacks that follow the background location request.
 */
public class HomeScreenFragment extends Fragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private DatePickerDialog datePickerDialog;
    private LinearLayout parentLayout;
    private RatingBar ratingBar;
    private PieChart pieChart;
    private PieData data;
    private PieDataSet dataSet;
    private Snackbar snackbar;

    /**
     * Reset to the current time only when the From date field is tapped; the To date picker reads
     * the same instance, so it opens on the date the From picker opened with.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Holds the pie slices; addData appends four entries per dashboard result, so the list is
     * cleared in onStart and by the report buttons before each new fetch.
     */
    public ArrayList<Entry> reportEntries = new ArrayList<Entry>();
    private ArrayList<String> xVals = new ArrayList<String>();
    /**
     * Parses the dates the pickers build in year-month-day order without zero padding; numeric
     * parsing accepts one-digit months and days, so a stored value like year-3-5 still parses.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private TextView tvRatingValue;
    /**
     * Label order matches the x indices 0 to 3 that addData gives the entries and the order of
     * MY_COLORS, so index 0 is Completed, 1 Cancel, 2 Transfer and 3 No Response.
     */
    private String[] reportTypes = {"Completed", "Cancel", "Transfer", "No Response"};
    private ObjectAnimator objectAnimator;
    public LinearLayout linearLayout;
    private Legend legend;
    /**
     * One bundle is reused for every slice tap; each tap overwrites the same keys before handing
     * it to a new DriverReportFragment.
     */
    private Bundle bundle = new Bundle();
    private TextView totalEarn;
    private double totalEarning;
    private LinearLayout login_layout;
    /**
     * Slice colours by x index: green for Completed, red for Cancel, amber for Transfer and blue
     * for No Response.
     */
    final int[] MY_COLORS = {
            Color.rgb(0, 192, 130),
            Color.rgb(255, 0, 0),
            Color.rgb(255, 192, 0),
            Color.rgb(0, 150, 192)
    };

    /**
     * Counts and rating arrive from the receiver as strings and are parsed in onResume and
     * addData; a non-numeric value throws and ends that update.
     */
    private String acceptvalue, cancelvalue, transferValue, noResponse, rateUs;
    // submit button
    public Button applyButton;
    public LinearLayout linearLayout1;
    public LinearLayout linearLayout2;
    private DashboardDataReceiver dashboardDataReceiver = new DashboardDataReceiver();

    /**
     * mIndexPie holds the x index (0 to 3) of the last tapped pie slice.
     */
    private int mYear, mMonth, mDay, mIndexPie;
    public Button monthlyReportButton, dailyReportButton, mapbtn,btnstart_job;
    public static final String DASHBOARD_STATUS = "dashboardStatus";
    private TextView fromDate, toDate, instText;

    /**
     * fromdateData and todateData stay null until a date is picked and are never reset, while type
     * is "Daily" or "Monthly" depending on which fetch was last requested.
     */
    private String fromdateData, todateData, type, userId;
    private Date frmDate, toDates;
    public LinearLayout linearLayout3;

    public RelativeLayout relative_bottom;

    private TextView tv_under_maintenance,tvTokenValue;
    private String token;
    private LinearLayout imageViewMaintenance;
    private String cabNumber;
    /**
     * version is the installed app's version code; versionCodes is the one reported by the server,
     * and a higher server value triggers the update prompt.
     */
    private int version;
    private int versionCodes;
    private String referralCode;
    private ProgressDialog progressDialog;
    private boolean isLogoutDriver;

    private Context mContext;
    private LocationManager locationManager;
    private String currentLocation = "";
    private static final String TAG = "HomeScreenFragment";
    private AddPhotoBottomDialogFragment alertUpdateDialog;
    private CompositeDisposable compositeDisposable;


    private static final String SHOWCASE_ID = "driver hint";

    private MaterialShowcaseSequence sequence;

    private ShowcaseConfig config;
    private ShowcaseTooltip toolTip2,toolTip3,toolTip4;

    /**
     * Request code handed to EasyPermissions for the background location request and returned in
     * its callbacks.
     */
    private static final int RC_LOCATION_PERM = 124;

    private SwitchCompat locationButton;
    private boolean isLocationTrackingStarted;
    private static final int MY_IGNORE_OPTIMIZATION_REQUEST = 8;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored recharge-success flag sends the user straight to the wallet screen with the
        // successRecharge extra.
        if(MyPreferences.getBoolean(mContext,"isRechargeSuccess")){
         startActivity(new Intent(mContext, WalletActivity.class).putExtra("successRecharge",true));
        }

        compositeDisposable = new CompositeDisposable();
        // Vendor logins check their device id against a separate endpoint; otherwise the driver
        // endpoint is used.
        if(MyPreferences.getBoolean(mContext, "isVendorLogin")) {
            getVendorDeviceId();
        }

        else {
            getDeviceId();
        }
    }
    private void preventDualApps() {
        String packageName = mContext.getPackageName();
        if (!packageName.equals("com.cybeto")) {
            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
            dialog.setTitle("Dual apps not allowed");
            dialog.setMessage("Please do not install more than one GTS Driver app");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Looks up the device id the server holds for the stored "phoneno" and compares it with the
     * "deviceUniqueId" saved on this device. If the server value is non-null and differs, it
     * clears "key_isloggedin" and shows the AlreadyLoggedIn dialog and a toast. A failed call or
     * an unsuccessful response changes nothing.
     */
    private void getDeviceId() {
        Log.i(TAG, "getDeviceId: " + MyPreferences.getData(getActivity().getApplicationContext(), "fcm_token"));
        ApiService apiService = ApiClient.getInstanceNEW().create(ApiService.class);
        apiService.getDeviceId(new GetDeviceIdParam(MyPreferences.getData(mContext, "phoneno"))).enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {
                if (response.isSuccessful() && response.body()!=null){
                    String deviceIdFromDevice = MyPreferences.getData(mContext, "deviceUniqueId");
                    String deviceIdFromFirebase=response.body().getDeviceID();
                    Log.i("Device Response: ","From db"+deviceIdFromFirebase+" From device "+deviceIdFromDevice);
                    // Example: local id A and server id B logs the user out; a null server id
                    // makes equals return false, but the null check then stops the logout, so a
                    // missing server id never logs out.
                    if(!deviceIdFromDevice.equals(deviceIdFromFirebase) && deviceIdFromFirebase!=null){
                        MyPreferences.saveBoolean(mContext,"key_isloggedin",false);
                        showDialog();
                        Toast.makeText(mContext,"Already logged in another device",Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {

            }
        });
    }

    /**
     * Does the same device check as getDeviceId against the vendor endpoint, with the same logout
     * path when the ids differ.
     */
    private void getVendorDeviceId() {
        Log.e("one", "getDeviceId: " + MyPreferences.getData(getActivity().getApplicationContext(), "fcm_token"));
        ApiService apiService = ApiClient.getInstanceNEW().create(ApiService.class);
        apiService.getVendorDeviceId(new GetDeviceIdParam(MyPreferences.getData(mContext, "phoneno"))).enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {
                if (response.isSuccessful() && response.body()!=null){
                    String deviceIdFromDevice = MyPreferences.getData(mContext, "deviceUniqueId");
                    String deviceIdFromFirebase=response.body().getDeviceID();
                    Log.e("one-->>>>>>>>>Device Response: ","From db"+deviceIdFromFirebase+" From device "+deviceIdFromDevice);
                    if(!deviceIdFromDevice.equals(deviceIdFromFirebase) && deviceIdFromFirebase!=null){
                        MyPreferences.saveBoolean(mContext,"key_isloggedin",false);
                        showDialog();
                        Toast.makeText(mContext,"Already logged in another device",Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {

            }
        });
    }

    /**
     * Adds AlreadyLoggedIn as a dialog fragment; it returns early when the fragment is no longer
     * attached to an activity. commitAllowingStateLoss lets the commit go through even after the
     * activity has saved its state, which can happen because the callers run from network
     * callbacks.
     */
    private void showDialog(){
        AlreadyLoggedIn fragment = new AlreadyLoggedIn();
        if (getActivity() == null) return;
        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "AlreadyLoggedIn").commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_homescreen, container, false);

        relative_bottom = (RelativeLayout) view.findViewById(R.id.relative_bottom);
        mapbtn= (Button) view.findViewById(R.id.mapbtn);
        btnstart_job= (Button) view.findViewById(R.id.btnstart_job);
        // The stored phone number doubles as the user id for this screen.
        userId = MyPreferences.getData(getActivity(), "phoneno");
        login_layout = (LinearLayout) view.findViewById(R.id.container);
        ratingBar = (RatingBar) view.findViewById(R.id.driver_rating_bar);
        tvRatingValue = (TextView) view.findViewById(R.id.rating_value);
        parentLayout = (LinearLayout) view.findViewById(R.id.home_fragment_parent_layout);
        pieChart = (PieChart) view.findViewById(R.id.piechart);

        fromDate = (TextView) view.findViewById(R.id.fromDate);
        toDate = (TextView) view.findViewById(R.id.toDate);
        dailyReportButton = (Button) view.findViewById(R.id.dailyreport);
        monthlyReportButton = (Button) view.findViewById(R.id.monthlyReport);
        linearLayout = (LinearLayout) view.findViewById(R.id.linearlayout);
        linearLayout1 = (LinearLayout) view.findViewById(R.id.linearlayoutRate);
        linearLayout2 = (LinearLayout) view.findViewById(R.id.linearlayoutGraph);

        totalEarn = (TextView) view.findViewById(R.id.total_earning);
        tv_under_maintenance = (TextView) view.findViewById(R.id.tv_under_maintenance);
        imageViewMaintenance = (LinearLayout) view.findViewById(R.id.imagEviewMaintenance);
        applyButton = (Button) view.findViewById(R.id.apply);


        locationButton = view.findViewById(R.id.location_start_stop_button);

        // Restores the switch from the saved tracking flag, with red text and the stop label while
        // tracking is on, and green text and the start label while it is off.
        isLocationTrackingStarted = MyPreferences.getBoolean(getActivity(), "LocationTrackingStarted");
        String btnText =  getString(isLocationTrackingStarted ? R.string.stop_location_tracking : R.string.start_location_tracking);
        String btnColor = isLocationTrackingStarted ? "#c62828" : "#0C8512";
        locationButton.setText(btnText);

        boolean is_minimize_map= MyPreferences.getBoolean(getContext(),"is_minimize_map");
        boolean is_minimize_startjob= MyPreferences.getBoolean(getContext(),"is_minimize_startjob");

        mapbtn.setOnClickListener(v->{
            startActivity(new Intent(getContext(),MapActivity.class));
        });
        btnstart_job.setOnClickListener(v->{
            startActivity(new Intent(getContext(),StartJobScreen.class));
        });


        // The checked state is set before the change listener is attached below, so restoring it
        // here does not fire onCheckedChanged or call the working-status API.
        if (isLocationTrackingStarted) {
            locationButton.setChecked(isLocationTrackingStarted);
            locationButton.setTextColor(Color.parseColor(btnColor));
        } else {
            locationButton.setChecked(isLocationTrackingStarted);
            locationButton.setTextColor(Color.parseColor(btnColor));
        }

        locationButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Starts at 0, so the first toggle always passes the 500 ms check.
            private long mLastActionTime;

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // ignore toggles that arrive within 500 ms of the previous one
                long currentTimeMillis = System.currentTimeMillis();
                // Example: toggles at 1000 ms and 1300 ms make the second one return here, so
                // neither the label nor the API call follows it, even though the switch itself has
                // already flipped.
                if (currentTimeMillis - mLastActionTime < 500) return;
                mLastActionTime = currentTimeMillis;

                // The switch flips at once, but the tracking state and saved flag change only
                // after the server accepts the call in workingStatusApiCall.
                if (isChecked) {
                    locationButton.setText(getString(R.string.stop_location_tracking));
                    locationButton.setTextColor(Color.RED);
                    onStartButtonClicked();
                } else {
                    locationButton.setText(getString(R.string.start_location_tracking));
                    locationButton.setTextColor(Color.parseColor("#0C8512"));
                    onStopButtonClicked();
                }

            }
        });
        dailyReportButton.setOnClickListener(this);
        monthlyReportButton.setOnClickListener(this);
        fromDate.setOnClickListener(this);
        toDate.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        //getting cab number
        cabNumber = MyPreferences.getData(getActivity(), "Cab_No");


        // The first fetch is a daily report with empty date extras. DashboardService sends its
        // result back through the DashboardDataReceiver listener bound in onResume.
        type = "Daily";
        try {
            Intent jIntent = new Intent(getActivity(), DashboardService.class);
            jIntent.putExtra("fromDateData", "");
            jIntent.putExtra("toDateData", "");
            jIntent.putExtra("type", type);
            getActivity().startService(jIntent);
        } catch (Exception ex) {
            Log.e("error", ex.toString());
        }


        return view;
    }

    /**
     * Sends working status 0; a success from the server stops the location service and unchecks
     * the switch.
     */
    private void onStopButtonClicked() {
        workingStatusApiCall(requireActivity(),0);
    }

    /**
     * Sends working status 1 once background location is allowed, which is always the case below
     * Android Q. Without the permission it asks for it, and the EasyPermissions callbacks call
     * this method again.
     */
    private void onStartButtonClicked() {
        if (hasBackgroundLocationPermission(requireContext())) {
            Toast.makeText(requireContext(),"Location is Granted",Toast.LENGTH_LONG).show();
            workingStatusApiCall(requireActivity(),1);
        } else {
            requestBackgroundPermission(this);
        }
    }

    /**
     * Only requests the permission on Android Q and above, since background location is a separate
     * permission only from that level, and hasBackgroundLocationPermission returns true below it.
     */
    private void requestBackgroundPermission(Fragment fragment) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions(fragment, "Background location permission is essential to this application. Without it we will not be able to provide you with our services",
                    RC_LOCATION_PERM, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
    }
    private boolean hasBackgroundLocationPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        } else {
            return true;
        }
    }
    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    /**
     * Retrying the start is now expected to pass the permission check and send working status 1.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
      onStartButtonClicked();
    }
    /**
     * After a permanent denial on Android Q and above, explains the limit and opens this app's
     * settings page when the dialog is dismissed. After an ordinary denial, calls
     * onStartButtonClicked again, which asks for the permission once more.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
                builder.setTitle("Functionality limited");
                builder.setMessage("Since background location access has not been granted, this app will not be able to discover location in the background.  Please go to Settings -> Applications -> Permissions and grant background " +
                        "location access to this app. This will help you to get rides request at your " +
                        "nearest location.");
                // The OK button has no handler of its own; it only dismisses the dialog, and the
                // dismiss listener then opens the settings page.
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().getPackageName(), null)));
                    }
                });
                builder.show();
            }
        } else {
            onStartButtonClicked();
        }
    }

    /**
     * Shows AddPhotoBottomDialogFragment as the update prompt; any exception, such as a null
     * activity once the fragment has detached, is logged and the prompt is skipped.
     */
    public void showsUpdateAlertDialog() {
        try {
            alertUpdateDialog = com.cybeto.Activity.AddPhotoBottomDialogFragment.newInstance();
            alertUpdateDialog.setCancelable(true);
            alertUpdateDialog.show(getActivity().getSupportFragmentManager(), "add_photo_dialog_fragment");
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("homeScreenFragment", "onResume");

        // Binds the dashboard callback on each resume. It stores the values, shows the update
        // prompt, earnings, rating and maintenance banner, and rebuilds the pie chart; any
        // exception skips the remaining steps of that update.
        DashboardDataReceiver.bindTimerListener((acceptvalue, cancelvalue, transferValue, no_response, earning, Ratingvalue, vMaintenance, version_code, referralCode1) -> {

            try {
                this.acceptvalue = acceptvalue;
                this.cancelvalue = cancelvalue;
                this.transferValue = transferValue;
                this.noResponse = no_response;
                this.rateUs = Ratingvalue;
                this.versionCodes = version_code;
                this.referralCode = referralCode1;
                // The installed version code is compared with the server's value; for example,
                // installed 12 and server 13 shows the update prompt after a 4 second delay on the
                // main thread.
                version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;

                if (version<versionCodes){
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showsUpdateAlertDialog();
                        }
                    },4*1000);
                }

                // Keeps at most two decimals and drops trailing zeros, so 4.333 shows as 4.33 and
                // 4.0 as 4.
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                // A null or non-numeric rating throws here and jumps to the catch, so the rest of
                // this update is skipped.
                String df = decimalFormat.format(Double.parseDouble(this.rateUs));
                Log.i("getDashboardData: ", "" + df);
                Log.d("DriverRating", "" + df);
                totalEarn.setText("Total Earning - " + earning);
                tvRatingValue.setText(df);

                // Animates the rating bar from its current value to the new rating over five
                // seconds.
                objectAnimator = ObjectAnimator.ofFloat(ratingBar, "rating", (float) Double.parseDouble(this.rateUs));
                objectAnimator.setDuration(5000);
                objectAnimator.start();
                linearLayout1.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);

                // Only the exact strings "True" and "False" change the banner; any other value
                // leaves its visibility unchanged.
                if(vMaintenance.equals("True")){
                    imageViewMaintenance.setVisibility(View.VISIBLE);
                }else if(vMaintenance.equals("False")){
                    imageViewMaintenance.setVisibility(View.GONE);
                }

                // Appends four new slices, so the list has to be empty beforehand; onStart and the
                // report buttons clear it.
                addData(this.acceptvalue, this.cancelvalue, this.transferValue, this.noResponse);

                    pieChart.animateY(3000, Easing.EasingOption.Linear);
                    // With percent values on, each slice value is passed to the formatter as its
                    // share of the total; counts 6, 2, 1 and 1 become 60, 20, 10 and 10.
                    pieChart.setUsePercentValues(true);
                    pieChart.setDescription(null);
                    pieChart.setDrawHoleEnabled(true);
                    pieChart.setHoleRadius(15f);
                    pieChart.setTransparentCircleRadius(0f);
                    pieChart.setRotationAngle(0);
                    pieChart.setRotationEnabled(false);
                    // A tapped slice opens DriverReportFragment with that slice's index, the cab
                    // number, the last picked dates and the current report type.
                    pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

                        @Override
                        public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

                            // The x index follows the order in addData, so tapping the red slice
                            // gives 1, which is Cancel.
                            mIndexPie = e.getXIndex();
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            DriverReportFragment driverReportFragment = new DriverReportFragment();
                            bundle.putInt("INDEX", mIndexPie);
                            bundle.putString("CABNUMBER", cabNumber);
                            // In Daily mode these dates are whatever was picked last, or null, and
                            // TYPE tells the report which mode applies.
                            bundle.putString("FROMDATE", fromdateData);
                            bundle.putString("TODATE", todateData);
                            bundle.putString("TYPE", type);
                            driverReportFragment.setArguments(bundle);
                            driverReportFragment.show(fm, "");
                            driverReportFragment.setCancelable(true);

                        }

                        @Override
                        public void onNothingSelected() {

                        }
                    });
                    legend = pieChart.getLegend();
                    legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);

            } catch (Exception e) {
                Log.e("error", "" + e.toString());
            }

        });

        // The server answers "logout": true when this number is logged in on another device; the
        // user is then logged out here as the device check in onCreate does.
        DashboardDataReceiver.bindTimeErrorListener(isLogOut -> {
            if (isLogOut) {
                MyPreferences.saveBoolean(mContext, "key_isloggedin", false);
                showDialog();
            }
        });

    }

    @Override
    public String toString() {
        // Returns the fully qualified class name.
        return getClass().getName();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("homeScreenFragment", "onStart");
        try {
            // Clears old slices so the next dashboard result does not add to the previous ones.
            reportEntries.clear();

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds the pie from four count strings, giving each entry its x index in reportTypes order;
     * for example, accept "6" becomes Entry(6f, 0). A non-numeric string throws
     * NumberFormatException out to the caller.
     */
    private void addData(String accept, String cancel, String transfer, String Noresponse) {

        reportEntries.add(new Entry(Float.parseFloat(accept), 0));
        reportEntries.add(new Entry(Float.parseFloat(cancel), 1));
        reportEntries.add(new Entry(Float.parseFloat(transfer), 2));
        reportEntries.add(new Entry(Float.parseFloat(Noresponse), 3));

        // Adds the four labels that PieData pairs with the entries by x index.
        Collections.addAll(xVals, reportTypes);

        dataSet = new PieDataSet(reportEntries, null);
        // A selection shift of 0 keeps a tapped slice from sliding out of the pie.
        dataSet.setSelectionShift(0f);

        dataSet.setColors(MY_COLORS);

        data = new PieData(xVals, dataSet);


        // In Percentage
        data.setValueFormatter(new CustomPercentFormatter());
        data.setValueTextSize(13f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(Typeface.SANS_SERIF);

        pieChart.setDrawSliceText(false);
        pieChart.setData(data);
        // Clears any highlight so a slice tapped before the refresh is not shown as selected.
        pieChart.highlightValues(null);
        pieChart.invalidate();

        pieChart.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        // Opens a picker on today's date, shows the chosen date as day-month-year and stores it as
        // year-month-day for the service. For example, day 5 of the third month arrives with
        // monthOfYear 2, so it shows as 5-3-year and is stored as year-3-5.
        if (v.getId() == R.id.fromDate) {
            // Get Current Date
            calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        fromDate.setText(dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year);
                        fromdateData = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                        try {
                            // A parse failure only prints the stack trace and leaves frmDate as it
                            // was.
                            frmDate = format.parse(fromdateData);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }, mYear, mMonth, mDay);
            // Future dates cannot be picked for either end of the range.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();

        } else if (v.getId() == R.id.toDate) {

            // The To date cannot be picked before a From date exists, and the order of the two
            // dates is checked only when Apply is pressed.
            if (fromdateData==null){
                snackbar = Snackbar.make(parentLayout, "Please Choose From Date First", Snackbar.LENGTH_LONG);
                snackbar.show();
            }else {
                // Get Current Date
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme,
                        (view, year, monthOfYear, dayOfMonth) -> {
                            toDate.setText(dayOfMonth + "-"
                                    + (monthOfYear + 1) + "-" + year);
                            todateData = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                            try {
                                toDates = format.parse(todateData);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }

        } else if (v.getId() == R.id.dailyreport) {

            try {

                reportEntries.clear();
                type = "Daily";

                Intent jIntent = new Intent(getActivity(), DashboardService.class);
                jIntent.putExtra("fromDateData", "");
                jIntent.putExtra("toDateData", "");
                jIntent.putExtra("type", type);
                getActivity().startService(jIntent);

                dailyReportButton.setBackgroundResource(R.drawable.button_default_clik);
                monthlyReportButton.setBackgroundResource(R.drawable.button_default);
                linearLayout.setVisibility(View.GONE);
                linearLayout1.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);
                // Re-enables the Monthly button, which Apply disables.
                monthlyReportButton.setEnabled(true);
            } catch (Exception e) {
                Log.e("error", e.toString());
            }

        } else if (v.getId() == R.id.monthlyReport) {
            // Only switches the layout to the date range row and hides the rating and chart;
            // nothing is fetched until Apply is pressed.
            reportEntries.clear();
            dailyReportButton.setBackgroundResource(R.drawable.button_default);
            monthlyReportButton.setBackgroundResource(R.drawable.button_default_clik);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            dailyReportButton.setEnabled(true);
        }
        else if (v.getId() == R.id.apply) {

            try {
                // Monthly stays disabled here until the Daily button re-enables it.
                monthlyReportButton.setEnabled(false);
                reportEntries.clear();
                type = "Monthly";


                // Checks run in order: a missing From date, then a missing To date, then a range
                // that runs backwards, and each shows its own snackbar.
                if (fromdateData==null){
                    snackbar = Snackbar.make(parentLayout, "From Date Should Not Be Null", Snackbar.LENGTH_LONG);
                    snackbar.show();

                }else if (todateData == null){
                    snackbar = Snackbar.make(parentLayout, "To Date Should Not Be Null", Snackbar.LENGTH_LONG);
                    snackbar.show();
                } else if (toDates.before(frmDate)) {
                    snackbar = Snackbar.make(parentLayout, "To Date Should Not Before From date", Snackbar.LENGTH_LONG);
                    snackbar.show();
                }else {

                    // The chosen range goes to DashboardService, and its result arrives through
                    // the same receiver listener used for daily reports.
                    Intent jIntent = new Intent(getActivity(), DashboardService.class);
                    jIntent.putExtra("fromDateData", fromdateData);
                    jIntent.putExtra("toDateData", todateData);
                    jIntent.putExtra("type", type);
                    getActivity().startService(jIntent);
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }
    }


    /**
     * Asks ServiceProcessor for the general driver info and only logs whether it succeeded or
     * failed; nothing on screen changes.
     */
    public void updateDriverDetails() {
        ServiceProcessor.getGeneralInfo(getActivity(), new OnTaskExecuteListener<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message) {
                Log.i("DrawerActivity", "getGeneralInfo():onSuccess(): message=" + message);
            }

            @Override
            public void onFailure(String message) {
                Log.i("DrawerActivity", "getGeneralInfo():onFailure(): message=" + message);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The disposable container comes from onCreate, so it is never null when the view is
        // destroyed.
        compositeDisposable.dispose();
    }


    /**
     * Sends the working status (1 to start, 0 to stop) for the stored "Cab_No", trimmed, and
     * toasts the server's message. Only a server status of 0 starts or stops the location service,
     * saves "LocationTrackingStarted" and sets the switch to match. Any other status or a failed
     * call leaves the saved flag unchanged.
     */
    private void workingStatusApiCall(FragmentActivity fragmentActivity, int workingStatus) {
        String driverId = MyPreferences.getData(fragmentActivity, "Cab_No").trim();
        Log.e("CABNO: ", driverId);

            RetrofitClient.getClient().create(WebApiTestService.class).updateWorkingStatus(
                    new WorkingStatusRequest(driverId, workingStatus)).enqueue(new Callback<WorkingStatusResponse>() {
                @Override
                public void onResponse(Call<WorkingStatusResponse> call, Response<WorkingStatusResponse> response) {

                    if (response.isSuccessful()) {

                        String msg = response.body().getMessage();
                        int ststus = response.body().getStatus();
                        Toast.makeText(fragmentActivity, msg, Toast.LENGTH_SHORT).show();
                        // The server returns status 0 when it accepts the change; with any other
                        // status the toast is shown but nothing else changes.
                        if (ststus == 0) {

                            if (workingStatus == 1) {

                                Utils.startLocationUpdateService(fragmentActivity,null,0);
                                MyPreferences.saveBoolean(fragmentActivity, "LocationTrackingStarted", true);
                                // The switch is normally already checked from the user's toggle,
                                // and CompoundButton notifies its listener only when the state
                                // changes, so this does not start a second API call.
                                locationButton.setChecked(true);

                            } else if (workingStatus == 0) {
                                Utils.stopLocationUpdateService(fragmentActivity,null,4);
                                    MyPreferences.saveBoolean(fragmentActivity, "LocationTrackingStarted", false);
                                    locationButton.setChecked(false);

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<WorkingStatusResponse> call, Throwable t) {
                    // On a network failure the switch keeps the state and label the user toggled
                    // to, while the saved tracking flag keeps its old value.
                    Toast.makeText(fragmentActivity, "Unable to update working status, please check your network and try again", Toast.LENGTH_SHORT).show();
                }
            });
    }

}
