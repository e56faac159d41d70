/*
 * Presents an incoming point-to-point booking as a full-screen alert over the lock screen. It
 * plays a looping notification sound and shows the view model's countdown as text and as a
 * progress bar. The driver answers with the accept or transfer button, or the timer ends; each
 * answer goes both to the view model's status call and to respondToJobRequest through action(). A
 * successful accept saves the booking to preferences and opens PointToPointStartJobScreen, while
 * declines, timeouts and reported failures lead to finish(). onCreate must fill jobRequestBean and
 * alertTimeOut from the intent before init() and the view model factory read them, and the player
 * must be created before it is started.
 */
package com.cybeto.pointTopoint;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.cybeto.Activity.BaseActivity;
import com.cybeto.Dialog.ProgressLoading;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.Body.ResponseToJobaRequestParam;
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

public class PointToPointBookingNotificationActivity extends BaseActivity implements LocationReceiver.LocationReceiveListener, View.OnClickListener {

    public static final String TAG = "P2PBookingNotification";
    /**
     * Answer codes sent as the status to hitUpdateStatApi and passed to action(); handleResponse
     * switches on the same values returned by getAction().
     */
    final String ACCEPT = "1";
    final String DECLINE = "2";
    final String NO_RESPONSE = "3";
    final String REJECT = "4";
    /**
     * Request code given to startGettingLocation; onLocationReceived stores a fix only when this
     * code comes back.
     */
    private final int LOCATION_REQUEST_NORMAL = 100;
    TextView bookingId, fromAddress, toAddress, paymentType, time, clock;
    ProgressBar progressBar;
    Button transfer, startJourney;
    /**
     * Countdown length, also the divisor for the progress percentage in updateTime, so it must be
     * nonzero.
     */
    int alertTimeOut = 0;
    /**
     * Sent as the driver location in respondToJobRequest; stays "0.0,0.0" until the first non-null
     * fix for this request code arrives.
     */
    String currentLocation = "0.0,0.0";
    /**
     * Set once in onCreate. It is reused as the request time in every status call and passed to
     * the start-job screen.
     */
    String timeOfRequest = "";
    boolean endTimerManually = false;
    MediaPlayer player;
    CompositeDisposable compositeDisposable;
    ProgressLoading mProgressLoading;
    PointToPointBookingNotificationViewModel vm;
    LocationReceiver locationReceiver;
    JobRequestBean jobRequestBean;
    /**
     * In-memory trace of player and acknowledgement steps; this class appends to it and never
     * clears it.
     */
    StringBuilder strBldrLog;
    /**
     * Start value of the next progress animation, so each update animates from the previous
     * percentage.
     */
    int lastValue = 0;
    /**
     * Descriptor of the raw notify sound. createPlayer opens it, every prepare reuses it, and
     * onDestroy closes it after the player is released.
     */
    private AssetFileDescriptor afd;
    private boolean isNotificationOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        isNotificationOpened = true;
        setContentView(R.layout.activity_point_to_point_booking_notification);
        // Window flags are set right after the layout, so the alert can appear over the keyguard
        // and wake the device.
        showOnLockScreen();
        strBldrLog = new StringBuilder();
        strBldrLog.append("\n---------- ");
        // createPlayer must run first, because startPlayer reads the afd that createPlayer opens.
        createPlayer();
        startPlayer();
        // init() below reads jobRequestBean and the factory reads alertTimeOut, so the intent has
        // to be read first.
        fetchParametersFromIntent();
        locationReceiver = LocationReceiver.newInstance(PointToPointBookingNotificationActivity.this);

        init();
        timeOfRequest = getCurrentTime();
        // The factory passes alertTimeOut to the view model constructor. ViewModelProviders
        // returns the existing instance on a configuration change, so the timeout applies only
        // when the view model is first created.
        vm = ViewModelProviders.of(PointToPointBookingNotificationActivity.this, new PointToPointBookingNotificationCustomViewModelFactory(alertTimeOut)).get(PointToPointBookingNotificationViewModel.class);

        vm.time.observe(PointToPointBookingNotificationActivity.this, time -> {
            // time arrives as a Long; it is unboxed to long and narrowed to int for updateTime.
            updateTime((int) (long) time);
        });

        vm.handleResponse.observe(PointToPointBookingNotificationActivity.this, result -> {
            // A null response means the view model call failed; the sound stops and the screen
            // closes.
            if (result.response == null) {
                Log.d(TAG, "Error: " + result.getError());
                destroyPlayer();
                Toast.makeText(PointToPointBookingNotificationActivity.this, "Failed to respond to booking", Toast.LENGTH_SHORT).show();
                finish();
            } else if (result.response.getStatus() == 0) {
                switch (result.getAction()) {
                    // An accepted status needs nothing here, because the respondToJobRequest
                    // result in action() starts the job and closes the screen.
                    case ACCEPT:
                        break;
                    case REJECT:
                    case DECLINE:
                    case NO_RESPONSE:
                        // booking_stuts is cleared only for the negative answers before the screen
                        // closes.
                        MyPreferences.saveBoolean(this, "booking_stuts", false);
                        destroyPlayer();
                        finish();
                        break;
                }
            } else {
                Toast.makeText(PointToPointBookingNotificationActivity.this, "Failed to respond to booking", Toast.LENGTH_SHORT).show();
                destroyPlayer();
                finish();
            }
        });

        // On timeout with no button pressed, NO_RESPONSE is reported twice: to the status API and
        // through action() with isAccepted false. Then booking_stuts is cleared and the screen closes.
        vm.timerStatus.observe(PointToPointBookingNotificationActivity.this, timerStatus -> {
            if (timerStatus == PointToPointBookingNotificationViewModel.TimerStatus.ENDED && startJourney.isEnabled()) {
                vm.hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"), timeOfRequest, getCurrentTime(), NO_RESPONSE);
                action(NO_RESPONSE, false);
                MyPreferences.saveBoolean(this, "booking_stuts", false);
                Toast.makeText(PointToPointBookingNotificationActivity.this, "Timer  ended", Toast.LENGTH_SHORT).show();
                destroyPlayer();
                finish();
            }
        });

    }

    /**
     * init() dereferences the booking, so the intent must carry key_book_request_data.
     */
    private void fetchParametersFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            // Falls back to 30 when the extra is absent.
            alertTimeOut = intent.getIntExtra("alert_time_out", 30);
            jobRequestBean = intent.getParcelableExtra("key_book_request_data");
        }
    }

    /**
     * Binds the views, fills them from jobRequestBean, and routes both buttons to onClick.
     */
    private void init() {
        bookingId = findViewById(R.id.p2p_notif_bookingId);
        fromAddress = findViewById(R.id.p2p_notif_fromAddress);
        toAddress = findViewById(R.id.p2p_notif_toAddress);
        paymentType = findViewById(R.id.p2p_notif_paymentType);
        time = findViewById(R.id.p2p_notif_time);
        transfer = findViewById(R.id.p2p_notif_transfer);
        startJourney = findViewById(R.id.p2p_notif_accept);
        progressBar = findViewById(R.id.p2p_progressBar);
        clock = findViewById(R.id.p2p_notif_clock);
        bookingId.setText(jobRequestBean.getBookingId());
        fromAddress.setText(jobRequestBean.getFromLocation());
        toAddress.setText(jobRequestBean.getToLocation());
        paymentType.setText(jobRequestBean.getPaymentMode());
        time.setText(jobRequestBean.getPickUpDate());

        transfer.setOnClickListener(this);
        startJourney.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Location updates start each time the activity becomes visible, so currentLocation can be
        // filled before the driver answers.
        locationReceiver.startGettingLocation(LOCATION_REQUEST_NORMAL);
    }

    /**
     * Formats the current time as year-month-day and 24-hour time with seconds, in the default
     * locale and time zone.
     */
    private String getCurrentTime() {
        String dateInString = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateInString);
        return sdf.format(new Date());
    }

    private int updateTime(int time) {
        clock.setText(String.valueOf(time));
        // Integer percentage of the full timeout: 15 of 30 gives 50, and 7 of 30 gives 700 / 30 =
        // 23.
        int currentPercentage = (time * 100) / alertTimeOut;
        updateProgressBar(currentPercentage);
        return currentPercentage;
    }

    public void updateProgressBar(int currentPercentage) {
        // Animates the progress property from the last shown value over 100 ms at linear speed,
        // then keeps the new value as the next start.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", lastValue, currentPercentage);
        animation.setDuration(100);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
        lastValue = currentPercentage;
    }

    private void createPlayer() {
        player = new MediaPlayer();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Sets the music stream to its maximum volume without showing the volume UI (flags 0)
        // before any sound is played.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

        // Kept in a field because startPlayer and the completion listener need it again.
        afd = getResources().openRawResourceFd(R.raw.notify);
        // On completion the same descriptor is loaded and prepared again; a failure there is
        // logged, and start is still called.
        player.setOnCompletionListener(mediaPlayer -> {
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaPlayer.prepare();
            } catch (Exception e) {
                Log.e("MyNotificationDialog", "Booking Player NotificationError in Repeating", e);
            }
            mediaPlayer.start();
        });
    }

    private void startPlayer() {

        if (player != null && !player.isPlaying()) {
            try {
                // reset returns the player to its idle state, so setDataSource can be called on
                // it.
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                // Looping keeps the sound repeating until stopPlayer or destroyPlayer runs.
                player.setLooping(true);
                player.start();

            } catch (IllegalArgumentException e) {
                Log.e("P2PBookingNotifActivity", "IllegalArgumentException", e);
                strBldrLog.append("startPlayer():IllegalArgumentException:")
                        .append(e.getMessage()).append("\n");

            } catch (IllegalStateException e) {
                Log.e("P2PBookingNotifActivity", "IllegalStateException", e);
                strBldrLog.append("startPlayer():IllegalStateException:")
                        .append(e.getMessage()).append("\n");

            } catch (IOException e) {
                Log.e("P2PBookingNotifActivity", "IOException", e);
                strBldrLog.append("startPlayer():IOException:")
                        .append(e.getMessage()).append("\n");

            }
        }

    }

    private void stopPlayer() {

        strBldrLog.append("stopPlayer():start").append("\n");
        if (player != null) {
            player.stop();
        }
        strBldrLog.append("stopPlayer():end").append("\n");
    }

    /**
     * Called from several exit paths and again from onDestroy, so it may run more than once. An
     * IllegalStateException from stop or release is caught and written to the trace.
     */
    private void destroyPlayer() {

        strBldrLog.append("destroyPlayer():start").append("\n");
        try {
            stopPlayer();
            player.release();
        } catch (IllegalStateException e) {
            Log.e("BookingNotification", "NotificationError while destroying Media Player", e);
            strBldrLog.append("NotificationError while destroying Player.").append("\n")
                    .append(ErrorReportService.getStackTrace(e));
        }
        strBldrLog.append("destroyPlayer():end").append("\n");
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels an in-flight accept or transfer respondToJobRequest so its callbacks do
        // not reach a destroyed activity. A timeout answer is not held here and still completes.
        compositeDisposable.dispose();
        destroyPlayer();
        try {
            if (afd != null) {
                // Closed only after destroyPlayer, so the player no longer reads from the
                // descriptor.
                afd.close();
            }
        } catch (IOException e) {
            Log.e("P2PBookingNotifActivity", "IOException", e);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationReceived(boolean isFromMockProvider, android.location.Location objLoc, int requestCode) {

        // A null fix shows a toast and keeps the previous currentLocation.
        if (objLoc == null) {
            Toast.makeText(this, "Location Error", Toast.LENGTH_SHORT).show();
        } else {
            if (requestCode == LOCATION_REQUEST_NORMAL) {
                // Stored as "latitude,longitude"; 12.5 and 77.25 become "12.5,77.25".
                currentLocation = String.format("%s,%s", objLoc.getLatitude(), objLoc.getLongitude());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button reports twice: to the status API through the view model, and to
        // respondToJobRequest through action(). Both buttons are disabled so no second answer is sent.
        transfer.setEnabled(false);
        startJourney.setEnabled(false);
        switch (v.getId()) {
            case R.id.p2p_notif_transfer:
                // Transfer is reported as DECLINE, with isAccepted false.
                vm.hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"), timeOfRequest, getCurrentTime(), DECLINE);
                action(DECLINE, false);
                break;
            case R.id.p2p_notif_accept:
                vm.hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"), timeOfRequest, getCurrentTime(), ACCEPT);
                action(ACCEPT, true);
                break;

        }
    }

    /**
     * Shows the wait dialog and logs the request body as JSON. It then sends the same parameters
     * to respondToJobRequest on an IO thread and handles the result on the main thread. isAccepted
     * is sent as the string "true" or "false".
     */
    private void action(String action, Boolean isAccepted) {
        showDialog("Please wait");
        strBldrLog.append("action()").append("\n");
        Log.i(TAG, "action: " + new Gson().toJson(new ResponseToJobaRequestParam(String.valueOf(isAccepted), MyPreferences.getData(this, "Token"),
                jobRequestBean.getBookingType(), jobRequestBean.getBookingId(),
                currentLocation,
                MyPreferences.getData(PointToPointBookingNotificationActivity.this, "Cab_No").trim(), jobRequestBean.getJsonRequestToken(), jobRequestBean.getCab(),
                jobRequestBean.getDefaultCity(), jobRequestBean.getFromLocation(), jobRequestBean.getToLocation(), jobRequestBean.getTariffType(),
                jobRequestBean.getPlanType(), "")));
        Disposable respondRequest = ApiClient.getInstanceNEW().create(WebApiTestService.class).respondToJobRequest(new ResponseToJobaRequestParam(String.valueOf(isAccepted), MyPreferences.getData(this, "Token"),
                jobRequestBean.getBookingType(), jobRequestBean.getBookingId(),
                currentLocation,
                MyPreferences.getData(PointToPointBookingNotificationActivity.this, "Cab_No").trim(), jobRequestBean.getJsonRequestToken(), jobRequestBean.getCab(),
                jobRequestBean.getDefaultCity(), jobRequestBean.getFromLocation(), jobRequestBean.getToLocation(), jobRequestBean.getTariffType(),
                jobRequestBean.getPlanType(), ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getresponse -> {

                    // A null body is answered with an acknowledgement of status -1.
                    if (getresponse == null) {
                        sendAcceptBookingAcknowledgement(-1);
                    } else {

                        int status = getresponse.getStatus();
                        getresponse.getMessage();

                        // Only an accepted request is acted on here; a successful decline or
                        // no-response just hides the dialog below.
                        if (status == 0) {
                            if (action.equals(ACCEPT)) {
                                destroyPlayer();
                                startJob(jobRequestBean);
                                finish();
                            }
                        } else {
                            // A non-zero status clears the start-job flag and the saved booking
                            // before closing.
                            MyPreferences.saveBoolean(PointToPointBookingNotificationActivity.this, "check_startjob_screen", false);
                            MyPreferences.saveData(PointToPointBookingNotificationActivity.this, "notification_data", "");

                            // isNotificationOpened is only ever set to true, in onCreate, so this
                            // finish runs for every non-zero status.
                            if (isNotificationOpened)
                                finish();
                        }

                        hideDialog();
                    }

                }, er -> {

                    // On a network or mapping error, the acknowledgement is sent with status -1
                    // and the screen closes.
                    er.getMessage();
                    sendAcceptBookingAcknowledgement(-1);
                    hideDialog();
                    finish();

                });
        if (!NO_RESPONSE.equals(action)) {
            compositeDisposable.add(respondRequest);
        }
    }

    private void startJob(JobRequestBean jobRequestBean) {
        // Only bookings whose plan type is exactly "Point To Point" start a job; for any other
        // plan nothing is saved or opened, though the caller still finishes.
        if ("Point To Point".equals(jobRequestBean.getPlanType())) {
            // The booking is saved as JSON together with check_startjob_screen set to true. The
            // acknowledgement handlers below keep notification_data while this flag is true.
            MyPreferences.saveData(this, "notification_data", new Gson().toJson(jobRequestBean));
            MyPreferences.saveBoolean(PointToPointBookingNotificationActivity.this, "check_startjob_screen", true);

            // Payment mode and paid amount are stored under keys taken from string resources.
            MyPreferences.saveData(this, getString(R.string.key_pay_mode), jobRequestBean.getPaymentMode());
            MyPreferences.saveData(this, getString(R.string.key_paid_amt), jobRequestBean.getPaidAmount());

            Intent intent1 = new Intent(PointToPointBookingNotificationActivity.this, PointToPointStartJobScreen.class);
            intent1.putExtra("timeOfRequest", timeOfRequest);
            startActivity(intent1);
        }
    }

    /**
     * Back presses are ignored, so the alert ends only through a button, the timer or a server
     * result.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Sends the job accept acknowledgement for the current booking.
     *
     * @param status acknowledgement status sent to the server
     */
    private void sendAcceptBookingAcknowledgement(int status) {
        strBldrLog.append("sendAcceptBookingAcknowledgement()").append("\n");
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                strBldrLog.append(
                        "BookingNotifiation.sendAcceptBookingAcknowledgement()"
                        ).append(":")
                        .append("Response.Listener")
                        .append(":")

                        .append("onResponse()").append("\n");

                // A null response clears notification_data unless check_startjob_screen is set,
                // which keeps a booking saved by startJob.
                if (response == null) {
                    strBldrLog.append("BookingNotificationActivity")
                            .append(": ").append("sendAcceptBookingAcknowledgement()")
                            .append(":\n")
                            .append("Response.Listener:onResponse():")
                            .append(" Null or Blank Response\n");

                    if (!MyPreferences.getBoolean(PointToPointBookingNotificationActivity.this, "check_startjob_screen")) {
                        MyPreferences.saveData(PointToPointBookingNotificationActivity.this, "notification_data", "");
                    }
                    return;
                }
                try {

                    // The reply must hold an object "d" with an int "Status"; a missing key throws
                    // JSONException, which is only traced.
                    JSONObject d = response.getJSONObject("d");
                    int status = d.getInt("Status");
                    d.getString("Message");

                    // Status 0 only records success; any other status clears the start-job flag
                    // and the saved booking.
                    if (status == 0) {
                        strBldrLog.append("sendAcceptBookingAcknowledgement:Success")
                                .append("\n");
                    } else {
                        MyPreferences.saveBoolean(PointToPointBookingNotificationActivity.this, "check_startjob_screen", false);
                        MyPreferences.saveData(PointToPointBookingNotificationActivity.this, "notification_data", "");

                        strBldrLog.append("NotificationError Response(wrong status).")
                                .append("\n");
                        strBldrLog.append(PointToPointBookingNotificationActivity.this.getClass().getName())
                                .append(":")
                                .append(getClass().getSimpleName())
                                .append(":")
                                .append("onPostExecute()")
                                .append("\n");
                    }

                } catch (JSONException jex) {
                    jex.printStackTrace();
                    strBldrLog.append(ErrorReportService.getStackTrace(jex)).append("\n");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    strBldrLog.append(ErrorReportService.getStackTrace(ex)).append("\n");
                }
            }
        };

        Response.ErrorListener errorListener = error -> {

            Log.e("BookingNotifiation", "sendAcceptBookingAcknowledgement():Response.ErrorListener.onErrorResponse():VolleyError ", error);

            strBldrLog.append(
                    "BookingNotifiation.sendAcceptBookingAcknowledgement()"
                    ).append(":")
                    .append("Response.Listener")
                    .append(":")

                    .append("onErrorResponse()").append(":\n");

            strBldrLog.append(error)
                    .append(":\n");

            // Network errors follow the same rule as a null response: the saved booking survives
            // only while check_startjob_screen is true.
            if (!MyPreferences.getBoolean(PointToPointBookingNotificationActivity.this, "check_startjob_screen")) {
                MyPreferences.saveData(PointToPointBookingNotificationActivity.this, "notification_data", "");
            }

        };

        try {
            // trim strips surrounding spaces from the stored cab number before it goes into the
            // parameters.
            String cabNo = MyPreferences.getData(this, "Cab_No").trim(); // contains the Cab_Number
            // as String
            JSONObject jobParams =
                    WebServiceRequest.getAcknowledgeAcceptBookingParams(jobRequestBean.getBookingId(), cabNo,
                            status);


            WebServiceRequest acknowledge = new WebServiceRequest(PointToPointBookingNotificationActivity.this,
                    "JobAcceptAcknowledgement", jobParams, listener, errorListener);
            acknowledge.setInitTimeout(0);
            acknowledge.sendnew();
        } catch (JSONException jex) {
            // If building the parameters fails, nothing is sent and the error is only logged.
            Log.e("BookingNotifiation", "JSON Exception in sendAcceptBookingAcknowledgement()", jex);
        }
    }

    public void showDialog(String tile) {
        // One ProgressLoading is reused. While it is showing, a new show is skipped and the title stays.
        if (mProgressLoading == null) {
            mProgressLoading = new ProgressLoading();
        }
        if (mProgressLoading.isAdded()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("title", tile);
        mProgressLoading.setArguments(args);
        mProgressLoading.show(getSupportFragmentManager(), "progress_dialog");
    }

    /**
     * mProgressLoading is created in showDialog, and every call here follows a showDialog in
     * action(), so it is not null on these paths; it is dismissed only while visible.
     */
    public void hideDialog() {
        if (mProgressLoading.isVisible()) {
            mProgressLoading.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1000, OK shows a toast and a cancel calls switchOnGPS; other codes and
        // results are ignored.
        if (requestCode == 1000) {
            switch (resultCode) {
                case RESULT_OK:
                    try {
                        Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    break;
                case RESULT_CANCELED:
                    try {
                        switchOnGPS(this);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    break;
            }
        }
    }

    private void showOnLockScreen() {
        final Window window = getWindow();
        // Lets the alert show over the keyguard, turns the screen on when it opens, and keeps it
        // on while the window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }
}
