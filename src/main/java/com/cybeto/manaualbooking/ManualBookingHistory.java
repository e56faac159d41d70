/*
 * Shows the driver's pending manual bookings and lets a row be confirmed or its job started.
 * onCreate starts ManualBookingHistoryService, which fetches the list and broadcasts it. The
 * activity binds its callback into the receiver's static slot and registers the receiver only
 * between onResume and onPause, so only replies arriving while the screen is in front are shown. A
 * row tap reaches getHistoryClick, which stores booking id, location and button in fields, then
 * calls the Retrofit acknowledgment or the start-job request. Both reply handlers read those
 * fields on arrival, so they act on the most recently tapped row.
 */
package com.cybeto.manaualbooking;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cybeto.Activity.BaseActivity;
import com.cybeto.Activity.MapActivity;
import com.cybeto.R;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManualBookingHistory extends BaseActivity implements ManualHistoryInterface {
    /**
     * Broadcast action shared with the service: the service sends on this action and onResume
     * registers the receiver for it.
     */
    public static final String BOOKING_STATUS = "bookingStatus";
    Toolbar toolbar;
    private View buttons;
    private LinearLayout linearLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ShimmerFrameLayout shimmerFrameLayout;
    private List<DriverDataManual> driverDataManuals;
    /**
     * One receiver instance is created with the activity and reused for every register and
     * unregister pair.
     */
    private ManualBookingHistoryReceiver manualBookingHistoryReceiver = new ManualBookingHistoryReceiver();
    private ManualBookingAdapter manualBookingAdapter;
    private ProgressDialog progressDialog;

    /**
     * Set by getHistoryClick and read later by the network calls; currentLocation is whatever the
     * adapter last saw, null before any GPS fix.
     */
    private String bookingIds, currentLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_booking);
        // The service posts its fetch 2000 ms later, giving onResume time to register the receiver
        // before a reply is broadcast.
        startService();
        toolbar = findViewById(R.id.biddingToolbar);
        linearLayout = findViewById(R.id.goneLayout);
        recyclerView = findViewById(R.id.recyclerView);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        // The shimmer placeholder runs until the first broadcast hides it in whichever branch is
        // taken.
        shimmerFrameLayout.startShimmer();
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            // bindTimerListener overwrites one static field, so the callback from the most
            // recently created instance of this screen receives every broadcast.
            ManualBookingHistoryReceiver.bindTimerListener(new ManualBookingHistoryInterface() {
                @Override
                public void getManualTimerRequest(List<DriverDataManual> manualBookingTimeData, int statusManual) {
                    // For a status 2 broadcast the list is null; checking statusManual == 0 first
                    // short-circuits, so isEmpty() is never called on it.
                    if (statusManual == 0 && !manualBookingTimeData.isEmpty()) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter per broadcast; setAdapter detaches the previous one, whose
                        // onDetachedFromRecyclerView stops its GPS updates.
                        manualBookingAdapter = new ManualBookingAdapter(ManualBookingHistory.this, manualBookingTimeData);
                        recyclerView.setAdapter(manualBookingAdapter);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setNestedScrollingEnabled(true);
                    } else if (statusManual == 2) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }catch (Exception e){
            Log.e("error",e.toString());
        }
    }
    private void startService() {
        try {
            startService(new Intent(this, ManualBookingHistoryService.class));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes this screen with the slide-out animation instead of the
        // default transition.
        if (id == android.R.id.home) {
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Not exported, and the service addresses its broadcast to this package, so only
            // in-app sends reach this receiver; broadcasts sent while paused are not queued and
            // are lost.
            ContextCompat.registerReceiver(this, manualBookingHistoryReceiver, new IntentFilter(BOOKING_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and logged here.
            unregisterReceiver(manualBookingHistoryReceiver);
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public void getHistoryClick(int position, String jobStatus, String bookingId, String currentLocations, Button button) {
        bookingIds = bookingId;
        currentLocation = currentLocations;
        buttons = button;
        // Codes follow the adapter's labels: "0" is Start Ride, "1" is Confirm Ride; any other
        // status falls through and does nothing.
        switch (jobStatus) {
            case "0":
                startJobManual();
                break;
            case "1":
                getConfrimAcknowldge();
                break;
        }
    }

    public void getConfrimAcknowldge() {
        try {
            // Reads bookingIds at call time, so it must run after getHistoryClick has stored the
            // tapped row's id.
            Call<ManualBookingAcknowldge> call = RetrofitClient.getClient().create(WebApiTestService.class).getAcknowldgeStatus(new ManualBookingAcknowldgeRequest(bookingIds));
            call.enqueue(new Callback<ManualBookingAcknowldge>() {
                @Override
                public void onResponse(@NonNull Call<ManualBookingAcknowldge> call, @NonNull Response<ManualBookingAcknowldge> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // A body Status of 0 means the booking was accepted and its button is
                        // hidden; any other Status, an HTTP error or an empty body leaves the
                        // button visible for another try.
                        if (response.body().getStatus() == 0) {
                            buttons.setVisibility(View.GONE);
                            Toast.makeText(ManualBookingHistory.this, "Thanks For Confirm Booking", Toast.LENGTH_SHORT).show();
                        } else {
                            buttons.setVisibility(View.VISIBLE);
                            Toast.makeText(ManualBookingHistory.this, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        buttons.setVisibility(View.VISIBLE);
                        Toast.makeText(ManualBookingHistory.this, "Please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ManualBookingAcknowldge> call, Throwable t) {
                    buttons.setVisibility(View.VISIBLE);
                    Toast.makeText(ManualBookingHistory.this, "Please try again", Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });
        } catch (Exception e) {
            buttons.setVisibility(View.VISIBLE);
            Toast.makeText(ManualBookingHistory.this, "Please try again", Toast.LENGTH_SHORT).show();
            Log.e("error", e.toString());
        }
    }

    private void startJobManual() {
        // The spinner dialog cannot be cancelled by back or by an outside touch, so it blocks
        // further taps until the listener or error listener dismisses it.
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        // mutate() gives this drawable its own state, so the green tint does not spread to other
        // progress bars sharing the same drawable.
        Drawable mDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        mDrawable.setColorFilter(ActivityCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(mDrawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        final com.android.volley.Response.Listener<JSONObject> listener = object -> {
            if (object != null && !"".equals(object)) {
                try {
                    // Expects a reply of the shape {"d": {"Status": n, ...}}; a missing key throws
                    // JSONException, which lands in the catch as a failed start.
                    JSONObject jsonObject = object.getJSONObject("d");
                    // Status 0 is success: the button is hidden, the job_started and
                    // check_startjob_screen flags and prevTime are stored, MapActivity is opened,
                    // and the early return skips the restore lines below.
                    if (jsonObject.getInt("Status") == 0) {
                        buttons.setVisibility(View.GONE);
                        MyPreferences.saveBoolean(ManualBookingHistory.this, "job_started", true);
                        MyPreferences.saveBoolean(ManualBookingHistory.this, "check_startjob_screen", false);
                        startActivity(new Intent(this, MapActivity.class));
                        MyPreferences.saveLong(this, "prevTime",-1L);
                        progressDialog.dismiss();
                        return;
                    } else {
                        Toast.makeText(ManualBookingHistory.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ManualBookingHistory.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ManualBookingHistory.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
            // Runs after every outcome except success, so the button ends up visible and the
            // dialog closed.
            buttons.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
        };

        // Network or server errors take the same path as a rejected reply: button back, dialog
        // closed, message shown.
        final com.android.volley.Response.ErrorListener error = error1 -> {
            buttons.setVisibility(View.VISIBLE);
            progressDialog.dismiss();
            Toast.makeText(ManualBookingHistory.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
        };

        try {
            final String Token_key = MyPreferences.getData(this, "Token");
            // currentLocation may still be null here if no GPS fix has arrived; the literal
            // "Walkin", the stored FCM token and the "Token" preference go into the request body
            // built by WebServiceRequest.
            final JSONObject jsonObject = WebServiceRequest.getStartJobParams("0", "",
                    true, MyPreferences.getData(ManualBookingHistory.this, getString(R.string.arg_fcm_token)),
                    Token_key, currentLocation, "Walkin",
                    bookingIds);
            WebServiceRequest webServiceRequest = new WebServiceRequest(ManualBookingHistory.this, "StartJobByDriver", jsonObject, listener, error);
            webServiceRequest.setInitTimeout(20000);
            webServiceRequest.setMaxRetryCount(1);
            webServiceRequest.sendnew();
        } catch (Exception e) {
            Log.e("StartJobScreen", "JSON NotificationError in job Accept", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled: RESULT_OK confirms with a toast, RESULT_CANCELED
        // hands back to BaseActivity.switchOnGPS, and other result codes are ignored.
        if (requestCode == 1000) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    try {
                        BaseActivity.switchOnGPS(this);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    break;
            }
        }
    }

}
