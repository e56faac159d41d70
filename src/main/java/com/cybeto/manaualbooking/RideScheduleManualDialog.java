/*
 * Shows a booking alert as a centred, undimmed window, even over the lock screen. It loops an
 * alert sound at full media volume and fills in customer name, route and plan from a booking
 * object passed in the launch intent. The booking's type and maintenance flag decide which of the
 * start, confirm or recharge buttons appears and which rows take clicks. Every click handler stops
 * the sound first; confirm and start then call the server and close the window on status 0. The
 * player, its sound descriptor and GPS updates are set up in onCreate and released in onDestroy.
 */
package com.cybeto.manaualbooking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.cybeto.Activity.BaseActivity;
import com.cybeto.Activity.MapActivity;
import com.cybeto.R;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the click listener for its own buttons and rows, and LocationListener so that GPS
 * fixes arrive in onLocationChanged.
 */
public class RideScheduleManualDialog extends BaseActivity implements View.OnClickListener,
        LocationListener   {

    /**
     * Booking read from the launch intent; it is null when the extra is absent, and init then
     * closes the window.
     */
    private JobRequestBean jobRequestBean;
    private TextView packageName, customerNamer, customerFromLocations, customerToLocations, customerPhoneNumber;
    private LinearLayout linearLayout, linearLayout1;
    /**
     * Copies of the booking's fields taken in init. notificationTypes and miantenanceType choose
     * the button layout, bookingIds goes into both server requests, and customerNumber goes into
     * the call intent.
     */
    private String notificationTypes, bookingIds, customerName, customerNumber, customerFromLocation, customerToLocation, customerPackgeType,miantenanceType;
    private Button confirmRide,rechargeUndrMaintenance,startRide;
    /**
     * Shared by createPlayer, startPlayer, the completion listener and destroyPlayer; it stays
     * null if construction throws, and startPlayer checks for that.
     */
    MediaPlayer player;
    /**
     * Descriptor of the raw alert sound, opened once in createPlayer and reused for each
     * setDataSource; it is closed in onDestroy after the player is released.
     */
    private AssetFileDescriptor afd;
    private LocationManager locationManager;
    /**
     * Latest GPS fix as "lat,lng". It stays empty until the first update, and that empty value is
     * what startJobManual sends if no fix has come.
     */
    private String currentLocation = "";

    /**
     * Sent as the reading argument of the start-job request; no code here changes it from "0".
     */
    String ormReading = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_manual_booking_schedule_dialog);

        Window window = this.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Clears only the dim-behind bit and keeps every other flag, so what lies behind the
        // window is not darkened.
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Outside touches do not close the window, and onBackPressed is empty, so it stays until
        // code in this class finishes it.
        setFinishOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
        // Applies the edited gravity and flags to the window.
        window.setAttributes(params);

        showOnLockScreen();

        // Request GPS location updates when permission is granted
        try {

            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Asks for updates no more often than every 5000 ms (1000 * 5) and only after
                    // 5 m of movement; each fix arrives in onLocationChanged.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000 * 5, 5, this);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // createPlayer must come first because startPlayer reads afd, which createPlayer opens.
        createPlayer();
        startPlayer();

        // The intent is read before init, since init copies fields from jobRequestBean into the
        // views.
        fetchParametersFromIntent();
        init();

        // Close the dialog automatically after nine minutes
        final Handler handler = new Handler();
        try {

            // 9 * 60000 = 540000 ms. The runnable finishes the activity even if no button was
            // pressed, which leads to onDestroy and stops the sound.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    finish();
                }
            }, 9 * 60000);
        } catch (Exception e) {
            Log.e("error", e.toString());

        }

    }

    /**
     * Builds the player, raises the media volume and opens the sound descriptor; playback starts
     * only in startPlayer.
     */
    public void createPlayer() {
        try {
            player = new MediaPlayer();

            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            // Sets the media stream to its maximum level; flag 0 shows no volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

            // A raw resource opened this way points into the app package, so its start offset and
            // length are passed wherever the data source is set.
            afd = getResources().openRawResourceFd(R.raw.gts);
            // On completion it sets the same sound again, prepares it and calls start. An
            // exception from the setup is logged, and start is still called.
            player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                afd.getLength());
                        mp.prepare();
                    } catch (Exception e) {
                        Log.e("MyNotificationDialog",
                                "Booking Player NotificationError in Repeating", e);
                    }

                    mp.start();
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());

        }

    }

    /**
     * Does nothing if the player is null or already playing, so repeated calls do not restart the
     * sound.
     */
    public void startPlayer() {
        try {


            if (player != null) {
                if (!player.isPlaying()) {

                    try {
                        // reset returns the player to its idle state, where setDataSource is
                        // allowed.
                        player.reset();
                        player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                afd.getLength());

                        player.prepare();
                        // Looping repeats the sound until stopPlayer or destroyPlayer runs.
                        player.setLooping(true);

                        player.start();
                    } catch (IllegalArgumentException e) {
                        Log.e("P2PBookingNotifActivity",
                                "IllegalArgumentException", e);
                    } catch (IllegalStateException e) {
                        Log.e("P2PBookingNotifActivity",
                                "IllegalStateException", e);
                    } catch (IOException e) {
                        Log.e("P2PBookingNotifActivity", "IOException",
                                e);

                    }
                }
            }

        } catch (Exception e) {
            Log.e("error", e.toString());

        }

    }

    /**
     * Stops only a playing player; a stopped one needs prepare again before it can play, which
     * startPlayer's reset path does.
     */
    public void stopPlayer() {
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();

                }
            }
        } catch (Exception e) {
            Log.e("error", e.toString());

        }

    }

    /**
     * Called before every button action and again from onDestroy; release frees the native player.
     */
    public void destroyPlayer() {
        try {
            stopPlayer();
            player.release();
        } catch (IllegalStateException e) {
            Log.e("error", e.toString());

        }
    }

    /**
     * Reads the booking parcel under key_book_request_data; a missing extra leaves jobRequestBean
     * null.
     */
    private void fetchParametersFromIntent() {

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {

            jobRequestBean = intent.getParcelableExtra("key_book_request_data");
        }
    }

    /**
     * Binds the views first because initGetValue toggles their visibility and listeners. It then
     * copies the booking fields and writes name, route and plan into the labels.
     */
    private void init() {
        packageName = findViewById(R.id.packageName);
        customerNamer = findViewById(R.id.customerNamer);
        customerFromLocations = findViewById(R.id.fromLoaction);
        customerToLocations = findViewById(R.id.toLocation);
        linearLayout = findViewById(R.id.linearCall);
        linearLayout1 = findViewById(R.id.linearSuport);
        confirmRide = findViewById(R.id.btn_confirm_ride);
        startRide = findViewById(R.id.btn_start);
        rechargeUndrMaintenance = findViewById(R.id.btn_recharge);


        // Any null bean or null field throws inside this block; it is logged and the dialog is
        // closed.
        try {
            notificationTypes = jobRequestBean.getType();
            bookingIds = jobRequestBean.getBookingId();
            customerName = jobRequestBean.getCustomerName();
            customerNumber = jobRequestBean.getCustomerPhone();
            customerFromLocation = jobRequestBean.getFromLocation();
            customerToLocation = jobRequestBean.getToLocation();
            customerPackgeType = jobRequestBean.getPlanType();
            miantenanceType = jobRequestBean.getMaintenance();

            customerNamer.setText("  CustomerName  - " + customerName);
            customerFromLocations.setText(customerFromLocation);
            customerToLocations.setText(customerToLocation);
            packageName.setText("  PackageType  - "+customerPackgeType);

            initGetValue();

        } catch (Exception e) {
            Log.e("error", e.toString());
            finish();

        }


    }

    private void showOnLockScreen()
    {
        getWindow().addFlags
                (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) ;

    }
    /**
     * The empty body ignores the back key, so back does not close the window.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Matches the two string codes exactly. Any other pair wires no button and leaves the layout's
     * default visibility, and a null code throws into init's catch. Example: type "101" with
     * maintenance "0" shows start and makes both call rows clickable, while "100" with "0" shows
     * confirm with only the support row clickable.
     */
    public void initGetValue()
    {
        if(notificationTypes.equals("101") && miantenanceType.equals("0")) // type 101, no maintenance: show start button
        {
            confirmRide.setVisibility(View.GONE);
            startRide.setVisibility(View.VISIBLE);
            rechargeUndrMaintenance.setVisibility(View.GONE);

            linearLayout.setEnabled(true);
            linearLayout1.setEnabled(true);
            startRide.setEnabled(true);
            linearLayout.setOnClickListener(this);
            linearLayout1.setOnClickListener(this);
            startRide.setOnClickListener(this);
        }
        else if(notificationTypes.equals("100") && miantenanceType.equals("0")) // type 100, no maintenance: show confirm button
        {
            startRide.setVisibility(View.GONE);
            confirmRide.setVisibility(View.VISIBLE);
            rechargeUndrMaintenance.setVisibility(View.GONE);

            // The call row is disabled and gets no listener here, so only the support row and
            // confirm take clicks.
            linearLayout.setEnabled(false);
            linearLayout1.setEnabled(true);
            confirmRide.setEnabled(true);

            linearLayout1.setOnClickListener(this);
            confirmRide.setOnClickListener(this);
        }
        else if(notificationTypes.equals("101") && miantenanceType.equals("1")) // type 101, under maintenance: show recharge button
        {
            // With maintenance "1" the only action is recharge; start and confirm are hidden and
            // get no listener.
            startRide.setVisibility(View.GONE);
            confirmRide.setVisibility(View.GONE);
            linearLayout.setEnabled(false);
            linearLayout1.setEnabled(true);
            linearLayout1.setOnClickListener(this);
            rechargeUndrMaintenance.setVisibility(View.VISIBLE);
            rechargeUndrMaintenance.setOnClickListener(this);

        }
        else if(notificationTypes.equals("100") && miantenanceType.equals("1")) // type 100, under maintenance: show recharge button
        {
            // Same layout as the other maintenance branch; the type code does not change it.
            startRide.setVisibility(View.GONE);
            confirmRide.setVisibility(View.GONE);

            linearLayout.setEnabled(false);
            linearLayout1.setEnabled(true);
            linearLayout1.setOnClickListener(this);
            rechargeUndrMaintenance.setVisibility(View.VISIBLE);
            rechargeUndrMaintenance.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case stops the sound before acting, so the alert goes silent even if the action
        // then fails.
        switch (v.getId()){

            case R.id.btn_confirm_ride:
               try
               {

                   destroyPlayer();
                   getConfrimAcknowldge();
               }
               catch (Exception e)
               {
                   Log.e("error", e.toString());

               }
                break;

            case R.id.btn_recharge:
                try
               {
                   destroyPlayer();
                   // Opens the checkout screen without finishing this one, so this window remains
                   // in the back stack under it.
                   startActivity(new Intent(this, PayUCheckoutActivity.class));
               }
               catch (Exception e)
               {
                   Log.e("error", e.toString());

               }
                break;
            case R.id.btn_start:

                try
               {
                   destroyPlayer();
                   startJobManual();
               }
               catch (Exception e)
               {
                   Log.e("error", e.toString());

               }
                break;
            case R.id.linearCall:
                 try
                 {
                     destroyPlayer();

                     // Without CALL_PHONE granted nothing is dialled, but the sound has already
                     // been stopped.
                     if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                         Intent intent = new Intent(Intent.ACTION_CALL);
                         // ACTION_CALL places the call directly rather than opening the dialer,
                         // which is why the permission check is needed.
                         intent.setData(Uri.parse("tel:" + customerNumber));
                         startActivity(intent);
                     }
                 }
                 catch (Exception e)
                 {
                     Log.e("error", e.toString());

                 }
                 break;

            case R.id.linearSuport:

                try
                {
                    destroyPlayer();

                    if(ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED)
                    {
                        // The support number comes from a string resource instead of from the
                        // booking.
                        String supportNumber = getString(R.string.company_contact_no);
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + supportNumber));
                        startActivity(intent);
                    }
                }
                catch (Exception e)
                {
                    Log.e("error", e.toString());

                }
                break;
        }
    }



    /**
     * Posts the booking id and handles the reply asynchronously. Retrofit runs these callbacks on
     * the main thread, so they can show toasts and finish the activity.
     */
    public void getConfrimAcknowldge()
    {

        try
        {

            Retrofit retrofit = RetrofitClient.getClient();
            WebApiTestService webApiTestService = retrofit.create(WebApiTestService.class);
            Call<ManualBookingAcknowldge> call = webApiTestService.getAcknowldgeStatus(new ManualBookingAcknowldgeRequest(bookingIds));
            call.enqueue(new Callback<ManualBookingAcknowldge>() {
                @Override
                public void onResponse(Call<ManualBookingAcknowldge> call, Response<ManualBookingAcknowldge> response) {



                    // Status 0 in a non-null successful body is the only accepted outcome. An HTTP
                    // error, an empty body or any other status falls to the retry toast, and the
                    // window stays open.
                    if(response.isSuccessful() && response.body()!= null
                            && response.body().getStatus() == 0)
                    {

                        destroyPlayer();
                        Intent service = new Intent(RideScheduleManualDialog.this, ManualBookingHistoryService.class);
                        MyPreferences.saveBoolean(RideScheduleManualDialog.this, "manaual_service_running_start", true);
                        startService(service);
                        finish();
                        Toast.makeText(RideScheduleManualDialog.this,"Thanks For Confirm Booking",Toast.LENGTH_SHORT).show();

                    }
                    else {

                        destroyPlayer();
                        Toast.makeText(RideScheduleManualDialog.this,"Please try again",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ManualBookingAcknowldge> call, Throwable t) {

                    destroyPlayer();
                    Toast.makeText(RideScheduleManualDialog.this,"Please try again",Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });


        }
        catch (Exception e)
        {
            // Reached only if building or enqueueing the call throws; network and HTTP errors
            // arrive through the callbacks instead.
            Toast.makeText(this,"Please try again",Toast.LENGTH_SHORT).show();

            Log.e("error", e.toString());

        }

    }



    /**
     * Sends the start-job request with the driver token, push token, latest location and booking
     * id; success needs a JSON reply whose d.Status is 0. Example: {"d":{"Status":0}} finishes
     * this window, records the job as started and opens the map, while {"d":{"Status":1}} or a
     * reply without d only shows a toast.
     */
    private void startJobManual() {
        com.android.volley.Response.Listener<JSONObject> listener = object -> {
            if (object != null && !"".equals(object)) {
                try {
                    if (object.getJSONObject("d").getInt("Status")

                            == 0) {
                        destroyPlayer();

                        finish();

                        // These preferences are written after finish; finish only schedules the
                        // close, so the rest of this block still runs.
                        MyPreferences.saveBoolean(this, "job_started", true);
                        MyPreferences.saveBoolean(this, "check_startjob_screen", false);
                        startActivity(new Intent(this, MapActivity.class));
                        MyPreferences.saveLong(this, "prevTime",
                                -1L);

                    } else {
                        Toast.makeText(this, "Please Try Again Later",
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(this, "Please Try Again Later",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        };

        // Any Volley error, including a timeout, shows the same toast as a failed status.
        com.android.volley.Response.ErrorListener errorListener = error -> Toast.makeText(this,
                "Please Try Again Later", Toast.LENGTH_SHORT).show();

        try {
            String tokenValue = MyPreferences.getData(this, "Token");
            // Both tokens are read from stored preferences; the push token's key comes from a
            // string resource.
            String refreshedToken = MyPreferences.getData(this, getString(R.string.arg_fcm_token));

            JSONObject jobAcceptParams = WebServiceRequest.getStartJobParams(ormReading,
                    "",
                    true, refreshedToken,
                    tokenValue, currentLocation,
                    "Walkin", bookingIds);

            WebServiceRequest request = new WebServiceRequest(this, "StartJobByDriver",
                    jobAcceptParams, listener, errorListener);
            // A 20000 ms initial timeout and one retry are set before sending.
            request.setInitTimeout(20000);
            request.setMaxRetryCount(1);
            request.sendnew();
        } catch (JSONException e) {
            // Only JSON building errors land here; the request is then never sent and no toast is
            // shown.
            Log.e("StartJobScreen",
                    "JSON NotificationError in job Accept", e);
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        // Formats the fix as latitude,longitude: for example, 12.5 and 77.25 give "12.5,77.25".
        // Each fix replaces the previous one.
        String currentLocations = location.getLatitude() + "," + location.getLongitude();
        currentLocation = currentLocations;

        Log.e("currentLocationerror", currentLocation);

    }

    @Override
    protected void onDestroy() {

        // Releases the player before afd, which the player reads from, is closed. Location updates
        // are removed so that no fix reaches a destroyed activity.
        destroyPlayer();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (afd != null) {
            try {
                afd.close();
            } catch (IOException e) {
                Log.e("error", e.toString());
            }
        }
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 is handled; other results reach only the base class.
        if(requestCode == 1000){
            switch (resultCode){
                case Activity.RESULT_OK:
                    try
                    {
                        Toast.makeText(this,"Location Satisfied",Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e)
                    {
                        Log.e("error", e.toString());
                    }
                    break;
                case Activity.RESULT_CANCELED:

                    try
                    {
                        // A cancelled result calls switchOnGPS again with this activity.
                        switchOnGPS(this);
                    }
                    catch (Exception e)
                    {
                        Log.e("error", e.toString());
                    }
                    break;

            }
        }

    }
}
