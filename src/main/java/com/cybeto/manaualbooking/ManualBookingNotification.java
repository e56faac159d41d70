/*
 * Shows an incoming manual booking as a top-of-screen alert that wakes the device and rings a
 * looping tone at full music volume. It counts down until the driver accepts, transfers or lets
 * the alert time out. onCreate wires the pieces in order: tone, intent data, location tracking,
 * views, then a view model that ticks once a second and reports the stats call result. A driver
 * tap or the end of the timer sends two requests: a stats record through the view model, and an
 * answer through action(). The result of the answer decides whether the booking is saved and when
 * the screen closes. A missing or failed answer triggers a separate acknowledgement request that
 * carries status -1.
 */
package com.cybeto.manaualbooking;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybeto.Activity.BaseActivity;
import com.cybeto.R;
import com.cybeto.Retrofit.Body.ResponseToJobaRequestParam;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ManualBookingNotification extends BaseActivity implements LocationReceiver.LocationReceiveListener, View.OnClickListener {
    /**
     * Descriptor of the raw tone. It is opened once in createPlayer, reused by every start and
     * restart, and closed in onDestroy.
     */
    private AssetFileDescriptor afd;
    TextView bookingId, fromAddress, toAddress, paymentType, time, packageeType;
    Button transfer, startJourney;
    MediaPlayer player;
    /**
     * Set true in onCreate. The non-zero status branch of action() closes the screen only while
     * this is true.
     */
    private boolean isNotificationOpened;
    /**
     * In-memory trace of player and acknowledgement steps; each step appends one line.
     */
    StringBuilder strBldrLog;
    LocationReceiver locationReceiver;
    ManualBookingNotificationVieModel vm;
    /**
     * Timeout read from the intent. The view model counts it as one-second ticks, and updateTime
     * uses it as the divisor for a percentage.
     */
    int alertTimeOut = 0;
    JobRequestBean jobRequestBean;
    /**
     * Latitude,longitude text sent with the answer. It stays "0.0,0.0" until a location fix tagged
     * with request code 100 arrives.
     */
    String currentLocation = "0.0,0.0";
    private final int LOCATION_REQUEST_NORMAL = 100;
    public static final String TAG = "P2PBookingNotification";
    String timeOfRequest = "";
    /**
     * Action codes sent to the stats API and used to pick a branch in action(). The timeout path
     * passes the literal "3", which equals NO_RESPONSE.
     */
    final String ACCEPT = "1";
    final String DECLINE = "2";
    final String NO_RESPONSE = "3";
    final String REJECT = "4";
    /**
     * Holds the accept and transfer answer requests so onDestroy can drop their callbacks.
     */
    CompositeDisposable compositeDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        isNotificationOpened = true;
        setContentView(R.layout.maual_booking_layout);
        final Window window = getWindow();
        final WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.TOP;
        // Clears only the dim-behind bit and leaves the other window flags as they are, so the app
        // beneath is not darkened.
        windowLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Touches outside the window do not dismiss the alert.
        setFinishOnTouchOutside(false);

        this.getWindow().setBackgroundDrawable(null);
        // The gravity and flag edits above take effect only once the attributes are written back
        // here.
        window.setAttributes(windowLayoutParams);
        showOnLockScreen();
        strBldrLog = new StringBuilder("\n---------- ");

        // createPlayer must run first, because it opens the descriptor that startPlayer reads.
        createPlayer();
        startPlayer();
        // Must come before init, which fills the views from jobRequestBean, and before the factory
        // below, which needs alertTimeOut.
        fetchParametersFromIntent();
        locationReceiver = LocationReceiver.newInstance(this);
        init();
        // Recorded once, so every stats call can report both when the alert appeared and when it
        // was answered.
        timeOfRequest = getCurrentTime();
        ManualNotificationViewModelFactory factory = new ManualNotificationViewModelFactory(alertTimeOut);
        // The provider returns this owner's existing view model if there is one, so a recreated
        // activity keeps the running countdown instead of starting a new one.
        vm = new ViewModelProvider(this, factory).get(ManualBookingNotificationVieModel.class);
        vm.time.observe(this, aLong -> updateTime((int) (long) aLong));
        // Result of the stats call. No response means the request failed, so the tone stops and
        // the screen closes with a toast. A status of 0 leaves the screen open, and any other
        // status closes it with a toast.
        vm.handleResponse.observe(this, handlingResponse -> {
            if (handlingResponse.getResponse() == null) {
                Log.d(TAG, "Error: " + handlingResponse.getError());
                destroyPlayer();
                Toast.makeText(this, "Failed to respond to booking", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                if (handlingResponse.getResponse().getStatus() == 0) {
                    switch (handlingResponse.getAction()) {
                        case REJECT:
                            break;
                        default:
                            break;
                    }
                } else {
                    Toast.makeText(this, "Failed to respond to booking", Toast.LENGTH_SHORT).show();
                    destroyPlayer();
                    finish();
                }
            }
        });
        vm.timerStatus.observe(this, timerStatus -> {
            // Either button tap disables the accept button, so this runs only when the driver
            // never answered. For example, with a timeout of 30 the last tick is 30, and ENDED
            // arrives about 31 seconds in.
            if (timerStatus == ManualBookingNotificationVieModel.TimerStatus.ENDED && startJourney.isEnabled()) {
                // Reports the ignored alert to the stats API, then sends the unanswered result to
                // the booking service with isAccepted false.
                vm.hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"), timeOfRequest, getCurrentTime(), "3");
                action(NO_RESPONSE, Boolean.valueOf(false));
                MyPreferences.saveBoolean(this,"booking_stuts",false);


                destroyPlayer();
                finish();
            }

        });

    }

    /**
     * Converts an elapsed tick count into a percentage of the timeout: tick 15 of 30 gives
     * 15*100/30 = 50. Multiplying first keeps integer division from truncating to 0.
     */
    private int updateTime(int aLong) {
        return (aLong * 100) / alertTimeOut;
    }

    /**
     * Left empty so the back key cannot dismiss the alert. It closes only after a response, a
     * failure or the timeout.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Reads the timeout and the booking. A missing "alert_time_out" extra gives 600000 ticks.
     */
    private void fetchParametersFromIntent() {
        Intent intent = getIntent();
        if (intent == null) finish();
        else {
            alertTimeOut = intent.getIntExtra("alert_time_out", 600000);
            Log.e("alertTimeOutSec", String.valueOf(alertTimeOut));
            jobRequestBean = intent.getParcelableExtra("key_book_request_data");
        }
    }

    /**
     * Binds the views and fills them from the booking. The click listeners are attached inside the
     * same try, after the texts, so they are set only if every line above them succeeds.
     */
    private void init() {

        bookingId = findViewById(R.id.p2p_notif_bookingId);
        fromAddress = findViewById(R.id.p2p_notif_fromAddress);
        toAddress = findViewById(R.id.p2p_notif_toAddress);
        paymentType = findViewById(R.id.p2p_notif_paymentType);
        time = findViewById(R.id.p2p_notif_time);
        transfer = findViewById(R.id.p2p_notif_transfer);
        startJourney = findViewById(R.id.p2p_notif_accept);
        packageeType = findViewById(R.id.package_type);


        try {
            bookingId.setText(jobRequestBean.getBookingId());
            packageeType.setText(jobRequestBean.getPlanType());
            fromAddress.setText(jobRequestBean.getFromLocation());
            toAddress.setText(jobRequestBean.getToLocation());
            paymentType.setText(jobRequestBean.getPaymentMode());
            time.setText(jobRequestBean.getPickUpDate());
            jobRequestBean.getPlanType();

            transfer.setOnClickListener(this);
            startJourney.setOnClickListener(this);

        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts location updates tagged with request code 100, the only code onLocationReceived
        // stores.
        locationReceiver.startGettingLocation(LOCATION_REQUEST_NORMAL);
    }

    private String getCurrentTime() {
        // Formats in the device's default time zone as year-month-day hours:minutes:seconds, the
        // form used by both time fields of the stats call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    /**
     * This method Creates and initializes MediaPlayer and sets OnCompletionListener
     * which restarts the same again and again after finishing.
     */
    private void createPlayer() {
        player = new MediaPlayer();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Forces the music stream to its maximum volume with flags 0, so no volume UI is shown and
        // the tone is loud.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        afd = getResources().openRawResourceFd(R.raw.gts);
        // On completion the player is given the same source, prepared and started again, so the
        // tone repeats. A failed re-prepare is logged.
        player.setOnCompletionListener(mediaPlayer -> {
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd
                        .getLength());
                mediaPlayer.prepare();
            } catch (Exception e) {
                Log.e("MyNotificationDialog", "Booking Player " +
                        "NotificationError in Repeating", e);
            }
            mediaPlayer.start();
        });
    }

    /**
     * This method starts the player and implements it in Try-Catch Block.
     */
    private void startPlayer() {
        // Skips the setup when there is no player or the tone is already playing.
        if (player != null && !player.isPlaying()) {
            try {
                // reset puts the player back in its idle state, so setDataSource is allowed even
                // after an earlier run.
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // prepare is synchronous, so start runs on a ready player. Any failure is logged
                // and recorded in strBldrLog, and the alert stays silent.
                player.prepare();
                player.setLooping(true);
                player.start();

            } catch (IllegalArgumentException e) {
                Log.e("P2PBookingNotifActivity", "IllegalArgumentException", e);
                strBldrLog.append("startPlayer():IllegalArgumentException:").append(e.getMessage()).append("\n");
            } catch (IllegalStateException e) {
                Log.e("P2PBookingNotifActivity", "IllegalStateException", e);
                strBldrLog.append("startPlayer():IllegalStateException:").append(e.getMessage()).append("\n");
            } catch (IOException e) {
                Log.e("P2PBookingNotifActivity", "IOException", e);
                strBldrLog.append("startPlayer():IOException:").append(e.getMessage()).append("\n");
            }
        }
    }

    /**
     * This method stops the player.
     */
    private void stopPlayer() {
        strBldrLog.append("stopPlayer():start").append("\n");
        if (player != null) player.stop();
        strBldrLog.append("stopPlayer():end").append("\n");
    }

    /**
     * This method stops and releases the player.
     */
    private void destroyPlayer() {
        strBldrLog.append("destroyPlayer():start").append("\n");
        // Exceptions from stopping or releasing a player in the wrong state are logged, not
        // rethrown. onDestroy calls this again after other paths may already have released the
        // player.
        try {
            this.stopPlayer();
            player.release();
        } catch (IllegalStateException e) {
            Log.e("BookingNotification", "NotificationError while destroying Media Player", e);
            strBldrLog.append("NotificationError while destroying Player.").append("\n")
                    .append(ErrorReportService.getStackTrace(e));
        }
        strBldrLog.append("destroyPlayer():end").append("\n");
    }

    @Override
    public void onLocationReceived(boolean isLocationSet, Location loc, int reqCode) {
        // A null location only shows a toast and keeps the last stored position.
        if (loc == null) {
            Toast.makeText(this, "Location Error", Toast.LENGTH_SHORT).show();
        } else {
            switch (reqCode) {
                case LOCATION_REQUEST_NORMAL:
                    // For example, latitude 12.5 and longitude 77.25 become "12.5,77.25".
                    currentLocation = String.format("%s,%s", loc.getLatitude(), loc.getLongitude());
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.p2p_notif_transfer:
                // Both buttons are disabled before any request. The driver can answer only once,
                // and the timeout observer, which checks the accept button, no longer acts.
                startJourney.setEnabled(false);
                transfer.setEnabled(false);
                // Transfer counts as a rejection: code "4" goes to the stats API and isAccepted
                // false goes to the booking service.
                vm.hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"), timeOfRequest, getCurrentTime(), REJECT);
                action(REJECT, Boolean.valueOf(false));
                break;
            case R.id.p2p_notif_accept:
                startJourney.setEnabled(false);
                transfer.setEnabled(false);
                vm.hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"), timeOfRequest, getCurrentTime(), ACCEPT);
                action(ACCEPT, Boolean.valueOf(true));
                // Accepting also sets the "manaual_service_running_start" flag and starts
                // ManualBookingHistoryService. This happens at once, without waiting for the
                // answer.
                Intent intent = new Intent(ManualBookingNotification.this, ManualBookingHistoryService.class);
                MyPreferences.saveBoolean(this,"manaual_service_running_start",true);
                startService(intent);


                break;
        }
    }

    /**
     * Sends the driver's answer to the booking service with the booking's identifiers, route,
     * plan, cab number and current location. The result is handled on the main thread and decides
     * what happens next.
     */
    private void action(String action, Boolean isAccepted) {
        strBldrLog.append("action()\n");
        Gson gson = new Gson();
        // The session token is left out of the logged copy of the request
        ResponseToJobaRequestParam r = new ResponseToJobaRequestParam(String.valueOf(isAccepted), "", jobRequestBean.getBookingType(), jobRequestBean.getBookingId(), currentLocation, MyPreferences.getData(this, "Cab_No").trim(), jobRequestBean.getJsonRequestToken(), jobRequestBean.getCab(), jobRequestBean.getDefaultCity(),jobRequestBean.getFromLocation(),jobRequestBean.getToLocation(),jobRequestBean.getTariffType(),jobRequestBean.getPlanType(),"");
        Log.i(TAG, "action: " + gson.toJson(r));

        // The request actually sent carries the stored "Token" value that the logged copy above
        // leaves blank.
        ResponseToJobaRequestParam param=new ResponseToJobaRequestParam((String.valueOf(isAccepted)), MyPreferences.getData(this, "Token"), jobRequestBean.getBookingType(), jobRequestBean.getBookingId(), currentLocation, MyPreferences.getData(this, "Cab_No").trim(), jobRequestBean.getJsonRequestToken(), jobRequestBean.getCab(), jobRequestBean.getDefaultCity(),jobRequestBean.getFromLocation(),jobRequestBean.getToLocation(),jobRequestBean.getTariffType(),jobRequestBean.getPlanType(),"");
        Disposable answer = WebApiTestClient.getInstance().create(WebApiTestService.class).getAcceptDat(param )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getresponse -> {
                    // No body: sends the -1 acknowledgement and leaves the screen open.
                    if (getresponse == null) {
                        sendAcceptBookingAcknowledgement(-1);
                    } else {
                        if (getresponse.getStatus() == 0) {
                            // A status of 0 on an accept stops the tone and saves the booking as
                            // JSON under "notification_data" before closing.
                            if (action.equals(ACCEPT)) {
                                destroyPlayer();
                                String notificationData = gson.toJson(jobRequestBean);
                                Log.i("BookingNotificationM", "notificationData=" + notificationData + ";\tjobRequestInfo=" + jobRequestBean);
                                MyPreferences.saveData(this, "notification_data", notificationData);

                                Log.e("getResponse", getresponse.getMessage());
                                finish();

                            } else {
                                destroyPlayer();
                                Log.e("getResponse", getresponse.getMessage());
                                finish();
                            }
                        } else {
                            // A non-zero status clears "check_startjob_screen" and closes the
                            // screen; the tone is left for onDestroy to stop.
                            MyPreferences.saveBoolean(this, "check_startjob_screen", false);
                            if (isNotificationOpened) {
                                finish();
                                Log.e("getResponseCancel", getresponse.getMessage());

                            }
                        }
                    }

                }, e->{
                    // A failed request sends the -1 acknowledgement and closes the screen at once.
                    sendAcceptBookingAcknowledgement(-1);
                    finish();
                });
        if (!NO_RESPONSE.equals(action)) compositeDisposable.add(answer);
    }

    @Override
    protected void onDestroy() {
        // Disposal comes first so no pending accept or transfer callback runs against a destroyed
        // activity. A timeout answer is not held here and still completes.
        // destroyPlayer then stops the tone if no earlier path did.
        compositeDisposable.dispose();
        destroyPlayer();
        try {
            // Closed only after destroyPlayer, so the player no longer reads from the descriptor.
            if (afd != null) afd.close();
        } catch (IOException e) {
            Log.e("BookingNotification", "Error closing tone descriptor", e);
        }
        super.onDestroy();
    }

    /**
     * Reports apiStatus for this booking and cab through a "JobAcceptAcknowledgement" request.
     * Both callers in this class pass -1.
     */
    private void sendAcceptBookingAcknowledgement(final int apiStatus) {
        strBldrLog.append("sendAcceptBookingAcknowledgement()").append("\n");
        Response.Listener<JSONObject> onResponse = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                strBldrLog.append("BookingNotifiation.sendAcceptBookingAcknowledgement():" +
                        "Response.Listener:onResponse()").append("\n");
                // A null response clears "check_startjob_screen".
                if (response == null) {
                    strBldrLog.append("BookingNotificationActivity:" +
                            " sendAcceptBookingAcknowledgement():").append("\n");
                    strBldrLog.append("Response.Listener:onResponse():" +
                            " Null or Blank Response").append("\n");
                    MyPreferences.saveBoolean(
                            ManualBookingNotification.this, "check_startjob_screen", false);
                } else {
                    try {
                        // Expects the result wrapped in a "d" object with an integer "Status". A
                        // value of 0 is only logged, and any other value clears
                        // "check_startjob_screen". A missing key lands in the catch.
                        JSONObject jResponse = response.getJSONObject("d");
                        int status = jResponse.getInt("Status");
                        if (status == 0) {
                            strBldrLog.append("sendAcceptBookingAcknowledgement" +
                                    ":Success").append("\n");
                        } else {
                            MyPreferences.saveBoolean(
                                    ManualBookingNotification.this, "check_startjob_screen", false);
                            strBldrLog.append("NotificationError Response(wrong status)" +
                                    ".").append("\n");
                            strBldrLog.append(ManualBookingNotification.this.getClass().getName()).append(":");
                            strBldrLog.append(getClass().getSimpleName())
                                    .append(":");
                            strBldrLog.append("onPostExecute()").append("\n");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");
                    }
                }
            }
        };
        Response.ErrorListener onErrorResponse = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BookingNotifiation", "sendAcceptBookingAcknowledgement():" +
                        "Response.ErrorListener.onErrorResponse():VolleyError ", error);
                strBldrLog.append("BookingNotifiation" +
                        ".sendAcceptBookingAcknowledgement():" +
                        "Response" +
                        ".Listener:onErrorResponse():").append("\n");
                strBldrLog.append(error).append(":").append("\n");
                // A network or server error also clears the flag.
                MyPreferences.saveBoolean(
                        ManualBookingNotification.this, "check_startjob_screen", false);
            }
        };
        try {
            String cab = MyPreferences.getData(this, "Cab_No").trim();
            String bookingId = jobRequestBean.getBookingId();

            // If building the JSON fails, the JSONException skips the request and is only logged.
            JSONObject loginParams = WebServiceRequest.getAcknowledgeAcceptBookingParams(
                    bookingId, cab, apiStatus);
            WebServiceRequest request = new WebServiceRequest(
                    this, "JobAcceptAcknowledgement", loginParams,
                    onResponse, onErrorResponse);
            request.setInitTimeout(0);
            request.sendnew();
        } catch (JSONException e) {
            Log.e("BookingNotifiation", "JSON Exception in " +
                    "sendAcceptBookingAcknowledgement()", e);
        }
    }

    private void showOnLockScreen() {
        // Keeps the screen on, shows the window over the lock screen and turns the display on, so
        // the alert is seen on a locked, idle device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1000 are handled. RESULT_OK shows a toast, a cancelled
        // result calls switchOnGPS, and any exception is logged.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                try {Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            } else if (resultCode == RESULT_CANCELED) {
                try {
                    switchOnGPS(ManualBookingNotification.this);
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            }
        }
    }
}
