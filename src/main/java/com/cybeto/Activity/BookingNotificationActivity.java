/*
 * Shows a booking alert over the lock screen, plays a looping sound and lets the driver accept or
 * decline the job before a countdown closes it. Accept and decline each send a
 * RespondingToJobRequest call carrying currentLocation. A reply with Status 0 triggers
 * hitUpdateStatApi, and its result goes through the handleResponse LiveData to either start the
 * job screen or finish. If the accept reply is null, fails, or has not arrived when the activity
 * is destroyed, a JobAcceptAcknowledgement with status -1 is sent, and its reply may still start
 * the job. The preference keys notification_data and check_startjob_screen record whether a job
 * screen has taken over the booking, and the log in strBldrLog is saved under the booking id in
 * onDestroy.
 */
package com.cybeto.Activity;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.cybeto.R;
import com.cybeto.Retrofit.Body.InsertNewJobBody;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.pointTopoint.HandlingResponse;
import com.cybeto.pointTopoint.PointToPointStartJobScreen;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.CountDownTask;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CountDownTask.CountDownListener for the auto-close timer and
 * LocationReceiver.LocationReceiveListener for location fixes.
 */
public class BookingNotificationActivity extends BaseActivity implements CountDownTask.CountDownListener, LocationReceiver.LocationReceiveListener {

    /**
     * Used only by the log call in startJob; the other log calls pass their own tag strings.
     */
    private static final String TAG = "BookingActivity";
    /**
     * Request code passed to startGettingLocation; onLocationReceived stores a fix only when it
     * arrives with this code.
     */
    private final int LOCATION_REQUEST_NORMAL = 100;
    /**
     * Holds the hitUpdateStatApi subscriptions; it is created in onCreate and disposed in
     * onDestroy, so a late stats result no longer reaches handleResponse.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Set once when the alert opens and sent as the request time in both stats calls, paired with
     * the time the server replied.
     */
    String timeOfRequest;
    /**
     * Built by setPhoneStateListener, registered with TelephonyManager in initiateAlert and
     * unregistered in onDestroy.
     */
    private PhoneStateListener mPhoneStateListener;
    private TelephonyManager mgr;
    private MediaPlayer player;
    private AssetFileDescriptor afd;
    private TextView tvCab, tvBookingId;
    private Button btnAccept, btnDecline;
    /**
     * True from onCreate until onDestroy. It decides whether the buttons are touched, whether the
     * toast shows, and whether startJob opens a screen or sends a local broadcast.
     */
    private boolean isNotificationOpened;
    /**
     * Sent as-is with accept and decline, so it stays "0.0,0.0" in the request until
     * onLocationReceived stores a fix carrying the normal request code.
     */
    private String currentLocation = "0.0,0.0";
    private JobRequestBean jobRequestBean;
    /**
     * True from an accept tap until some reply clears it; onDestroy checks it to decide whether a
     * -1 acknowledgement is still owed.
     */
    private boolean isAcceptResponsePending;
    /**
     * Countdown length read from the alert_time_out extra, default 30; initiateAlert multiplies it
     * by 1000 and by 500.
     */
    private int alertTimeOut = 30;
    private CountDownTask alertTimeoutTask;
    /**
     * Running log for this alert, written to storage only by onDestroy through
     * ErrorReportService.saveErrorReport.
     */
    private StringBuilder strBldrLog;
    private LocationReceiver locationReceiver;
    private TextView tvStartDate, tvEndDate, tvStartTime, tvFromLocation, tvToLocation, tvTotalDays, tvPlanType, tvPaidAmt;
    // Job status codes
    MutableLiveData<HandlingResponse> handleResponse = new MutableLiveData<>();
    /**
     * Action codes matched by the handleResponse observer; hitUpdateStatApi is called with "1"
     * after an accepted booking and with "2" after a declined one.
     */
    final String ACCEPT = "1";
    final String DECLINE = "2";
    final String NO_RESPONSE = "3";
    final String REJECT = "4";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are added before super.onCreate and before any content is set, so they are
        // already in place when the window first appears.
        showOnLockScreen();
        isNotificationOpened = true;
        // Process-wide flag, cleared again in onDestroy, which other code can read to know a
        // booking alert is showing.
        AppConstants.isBeingNotified = true;
        timeOfRequest = getCurrentTime();
        try {
            // Orientation is set to unspecified on every API level except 26.
            if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            super.onCreate(savedInstanceState);

            // All setup from here to initiateAlert sits in one try, so an exception skips the
            // remaining steps and only its stack trace is added to the log.
            strBldrLog = new StringBuilder("\n---------- ").append(getClass().getSimpleName()).append(" ----------\n");
            strBldrLog.append("BookingNotificationActivity: onCreate()\n");
            //	Create location receiver; its first fix is the location sent with the answer.
            locationReceiver = LocationReceiver.newInstance(this);
            locationReceiver.startGettingLocation(LOCATION_REQUEST_NORMAL);

            //	Get intent data.
            Intent intent = getIntent();
            if (intent == null) {
                finish();
            } else {
                // Both values come from the launching intent; the timeout falls back to 30 when
                // the extra is absent.
                alertTimeOut = intent.getIntExtra("alert_time_out", 30);
                jobRequestBean = intent.getParcelableExtra("key_book_request_data");
                Log.i("BookingNotifiation", "jobRequestBean.otp present=" + (jobRequestBean.getJobStartOtp() != null));
            }

            setContentView(R.layout.layout_accept_decline);

            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Clearing FLAG_DIM_BEHIND keeps whatever is behind this window from being darkened,
            // and setFinishOnTouchOutside(false) stops a tap outside from dismissing the alert.
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            setFinishOnTouchOutside(false);
            // The changed params take effect only once they are written back with setAttributes.
            window.setAttributes(params);

            compositeDisposable = new CompositeDisposable();
            tvCab = findViewById(R.id.tv_cab);
            tvBookingId = findViewById(R.id.tvBookingId);
            tvStartDate = findViewById(R.id.tvFromDate);
            tvEndDate = findViewById(R.id.tvTillDate);
            tvStartTime = findViewById(R.id.tvPickUpTime);
            tvFromLocation = findViewById(R.id.tvFromLocation);
            tvToLocation = findViewById(R.id.tvToLocation);
            tvTotalDays = findViewById(R.id.tvTotalDays);
            tvPlanType = findViewById(R.id.tv_plan_type);
            tvPaidAmt = findViewById(R.id.tv_paid_amt);

            btnAccept = findViewById(R.id.btnAccept);
            btnDecline = findViewById(R.id.btnDecline);
            // player is null on a fresh instance, so it is created here; startPlayer then loads
            // the sound and starts looping.
            if (player == null) {
                createPlayer();
            }

            startPlayer();

            try {
                Vibrator vib = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                // A single 1000 ms vibration; any failure in this block is logged and setup
                // continues.
                vib.vibrate(1000);
                Notification noti = new Notification();
                noti.flags |= Notification.FLAG_SHOW_LIGHTS;
                noti.ledOnMS = 500;
                noti.ledOffMS = 0;
                noti.ledARGB = 0xFF0000;
            } catch (Exception e) {
                Log.e("MyNotificationDialog", "Booking Vibrator NotificationError", e);
            }

            // The listener has to exist before initiateAlert, which passes mPhoneStateListener to
            // TelephonyManager.listen.
            setPhoneStateListener();

            strBldrLog.append("onCreate():PhoneStateListener set\n");
            strBldrLog.append("onCreate():location.\n");
            initiateAlert();
        } catch (Exception e) {
            Log.e("BookingNotifActivity", "onCreate():Exception", e);
            strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");
        }


        // Registered outside the try, with the activity as lifecycle owner, so posted values are
        // delivered while it is at least started. Action "1" opens the job, while "2", "3" and "4"
        // close the alert.
        handleResponse.observe(this, response -> {
            switch (response.getAction()) {
                case ACCEPT:
                    startJob(jobRequestBean);
                    break;
                case DECLINE:
                    finish();
                    break;
                case REJECT:
                    finish();
                    break;
                case NO_RESPONSE:
                    finish();
                    break;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /*****************************************************************************
     * @Purpose	Create media player instance.
     *
     ****************************************************************************/
    private void createPlayer() {
        // Only builds the player and opens the sound; startPlayer loads it and starts playback.
        player = new MediaPlayer();
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Raises the device media volume to its maximum with flags 0, so no volume UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // The descriptor stays open for reuse by startPlayer and the completion listener, and it
        // is closed in onDestroy after the player is released.
        afd = this.getResources().openRawResourceFd(R.raw.notify);

        // Reloads the same sound and starts it again when playback completes. With looping set, as
        // startPlayer sets it, MediaPlayer does not report completion, so playback normally
        // repeats without reaching this listener.
        player.setOnCompletionListener(player -> {
                try {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    player.prepare();
                } catch (Exception e) {
                    Log.e("MyNotificationDialog", "Booking Player NotificationError in Repeating", e);
                }
                player.start();
        });
    }

    /*****************************************************************************
     * @Purpose	Start Player.
     *
     ****************************************************************************/
    private void startPlayer() {
        // Skipped while the sound is already playing. reset returns the player to the idle state
        // that setDataSource requires, so this also works right after stopPlayer, as onNewIntent
        // uses it.
        if (player != null && !player.isPlaying()) {
            try {
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.setLooping(true);
                player.start();
            } catch (IllegalArgumentException e) {
                Log.e("BookingNotifActivity", "IllegalArgumentException", e);
                strBldrLog.append("startPlayer():IllegalArgumentException:").append(e.getMessage()).append("\n");
            } catch (IllegalStateException e) {
                Log.e("BookingNotifActivity", "IllegalStateException", e);
                strBldrLog.append("startPlayer():IllegalStateException:").append(e.getMessage()).append("\n");
            } catch (IOException e) {
                Log.e("BookingNotifActivity", "IOException", e);
                strBldrLog.append("startPlayer():IOException:").append(e.getMessage()).append("\n");
            }
        }
    }

    /*****************************************************************************
     * @Purpose	Stop Player.
     *
     ****************************************************************************/
    private void stopPlayer() {
        strBldrLog.append("stopPlayer():start\n");
        if (player != null) {
            // After stop, playback can resume only through the reset and prepare in startPlayer.
            player.stop();
        }
        strBldrLog.append("stopPlayer():end\n");
    }

    /*****************************************************************************
     * @Purpose	Destroy player.
     *
     ****************************************************************************/
    private void destroyPlayer() {
        strBldrLog.append("destroyPlayer():start\n");
        try {
            // Stop and release share one try, so if stop throws, release is skipped and the error
            // goes into the report instead of breaking onDestroy.
            stopPlayer();
            player.release();
        } catch (Exception e) {
            Log.e("BookingNotification", "NotificationError while destroying Media Player", e);
            strBldrLog.append("NotificationError while destroying Player.\n").append( ErrorReportService.getStackTrace(e));
        }
        strBldrLog.append("destroyPlayer():end\n");
    }


    private void initiateAlert() {
        try {
                strBldrLog.append("initiateAlert()\n");
                // A second call, such as from onNewIntent, cancels the old task and creates a new
                // one with the current timeout, so the countdown starts again from the beginning.
                if (alertTimeoutTask != null) {
                    alertTimeoutTask.cancel();
                }
                // With the default of 30, this passes 30000 and 15000. The final 0 equals the task
                // code that onCountDownStopped tests before calling finish.
                alertTimeoutTask = new CountDownTask(this, alertTimeOut * 1000, alertTimeOut * 500, 0);

                alertTimeoutTask.start();

                String planType = jobRequestBean.getPlanType();
                String rideType = jobRequestBean.getRideType();

                // Case-insensitive match; every other plan type takes the multi-stop branch below.
                if (planType != null && planType.equalsIgnoreCase("Point To Point")) {
                    // The buttons are wired here only when rideType is non-null; the booking
                    // details below are filled in either way.
                    if (rideType != null) {
                        btnDecline.setOnClickListener(v -> {
                            // Set to true before the decline request is sent; this class never
                            // reads it back.
                            MyPreferences.saveBoolean(BookingNotificationActivity.this, "booking_stuts", true);
                            strBldrLog.append("P2P-->btnDecline.setOnClickListener().\n");
                            // The sound stops at the tap, before any network reply comes back.
                            stopPlayer();
                            decline();
                        });

                        btnAccept.setOnClickListener(v -> {
                            strBldrLog.append("P2P-->btnAccept.setOnClickListener().\n");
                            stopPlayer();
                            accept();
                        });
                    }
                    tvCab.setText(jobRequestBean.getCab());
                    tvBookingId.setText(jobRequestBean.getBookingId());
                    tvStartDate.setText(jobRequestBean.getPickUpDate());
                    // Only the first space-separated token of the pickup date is shown, followed
                    // by the pickup time: a date string "A B" with time "T" gives "A, T".
                    String[] datetime = jobRequestBean.getPickUpDate().split(" ");
                    tvStartTime.setText(datetime[0] + ", " + jobRequestBean.getPickUpTime());
                    tvEndDate.setText(jobRequestBean.getToDate());
                    tvFromLocation.setText(jobRequestBean.getPickUpAddress());
                    tvToLocation.setText(jobRequestBean.getToLocation());
                    tvTotalDays.setText(jobRequestBean.getDaysOfBooking());
                    tvPlanType.setText(jobRequestBean.getPlanType());
                    tvPaidAmt.setText(jobRequestBean.getPaidAmount());
                    // From here on the sound pauses for an incoming call and resumes when the call
                    // ends; onDestroy unregisters the listener.
                    mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    mgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

                } else {

                    btnAccept.setOnClickListener(v -> {
                        strBldrLog.append("Non_P2P-->btnAccept.setOnClickListener().\n");
                        stopPlayer();
                        accept();
                    });

                    // Use the last non-empty stop as destination.
                    String destination = jobRequestBean.getToLocation();

                    // For example, with getToLoc3 set to "Mall" and getToLoc4 through getToLoc8
                    // null or empty, destination becomes "Mall"; if all eight are empty it stays
                    // getToLocation.
                    if (jobRequestBean.getToLoc8() != null && !"".equals(jobRequestBean.getToLoc8())) {
                        destination = jobRequestBean.getToLoc8();
                    } else if (jobRequestBean.getToLoc7() != null && !"".equals(jobRequestBean.getToLoc7())) {
                        destination = jobRequestBean.getToLoc7();
                    } else if (jobRequestBean.getToLoc6() != null && !"".equals(jobRequestBean.getToLoc6())) {
                        destination = jobRequestBean.getToLoc6();
                    } else if (jobRequestBean.getToLoc5() != null && !"".equals(jobRequestBean.getToLoc5())) {
                        destination = jobRequestBean.getToLoc5();
                    } else if (jobRequestBean.getToLoc4() != null && !"".equals(jobRequestBean.getToLoc4())) {
                        destination = jobRequestBean.getToLoc4();
                    } else if (jobRequestBean.getToLoc3() != null && !"".equals(jobRequestBean.getToLoc3())) {
                        destination = jobRequestBean.getToLoc3();
                    } else if (jobRequestBean.getToLoc2() != null && !"".equals(jobRequestBean.getToLoc2())) {
                        destination = jobRequestBean.getToLoc2();
                    } else if (jobRequestBean.getToLoc1() != null && !"".equals(jobRequestBean.getToLoc1())) {
                        destination = jobRequestBean.getToLoc1();
                    }

                    tvCab.setText(jobRequestBean.getCab());
                    tvBookingId.setText(jobRequestBean.getBookingId());
                    tvStartDate.setText(jobRequestBean.getPickUpDate());
                    String[] datetime = jobRequestBean.getPickUpDate().split(" ");
                    tvStartTime.setText(datetime[0] + ", " + jobRequestBean.getPickUpTime());
                    tvEndDate.setText(jobRequestBean.getToDate());
                    tvFromLocation.setText(jobRequestBean.getPickUpAddress());
                    tvToLocation.setText(destination);
                    tvTotalDays.setText(jobRequestBean.getDaysOfBooking());
                    tvPlanType.setText(jobRequestBean.getPlanType());
                    tvPaidAmt.setText(jobRequestBean.getPaidAmount());
                    mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    mgr.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    btnDecline.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            MyPreferences.saveBoolean(getApplicationContext(), "booking_stuts", true);
                            strBldrLog.append("Non_P2P-->btnDecline.setOnClickListener().\n");
                            stopPlayer();
                            decline();
                        }
                    });
                }
                strBldrLog.append("initiateAlert():end\n");
        }catch (Exception e){
            Log.e("error", e.toString());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);

            strBldrLog.append("onNewIntent():start:player=").append(player);
            // Only the timeout is read from the new intent; jobRequestBean stays the one from
            // onCreate, and initiateAlert refills the views from it.
            alertTimeOut = intent.getIntExtra("alert_time_out", 30);
            // stopPlayer makes isPlaying false, so startPlayer goes through reset and restarts the
            // sound from the beginning.
            stopPlayer();
            startPlayer();
            // Cancels the running countdown and starts a new one with the new timeout.
            initiateAlert();
            strBldrLog.append("onNewIntent():end\n");
        } catch (Exception e) {
            Log.e("BookingNotifActivity", "onNewIntent():Exception", e);
            strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");
        }
    }

    private void setPhoneStateListener() {
        try {
            mPhoneStateListener = new PhoneStateListener() {
                // Records whether this listener did the pausing, so when a call ends it does not
                // restart a sound that a button tap had already stopped.
                protected boolean mWasPlayingWhenCalled = false;

                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    // Ringing pauses a sound only if it is playing; OFFHOOK changes nothing, and
                    // IDLE resumes playback only if this listener paused it.
                    if (state == TelephonyManager.CALL_STATE_RINGING) {
                        try {
                            if (player != null) {
                                if (player.isPlaying()) {
                                    player.pause();
                                    mWasPlayingWhenCalled = true;
                                }
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (state == TelephonyManager.CALL_STATE_IDLE && mWasPlayingWhenCalled) {
                                player.start();
                                mWasPlayingWhenCalled = false;
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    super.onCallStateChanged(state, incomingNumber);
                }
            };
        } catch (Exception e) {
            strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");
        }
    }

    @Override
    public void onDestroy() {
            super.onDestroy();
            // Cleared here, so any network reply that arrives later skips the button updates and
            // the toast, and startJob broadcasts instead of opening a screen.
            isNotificationOpened = false;
            AppConstants.isBeingNotified = false;
            strBldrLog.append("onDestroy():\n");
            try {
                if (alertTimeoutTask != null) {
                    alertTimeoutTask.cancel();
                }
                if (compositeDisposable != null) {
                    // Disposing cancels pending stats calls, so their results no longer reach
                    // handleResponse after this point.
                    compositeDisposable.dispose();
                }
                // LISTEN_NONE stops call-state updates for this listener.
                if (mPhoneStateListener != null) {
                    ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                }

                destroyPlayer();
                if (afd != null) {
                    // The descriptor is closed only after the player that reads from it has been
                    // released.
                    afd.close();
                }
            } catch (Exception e) {
                strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");
            }

            mgr = null;

            // If the accept reply has not arrived, a -1 acknowledgement is sent. Its reply can
            // still reach startJob, which now broadcasts book.accepted because
            // isNotificationOpened is false.
            if (isAcceptResponsePending) {
                sendAcceptBookingAcknowledgement(-1);
            }

            //	Save log
            ErrorReportService.saveErrorReport(this, jobRequestBean.getBookingId(), "BookingNotificationActivity", "onDestroy()", strBldrLog.toString());

    }

    @Override
    public void onCountDown(long timeElapsed, int taskCode) {
    }

    @Override
    public void onCountDownStopped(int taskCode) {
        // 0 matches the last argument initiateAlert passes to CountDownTask. Finishing runs
        // onDestroy, which sends the -1 acknowledgement if an accept is still pending.
        if (taskCode == 0) {
            finish();
        }
    }

    /*****************************************************************************
     * @Purpose    Disable buttons.
     *
     ****************************************************************************/
    private void startProcessing() {
        // Guarded so nothing touches the buttons once onDestroy has cleared isNotificationOpened.
        if (isNotificationOpened) {
            strBldrLog.append("startProcessing()\n");
            btnAccept.setEnabled(false);
            btnDecline.setEnabled(false);
        }
    }

    /*****************************************************************************
     * @Purpose	Enable buttons.
     *
     ****************************************************************************/
    private void stopProcessing() {
        // Re-enables both buttons after replies and errors, under the same guard as
        // startProcessing.
        if (isNotificationOpened) {
            strBldrLog.append("stopProcessing()\n");
            btnAccept.setEnabled(true);
            btnDecline.setEnabled(true);
        }
    }

    /*****************************************************************************
     * @Purpose	Accept booking.
     *
     ****************************************************************************/
    private void accept() {
        // The buttons are disabled and the pending flag is set before the request, so onDestroy
        // knows to acknowledge with -1 if no reply comes.
        startProcessing();
        isAcceptResponsePending = true;

        strBldrLog.append("accept()\n");
        Response.Listener<JSONObject> responseListener = response -> {
                strBldrLog.append("BookingNotifiation.accept():Response.Listener:onResponse()\n");
                strBldrLog.append("result=").append(response).append("\n");
                // Cleared before the null check, so the -1 acknowledgement sent for a null reply
                // does not start the job from its own listener.
                isAcceptResponsePending = false;

                if (response == null) {

                    //  Server Error
                    sendAcceptBookingAcknowledgement(-1);
                    strBldrLog.append("Null Response:\n");
                } else {
                    try {
                        // The reply must hold an object under "d" with an integer Status and a
                        // string Message; a missing key lands in the catch below, and the buttons
                        // are still re-enabled.
                        response = response.getJSONObject("d");
                        int status = response.getInt("Status");
                        String respMsg = response.getString("Message");

                        strBldrLog.append("status=").append(status).append("\n");
                        strBldrLog.append("respMsg=").append(respMsg).append("\n");

                        Log.i("Accept Service Resp: ", status + respMsg);
                        // Status 0 leads to the stats call with code "1", and its result, success
                        // or error, is posted to the observer that calls startJob.
                        if (status == 0) {
                            hitUpdateStatApi(jobRequestBean, MyPreferences.getData(this, "Cab_No"),
                                    timeOfRequest, getCurrentTime(), "1");
                        } else {

                            // A non-zero Status clears both keys that startJob would otherwise
                            // fill.
                            MyPreferences.saveBoolean(this, "check_startjob_screen", false);
                            MyPreferences.saveData(this, "notification_data", "");
                            strBldrLog.append("NotificationError Response(wrong status).\n");
                        }

                    } catch (Exception e) {
                        Log.e("BookingNotification", "JSON Exception on Accept", e);
                        strBldrLog.append("BookingNotificationActivity:Accept:JsonError:").append(e.toString());
                    }
                    // The buttons come back here only for non-null replies; on the null path the
                    // acknowledgement's listeners re-enable them.
                    stopProcessing();
                }

        };

        // A transport error leaves isAcceptResponsePending true, so a Status 0 reply to this -1
        // acknowledgement goes on to startJob.
        Response.ErrorListener error = error1 -> {
            Log.e("BookingNotifiation", "onErrorResponse():VolleyError : jobRequestBean=" + jobRequestBean, error1);
            strBldrLog.append("BookingNotifiation.accept():Response.Listener:onErrorResponse():\n");
            strBldrLog.append(error1).append(":\n");
            sendAcceptBookingAcknowledgement(-1);
        };

        try {
            // Sends the trimmed cab number, the token and currentLocation; the first argument is
            // true here and false in decline.
            JSONObject request = WebServiceRequest.getJobNotificationParams(true, currentLocation,
                    MyPreferences.getData(this, "Cab_No").trim(),
                    MyPreferences.getData(this, "Token"), jobRequestBean, "");
            Log.e("one", "~~~~~~~~~~~~~~~~~BookingNotificationaccept(): jsonRequest created");
            WebServiceRequest jRequest = new WebServiceRequest(this, "RespondingToJobRequest", request, responseListener, error);
            // Unlike decline, which sets 20000, this sets an initial timeout of 0; neither request
            // retries.
            jRequest.setInitTimeout(0);
            jRequest.setMaxRetryCount(0);
            jRequest.sendnew();
        } catch (JSONException e) {
            Log.e("BookingNotifiation", "JSON NotificationError in job Accept", e);
        }

    }

    /*****************************************************************************
     * @Purpose	Decline booking.
     *
     ****************************************************************************/
    private void decline() {
        startProcessing();
        // Cleared so that if the activity is destroyed before a reply arrives, onDestroy sends no
        // acceptance acknowledgement.
        isAcceptResponsePending = false;

        strBldrLog.append("decline()\n");
        Response.Listener<JSONObject> response = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                strBldrLog.append("BookingNotifiation.decline():Response.Listener:onResponse()\n");
                strBldrLog.append("result=").append(response).append("\n");

                if (response == null) {

                    if (isNotificationOpened) {

                    }
                    strBldrLog.append("Null Response:\n");
                } else {
                    try {
                        response = response.getJSONObject("d");
                        int status = response.getInt("Status");
                        String respMsg = response.getString("Message");

                        // Any reply that parses clears both keys before Status is checked,
                        // whatever the outcome.
                        MyPreferences.saveData(BookingNotificationActivity.this, "notification_data", "");
                        MyPreferences.saveBoolean(BookingNotificationActivity.this, "check_startjob_screen", false);

                        if (status == 0) {
                            // Status 0 leads to the stats call with code "2", and its result makes
                            // the observer finish the activity.
                            hitUpdateStatApi(jobRequestBean, MyPreferences.getData(BookingNotificationActivity.this, "Cab_No"),
                                    timeOfRequest, getCurrentTime(), "2");
                            mgr = null;
                        }
                    } catch (Exception e) {
                        Log.e("BookingNotification", "JSON Exception on Decline", e);
                        strBldrLog.append("BookingNotificationActivity:Decline:JsonError:").append(e.toString());
                    }
                }
                // Runs for null and parsed replies alike.
                stopProcessing();
            }
        };

        Response.ErrorListener error = error1 -> {
            Log.e("BookingNotifiation", "Decline:onErrorResponse():VolleyError ", error1);
            strBldrLog.append("BookingNotifiation.decline():Response.Listener:onErrorResponse():\n");
            strBldrLog.append(error1).append(":\n");
            // Only the buttons come back; the alert stays open until another tap or the countdown
            // ends.
            stopProcessing();
        };

        try {
            JSONObject request = WebServiceRequest.getJobNotificationParams(false, currentLocation,
                    MyPreferences.getData(this, "Cab_No").trim(),
                     MyPreferences.getData(this, "Token"), jobRequestBean, "");
            WebServiceRequest jRequest = new WebServiceRequest(this, "RespondingToJobRequest", request, response, error);
            jRequest.setInitTimeout(20000);
            jRequest.setMaxRetryCount(0);
            jRequest.sendnew();
        } catch (Exception e) {
            Log.e("BookingNotifiation", "JSON NotificationError in job Decline", e);
        }
    }

    /*****************************************************************************
     * @Purpose	Acknowledge server for accept booking.
     * @param	status -1=Server issue/No response
     *
     ****************************************************************************/
    private void sendAcceptBookingAcknowledgement(int status) {
        // Every caller in this class passes -1; the request carries the booking id, the trimmed
        // cab number and that status.
        strBldrLog.append("sendAcceptBookingAcknowledgement()\n");

        Response.Listener<JSONObject> response = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                strBldrLog.append("BookingNotifiation.sendAcceptBookingAcknowledgement():Response.Listener:onResponse()\n");

                if (response == null) {
                    strBldrLog.append("BookingNotificationActivity: sendAcceptBookingAcknowledgement():\n");
                    strBldrLog.append("Response.Listener:onResponse(): Null or Blank Response\n");

                    // A job screen that has already taken over (check_startjob_screen true) keeps
                    // its notification_data; otherwise the stored booking is cleared.
                    if (!MyPreferences.getBoolean(BookingNotificationActivity.this, "check_startjob_screen"))
                        MyPreferences.saveData(BookingNotificationActivity.this, "notification_data", "");
                } else {

                    try {
                         response = response.getJSONObject("d");

                        int status = response.getInt("Status");
                        String message = response.getString("Message");
                        Log.i("Server Resp: ", message);
                        if (status == 0) {

                            strBldrLog.append("sendAcceptBookingAcknowledgement:Success\n");

                            // Accept's null-reply path clears the flag before calling here, so
                            // this reaches startJob only after accept's error path or from
                            // onDestroy, where startJob broadcasts.
                            if (isAcceptResponsePending) {
                                startJob(jobRequestBean);
                            }
                        } else {
                            MyPreferences.saveBoolean(BookingNotificationActivity.this, "check_startjob_screen", false);
                            MyPreferences.saveData(BookingNotificationActivity.this, "notification_data", "");
                            strBldrLog.append("NotificationError Response(wrong status).\n");

                            strBldrLog.append(BookingNotificationActivity.this.getClass().getName()).append(":");
                            strBldrLog.append(this.getClass().getSimpleName()).append(":");
                            strBldrLog.append("onPostExecute()").append("\n");

                            if (isNotificationOpened) {
                                Toast.makeText(BookingNotificationActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        strBldrLog.append(ErrorReportService.getStackTrace(e)).append("\n");
                    }
                }

                // Cleared on every reply, so onDestroy will not send a second acknowledgement.
                isAcceptResponsePending = false;
                stopProcessing();
            }


        };

        Response.ErrorListener error = error1 -> {
            Log.e("BookingNotifiation", "sendAcceptBookingAcknowledgement():Response.ErrorListener.onErrorResponse():VolleyError ", error1);

            strBldrLog.append("BookingNotifiation.sendAcceptBookingAcknowledgement():Response.Listener:onErrorResponse():\n");
            strBldrLog.append(error1).append(":\n");

            isAcceptResponsePending = false;

            // Same rule as the null-reply case: stored data is cleared only if no job screen has
            // claimed it.
            if (!MyPreferences.getBoolean(this, "check_startjob_screen"))
                MyPreferences.saveData(this, "notification_data", "");

            stopProcessing();
        };

        try {
            String cabNo = MyPreferences.getData(this, "Cab_No").trim();
            JSONObject request = WebServiceRequest.getAcknowledgeAcceptBookingParams(jobRequestBean.getBookingId(), cabNo, status);

            WebServiceRequest jRequest = new WebServiceRequest(this, "JobAcceptAcknowledgement", request, response, error);
            // No retry count is set here, unlike the accept and decline requests.
            jRequest.setInitTimeout(0);
            jRequest.sendnew();
        } catch (JSONException e) {
            Log.e("BookingNotifiation", "JSON Exception in sendAcceptBookingAcknowledgement()", e);
        }
    }

    /*****************************************************************************
     * @Purpose	Start accepted job.
     *
     ****************************************************************************/
    private void startJob(JobRequestBean jobRequestInfo) {
        // While the alert is open, it stores the booking, payment mode and paid amount for the
        // next screen and opens it; after onDestroy it only broadcasts book.accepted with the
        // booking.
        if (isNotificationOpened) {

                // This is an exact, case-sensitive comparison, unlike the equalsIgnoreCase in
                // initiateAlert, so a plan type that differs only in case goes to StartJobScreen.
                if("Point To Point".equals(jobRequestBean.getPlanType())){
                    // Reads the field jobRequestBean, while the other branch reads the
                    // jobRequestInfo argument; every caller shown passes the field, so both
                    // branches use the same booking.
                    String NotifData = new Gson().toJson(jobRequestBean);
                    Log.i(TAG, "NotifData: "+NotifData);
                    MyPreferences.saveData(this, "notification_data", NotifData);
                    MyPreferences.saveBoolean(this, "check_startjob_screen", true);
                    MyPreferences.saveData(this, getString(R.string.key_pay_mode), jobRequestBean.getPaymentMode());
                    MyPreferences.saveData(this, getString(R.string.key_paid_amt), jobRequestBean.getPaidAmount());
                            // Unlike the other branch, finish is not called after opening this
                            // screen.
                            Intent nIntent = new Intent(this, PointToPointStartJobScreen.class);
                            startActivity(nIntent);
                }else{

                    //	Send notification data to StartJobScreen.
                    MyPreferences.saveData(this, "notification_data",
                            new Gson().toJson(jobRequestInfo));
                    //	Now job will be started by StartJobScreen, so set flag.
                    MyPreferences.saveBoolean(this, "check_startjob_screen", true);
                    MyPreferences.saveData(this, getString(R.string.key_pay_mode), jobRequestInfo.getPaymentMode());
                    MyPreferences.saveData(this, getString(R.string.key_paid_amt), jobRequestInfo.getPaidAmount());
                    Intent nIntent = new Intent(this, StartJobScreen.class);
                    startActivity(nIntent);
                    finish();

                }

        } else {


//			Booking accepted, so broadcast it locally.
                Intent intent = new Intent("book.accepted");
                // The booking is attached under the same key that onCreate reads from its
                // launching intent.
                intent.putExtra("key_book_request_data", jobRequestBean);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Show activity over locked screen.
     */
    private void showOnLockScreen() {
        // Turns the screen on, shows the window over the keyguard and keeps the screen on while
        // this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON|
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private String getCurrentTime() {
        // A new formatter is built on each call; the result uses the yyyy-MM-dd HH:mm:ss pattern
        // in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    public void hitUpdateStatApi(JobRequestBean jobRequestBean, String cabnumber, String timeOfRequest, String timeOfResponse, String bookingStatus) {

        // The request runs on the io scheduler and the result comes back on the main thread, which
        // setValue requires. Success and error both post a HandlingResponse carrying
        // bookingStatus, so the observer reacts whether or not the stats call succeeded.
        compositeDisposable.add(WebApiTestClient.getInstance()
                .create(WebApiTestService.class)
                .updateStats(new InsertNewJobBody(cabnumber, jobRequestBean.getBookingId(), timeOfRequest,
                        timeOfResponse, jobRequestBean.getJsonRequestToken(), bookingStatus))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(mResponse -> {
                            handleResponse.setValue(new HandlingResponse(mResponse, null, bookingStatus));
                        },
                        throwable -> {
                            handleResponse.setValue(new HandlingResponse(null, throwable.getMessage(), bookingStatus));
                        }
                )
        );

    }

    @Override
    public void onLocationReceived(boolean status, Location location, int taskCode) {
        if (location == null) {
            Toast.makeText(this, "Location Error Please Try again Later", Toast.LENGTH_SHORT).show();
        } else if (taskCode == LOCATION_REQUEST_NORMAL) {
            // %s uses the doubles' string forms, so latitude 12.5 and longitude 77.25 give
            // "12.5,77.25".
            currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
        }

    }

    /**
     * Back does nothing, so the alert stays until a reply or the countdown closes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 1000, an OK result only shows a toast and a cancelled result calls
        // switchOnGPS; exceptions in either are logged.
        if (requestCode == 1000) {
            switch (resultCode) {
                case RESULT_OK:
                    try {
                        Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        Log.e("error", e.toString());
                    }
                    break;
                case RESULT_CANCELED:
                    try {
                        switchOnGPS(this);
                    }catch (Exception e){
                        Log.e("error", e.toString());
                    }
                    break;
            }
        }
    }
}
