/*
 * Lists bids in a RecyclerView and forwards bid actions from a dialog to UpdatingBiddingService.
 * onStart registers a receiver for the "com.receive.bidding" action and starts two services, and
 * onStop undoes all three. Status 0 and 1 broadcasts recolor a connection banner. Status 2 carries
 * a JSON bid list, which Gson parses into MainResponse for the list, and each one also runs a
 * location settings check. isLocationPromptVisible links that check's prompt to what the list
 * shows.
 */
package com.cybeto.bidding;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyLog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.cybeto.Activity.BaseActivity;
import com.cybeto.R;
import com.cybeto.bidding.backgroundWork.UpdatingBiddingService;
import com.cybeto.bidding.database.BidRowList;
import com.cybeto.bidding.database.MainResponse;
import com.cybeto.utils.MyPreferences;
import com.microsoft.signalr.HubConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the row, rate and dialog callback interfaces, so bid actions from each of them arrive
 * in the methods below.
 */
public class BiddingActivity extends BaseActivity implements MyAdapter.itemClick,RateAdapter.onRatesClick,BiddingDialogFragment.click {

    /**
     * The dialog created by the latest click: null until the first click, then replaced rather
     * than reused on every click, so dismiss calls and ratesClick reach only the newest dialog.
     */
    BiddingDialogFragment fragment;


    /**
     * cabId is read again from MyPreferences under the R.string.cabId key instead of coming from
     * the caller. The dialog is dismissed only when it exists and is showing.
     */
    public void saveBid(int bidMangerId, int bidId, int ownBid, int userId, String cabNo, int bidType,int bidTypeStatus,int position) {

        int cabId = MyPreferences.getInt(this, getString(R.string.cabId));
        UpdatingBiddingService.saveBid(bidMangerId, bidId, ownBid, userId, cabId, cabNo,bidType,bidTypeStatus);
        if (fragment != null && fragment.isVisible()) {
            fragment.dismiss();
        }

    }

    /**
     * Builds a fresh non-cancelable dialog, so back presses and outside taps cannot close it. The
     * row goes in as the Serializable "area" argument, and unlike handleItemClick no
     * "adapterPosition" is added.
     */
    @Override
    public void onClickEnterBidButton(BidRowList list) {
        fragment = new BiddingDialogFragment();
        fragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("area", list);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "bidding dialog");
    }

    /**
     * Forwards the bid without dismissing the dialog, unlike offBid and saveBid, so the dialog
     * stays open.
     */
    @Override
    public void onBid(int bidMangerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType, int bidStatus) {
        UpdatingBiddingService.onBid(bidMangerId, bidId, ownBid, userId, cabId, cabNo, bidType, bidStatus);
    }

    @Override
    public void offBid(int bidMangerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType, int bidStatus) {
        UpdatingBiddingService.offBid(bidMangerId, bidId, ownBid, userId, cabId, cabNo, bidType, bidStatus);
        if (fragment != null && fragment.isVisible()) {
            fragment.dismiss();
        }

    }

    /**
     * The cabId argument is not passed on, because saveBid reads the stored cab id instead.
     */
    @Override
    public void onClickSubmit(int bidMangerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType,int bidTypeStatus,int position) {
        saveBid(bidMangerId, bidId, ownBid, userId, cabNo,bidType,bidTypeStatus,position);
    }

    /**
     * Same dialog setup as onClickEnterBidButton, plus the row's adapter position under
     * "adapterPosition".
     */
    @Override
    public void handleItemClick(BidRowList list,final int adapterPosition) {

            fragment = new BiddingDialogFragment();
            fragment.setCancelable(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("area", list);
            bundle.putInt("adapterPosition",adapterPosition);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "bidding dialog");
    }

    /**
     * Precondition: a dialog must already have been opened, because fragment is used directly. The
     * chosen rate goes to that dialog's updateTextView.
     */
    @Override
    public void ratesClick(int rate) {
        fragment.updateTextView(rate);
    }


    RecyclerView recyclerView;
    RecyclerView.LayoutManager manager;
    MyAdapter adapter;
    Toolbar toolbar;
    LinearLayout mStatusLayout,biddingAvailability;
    HubConnection hubConnection;
    BroadcastReceiver broadcastReceiver;
    TextView connectionStatus;
    StringBuilder strBldrLog;
    ProgressBar progressBarBidding;
    private ProgressBar progressBarLogout;

    /**
     * Keeps the screen on and full screen, and gives the adapter an empty list that
     * updateRecyclerView later fills in place. The receiver is only built here; onStart registers
     * it, which pairs it with the unregister in onStop.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        toolbar = (Toolbar) findViewById(R.id.biddingToolbar);
        progressBarLogout = (ProgressBar) findViewById(R.id.biddingProgressBarLogout);
        biddingAvailability = (LinearLayout) findViewById(R.id.biddingAvailability);
        mStatusLayout = (LinearLayout) findViewById(R.id.statusLayout);
        connectionStatus = (TextView) findViewById(R.id.connectionStatus);
        progressBarBidding = (ProgressBar) findViewById(R.id.progressBarBidding);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        manager = new LinearLayoutManager(this);
        List<BidRowList> list = new ArrayList<>();
        adapter = new MyAdapter(BiddingActivity.this, list, BiddingActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("com.receive.bidding".equals(action)) {
                    // 0 = connecting, 1 = connected, 2 = bidding list update
                    int status = intent.getIntExtra("status", 3);
                    // A broadcast without a status extra reads the default 3, which matches no
                    // case, so it is ignored.
                    switch (status) {
                        case 0:
                            progressBarBidding.setVisibility(View.VISIBLE);
                            connectionStatus.setText("Connecting...");
                            mStatusLayout.setBackgroundColor(getResources().getColor(R.color.red));
                            break;
                        case 1:
                            progressBarBidding.setVisibility(View.GONE);
                            connectionStatus.setText("Connected");
                            mStatusLayout.setBackgroundColor(getResources().getColor(R.color.green));
                            break;
                        case 2:
                            // Every list update starts a new location settings check. Its result
                            // arrives later, so its prompt can hide the list that this same update
                            // is about to show.
                            displayLocationSettingsRequest(BiddingActivity.this.getApplicationContext());
                            String str = intent.getStringExtra("response");
                            Gson gson = new Gson();
                            // Gson returns null when the response extra is missing, and the check
                            // below skips that case. A parsed object must carry a non-null row
                            // list, because updateRecyclerView calls size on it.
                            MainResponse response = gson.fromJson(str, MainResponse.class);
                            if (response != null) {
                                updateRecyclerView(response.getBidRowList());
                            }
                            break;
                    }
                }
            }
        };

    }

    /**
     * Request code for the location resolution dialog; onActivityResult tests the literal 1000, so
     * the two values must stay equal.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1000;
    /**
     * Set once the location resolution dialog has started, and cleared when the user turns GPS
     * on there. While it is true, non-empty list updates leave the adapter unchanged.
     */
    private boolean isLocationPromptVisible = false;
    /**
     * An empty list always swaps the availability layout in for the list, even while a prompt is
     * pending. A non-empty list replaces the adapter's rows in place only when no prompt is
     * pending. For example, 3 rows that arrive during the prompt change nothing, and the first
     * update after RESULT_OK shows them.
     */
    public void updateRecyclerView(List<BidRowList> bid) {
        if (bid.size() == 0) {
            biddingAvailability.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if(!isLocationPromptVisible){
            biddingAvailability.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.list.clear();
            adapter.list.addAll(bid);
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Builds a new GoogleApiClient on each call and checks whether the location settings meet a
     * high-accuracy request with 10 s and 5 s intervals. The callback disconnects that client
     * before anything else, so each client lives only until its single result.
     */
    private void displayLocationSettingsRequest(Context context) {

        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                final Status status = result.getStatus();
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i(VolleyLog.TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(VolleyLog.TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            // The flag stops repeated status-2 broadcasts from launching a second
                            // resolution dialog while one is open. It is set only after
                            // startResolutionForResult returns. If that call throws, the flag
                            // stays false and the list stays hidden until the next non-empty
                            // update, and the next check tries the prompt again.
                            if (!isLocationPromptVisible) {
                                recyclerView.setVisibility(View.GONE);
                                biddingAvailability.setVisibility(View.VISIBLE);
                                status.startResolutionForResult(BiddingActivity.this, REQUEST_CHECK_SETTINGS);
                                isLocationPromptVisible = true;
                            }
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(VolleyLog.TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(VolleyLog.TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });


    }


    /**
     * Handles only the location resolution request. RESULT_OK clears the flag. RESULT_CANCELED
     * calls BaseActivity.switchOnGPS and leaves the flag true, so non-empty updates stay hidden
     * and no new prompt starts until a later RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // GPS is on: the next list update shows the list again.
                    isLocationPromptVisible = false;
                    try {
                        Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    try {

                        BaseActivity.switchOnGPS(BiddingActivity.this);

                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs each time the screen becomes visible. The receiver is registered as not exported, so
     * only broadcasts from this app reach it. Both services are started again, and for a service
     * that is already running, startService only delivers another start command.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.receive.bidding"), ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
        startService(new Intent(this, UpdatingBiddingService.class));
        startService(new Intent(this, LocationBiddingService.class));
    }

    /**
     * Nothing is released here, so the receiver and services keep running while the screen is only
     * partly hidden; cleanup waits for onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The flag keeps this from registering the receiver a second time when onStart has already
     * registered it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("com.receive.bidding"), ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    private boolean receiverRegistered = false;

    /**
     * Unregisters the receiver, stops both services, and stops the hub connection when one exists,
     * so no list or connection updates arrive while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
        receiverRegistered = false;
        stopService(new Intent(this, UpdatingBiddingService.class));
        stopService(new Intent(this, LocationBiddingService.class));
        if (hubConnection != null)
            hubConnection.stop();
    }


}
