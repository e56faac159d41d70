/*
 * Runs the driver's map screen for a single point-to-point booking, showing the job read from the
 * stored notification JSON and moving it through start, end with billing, or cancellation. A start
 * may first pass through an OTP dialog. Location comes in two ways: one fresh fix from
 * LocationManager places the car marker and requests the first route, and later fixes arrive as
 * in-app broadcasts while the GPS foreground service started here is running. The preference flag
 * "job_started" is the state shared across all of this: it decides whether routes, labels and
 * navigation target the pickup or the drop point, and it survives the screen being recreated.
 * Server calls go through Volley requests, Retrofit with RxJava and an AsyncTask, and each one
 * handles its result on the main thread.
 */
package com.cybeto.pointTopoint;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.cybeto.Activity.BillingActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.R;
import com.cybeto.Retrofit.Body.GetWalletParam;
import com.cybeto.Retrofit.Body.GetWalletRecordsResponse;
import com.cybeto.Retrofit.Body.InsertNewJobBody;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.BillingBean;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.db.DriverPathDao;
import com.cybeto.pointTopoint.actions.JourneyActions;
import com.cybeto.pointTopoint.helper.AnimateMarker;
import com.cybeto.pointTopoint.helper.DirectionApiParser;
import com.cybeto.pointTopoint.helper.DistanceCalculate;
import com.cybeto.pointTopoint.helper.Repository;
import com.cybeto.pointTopoint.helper.SnapToRoadDataParser;
import com.cybeto.pointTopoint.wayModel.SnappedPoint;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.ServiceProcessor;
import com.cybeto.webservices.WebServiceRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements the map, click, location, JourneyActions and OTP-dialog callbacks itself, so the same
 * object is passed to the map fragment, the views, LocationManager, DirectionApiParser and the OTP
 * dialog.
 */
public class PointToPointStartJobScreen extends FragmentActivity implements OnMapReadyCallback, View.OnClickListener, LocationListener, JourneyActions, P2POtpDialog.otpActions {

    private final static String TAG = PointToPointStartJobScreen.class.getSimpleName();

    /**
     * Key under which MyPrefManager stores the journey flag; fetchData reads it and the
     * end-journey handler writes it.
     */
    public static final String JOURNEY_STATUS = "journeyStatus";
    public static final String ORM_READING = "0"; // TODO: Hard coded.
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult reacts only to
     * this code.
     */
    public static final int LOCATION_PERMISSION = 1;
    public static final int CALL_PHONE_REQUEST = 2;
    /**
     * Latest route points, set through updatePoints; the off-route check and the my-location
     * button both skip their work while this is null.
     */
    public List<LatLng> routeCoordinates;
    /**
     * Marks a route request as in flight. It is set before route requests and cleared through
     * updateRouteStatus, and the coordinate broadcast checks it so that requests do not overlap.
     */
    public boolean isRouteToCustomerDrawing = false;
    LinearLayout bottomParentLayout;
    TextView bookingId, journeyTime, journeyDistance, pickupAddress,
            dropAddress, pickUpTime, time, address;
    Button endJourney;
    LinearLayout startTripLayout;
    MaterialButton proceedTrip, cancelBooking, callCustomerCardP2PBtn;
    /**
     * Collects the Rx subscriptions from location uploads and status calls so that onDestroy can
     * dispose all of them at once.
     */
    CompositeDisposable compositeDisposable;
    FloatingActionButton myLastLocation, navigationButton;
    LinearLayout pickupLocationLayout, pickUpTimeLayout;
    CardView startJobLayout;
    /**
     * Driven distance in metres, as SphericalUtil returns it. calculateDistance rebuilds it from
     * stored coordinates, and each coordinate broadcast adds to it while the job is started.
     */
    double journey = 0;
    JobRequestBean jobRequestBean;
    LatLng destinationLatLng, startingPosition;
    InsertLatLong insertLatLongObj;
    /**
     * Location uploads in updateLocation run only when this value is a multiple of 5.
     */
    int count = 0;
    /**
     * Carries each hitUpdateStatApi result, success or error, to the observer registered in
     * onCreate.
     */
    MutableLiveData<HandlingResponse> handleResponse;
    /**
     * Odometer value sent with both the start and the end requests.
     */
    String ormReading = ORM_READING;
    LinearLayout loadingRouteCard;
    Repository repository;
    JourneyActions actions;
    ProgressDialog loadingDialog;
    /**
     * Time the job was requested, taken from the launching intent and sent later with the cancel
     * statistics.
     */
    String timeOfRequest = "";
    private LatLng mCurrentLocation;
    /**
     * Previous fix, used for heading and distance deltas; it advances only when the car marker
     * exists.
     */
    private LatLng mLastLocation;
    private PolylineOptions mPolylineOptions;
    private GoogleMap mMap;
    private Marker marker;
    Intent serviceIntent;
    /**
     * In-memory copy of the MyPrefManager journey flag; onRestart reads it to decide whether to
     * set configChange.
     */
    boolean journeyStatus;
    private int selectedId;
    String toLocationLatLng = "";
    LocationManager locationManager;

    private PolylineOptions routePolyLineOptions;
    String notificationData;
    /**
     * While this is true, addPolyLine extends the path options without adding them to the map.
     */
    private boolean configChange = false;
    String virtualCustomerContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_point_to_point_start_job_screen);
        handleResponse = new MutableLiveData<>();

        compositeDisposable = new CompositeDisposable();
        actions = this;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.pointToPointMap);
        // The map arrives later in onMapReady, so mMap stays null until then and code that runs
        // earlier cannot draw.
        mapFragment.getMapAsync(this);

        // On API 26 and above the service is started as a foreground service, since background
        // starts are restricted there; below that it is started as a plain service.
        startGpsForegroundService();
        // The order matters: setData needs the views from init and notificationData from
        // fetchData, and calculateDistance needs the repository and the distance label created in
        // init.
        init();
        fetchData();
        setData();

        // Restores the started-job panel when the screen is recreated in the middle of a journey,
        // and hides the start-trip and cancel controls.
        if (MyPreferences.getBoolean(this, "job_started")) {
            startJobLayout.setVisibility(View.VISIBLE);
            startTripLayout.setVisibility(View.GONE);
            cancelBooking.setVisibility(View.GONE);
            startJobLayout.setVisibility(View.VISIBLE);
        }

        // Seeds the distance label from the coordinates stored so far, so a resumed journey
        // continues from its recorded total.
        calculateDistance();

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Requests one fresh fix; it arrives in onLocationChanged, which places the car and draws
        // the first route.
        getLastKnownLocation();

        // Handles the statistics call sent after a booking is cancelled. A null response means the
        // call failed. Status 0 opens DrawerActivity with the activities above it cleared. Any
        // other status shows the server message.
        handleResponse.observe(this, new Observer<HandlingResponse>() {
            @Override
            public void onChanged(HandlingResponse response) {
                if (response.response == null) {
                    Log.d(TAG, "Error: " + response.getError());
                    Toast.makeText(PointToPointStartJobScreen.this, "Failed to respond to booking", Toast.LENGTH_SHORT).show();
                } else if (response.response.getStatus() == 0) {
                    Intent intent = new Intent(PointToPointStartJobScreen.this, DrawerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Toast.makeText(PointToPointStartJobScreen.this, "Failed to cancel booking" + response.response.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "onCreate: Update stat successful");
                }
            }
        });


        // One receiver handles the coordinate and timer broadcasts and the booking-cancel
        // broadcast. onStart registers it and onStop unregisters it.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.example.gps.coordinate".equals(intent.getAction())) {
                    // Missing extras default to 0.0, which would put the fix at latitude 0,
                    // longitude 0.
                    double latitude = intent.getDoubleExtra("latitude", 0.0);
                    double longitude = intent.getDoubleExtra("longitude", 0.0);

                    mCurrentLocation = new LatLng(latitude, longitude);
                    // The upload runs for every fix, before any distance or map work, whether or
                    // not the job has started.
                    updateLocation();


                    if (MyPreferences.getBoolean(PointToPointStartJobScreen.this, "job_started")) {
                        if (startJobLayout.getVisibility() == View.GONE)
                            startJobLayout.setVisibility(View.VISIBLE);
                        try {
                            // Adds the straight-line metres from mLastLocation to this fix; for
                            // example, a 35 m step raises a 1000 m total to 1035. Failures here
                            // are only logged, so the marker and route updates below still run.
                            journey += (SphericalUtil.computeDistanceBetween(mLastLocation, mCurrentLocation));
                            if (journeyDistance != null) {
                                journeyDistance.setText(DistanceCalculate.distanceInKm(journey));
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "JobStartedError " + e.getMessage());
                        }
                    }

                    // Route and marker work waits for the first fix from onLocationChanged, which
                    // sets startingPosition and mLastLocation.
                    if (isCurrentLocationFetched) {
                        if (!isRouteToCustomerDrawing) {
                            isRouteToCustomerDrawing = true;
                            getRouteToCustomer(destinationLatLng, startingPosition);
                        }
                        // Reroutes from the current fix when it lies more than 20 m off the drawn
                        // route (a non-geodesic test) and no route request is in flight. The map
                        // is cleared first so the old route disappears.
                        if (routeCoordinates != null)
                            if (!PolyUtil.isLocationOnPath(mCurrentLocation, routeCoordinates, false, 20) && !isRouteToCustomerDrawing) {
                                isRouteToCustomerDrawing = true;
                                mMap.clear();
                                getRouteToCustomer(destinationLatLng, mCurrentLocation);
                            }
                        // Slides and turns the car toward the new fix, taking the heading from the
                        // previous fix. mLastLocation then advances, so the next heading and
                        // distance step start from here.
                        if (marker != null) {
                            AnimateMarker.animateMarkerMovement(marker, mCurrentLocation, false, mMap);
                            AnimateMarker.rotateMarker(marker, (float) SphericalUtil.computeHeading(mLastLocation,
                                    mCurrentLocation));
                            mLastLocation = mCurrentLocation;
                        }
                    }

                } else if ("com.example.journey.timer".equals(intent.getAction())) {
                    // The timer extra is a string of whole seconds; for example, "3725" is shown
                    // as "1: 2: 5".
                    journeyTime.setText(convertToTime(Long.parseLong(intent.getStringExtra("time"))));
                } else if ("book.cancel".equals(intent.getAction())) {
                    // A cancel raised elsewhere clears the booking locally, returns to
                    // DrawerActivity and closes this screen.
                    AppConstants.cancelBooking(PointToPointStartJobScreen.this);
                    startActivity(new Intent(PointToPointStartJobScreen.this, DrawerActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();

                }
            }
        };
        // Keeps the map's bottom padding matched to the sheet so the camera centre and map
        // controls stay uncovered. Expanded uses the full sheet height and collapsed uses the peek
        // height; the other states leave the padding as it is.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomParentLayout);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (bottomSheetBehavior.getState()) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.mapParentLayout));
                        mMap.setPadding(0, 0, 0, bottomParentLayout.getHeight());
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.mapParentLayout));
                        mMap.setPadding(0, 0, 0, bottomSheetBehavior.getPeekHeight());
                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Uses the device's default locale and time zone; the result is sent as the response time in
     * the cancel statistics.
     */
    private String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Splits whole seconds into hours, minutes and seconds. For 3725: h = 1, the remainder is 125,
     * m = 2 and s = 5, giving "1: 2: 5". The parts are not zero-padded.
     */
    private String convertToTime(long secondsToTime) {
        int time = (int) secondsToTime;
        int h = time / 3600;
        int x = time - h * 3600;
        int m = x / 60;
        int s = x - m * 60;
        return h + ": " + m + ": " + s;
    }

    /**
     * Asks for both location permissions unless both are already granted; the empty if branch is
     * the granted case.
     */
    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ;
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION);
    }

    private void startGpsForegroundService() {
        serviceIntent = new Intent(this, MyService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(serviceIntent);
        else
            startService(serviceIntent);
    }

    /**
     * Stops the same service that startGpsForegroundService started, using the intent saved in
     * serviceIntent.
     */
    private void stopGpsForegroundService() {
        stopService(serviceIntent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    checkPermission();
                }
                break;
            }
        }
    }


    /**
     * notificationData from fetchData must hold the job JSON; the parsed JobRequestBean is then
     * used by every booking-related call on this screen.
     */
    private void setData() {
        jobRequestBean = new Gson().fromJson(notificationData, JobRequestBean.class);
        bookingId.setText(jobRequestBean.getBookingId());
        pickupAddress.setText(jobRequestBean.getPickUpAddress());
        dropAddress.setText(jobRequestBean.getToLocation());
        pickUpTime.setText(jobRequestBean.getPickUpDate());
        toLocationLatLng = jobRequestBean.getToLocLatLong();

        virtualCustomerContact = MyPreferences.getData(this, getString(R.string.key_virtual_customer_contact_ph));
        Log.i("StartJobScreen", "onCreate():virtualCustomerContact=" + virtualCustomerContact);
        // Falls back to the default contact resource when the stored value is null, empty or the
        // text "false".
        if (virtualCustomerContact == null || "".equals(virtualCustomerContact) || "false".equals(virtualCustomerContact)) {
            // Use default Virtual customer contact ph number.
            virtualCustomerContact = getString(R.string.default_customer_contact_ph);
        }
    }

    /**
     * Reads only intent and stored values and touches no views, so it can run before setData
     * parses the job.
     */
    private void fetchData() {
        timeOfRequest = getIntent().getStringExtra("timeOfRequest");

        journeyStatus = MyPrefManager.getBoolean(JOURNEY_STATUS, this.getApplicationContext());

        notificationData = MyPreferences.getData(this, "notification_data");
    }

    /**
     * Asks for one new fix rather than reading a cached one. Because the looper argument is null,
     * the result is delivered to onLocationChanged on the calling thread's looper. The method
     * returns without a request only when neither location permission is granted.
     */
    public void getLastKnownLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);

        locationManager.requestSingleUpdate(criteria, this, null);
    }

    /**
     * Sums the distances between consecutive stored points; for points A, B and C the total is
     * d(A,B) + d(B,C). With zero or one stored point the loop does not run and the total is 0. The
     * result replaces the running journey total instead of adding to it.
     */
    private void calculateDistance() {
        List<CoordinatesEntity> coordinatesList = repository.getAllCoordinates();
        double tempDistance = 0;
        for (int i = 0; i < coordinatesList.size() - 1; i++) {
            CoordinatesEntity currentCoordinate = coordinatesList.get(i);
            CoordinatesEntity nextPoint = coordinatesList.get(i + 1);
            tempDistance += SphericalUtil.computeDistanceBetween(
                    new LatLng(currentCoordinate.getLatitude(), currentCoordinate.getLongitude()),
                    new LatLng(nextPoint.getLatitude(), nextPoint.getLongitude()));
        }

        this.journey = tempDistance;
        journeyDistance.setText(DistanceCalculate.distanceInKm(journey));
    }

    private void makeRouteWhenConfigurationChanges() {
        if (configChange)
            mPolylineOptions = null;

        List<CoordinatesEntity> coordinates = repository.getAllCoordinates();
        mMap.clear();
        markerOptions = null;
        int index = -1;
        for (CoordinatesEntity coordinate : coordinates) {
            addPolyLine(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
            ++index;
        }
        mMap.addPolyline(mPolylineOptions);
        if (coordinates.size() != 0) {
            CoordinatesEntity lastLatLong = coordinates.get(index);
            markerOptions.position(new LatLng(lastLatLong.getLatitude(), lastLatLong.getLongitude()));
            mMap.addMarker(markerOptions);
            marker.setPosition(new LatLng(lastLatLong.getLatitude(), lastLatLong.getLongitude()));
        }
        configChange = false;
    }

    /**
     * Becomes true on the first single-update fix; until then the coordinate broadcast skips all
     * route and marker work.
     */
    boolean isCurrentLocationFetched = false;

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            startingPosition = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startingPosition, 18.0f));
            addMarker(startingPosition);
            mLastLocation = startingPosition;
            isRouteToCustomerDrawing = true;
            getRouteToCustomer(destinationLatLng, mLastLocation);
            isCurrentLocationFetched = true;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * The route label is the pickup address before the job starts and the drop address afterwards;
     * the destination point itself is whatever the caller passes. Errors from the parser call are
     * only logged.
     */
    private void getRouteToCustomer(LatLng destinationPoint, LatLng sourcePoint) {
        try {
            if (MyPreferences.getBoolean(this, "job_started")) {
                DirectionApiParser.directionApiCall(destinationPoint, sourcePoint, PointToPointStartJobScreen.this, mMap, jobRequestBean.getToLocation());
            } else
                DirectionApiParser.directionApiCall(destinationPoint, sourcePoint, PointToPointStartJobScreen.this, mMap, jobRequestBean.getPickUpAddress());
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public void showFetchingCardDialog() {
        loadingRouteCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFetchingCardDialog() {
        if (loadingRouteCard.getVisibility() == View.VISIBLE) {
            loadingRouteCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePoints(List<LatLng> routeCoords) {
        this.routeCoordinates = routeCoords;
    }

    @Override
    public void updateRouteStatus(boolean routeStatus) {
        isRouteToCustomerDrawing = routeStatus;
    }

    @Override
    public void showToast(String m) {
        Toast.makeText(this, m, Toast.LENGTH_SHORT).show();
    }

    View customMarkerLayout;

    @Override
    public void updateArrivalTimeAndLocation(String destinationAddress, List<LatLng> sourceLocationPoints, PolylineOptions routePolyLineOptions, String timeToReachDestination) {

        customMarkerLayout = LinearLayout
                .inflate(this, R.layout.marker_text, null);
        customMarkerLayout.setDrawingCacheEnabled(true);
        customMarkerLayout.measure(MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED), MeasureSpec
                .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        customMarkerLayout.layout(0, 0, customMarkerLayout
                .getMeasuredWidth(), customMarkerLayout
                .getMeasuredHeight());
        customMarkerLayout.buildDrawingCache(true);

        time = (TextView) customMarkerLayout.findViewById(R.id.timeToReachDestinationTv);
        address = (TextView) customMarkerLayout.findViewById(R.id.destinationAddressTv);
        address.setText(destinationAddress);
        time.setText(timeToReachDestination);

        LatLng bounces = sourceLocationPoints.get(sourceLocationPoints.size() - 1);
        mMap.addMarker(new MarkerOptions()
                .position(bounces)
                .anchor(0, 0)
                .zIndex(2)
                .icon(BitmapDescriptorFactory.fromBitmap(customMarkerLayout.getDrawingCache())));
        mMap.addMarker(new MarkerOptions().position(bounces)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gts_dest))
                .anchor(.5f, .5f));

        // The route is styled black, 6 px wide with round caps and joints, and then added to the
        // map.
        routePolyLineOptions.addAll(sourceLocationPoints);
        routePolyLineOptions.color(ContextCompat.getColor(this, R.color.black));
        routePolyLineOptions.width(6);
        routePolyLineOptions.startCap(new RoundCap());
        routePolyLineOptions.endCap(new RoundCap());
        routePolyLineOptions.jointType(JointType.ROUND);
        mMap.addPolyline(routePolyLineOptions);
    }

    @Override
    public void callCustomer() {
        if (ActivityCompat.checkSelfPermission(PointToPointStartJobScreen.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Intent: Make Phone call.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Customer contact ph is the virtual contact number.
            String callString = String.format("tel:%s", virtualCustomerContact);
            Log.i("StartJobScreen", "btnCallCustomer.onClick():callString=" + callString);
            callIntent.setData(Uri.parse(callString));
            startActivity(callIntent);
        } else {
            // Page: Request permission.
            ActivityCompat.requestPermissions(PointToPointStartJobScreen.this,
                    new String[]{Manifest.permission.CALL_PHONE}, 2);
        }
    }

    @Override
    public void showOTPDialog() {
        P2POtpDialog otpDialog = new P2POtpDialog();
        FragmentManager fm = PointToPointStartJobScreen.this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle args = new Bundle();
        args.putString("otp", jobRequestBean.getJobStartOtp());
        otpDialog.setArguments(args);
        otpDialog.show(transaction, "dialog");
    }


    @Override
    public void startJobCall() {
        startRide();
    }

    /**
     * Switches the map to the drop leg. It marks the journey, clears the map, and drops
     * markerOptions so that addMarker builds a new car marker at mCurrentLocation. It then routes
     * to destinationLatLng, which changeDestination must already have moved to the drop point.
     */
    private void moveCameraAndMoveToDestination() {
        journeyStatus = true;
        mMap.clear();
        markerOptions = null;
        addMarker(mCurrentLocation);
        getRouteToCustomer(destinationLatLng, mCurrentLocation);
    }

    /**
     * Parses a "lat,lng" string into destinationLatLng; for example, "12.5,77.25" gives (12.5,
     * 77.25). Before the job starts it uses the pickup coordinates and afterwards the drop
     * coordinates. On a parse failure the previous destination is kept and the error is logged.
     */
    public void changeDestination() {
        try {
            if (!MyPreferences.getBoolean(this, "job_started")) {
                String[] latLangs = jobRequestBean.getFromLocLatLong().split(",");
                destinationLatLng = new LatLng(Double.parseDouble(latLangs[0]), Double.parseDouble(latLangs[1]));
            } else {
                String[] latLangs = jobRequestBean.getToLocLatLong().split(",");
                destinationLatLng = new LatLng(Double.parseDouble(latLangs[0]), Double.parseDouble(latLangs[1]));
            }
        } catch (Exception e) {
            Log.d(TAG, "changeDestination: " + e.getMessage());
        }
    }


    /**
     * Ends the job on the server, sending the distance label as the fare together with the drop
     * point, halt time and both offline distances. A status 0 reply stores the billing data and
     * resets the journey preferences. It then fetches the wallet records, whose reply opens the
     * billing screen.
     */
    public void endRide() {
        showLoading("ending....");
        Response.Listener<JSONObject> jsonSuccessListener =
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i("MapActivity", "endRide():Response.Listener:onResponse(): response=" + response);
                        if (response != null && !"".equals(response)) {
                            hideLoading();
                            try {
                                // In the reply, d holds the billing fields and d.Response holds
                                // Status and Message.
                                JSONObject dObj = response.getJSONObject("d");

                                JSONObject resObj = dObj.getJSONObject("Response");
                                int status = resObj.getInt("Status");
                                resObj.getString("Message");
                                if (status == 0) {
                                    MyPreferences.saveData(PointToPointStartJobScreen.this, "travel_id", "");
                                    BillingBean billingBean = new BillingBean();
                                    billingBean.setElapsedDistance(dObj.getString("ElapsedDistance"));
                                    billingBean.setEndDateTime(dObj.getString("EndDateTime"));
                                    billingBean.setNetBAlanceToCustomer(dObj.getString("NetBalanceToCustomer"));
                                    billingBean.setPaidInAdvance(dObj.getString("PaidInAdvance"));
                                    billingBean.setTollPark(dObj.getString("TollPark"));
                                    billingBean.setTotalAmount(dObj.getString("TotalAmount"));
                                    billingBean.setExtraHoursAmount(dObj.getString("ExtraHoursAmount"));
                                    billingBean.setExtraKmsAmount(dObj.getString("ExtraKmsAmount"));
                                    billingBean.setNightAmount(dObj.getString("NightAmount"));
                                    billingBean.setTotalCost(dObj.getString("TotalCost"));
                                    billingBean.setTaxAmount(dObj.getString("TaxAmount"));
                                    billingBean.setTaxPercent(dObj.getString("TaxPercent"));
                                    billingBean.setWaitingAmount(dObj.getString("TotalWaitingCharge"));
                                    billingBean.setBasicFare(dObj.getString("BasicFare"));
                                    billingBean.setRideAmount(dObj.getString("TotalRideCharges"));
                                    // Fields that older responses may not contain
                                    try {
                                        // These three are read in order inside one try, so a
                                        // missing used_cash_back also skips the two fields after
                                        // it.
                                        billingBean.setUsedCashBackWallet(dObj.getString("used_cash_back"));
                                        billingBean.setMainWalletPayable(dObj.getString("main_wallet_payable"));
                                        billingBean.setTotalTime(dObj.getInt("total_ride_min"));
                                    } catch (JSONException je) {
                                        Log.e("MapActivity", "data wise problem in version handling. error=" + je);
                                    }

                                    billingBean.setBookingId(jobRequestBean.getBookingId());
                                    billingBean.setBoookingType(jobRequestBean.getBookingType());
                                    billingBean.setPickDateTime(jobRequestBean.getPickUpDate());
                                    Log.i("MapActivity", "pick-date=" + jobRequestBean.getPickUpDate() + "pick-time" + jobRequestBean.getPickUpTime());

                                    Gson gson = new Gson();
                                    String objAsJsonString = gson.toJson(billingBean);
                                    MyPreferences.saveData(PointToPointStartJobScreen.this, "billing_bean_data", objAsJsonString);
                                    // Sets RESULT_OK for any caller waiting on this screen's
                                    // result.
                                    setResult(Activity.RESULT_OK);

                                    // Resets the stored timer, halt time and distance values so
                                    // the next job starts from zero. Setting job_started to false
                                    // switches the destination logic back to the pickup leg, and
                                    // billing_screen is set to true.
                                    MyPreferences.saveLong(PointToPointStartJobScreen.this, "prevTime", -1);
                                    MyPreferences.saveLong(PointToPointStartJobScreen.this, "total_time", 0);
                                    MyPreferences.saveData(PointToPointStartJobScreen.this, "journey_time", journeyTime.getText().toString());
                                    MyPreferences.saveBoolean(PointToPointStartJobScreen.this, "job_started", false);
                                    MyPreferences.saveBoolean(PointToPointStartJobScreen.this, "billing_screen", true);
                                    MyPreferences.saveFloat(PointToPointStartJobScreen.this, "distance", 0);
                                    MyPreferences.saveFloat(PointToPointStartJobScreen.this, "curve_distance", 0);
                                    MyPreferences.saveLong(PointToPointStartJobScreen.this, "halt_time", 0);

                                    getCustomerUsedWalletAmount();
                                } else {
                                    Toast.makeText(PointToPointStartJobScreen.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(PointToPointStartJobScreen.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            hideLoading();
                            Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                        }
                    }


                };

        Response.ErrorListener errorListener =
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error only hides the loading dialog; no preference or layout
                        // is changed.
                        Log.e("MapActivity", "onErrorResponse():VolleyError ", error);
                        hideLoading();
                    }
                };


        try {
            String driverAuthToken = MyPreferences.getData(this, "Token");
            String fcmToken = MyPreferences.getData(PointToPointStartJobScreen.this, getString(R.string.arg_fcm_token));
            // The fare is the distance label parsed and rounded; for example, "12.6" becomes 13.
            // This needs the label to hold a plain number and mCurrentLocation to be set for the
            // drop point, and only JSONException is caught here.
            String fare = journeyDistance.getText().toString();

            long timeInMilliSeconds = MyPreferences.restoreLong(PointToPointStartJobScreen.this, "halt_time");
            // Both offline distance entries are divided by 1000 before sending, so 2500 becomes
            // 2.5.
            double[] distanceArray = DriverPathDao.getOffLineDistance(PointToPointStartJobScreen.this, jobRequestBean.getBookingId());
            String drop_location = mCurrentLocation.latitude + "," + mCurrentLocation.longitude;
            long fareInt = Math.round(Double.parseDouble(fare));
            JSONObject postParams = WebServiceRequest.getEndJobParams(driverAuthToken,
                    jobRequestBean.getBookingId(), fcmToken, jobRequestBean.getBookingType(), ormReading,
                    drop_location,
                    String.valueOf(fareInt),
                    distanceArray[0] / 1000,
                    distanceArray[1] / 1000, timeInMilliSeconds);

            WebServiceRequest multiPointServiceRequest = new WebServiceRequest(PointToPointStartJobScreen.this, "EndJobByDriver", postParams, jsonSuccessListener, errorListener);
            multiPointServiceRequest.setMaxRetryCount(1);
            multiPointServiceRequest.sendnew();
        } catch (
                JSONException e) {
            Log.e("PointToPoint", "JSON Error in job End", e);
        }

    }

    /**
     * Runs after a successful end. A successful reply with status 0 opens BillingActivity with the
     * tariff type and wallet balance and closes this screen. A null body does nothing, and a
     * failure only shows a toast.
     */
    private void getCustomerUsedWalletAmount() {
        WebApiTestService service = WebApiTestClient.getInstance().create(WebApiTestService.class);
        service.getWalletRecords(new GetWalletParam(jobRequestBean.getBookingId())).enqueue(new Callback<GetWalletRecordsResponse>() {
            @Override
            public void onResponse(Call<GetWalletRecordsResponse> call, retrofit2.Response<GetWalletRecordsResponse> response) {
                if (response.body() != null) {
                    if (response.isSuccessful() && response.body().getGetresponse().getStatus().equals(0)) {
                        Intent intent = new Intent(PointToPointStartJobScreen.this, BillingActivity.class);
                        intent.putExtra("tariff", jobRequestBean.getTariffType());
                        intent.putExtra("customerWalletAmount", response.body().getWalletbalance());
                        startActivity(intent);
                        finish();
                    } else
                        Toast.makeText(PointToPointStartJobScreen.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetWalletRecordsResponse> call, Throwable t) {
                Toast.makeText(PointToPointStartJobScreen.this, "Failed to get Wallet Amount", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tells the server the job has started, sending the driver's current position, the odometer
     * value and the booking details. On status 0 it sets job_started, hides the pre-start
     * controls, shows the job panel and resets the stored previous time. mCurrentLocation must
     * already be set by a coordinate broadcast, since only JSONException is caught.
     */
    private void startRide() {
        Response.Listener<JSONObject> jsonSuccessListener =
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null && !"".equals(response)) {
                            try {
                                JSONObject encObj = response.getJSONObject("d");
                                int status = encObj.getInt("Status");
                                encObj.getString("Message");
                                if (status == 0) {
                                    MyPreferences.saveBoolean(PointToPointStartJobScreen.this, "job_started", true);
                                    MyPreferences.saveBoolean(PointToPointStartJobScreen.this, "check_startjob_screen", false);
                                    changeDestination(); // Changing destination point i.e. customer location to drop location
                                    // Must follow changeDestination, because it routes to whatever
                                    // destinationLatLng holds at this point.
                                    moveCameraAndMoveToDestination();
                                    startTripLayout.setVisibility(View.GONE);
                                    cancelBooking.setVisibility(View.GONE);
                                    startJobLayout.setVisibility(View.VISIBLE);
                                    pickUpTimeLayout.setVisibility(View.GONE);
                                    pickupLocationLayout.setVisibility(View.GONE);
                                    MyPreferences.saveLong(PointToPointStartJobScreen.this, "prevTime", -1);
                                } else {
                                    Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                        }
                    }
                };

        Response.ErrorListener errorListener =
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("StartJobScreen", "onErrorResponse():VolleyError ", error);
                        Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                    }
                };


        try {
            String driverAuthToken = MyPreferences.getData(PointToPointStartJobScreen.this, "Token");
            String fcmToken = MyPreferences.getData(PointToPointStartJobScreen.this, getString(R.string.arg_fcm_token));
            String driverLatLong = mCurrentLocation.latitude + "," + mCurrentLocation.longitude;

            JSONObject postParams = WebServiceRequest.getStartJobParams(ormReading,
                    "",
                    true,
                    fcmToken,
                    driverAuthToken,
                    driverLatLong,
                    jobRequestBean.getBookingType(),
                    jobRequestBean.getBookingId());

            WebServiceRequest multiPointServiceRequest = new WebServiceRequest(PointToPointStartJobScreen.this, "StartJobByDriver", postParams, jsonSuccessListener, errorListener);
            multiPointServiceRequest.setInitTimeout(20000);
            // The request gets a 20000 initial timeout and at most one retry.
            multiPointServiceRequest.setMaxRetryCount(1);
            multiPointServiceRequest.sendnew();
        } catch (JSONException e) {
            Log.e("StartJobScreen", "JSON NotificationError in job Accept", e);
        }

    }

    /**
     * Uploads the position with the booking, cab and driver details read from preferences, reusing
     * one InsertLatLong object. The call runs on the IO scheduler and reports on the main thread;
     * a status of 1 or an error shows a toast. Each disposable joins compositeDisposable so
     * onDestroy cancels calls that are still pending.
     */
    public void updateLocation() {
        if (count % 5 == 0) {
            String updatedLocation = mCurrentLocation.latitude + "," + mCurrentLocation.longitude;

            if (insertLatLongObj == null) {
                insertLatLongObj = new InsertLatLong();
            }
            insertLatLongObj.setBookingid(jobRequestBean.getBookingId());
            insertLatLongObj.setCabno(MyPreferences.getData(this, "Cab_No"));
            insertLatLongObj.setDriverid(String.valueOf(MyPreferences.getInt(this, getResources().getString(R.string.driverId))));
            insertLatLongObj.setDrivername(MyPreferences.getData(this, "driverName"));
            insertLatLongObj.setDriverphone(MyPreferences.getData(this, "phoneno"));
            insertLatLongObj.setLatlong(updatedLocation);
            // Retrofit call
            Disposable disposable =
                    WebApiTestClient.getInstance().create(WebApiTestService.class)
                            .updateLocation(insertLatLongObj)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(insertLatLongResponse -> {
                                        if (insertLatLongResponse.getStatus() == 1)
                                            Toast.makeText(PointToPointStartJobScreen.this, "Error updating location", Toast.LENGTH_SHORT).show();
                                    },
                                    error -> Toast.makeText(PointToPointStartJobScreen.this, "Error updating location", Toast.LENGTH_SHORT).show());
            compositeDisposable.add(disposable);


        }

    }

    @Override
    public void calculateArrivalTime() {

    }

    @Override
    public void updatePolyline() {

    }


    /**
     * The dialog cannot be dismissed by back or an outside tap. selectedId starts at radio0, so a
     * reason is sent even if the driver never changes the choice, and the group listener keeps it
     * current. Confirm runs PerformCancelBooking with the chosen button's text; close only cancels
     * the dialog.
     */
    protected void showCancelDialog() {
        final Dialog cancelBookingDialog = new Dialog(this);
        cancelBookingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelBookingDialog.setCancelable(false);
        cancelBookingDialog.setContentView(R.layout.cancel_booking_dialog);
        selectedId = R.id.radio0;
        RadioGroup radioGroup = (RadioGroup) cancelBookingDialog.findViewById(R.id.grpCancelBooking);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedId = checkedId;
            }
        });

        final Button btnConfirmCancel = (Button) cancelBookingDialog
                .findViewById(R.id.confirmCancel);

        View closeDialog = cancelBookingDialog
                .findViewById(R.id.closeDialog);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cancelBookingDialog.cancel();
            }
        });

        btnConfirmCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reason currently checked in the group
                RadioButton cancelReasonBtn = (RadioButton) cancelBookingDialog
                        .findViewById(selectedId);
                new PerformCancelBooking().execute(cancelReasonBtn.getText().toString());
                cancelBookingDialog.dismiss();
            }
        });

        cancelBookingDialog.show();
    }

    /**
     * Sends the cancel request on a background thread and handles the reply on the main thread,
     * with the shared loading dialog shown in between.
     */
    class PerformCancelBooking extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading("cancelling...");
        }

        @Override
        protected String doInBackground(String... arg) {
            // A JSONException leaves the result null, which onPostExecute treats the same as a
            // failed call.
            String response = null;
            try {
                response = ServiceProcessor.cancelBooking(arg[0], jobRequestBean.getBookingType(), jobRequestBean.getBookingId(), PointToPointStartJobScreen.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            hideLoading();
            if (result != null) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject json1 = json.getJSONObject("d");
                    int status = json1.getInt("Status");

                    // On status 0 it posts booking status "4" through hitUpdateStatApi, whose
                    // observer in onCreate navigates away. It also clears the booking locally,
                    // stops UpdateLocationService and calls Utils.startLocationUpdateService with
                    // no extra data. Any other status clears job_started and asks the driver to
                    // try again.
                    if (status == 0) {
                        hitUpdateStatApi(jobRequestBean,
                                MyPreferences.getData(getApplicationContext(), "Cab_No"),
                                timeOfRequest, getCurrentTime(),
                                "4");

                        AppConstants.cancelBooking(PointToPointStartJobScreen.this);
                        stopService(new Intent(PointToPointStartJobScreen.this, UpdateLocationService.class));
                        Utils.startLocationUpdateService(PointToPointStartJobScreen.this, null, 0);
                    } else {
                        MyPreferences.saveBoolean(PointToPointStartJobScreen.this, "job_started", false);
                        Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
                }

            } else
                Toast.makeText(PointToPointStartJobScreen.this, "Please Try again Later", Toast.LENGTH_SHORT).show();
            super.onPostExecute(result);
        }

    }

    /**
     * The one dialog created in init is shared. If it is already showing, the new message is
     * ignored and the old one stays.
     */
    private void showLoading(String message) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }


    /**
     * Failures while dismissing are caught and shown as a toast instead of being thrown.
     */
    private void hideLoading() {
        try {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    private void setupMarker() {
    }

    /**
     * markerOptions is built once and reused, so a later call places the marker at the first
     * position given unless the caller has set markerOptions to null, as
     * moveCameraAndMoveToDestination does. Each call adds a new marker, and only the newest one is
     * kept in marker.
     */
    private void addMarker(LatLng location) {
        if (markerOptions == null) {
            markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gts_car))
                    .position(location)
                    .anchor(0.5f, 0.5f)
                    .flat(true);
        }
        marker = mMap.addMarker(markerOptions);
    }

    /**
     * Creates the 6 px black path style on first use and appends the point. Unless configChange is
     * set, it then adds the path, with every point so far, to the map.
     */
    private void addPolyLine(LatLng location) {
        if (mPolylineOptions == null) {
            mPolylineOptions = new PolylineOptions();
            mPolylineOptions.jointType(JointType.ROUND);
            mPolylineOptions.endCap(new SquareCap());
            mPolylineOptions.startCap(new SquareCap());
            mPolylineOptions.width(6);
            mPolylineOptions.color(Color.BLACK);
        }
        mPolylineOptions.add(location);
        if (!configChange)
            mMap.addPolyline(mPolylineOptions);
    }

    /**
     * Only collects snapped points in the shared route options and draws nothing, so it can run on
     * the worker thread in the end-journey handler.
     */
    private void addRoutePolyLine(LatLng location) {
        if (routePolyLineOptions == null) {
            routePolyLineOptions = new PolylineOptions();
            routePolyLineOptions.startCap(new RoundCap());
            routePolyLineOptions.endCap(new RoundCap());
            routePolyLineOptions.width(15);
            routePolyLineOptions.geodesic(true);
            routePolyLineOptions.color(Color.BLACK);
            routePolyLineOptions.jointType(JointType.ROUND);
        }

        routePolyLineOptions.add(location);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.setMaxZoomPreference(18.0f);
        try {
            boolean success = mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            this, R.raw.style_json));

            if (!success) {
                Log.e("MapsActivityRaw", "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e("MapsActivityRaw", "Can't find style.", e);
        }

        if (!MyPreferences.getBoolean(this, "job_started")) {
            repository.clearDatabase();
        }

    }

    /**
     * Binds the views and creates the repository and the loading dialog. calculateDistance,
     * setData and showLoading rely on these, so this must run before them in onCreate. Clicks on
     * every listed view go to onClick.
     */
    private void init() {
        setupMarker();
        startJobLayout = findViewById(R.id.startJobLayout);
        journeyDistance = findViewById(R.id.journeyDistance);
        journeyTime = findViewById(R.id.journeyTime);
        endJourney = findViewById(R.id.endJourney);
        loadingRouteCard = findViewById(R.id.loadingRouteCard);
        navigationButton = findViewById(R.id.navigationButton);
        proceedTrip = findViewById(R.id.startTrip);
        cancelBooking = findViewById(R.id.cancelBookingP2P);
        callCustomerCardP2PBtn = findViewById(R.id.callCustomerCardP2PBtn);
        startTripLayout = findViewById(R.id.startTripLayout);
        bookingId = findViewById(R.id.bookingIdTv);
        pickupAddress = findViewById(R.id.pickup_addressP2PTv);
        dropAddress = findViewById(R.id.destination_addressP2PTv);
        pickUpTime = findViewById(R.id.pickup_timeP2PTv);
        myLastLocation = findViewById(R.id.myLastLocation);
        pickUpTimeLayout = findViewById(R.id.pickUpTimeLayout);
        pickupLocationLayout = findViewById(R.id.pickupLocationLayout);
        startJobLayout.setVisibility(View.GONE);
        bottomParentLayout = findViewById(R.id.bottom_sheet_persistent);

        repository = new Repository(this);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);

        journeyDistance.setOnClickListener(this);
        journeyTime.setOnClickListener(this);
        endJourney.setOnClickListener(this);
        navigationButton.setOnClickListener(this);
        proceedTrip.setOnClickListener(this);
        cancelBooking.setOnClickListener(this);
        callCustomerCardP2PBtn.setOnClickListener(this);
        myLastLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navigationButton:
                startNavigation();
                break;
            case R.id.startTrip:
                // Point To Point plans need the customer's OTP first; any other plan starts
                // directly.
                if ("Point To Point".equals(jobRequestBean.getPlanType())) {
                    actions.showOTPDialog();
                } else startRide();
                break;
            case R.id.cancelBookingP2P:
                showCancelDialog();
                break;
            case R.id.callCustomerCardP2PBtn:
                actions.callCustomer();
                break;
            case R.id.myLastLocation:
                updateMapLastLocation();
                break;
            case R.id.endJourney:
                // Snap the recorded path to roads off the main thread, then draw it and end the ride.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The journey flag is written and then read back through MyPrefManager
                            // before the network snap starts.
                            journeyStatus = false;
                            MyPrefManager.saveBoolean(JOURNEY_STATUS, journeyStatus, getApplicationContext());
                            journeyStatus = MyPrefManager.getBoolean(JOURNEY_STATUS, getApplicationContext());

                            // Dialog work has to run on the UI thread, while the snapping below
                            // blocks this worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading("Processing Route");
                                }
                            });
                            LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
                            List<LatLng> latLngs = SnapToRoadDataParser.getAllCoordinates(PointToPointStartJobScreen.this);
                            // Snapped points go into routePolyLineOptions, the camera bounds and a
                            // list used for the final distance. If snapping returns null, nothing
                            // further runs on this path.
                            final List<SnappedPoint> snappedPoints = SnapToRoadDataParser.snapToRoads1(getApplicationContext(), latLngs);
                            if (snappedPoints != null) {
                                List<LatLng> routeDistanceCoordinates = new ArrayList<>();
                                for (SnappedPoint point : snappedPoints) {
                                    LatLng location = new LatLng(point.getLocation().getLatitude(), point.getLocation().getLongitude());
                                    addRoutePolyLine(location);
                                    latLngBounds.include(location);
                                    routeDistanceCoordinates.add(location);
                                }


                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On the UI thread the job flag is cleared, the map and
                                        // stored coordinates are wiped, and the snapped route is
                                        // drawn with the camera fitted at 17 px padding. The label
                                        // is set to the snapped distance before endRide runs,
                                        // because endRide reads that label as the fare; with no
                                        // snapped points the label keeps the tracked distance.
                                        MyPreferences.saveBoolean(PointToPointStartJobScreen.this, "job_started", false);
                                        mMap.clear();
                                        repository.clearDatabase();
                                        if (routePolyLineOptions == null) {
                                            routePolyLineOptions = new PolylineOptions();
                                            routePolyLineOptions.startCap(new RoundCap());
                                            routePolyLineOptions.endCap(new RoundCap());
                                            routePolyLineOptions.width(15);
                                            routePolyLineOptions.geodesic(true);
                                            routePolyLineOptions.color(Color.BLACK);
                                            routePolyLineOptions.jointType(JointType.ROUND);
                                        }
                                        if (snappedPoints.size() != 0) {
                                            mMap.addPolyline(routePolyLineOptions);
                                            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 17));
                                            journeyDistance.setText(new StringBuilder().append("").append(DistanceCalculate.distanceInKm(SnapToRoadDataParser.calculateDistance(routeDistanceCoordinates))));
                                            startJobLayout.setVisibility(View.GONE);
                                        }
                                        endRide();

                                        hideLoading();
                                    }
                                });


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }).start();
                break;
        }
    }

    /**
     * Fits the camera to the whole current route with 17 px padding; it does nothing until both a
     * route and a previous fix exist.
     */
    private void updateMapLastLocation() {
        if (routeCoordinates != null && routeCoordinates.size() != 0 && mLastLocation != null) {
            LatLngBounds.Builder builder;
            builder = LatLngBounds.builder();
            for (LatLng coordinate :
                    routeCoordinates) {
                builder.include(coordinate);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 17));
        }
    }

    /**
     * On API 26 and above the screen first shrinks into picture-in-picture at a 3:5
     * width-to-height ratio. It then hands Google Maps a navigation intent to the pickup
     * coordinates before the job starts, or the drop coordinates afterwards; setPackage limits the
     * intent to that app.
     */
    private void startNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                Rational tempRational = new Rational(3, 5);
                builder.setAspectRatio(tempRational);
                enterPictureInPictureMode(builder.build());
            }
        }
        Uri gmmIntentUri = null;
        if (!MyPreferences.getBoolean(this, "job_started"))
            gmmIntentUri = Uri.parse("google.navigation:q=" + jobRequestBean.getFromLocLatLong());
        else
            gmmIntentUri = Uri.parse("google.navigation:q=" + jobRequestBean.getToLocLatLong());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("MyStartScreen", "onStart");
        // The destination is refreshed on every start, so routes point at the right leg after the
        // job state has changed while the screen was away.
        changeDestination();
        try {
            // Each action is registered for the same receiver object; RECEIVER_NOT_EXPORTED
            // accepts broadcasts only from within the app.
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("book.cancel"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.example.journey.timer"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.example.gps.coordinate"), ContextCompat.RECEIVER_NOT_EXPORTED);
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("book.cancel".equals(intent.getAction())) {
                        AppConstants.cancelBooking(PointToPointStartJobScreen.this);
                        startActivity(new Intent(PointToPointStartJobScreen.this, DrawerActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                }
            };

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("MyStartScreen", "onResume");
        // Re-sums the stored coordinates on each resume, replacing the in-memory total with what
        // was stored while the screen was away.
        calculateDistance();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // In picture-in-picture the sheet and the job panel are hidden, so the small window shows
        // only the map.
        if (isInPictureInPictureMode) {
            bottomParentLayout.setVisibility(View.GONE);
            startJobLayout.setVisibility(View.GONE);
        } else {
            bottomParentLayout.setVisibility(View.VISIBLE);
            startJobLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a stop and restart during a journey, configChange makes addPolyLine gather points
        // without drawing them.
        if (journeyStatus) {
            configChange = true;
        }

    }

    @Override
    protected void onPause() {
        Log.e("MyStartScreen", "onPause");
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Exceptions from unregistering are logged rather than thrown.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("MyStartScreen", "onDestroy");
        // Stops the GPS service and cancels any pending Rx calls before the activity goes away.
        stopGpsForegroundService();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Shared car marker style; a null value means the next addMarker builds a new one at the
     * location it is given.
     */
    MarkerOptions markerOptions = null;

    /**
     * Reports a booking status change for statistics. The call runs on the IO scheduler and
     * delivers its result on the main thread, which setValue on the LiveData requires. Success and
     * error are both wrapped in a HandlingResponse together with the status, so the observer in
     * onCreate can tell them apart.
     */
    public void hitUpdateStatApi(JobRequestBean jobRequestBean, String cabNumber, String timeOfRequest, String timeOfResponse, String bookingStatus) {

        InsertNewJobBody body = new InsertNewJobBody(cabNumber, jobRequestBean.getBookingId(), timeOfRequest,
                timeOfResponse, jobRequestBean.getJsonRequestToken(), bookingStatus);
        Gson gson = new Gson();
        String json = gson.toJson(body);
        Log.d(TAG, "hitUpdateStatApi: " + json);
        Disposable disposable =
                WebApiTestClient.getInstance().create(WebApiTestService.class).
                        updateStats(new InsertNewJobBody(cabNumber, jobRequestBean.getBookingId(),
                                timeOfRequest, timeOfResponse, jobRequestBean.getJsonRequestToken(), bookingStatus))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(insertNewJobResponse -> handleResponse.setValue(new HandlingResponse(insertNewJobResponse, null, bookingStatus)),
                                error -> handleResponse.setValue(new HandlingResponse(null, error.getMessage(), bookingStatus)));
        compositeDisposable.add(disposable);
    }
}
