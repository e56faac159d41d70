/*
 * Binds a driver's accepted bookings to RecyclerView rows and runs the actions each row offers:
 * start ride, cancel, bill close, calling the customer and detail dialogs. onBindViewHolder
 * compares the pickup time with the device clock to decide which buttons show and whether starting
 * is allowed, and it runs a per-row countdown that lives on the holder. Starting a ride chains a
 * free-status check, an OTP dialog, OTP verification and the start-ride request. Cancelling chains
 * a penalty lookup and a confirm dialog. Bill close chains a distance request and a meter-reading
 * dialog, and the final cancel, end-job and reload calls go through the owning fragment.
 */
package com.cybeto.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.DriverApplication;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.fragments.AcceptedBookingsFragment;
import com.cybeto.model.Booking_1;
import com.cybeto.model.StartRideManual;
import com.cybeto.model.StartRideResp;
import com.cybeto.model.driverCancleBooking.DriverCancleBookingReq;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;
import com.paytm.pgsdk.easypay.manager.PaytmAssist;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rows are bound by index into mBookings. Most click handlers set during binding capture the
 * bind-time position, while the holder's own listeners read the position when the tap happens.
 */
public class AcceptedBookingAdapter extends RecyclerView.Adapter<AcceptedBookingAdapter.AcceptedBookingVH> {
    /**
     * Both label strings also serve as mode keys for locInfoShowDialog, which compares them with
     * equals, so changing a value changes which branch a tap reaches.
     */
    private final String FROM_LOCATION = "Pickup Location";
    private final String TO_LOCATION = "Drop Location";
    /**
     * Held by reference, so changes the caller makes to the list only appear after the caller
     * notifies the adapter. Every position index in this class reads from it.
     */
    private final ArrayList<Booking_1> mBookings;
    private final Context mContext;
    /**
     * Replaced on each setProgressDialog call. applyPenalty passes whatever it holds at that
     * moment, or null if no bill-close request has run yet.
     */
    ProgressDialog progressDialog;
    String token;
    String gcmid;
    /**
     * Sent with the start-ride request after OTP verification. It is fixed at construction and
     * never updated here.
     */
    String currentLocation;
    private static final String TAG = "AcceptedBookingAdapter";
    private static final String ADVANCE_PAYMENT = "Payment Details";
    private static final String RIDE_STARTED = "RIDE STARTED";
    /**
     * Shared by every row and by both the start and cancel buttons, so a tap on any of them within
     * one second of another is ignored.
     */
    private long mLastClickTime;
    AcceptedBookingsFragment acceptedBookingsFragment;
    AcceptedBookingAdapter bookingAdapter;
    /**
     * Written by callCancelBooking only on the penalty path. applyPenalty reads it for the message
     * text and for the penalty cancel call.
     */
    private String penalty;

    public AcceptedBookingAdapter(ArrayList<Booking_1> mBookings, Context mContext, AcceptedBookingsFragment acceptedBookingsFragment, AcceptedBookingAdapter bookingAdapter, String token, String gcmid, String currentLocation) {
        this.mBookings = mBookings;
        this.mContext = mContext;
        this.acceptedBookingsFragment = acceptedBookingsFragment;
        this.bookingAdapter = bookingAdapter;
        this.token = token;
        this.gcmid = gcmid;
        this.currentLocation = currentLocation;
    }


    @Override
    public AcceptedBookingVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the assigned-booking cell. The holder caches its views and also keeps
        // the row's countdown timer.
        return new AcceptedBookingVH(LayoutInflater.from(mContext).inflate(R.layout.assigned_booking_cell, parent, false));
    }

    /**
     * Work happens in a fixed order: date labels, then the timing block that sets the countdown,
     * the bottom layout and allowBooking, then click listeners, booking details, and finally the
     * job-status block. Because that block runs last, it overrides earlier visibility choices for
     * layout_bot.
     */
    @Override
    public void onBindViewHolder(AcceptedBookingVH holder, @SuppressLint("RecyclerView") final int position) {
        // getFromdays is expected as "MM/dd/yyyy hh:mm:ss AM" with single spaces. Fewer than three
        // space-separated parts throws here, outside the try block below.
        String dateTime = mBookings.get(position).getFromdays();
        Log.e(TAG, "BookingID: " + mBookings.get(position).getBookingID());
        // A recycled holder still owns the previous row's timer. If it were not cancelled, it
        // would keep writing another booking's countdown into this row, and its onFinish would
        // trigger a reload.
        if (holder.countdownTimer != null) {
            holder.countdownTimer.cancel();
            holder.countdownTimer = null;
        }
        String[] timeArr = dateTime.split(" ");
        // Strips any literal backslash-slash pair. Plain slashes are left alone, so the split
        // below still yields month, day and year.
        String date = timeArr[0].replace("\\/", "");
        String time = timeArr[1];
        Log.i(TAG, "onBindViewHolder: ");
        String[] strArr = date.split(String.valueOf('/'));
        String month = strArr[0];
        // Swaps the date to day/month/year for display: with month 03 and day 07, "03/07/yyyy"
        // shows as "07/03/yyyy". The cancel handler parses this label back with dd/MM/yyyy, so the
        // two formats must change together.
        date = strArr[1] + "/" + month + "/" + strArr[2];
        holder.tvDate.setText(date);
        holder.tvTime.setText(time);
        holder.txt_ampm.setText(timeArr[2]);

        // "pick/drop" plans, compared ignoring case, show as "One Way"; any other plan type is
        // shown as given.
        if (mBookings.get(position).getPlantype().equalsIgnoreCase("pick/drop"))
            holder.package_live_booking.setText("One Way");
        else
            holder.package_live_booking.setText(mBookings.get(position).getPlantype());


        // These listeners capture the bind-time position, which the dialog uses to read the
        // opposite end of the trip from the booking.
        holder.lay1.setOnClickListener(v -> locInfoShowDialog(FROM_LOCATION, holder.tvFromLoc.getText().toString(), position));

        holder.lay2.setOnClickListener(v -> locInfoShowDialog(TO_LOCATION, holder.tvToLoc.getText().toString(), position));

        // An advance of exactly "0" hides the advance row; "0.00" or any other string keeps it
        // visible.
        if (mBookings.get(position).getAdvanceAmt().equalsIgnoreCase("0"))
            holder.rel_advance.setVisibility(View.GONE);
        else
            holder.rel_advance.setVisibility(View.VISIBLE);

        boolean allowBooking = false;

        // Any parse failure or missing array part inside this block jumps to the catch. That
        // leaves allowBooking false and skips every step after the failing line, including the
        // countdown and the bottom-layout visibility.
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

            String[] str = mBookings.get(position).getFromdays().split(" ");
            String strDate = str[0] + " " + str[1] + " " + str[2];

            // Splits on a literal dot to drop fractional seconds, so "14:05:10.123" becomes
            // "14:05:10".
            String[] feedTime = mBookings.get(position).getFeedTime().split("\\.");
            Log.d("original feed time", mBookings.get(position).getFeedDate() + " " + feedTime[0]);
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm:ss");
            Date d = dateFormat1.parse(feedTime[0]);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Adds three minutes to the time of day only, so "14:05:10" becomes "14:08:10"; the
            // result is then joined to FeedDate below.
            cal.add(Calendar.MINUTE, 3);
            String newTime = dateFormat1.format(cal.getTime());

            String strfeedDatetime = mBookings.get(position).getFeedDate() + " " + newTime;
            int seconds = mBookings.get(position).getseconds();
            String visibility = mBookings.get(position).getVisibility();
            Log.d(TAG, "seconds add " + seconds);
            Log.d(TAG, "visibility add " + visibility);
            Log.i(TAG, "strFeedPlustime: " + newTime);
            Log.i(TAG, "strFeedDatetime: " + strfeedDatetime);
            String strfeedDate = mBookings.get(position).getFeedDate();
            String strPickupDate = str[0];
            Log.d(TAG, "Accepted & Pickup Date String: " + strfeedDate + " & " + strPickupDate);

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd/yyyy");
            Date feedDateDate = sdfDate.parse(strfeedDate);
            Date btDate = sdfDate.parse(strPickupDate);
            Log.d(TAG, "Accepted & Pickup Date Date: " + feedDateDate + " & " + btDate);
            // Parsed with the 24-hour pattern, so FeedDate must be MM/dd/yyyy and the added time
            // HH:mm:ss.
            Date strfeed_date_time = dateFormat.parse(strfeedDatetime);

            long difference_In_Time;
            long difference_In_Days;
            long difference_In_Hours;
            long difference_In_Second;
            long difference_In_Minute;
            long difference_In_Days_2;
            long difference_In_Hours_2;
            long difference_In_Second_2;
            long difference_In_Minute_2;

            // The pickup is first converted from 12-hour to 24-hour text so the one 24-hour
            // pattern can parse it. A null from the conversion makes parse throw, which the catch
            // absorbs.
            Date strDate_server = dateFormat.parse(timeCoversion12to24(strDate));
            // Formatting and reparsing the device time drops milliseconds, so both sides of the
            // difference are whole seconds.
            Date strDate_device = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));

            Log.d("strDate_server", "" + strDate_server);
            Log.d("strDate_device", "" + strDate_device);
            Log.d(TAG, "device" + strDate_device.getTime());
            Log.d(TAG, "server" + strDate_server.getTime());
            Log.d(TAG, "strfeed_date_time" + strfeed_date_time.getTime());


            // Positive while the pickup is still ahead of the device clock, and negative once it
            // has passed.
            long diff = strDate_server.getTime() - strDate_device.getTime();
            long feedTimeDiff = strfeed_date_time.getTime() - strDate_device.getTime();
            difference_In_Days_2 = (feedTimeDiff / (1000 * 60 * 60 * 24)) % 365;
            difference_In_Hours_2 = (feedTimeDiff / (1000 * 60 * 60)) % 24;
            difference_In_Minute = (diff / (1000 * 60)) % 60;
            difference_In_Second = (diff / (1000)) % 60;

            // Integer division truncates toward zero and Java's remainder keeps the sign. A diff
            // of 2 h 15 m 30 s gives days 0, hours 2, minutes 15, seconds 30. A pickup 90 minutes
            // past gives days 0 and hours -1, and one 30 hours past gives days -1.
            difference_In_Days = (diff / (1000 * 60 * 60 * 24)) % 365;
            difference_In_Hours = (diff / (1000 * 60 * 60)) % 24;
            difference_In_Minute_2 = (feedTimeDiff / (1000 * 60)) % 60;
            difference_In_Second_2 = (feedTimeDiff / (1000)) % 60;
            // Uses minutes and seconds only, so the 2 h 15 m 30 s example gives 15 × 60 + 30 =
            // 930; hours and days are left out.
            difference_In_Time = difference_In_Minute * 60 + difference_In_Second;


            Log.d(TAG, "total time " + difference_In_Time);
            Log.d(TAG, "difference_In_Days" + position + difference_In_Days);
            Log.d(TAG, "difference_In_Hours" + position + difference_In_Hours);
            Log.d(TAG, "difference_In_Minute" + position + difference_In_Minute);
            Log.d(TAG, "difference_In_Second" + position + difference_In_Second);

            Log.d(TAG, "difference_In_Days_2" + position + difference_In_Days_2);
            Log.d(TAG, "difference_In_Hours_2" + position + difference_In_Hours_2);
            Log.d(TAG, "difference_In_Minute_2" + position + difference_In_Minute_2);
            Log.d(TAG, "difference_In_Second_2" + position + difference_In_Second_2);

            // The server decides whether the countdown shows, and only the exact string "Visible"
            // does. The countdown's length comes from getseconds, not from the times computed
            // above.
            if (!visibility.equals("Visible")) {
                Log.d(TAG, "Timer Exceed");
                holder.countdown_layout.setVisibility(View.GONE);

            } else {
                Log.d(TAG, "Timer Visible");
                holder.countdown_layout.setVisibility(View.VISIBLE);
                holder.txtcount_down.setVisibility(View.VISIBLE);
                // The new timer is stored on the holder so the next bind or onViewRecycled can
                // cancel it.
                holder.countdownTimer = new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Log.d(TAG, "ontick");
                        // Shows minutes within the hour and seconds within the minute: 125,000 ms
                        // gives "02:05", and 3,725,000 ms (1 h 2 m 5 s) also gives "02:05".
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        holder.txtcount_down.setText(hms);
                    }

                    @Override
                    public void onFinish() {
                        Log.d(TAG, "onFinish: ");
                        holder.countdown_layout.setVisibility(View.GONE);
                        // When the countdown runs out, the row hides it and asks the fragment to
                        // reload the accepted bookings.
                        acceptedBookingsFragment.call_acceptbooking_api(false);
                    }
                }.start();
            }

            // Same-day rule: more than five whole hours ahead hides the bottom layout. A pickup 6
            // h ahead is hidden, while 5 h 59 m (hours = 5) shows it. Pickups that passed less
            // than a day ago also land here, since their hours are zero or negative.
            if (difference_In_Days == 0) {
                if (difference_In_Hours > 5) {
                    holder.layout_bot.setVisibility(View.GONE);
                } else {
                    Log.i(TAG, "SAME DAY < 5 Hrs: ");
                    holder.layout_bot.setVisibility(View.VISIBLE);
                    holder.lay_billingclose.setVisibility(View.INVISIBLE);
                    // The call button appears only when no countdown is showing, so it depends on
                    // the visibility set in the timer block above.
                    if (holder.countdown_layout.getVisibility() != View.VISIBLE) {
                        holder.callBtnLayout.setVisibility(View.VISIBLE);
                    }
                    // Compares the whole time left until pickup, so starting is allowed from 30
                    // minutes before pickup. Past pickups give a negative difference and always pass.
                    if (diff <= TimeUnit.MINUTES.toMillis(30)) {
                        allowBooking = true;
                    }

                }
            } else if (difference_In_Days < 0) {
                // Reached when the pickup is at least a full day in the past. Starting is then
                // allowed with no further time check.
                Log.i(TAG, "Yesterday: ");
                holder.layout_bot.setVisibility(View.VISIBLE);
                allowBooking = true;
            }

            // A pickup a full day or more ahead always blocks starting and hides the bottom
            // layout, whatever the branch above did.
            if (difference_In_Days > 0) {
                Log.i(TAG, "Other Days: ");
                allowBooking = false;
                holder.layout_bot.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lambdas need an effectively final value, so the flag is copied once here. It is fixed at
        // bind time and does not follow the clock until the row is bound again.
        boolean finalAllowBooking = allowBooking;

        holder.startride_btn.setOnClickListener(view -> {
            // One-second debounce using the shared mLastClickTime. elapsedRealtime is used so
            // changes to the device wall clock don't affect it.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Starting begins with the driver free-status check, which leads on to the OTP dialog
            // and then the start-ride request.
            check_driver_status(holder, position, finalAllowBooking);
        });



        holder.cancel_btn_accepted_booking.setOnClickListener(v -> {
            Log.e(TAG, "cancel button--: " + mBookings.get(position).getFeedDate());
            // The pickup moment is rebuilt from the row's own labels (day/month/year, time, AM/PM)
            // rather than from the booking. It therefore depends on the label format set earlier
            // in this method.
            String bookingtime = holder.tvTime.getText().toString();
            String bookingdate = holder.tvDate.getText().toString();
            String bookingtime_ampm = holder.txt_ampm.getText().toString();
            Log.e(TAG, "bookingtime: " + bookingtime);
            Log.e(TAG, "bookingdate: " + bookingdate);

            /*convert current date to timestamp*/
            long milliseconds = System.currentTimeMillis();
            long current_mills = milliseconds;

            String current_date_time = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a").format(new Date(current_mills));
            Log.e(TAG, current_date_time + "currenttimestamp: " + current_mills);

            /* assign date*/
            String assignDate_time = bookingdate + " " + bookingtime + " " + bookingtime_ampm;
            Log.e(TAG, "assigndatetime " + assignDate_time);

            // Stays 0 if parsing fails, which is below the current time, so an unreadable label
            // always leads to the cannot-cancel dialog.
            long datesunix = 0;
            try {
                SimpleDateFormat sdfAssignNewbooking = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
                Date assignDate = (sdfAssignNewbooking).parse(assignDate_time);
                long millis = assignDate.getTime();
                long mills = millis;
                Log.e(TAG, "TimeStamp is- " + mills);
                datesunix = mills;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Once the pickup time has passed, the booking can't be cancelled from here: a pickup
            // at 10:30:00 AM tapped at 10:31 shows the dialog and stops. The debounce comes after
            // this check, so repeated taps on a past booking each open a dialog.
            if (datesunix < current_mills) {
                showcantcancelbookingDialog();
                return;
            }

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();


            // Asks the server whether a penalty applies. The confirm dialog and the actual cancel
            // come afterwards.
            callCancelBooking(mBookings.get(position).getBookingID(), position);
        });



        holder.billCloseBtn.setOnClickListener(v -> {
            String bookingid = mBookings.get(position).getBookingID();
            // Closing the bill first fetches the computed distance, which then pre-fills the
            // meter-reading dialog.
            callDistanceCalculationApi(bookingid, position);
        });


        /*Show booking details*/
        holder.tvFromLoc.setText(mBookings.get(position).getFromlocation());
        holder.tvToLoc.setText(mBookings.get(position).getTolocation());
        holder.tv_number_of_days.setText(mBookings.get(position).getPkgdays() + " Days");
        // Both branches set the same sedan icon; only the label differs, with "INDIGO" in any case
        // shown as "Sedan".
        if (mBookings.get(position).getCab().equalsIgnoreCase("INDIGO")) {
            holder.car_img.setBackgroundResource(R.drawable.ic_sedan);
            holder.live_booking_cabType.setText("Sedan");
        } else {
            holder.car_img.setBackgroundResource(R.drawable.ic_sedan);
            holder.live_booking_cabType.setText(mBookings.get(position).getCab());
        }
        String fare = mBookings.get(position).getFare();
        // Keeps the text before the first dot, so "1250.75" shows as "1250", truncated rather than
        // rounded.
        String[] district = fare.split("\\.");
        holder.accept_booking_fare.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + district[0]);

        Log.e("one", "~~adapter~~~~~~adv amt~~~~~~~" + mBookings.get(position).getAdvanceAmt());
        holder.txt_advanceamt.setText(AppConstants.SETTING_CURRENCY_SYMBOL + mBookings.get(position).getAdvanceAmt());
        Log.d(TAG, "ruppee " + mBookings.get(position).getAdvanceAmt());

        // Runs after the timing block, so for any job not "STARTED" it hides layout_bot regardless
        // of what that block set. Only started jobs keep the timing block's choice, and they also
        // get the billing-close area.
        if (mBookings.get(position).getJobstatus().equals("STARTED")) {
            //JOB STARTED
            holder.layout_mid.setVisibility(View.GONE);
            holder.lay_billingclose.setVisibility(View.VISIBLE);
            holder.txtcount_down.setVisibility(View.GONE);
            holder.callBtnLayout.setVisibility(View.GONE);


        } else {
            //JOB ACCEPTED
            holder.layout_mid.setVisibility(View.VISIBLE);
            holder.layout_bot.setVisibility(View.GONE);
        }




        // Log when the text is ellipsized and open the location dialog on tap
        holder.tvFromLoc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            Layout layout = holder.tvFromLoc.getLayout();
            // The text view has no Layout until it is measured, so the listener waits for a pass
            // where getLayout is non-null. It removes itself on that pass and only then attaches
            // the tap handler, so the handler is set once per listener added.
            if (layout != null) {
                holder.tvFromLoc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = layout.getLineCount();
                if (lines > 0) {
                    // Counts the characters ellipsized on the last visible line; a positive count
                    // means the address is cut off.
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        Log.d(TAG, "Text is ellipsized");
                    }
                }
                holder.tvFromLoc.setOnClickListener(v -> {
                    locInfoShowDialog(FROM_LOCATION, holder.tvFromLoc.getText().toString(), position);
                });
            }
            }
        });

        // Log when the text is ellipsized and open the location dialog on tap
        holder.tvToLoc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            Layout layout = holder.tvToLoc.getLayout();
            if (layout != null) {
                holder.tvToLoc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = layout.getLineCount();
                if (lines > 0) {
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        Log.d(TAG, "Text is ellipsized");
                    }
                }
                holder.tvToLoc.setOnClickListener(v -> {
                    locInfoShowDialog(TO_LOCATION, holder.tvToLoc.getText().toString(), position);
                });
            }
            }
        });

    }

    /**
     * Reuses the penalty dialog layout with the confirm button hidden. The only action left is the
     * dismiss button, relabelled with a fixed Hindi text.
     */
    void showcantcancelbookingDialog() {
        final Dialog dialogView = new Dialog(mContext);
        dialogView.setContentView(R.layout.layout_dialog_penalty);
        TextView tv_penalty_msg = dialogView.findViewById(R.id.tv_penalty_msg);
        tv_penalty_msg.setText("इस बुकिंग को केनसेल नही किया जा सकता !");

        Button btn_yes_pen = dialogView.findViewById(R.id.btn_yes_pen);
        Button btn_no_pen = dialogView.findViewById(R.id.btn_no_pen);
        btn_yes_pen.setVisibility(View.GONE);
        btn_no_pen.setText("ओके");

        dialogView.show();
        btn_no_pen.setOnClickListener(view -> dialogView.dismiss());
    }

    /**
     * Creates a fresh dialog on each call and stores it in the shared field. It is
     * non-cancellable, so it stays up until a response or failure handler dismisses it.
     */
    private void setProgressDialog() {
        progressDialog = new ProgressDialog(mContext, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        // mutate gives this drawable its own state, so the green tint does not spread to other
        // progress bars that share the same drawable.
        Drawable drawable = new ProgressBar(mContext).getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getItemCount() {
        return mBookings.size();
    }

    /**
     * Stops the row's countdown when the view leaves the screen, so its onFinish cannot reload the
     * list for a row that is no longer shown.
     */
    @Override
    public void onViewRecycled(@NonNull AcceptedBookingVH holder) {
        super.onViewRecycled(holder);
        if (holder.countdownTimer != null) {
            holder.countdownTimer.cancel();
            holder.countdownTimer = null;
        }
    }

    /**
     * Finds all row views once. The listeners set here read the adapter position at click time,
     * unlike those set during binding.
     */
    public class AcceptedBookingVH extends RecyclerView.ViewHolder {
        TextView tvDate;
        LinearLayout lay1;
        LinearLayout lay2;
        TextView txt_ampm, tvTime, tvFromLoc, tv_number_of_days, tvToLoc;
        ImageView btn_info_booking;
        ImageView car_img;
        TextView txt_advanceamt;
        TextView txtcount_down;
        LinearLayout countdown_layout;
        CountDownTimer countdownTimer;
        LinearLayout lay_startride;
        LinearLayout lay_billingclose;
        TextView startride_btn;
        LinearLayout rel_advance;
        LinearLayout layout_mid;
        LinearLayout layout_bot;
        LinearLayout callBtnLayout;
        TextView callBtn;
        TextView billCloseBtn;
        LinearLayout call_layout;
        Button call_btn;
        TextView cancel_btn_accepted_booking;
        TextView live_booking_cabType;
        TextView package_live_booking;
        TextView accept_booking_fare;

        public AcceptedBookingVH(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.date_and_time_accepted);
            lay1 = itemView.findViewById(R.id.lay1);
            lay2 = itemView.findViewById(R.id.lay2);
            txt_ampm = itemView.findViewById(R.id.txt_ampm);
            tvTime = itemView.findViewById(R.id.time_accepted_booking);
            tvFromLoc = itemView.findViewById(R.id.from_location_accept);
            tv_number_of_days = itemView.findViewById(R.id.tv_number_of_days);
            tvToLoc = itemView.findViewById(R.id.to_location_accept);
            btn_info_booking = itemView.findViewById(R.id.btn_info_booking);
            car_img = itemView.findViewById(R.id.carImgAssign);
            txt_advanceamt = itemView.findViewById(R.id.txt_advanceamt);
            txtcount_down = itemView.findViewById(R.id.count_down);
            countdown_layout = itemView.findViewById(R.id.countdown_layout);
            lay_startride = itemView.findViewById(R.id.lay_startride);
            lay_billingclose = itemView.findViewById(R.id.lay_billingclose);
            startride_btn = itemView.findViewById(R.id.startride_btn);
            rel_advance = itemView.findViewById(R.id.rel_advance);
            layout_mid = itemView.findViewById(R.id.layout_mid);
            // layout_bot is bound to the linearBillClose view, and billCloseBtn below is bound to
            // start_btn_accepted_booking.
            layout_bot = itemView.findViewById(R.id.linearBillClose);
            callBtnLayout = itemView.findViewById(R.id.callBtnLayout);
            callBtn = itemView.findViewById(R.id.callBtn);
            billCloseBtn = itemView.findViewById(R.id.start_btn_accepted_booking);
            cancel_btn_accepted_booking = itemView.findViewById(R.id.cancel_btn_accepted_booking);
            live_booking_cabType = itemView.findViewById(R.id.live_booking_cabType);
            package_live_booking = itemView.findViewById(R.id.package_live_booking);
            accept_booking_fare = itemView.findViewById(R.id.accept_booking_fare);

            btn_info_booking.setOnClickListener(v -> {
                int pos = getAbsoluteAdapterPosition();
                // NO_POSITION occurs while the item is being removed or the data is changing, and
                // the tap is ignored then.
                if (pos == RecyclerView.NO_POSITION) return;
                // The ADVANCE_PAYMENT mode reads its figures from the booking at pos; the total
                // passed as data is not what it displays.
                locInfoShowDialog(ADVANCE_PAYMENT, mBookings.get(pos).getTotalamount(), pos);
            });

            accept_booking_fare.setOnClickListener(v -> {
                int pos = getAbsoluteAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                locInfoShowDialog(ADVANCE_PAYMENT, mBookings.get(pos).getTotalamount(), pos);
            });

            callBtn.setOnClickListener(view1 -> {
                int pos = getAbsoluteAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                String phnNum = mBookings.get(pos).getMobile_no();
                // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it,
                // startActivity throws a SecurityException.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phnNum));
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * One dialog layout serves five modes chosen by from_to: "StartInvalid", "CABBUSY", the two
     * location labels and the payment label. The modes are tested in separate ifs, so a key
     * matching none shows the layout with its default visibility.
     */
    private void locInfoShowDialog(String from_to, String data, int position) {
        final Dialog loc_info_live_booking = new Dialog(mContext);
        loc_info_live_booking.setContentView(R.layout.dialog_booking_details);
        TextView txt_title_live_booking = loc_info_live_booking.findViewById(R.id.txt_title_live_booking);
        TextView tv_booking_msg_from = loc_info_live_booking.findViewById(R.id.tv_booking_msg_from);
        TextView tv_total_amount_static_from = loc_info_live_booking.findViewById(R.id.tv_total_amount_static_from);
        ImageView imgView_ToLB = loc_info_live_booking.findViewById(R.id.imgView_ToLB);
        ImageView imgView_From = loc_info_live_booking.findViewById(R.id.imgView_From);
        TextView tvBookingMsgLB = loc_info_live_booking.findViewById(R.id.tvBookingMsgLB);
        TextView tvFromLB = loc_info_live_booking.findViewById(R.id.tvFromLB);
        LinearLayout basicAmtLayout = loc_info_live_booking.findViewById(R.id.basicAmtLayoutAcc);
        LinearLayout kmlayout = loc_info_live_booking.findViewById(R.id.kmlayAcc);
        LinearLayout extraDayLayout = loc_info_live_booking.findViewById(R.id.extraDayLayoutAcc);
        LinearLayout hrLayout = loc_info_live_booking.findViewById(R.id.hrlayAcc);
        LinearLayout gst_view_layout = loc_info_live_booking.findViewById(R.id.gst_view_layout);
        TextView tv_basic_amount = loc_info_live_booking.findViewById(R.id.tv_basic_amount);
        TextView tv_extra_km_amount = loc_info_live_booking.findViewById(R.id.tv_extra_km_amount);
        TextView tv_extra_day = loc_info_live_booking.findViewById(R.id.tv_extra_day);
        TextView tv_extra_hr_amount = loc_info_live_booking.findViewById(R.id.tv_extra_hr_amount);
        TextView gst_txt_view = loc_info_live_booking.findViewById(R.id.gst_txt_view);

        LinearLayout layoutGapforFare = loc_info_live_booking.findViewById(R.id.layoutGapforFare);


        // Only this key is compared ignoring case; every other mode needs an exact match.
        if (from_to.equalsIgnoreCase("StartInvalid")) {
            layoutGapforFare.setVisibility(View.GONE);
            tv_total_amount_static_from.setGravity(Gravity.CENTER);
            tv_total_amount_static_from.setPadding(0, 10, 0, 10);
            tv_total_amount_static_from.setTextSize(20);
            tv_total_amount_static_from.setText(data);
            tv_booking_msg_from.setVisibility(View.GONE);
            txt_title_live_booking.setText("पिकउप समय अलग ");
            tvFromLB.setVisibility(View.GONE);
            tvBookingMsgLB.setVisibility(View.GONE);
            basicAmtLayout.setVisibility(View.GONE);
            kmlayout.setVisibility(View.GONE);
            extraDayLayout.setVisibility(View.GONE);
            gst_view_layout.setVisibility(View.GONE);
            kmlayout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.GONE);
        }

        if (from_to.equals("CABBUSY")) {
            layoutGapforFare.setVisibility(View.GONE);
            tv_total_amount_static_from.setText(data);
            tv_total_amount_static_from.setGravity(Gravity.CENTER);
            tv_booking_msg_from.setVisibility(View.GONE);
            txt_title_live_booking.setText("Cab Busy");
            tvFromLB.setVisibility(View.GONE);
            tvBookingMsgLB.setVisibility(View.GONE);
            basicAmtLayout.setVisibility(View.GONE);
            extraDayLayout.setVisibility(View.GONE);
            tv_total_amount_static_from.setGravity(Gravity.CENTER);
            tv_total_amount_static_from.setPadding(0, 10, 0, 10);
            tv_total_amount_static_from.setTextSize(20);
        }

        // Tapping either end shows both ends: the tapped text comes from data, and the other end
        // is read from the booking at position.
        if (from_to.equals(FROM_LOCATION)) {
            layoutGapforFare.setVisibility(View.GONE);
            imgView_From.setBackgroundResource(R.drawable.fromlocation);
            imgView_From.setVisibility(View.VISIBLE);
            imgView_ToLB.setBackgroundResource(R.drawable.tolocation);
            imgView_From.setVisibility(View.VISIBLE);
            txt_title_live_booking.setText("From & To Location");
            tv_booking_msg_from.setTextSize(16);
            tv_booking_msg_from.setText(data);
            tvBookingMsgLB.setText(mBookings.get(position).getTolocation());
            imgView_ToLB.setVisibility(View.VISIBLE);
            tvFromLB.setVisibility(View.GONE);
            tv_total_amount_static_from.setVisibility(View.GONE);

            basicAmtLayout.setVisibility(View.GONE);
            kmlayout.setVisibility(View.GONE);
            extraDayLayout.setVisibility(View.GONE);
            gst_view_layout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.GONE);
        }
        if (from_to.equals(TO_LOCATION)) {
            layoutGapforFare.setVisibility(View.GONE);
            imgView_From.setVisibility(View.VISIBLE);
            tv_total_amount_static_from.setVisibility(View.GONE);
            imgView_From.setBackgroundResource(R.drawable.fromlocation);
            imgView_ToLB.setBackgroundResource(R.drawable.tolocation);
            imgView_From.setVisibility(View.VISIBLE);
            imgView_ToLB.setVisibility(View.VISIBLE);
            tv_booking_msg_from.setText(mBookings.get(position).getFromlocation());
            txt_title_live_booking.setText("From & To Location");
            tvBookingMsgLB.setText(data);
            tvFromLB.setVisibility(View.GONE);

            basicAmtLayout.setVisibility(View.GONE);
            kmlayout.setVisibility(View.GONE);
            extraDayLayout.setVisibility(View.GONE);
            gst_view_layout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.GONE);
        }
        if (from_to.equals(ADVANCE_PAYMENT)) {
            layoutGapforFare.setVisibility(View.VISIBLE);
            imgView_From.setVisibility(View.GONE);
            tv_booking_msg_from.setVisibility(View.GONE);
            tv_total_amount_static_from.setVisibility(View.GONE);
            txt_title_live_booking.setText("Fare Details : " + mBookings.get(position).getPlantype());
            imgView_ToLB.setVisibility(View.GONE);
            tvBookingMsgLB.setVisibility(View.GONE);
            tvFromLB.setVisibility(View.GONE);

            // Each fare component whose string is exactly "0" is hidden; any other value is shown
            // with the currency symbol.
            if (mBookings.get(position).getBasic_fare().equalsIgnoreCase("0")) {
                basicAmtLayout.setVisibility(View.GONE);
            } else {
                basicAmtLayout.setVisibility(View.VISIBLE);
                tv_basic_amount.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getBasic_fare());
            }
            if (mBookings.get(position).getExtra_km_charge().equalsIgnoreCase("0")) {
                kmlayout.setVisibility(View.GONE);
            } else {
                kmlayout.setVisibility(View.VISIBLE);
                tv_extra_km_amount.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getExtra_km_charge());
            }
            if (mBookings.get(position).getExtra_day_charge().equalsIgnoreCase("0")) {
                extraDayLayout.setVisibility(View.GONE);
            } else {
                extraDayLayout.setVisibility(View.VISIBLE);
                tv_extra_day.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getExtra_day_charge());
            }
            if (mBookings.get(position).getExtra_hr_charge().equalsIgnoreCase("0")) {
                hrLayout.setVisibility(View.GONE);
            } else {
                hrLayout.setVisibility(View.VISIBLE);
                tv_extra_hr_amount.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getExtra_hr_charge());
            }
            if (mBookings.get(position).getGst().equalsIgnoreCase("0")) {
                gst_view_layout.setVisibility(View.GONE);
            } else {
                gst_view_layout.setVisibility(View.VISIBLE);
                gst_txt_view.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getGst());
            }

            tv_total_amount_static_from.setVisibility(View.VISIBLE);
            tv_total_amount_static_from.setText("Total Amount");
            // The payable total is the total amount minus what was paid from the wallet, so 1500
            // and 200 give 1300.0. It is shown as a double and keeps the ".0".
            double total = Double.parseDouble(mBookings.get(position).getTotalamount()) - Double.parseDouble(mBookings.get(position).getPaidWalletAmount());
            tv_booking_msg_from.setVisibility(View.VISIBLE);
            tv_booking_msg_from.setText(AppConstants.SETTING_CURRENCY_SYMBOL + " " + total);
        }

        loc_info_live_booking.show();
        loc_info_live_booking.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> loc_info_live_booking.dismiss());
    }

    /**
     * Only bookings allowed at bind time reach the server; otherwise the "StartInvalid" dialog
     * explains that starting isn't possible yet.
     */
    private void check_driver_status(AcceptedBookingVH holder, int postion, Boolean allowbooking) {
        Log.i(TAG, "check_driver_status: " + allowbooking);
        if (allowbooking) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build();
            ApiService apiService = retrofit.create(ApiService.class);

            JsonObject jsonObject = new JsonObject();
            // The driver is identified by the phone number saved in preferences under "phoneno".
            jsonObject.addProperty("phoneNumber", MyPreferences.getData(mContext, "phoneno"));
            apiService.postgetFreeStatus(jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        JSONObject jsonObject_n = new JSONObject(new Gson().toJson(response.body()));
                        Log.e("TAG", "~~~~~~~~~~jsonObject_d~~~~~~~~~~~~" + jsonObject_n);

                        // Status "0" means the driver may start and opens the OTP dialog; "44"
                        // shows the cab-busy dialog; "1" toasts the server message. Other statuses
                        // and network failures leave the screen unchanged.
                        if (jsonObject_n.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                            Log.d("Result", jsonObject.toString());

                            showDialog_otp(holder, postion);

                        } else if (jsonObject_n.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("44")) {
                            locInfoShowDialog("CABBUSY", mContext.getString(R.string.cannotStartAnotherBooking), postion);
                        } else if (jsonObject_n.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")) {
                            Toast.makeText(mContext, jsonObject_n.getJSONObject("getresponse").getString("Message"), Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        } else {
            locInfoShowDialog("StartInvalid", mContext.getString(R.string.cannotStartBookingBeforeTime), postion);
        }
    }

    /**
     * Collects the customer's code for this booking. A 4-character entry goes to verification;
     * anything else only shows a toast.
     */
    private void showDialog_otp(AcceptedBookingVH holder, int postion) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.passcode_input_1);

        final EditText et_passcode = dialog.findViewById(R.id.et_passcode);
        Button btnsave = dialog.findViewById(R.id.btnsave);
        Button btnclose = dialog.findViewById(R.id.btnclose);
        Button tvResend = dialog.findViewById(R.id.tvResend);
        final TextView tvTime = dialog.findViewById(R.id.tvTime);

        btnclose.setOnClickListener(view -> dialog.dismiss());

        btnsave.setOnClickListener(v -> {
            if (et_passcode.getText().length() == 4) {
                callVerifyOtp(mBookings.get(postion).getBookingID(), currentLocation, holder, postion, et_passcode.getText().toString(), dialog);
            } else {
                Toast.makeText(mContext, "Please enter valid otp", Toast.LENGTH_SHORT).show();
            }
        });

        // Resend hides itself and restarts the countdown, which shows it again when it finishes. A
        // new resend request is sent on each tap.
        tvResend.setOnClickListener(view -> {
            reset_timer(tvResend, tvTime);
            tvResend.setVisibility(View.GONE);
            call_resendotp(mBookings.get(postion).getBookingID(), postion);
        });

        // The first countdown starts with the dialog, so resending waits for it to expire.
        reset_timer(tvResend, tvTime);

        dialog.show();
        // Outside taps and back presses can't close it. Only the close button, a successful
        // verification, a verification error or a network failure closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Called only after OTP verification succeeds. On status "0" it switches the row to the
     * billing-close state directly on the holder passed in, without rebinding.
     */
    public void callStartRide(String bookingId, String currentLocation, AcceptedBookingVH holder, int position) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The token and FCM token come from preferences, not from the constructor fields, and the
        // trip is sent with the fixed "Walkin" type.
        StartRideManual startRideManual = new StartRideManual(MyPreferences.getData(mContext, "Token"), true, MyPreferences.getData(mContext, mContext.getString(R.string.arg_fcm_token)), currentLocation, bookingId, "Walkin", "0", "");
        Call<StartRideResp> call = apiService.startManualRide(startRideManual);
        call.enqueue(new Callback<StartRideResp>() {
            @Override
            public void onResponse(Call<StartRideResp> call, Response<StartRideResp> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("0")) {
                        holder.layout_mid.setVisibility(View.GONE);
                        holder.layout_bot.setVisibility(View.VISIBLE);
                        holder.lay_billingclose.setVisibility(View.VISIBLE);
                        show_popup_Ride_start();
                    } else {
                        Toast.makeText(mContext, "Error Occur", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StartRideResp> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Status "0" closes the OTP dialog, hides the row's countdown and starts the ride. Any other
     * status keeps the dialog open for another try, while parse errors and network failures close
     * it.
     */
    private void callVerifyOtp(String bookingId, String currentLocation, AcceptedBookingVH holder, int position, String otp, Dialog dialog) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).build();
        ApiService apiService = retrofit.create(ApiService.class);
        JsonObject object = new JsonObject();
        object.addProperty("BookingId", bookingId);
        object.addProperty("otp", otp);
        apiService.startVerfiyOtp(object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    if (jsonObject.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        dialog.dismiss();
                        holder.countdown_layout.setVisibility(View.GONE);
                        callStartRide(bookingId, currentLocation, holder, position);
                    } else if (jsonObject.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("56")) {
                        Toast.makeText(mContext, "otp verification failed", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "otp verification failed", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    Toast.makeText(mContext, "Error Occur Otp Verification", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(mContext, "Error Occur Otp Verification", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to send the code again; only status "0" reports success.
     */
    private void call_resendotp(String bookingId, int position) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).build();
        ApiService apiService = retrofit.create(ApiService.class);
        JsonObject object = new JsonObject();
        object.addProperty("BookingId", bookingId);
        apiService.resendOtpReq(object).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    if (jsonObject.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        Toast.makeText(mContext, "otp has been successfully send to customer", Toast.LENGTH_SHORT).show();
                    } else if (jsonObject.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")) {
                        Toast.makeText(mContext, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(mContext, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "Error occur", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "error occur otp verification", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Counts down 100,000 ms, first shown as about "01:40". When it finishes, it shows the
     * receive-alert text and reveals the resend button.
     */
    private void reset_timer(Button tvResend, TextView tvTime) {
        CountDownTimer timer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                @SuppressLint("DefaultLocale") String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                tvTime.setText(hms);
            }

            @Override
            public void onFinish() {
                tvTime.setText(mContext.getString(R.string.otp_receive_alert));
                tvResend.setVisibility(View.VISIBLE);
            }
        };
        timer.start();
    }

    /**
     * Shown when the bill is closed before the pickup time; it only informs the driver and
     * dismisses.
     */
    public void popup_bookingclose() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dailogView = inflater.inflate(R.layout.layout_dialog_popup, null);

        dialogBuilder.setView(dailogView);
        dialogBuilder.setCancelable(false);

        AlertDialog alertDialog = dialogBuilder.create();

        TextView tv_msg = dailogView.findViewById(R.id.tv_msg);
        TextView txt_title_penalty = dailogView.findViewById(R.id.txt_title_penalty);
        tv_msg.setVisibility(View.VISIBLE);

        Button btn_p_ok = dailogView.findViewById(R.id.btn_cancel);

        txt_title_penalty.setText("Close Bill");

        tv_msg.setText(mContext.getString(R.string.booking_close_notif));

        btn_p_ok.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Confirms that the ride has started. Unlike the bill-close popup, it can be cancelled by back
     * press or an outside tap.
     */
    public void show_popup_Ride_start() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dailogView = inflater.inflate(R.layout.layout_dialog_popup_ride_start, null);
        Button btnok = dailogView.findViewById(R.id.btnok);
        dialogBuilder.setView(dailogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        btnok.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }


    /**
     * Queries the penalty for cancelling. The booking itself is cancelled later, from applyPenalty
     * through the fragment.
     */
    private void callCancelBooking(String BookingId, int position) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).client(builder.build()).addConverterFactory(GsonConverterFactory.create()).build();
        WebApiTestService webApiTestService = retrofit.create(WebApiTestService.class);
        DriverCancleBookingReq driverCancleBookingReq = new DriverCancleBookingReq(BookingId);

        Call<JsonObject> call = webApiTestService.getDriverPanalty(driverCancleBookingReq);
        Log.e(TAG, "~~~~~~~~driver cancel~~~~~~~~~~``````" + call.request().url());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject jsonObject_driver;
                    try {
                        jsonObject_driver = new JSONObject(new Gson().toJson(response.body()));
                        Log.e("one", "~~~~~~~~~~jsonObject~~~~~~~~~" + jsonObject_driver);
                        JSONObject jsonObject = jsonObject_driver.getJSONObject("getresponse");
                        // penaltyAmount is read at the top level before the status is checked. A
                        // response without it throws, the exception is ignored, and no dialog
                        // appears, even for status "0".
                        String penalty_amount = jsonObject_driver.getString("penaltyAmount");
                        // Status "0" offers cancellation without a penalty and "60" with one; any
                        // other status shows nothing.
                        if (jsonObject.getString("Status").equalsIgnoreCase("0")) {
                            applyPenalty(0, position); //without penalty cancellation
                        } else if (jsonObject.getString("Status").equalsIgnoreCase("60")) {
                            penalty = penalty_amount;
                            applyPenalty(60, position); //with penalty cancellation
                        }
                    } catch (Exception ignore) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d(TAG, "onResponse: error 6 " + t.getMessage());
            }
        });
    }

    /**
     * The progress dialog opens before the request, and every path below dismisses it.
     */
    private void callDistanceCalculationApi(String bookingid, int position) {
        setProgressDialog();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build();
        ApiService apiService = retrofit.create(ApiService.class);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", bookingid);
        apiService.getCalculatedDistance(jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    progressDialog.dismiss();
                    JSONObject jsonObject_n = new JSONObject(new Gson().toJson(response.body()));
                    if (jsonObject_n.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        // DistanceCalculator is taken as text and passed unchanged to pre-fill the
                        // meter dialog.
                        String distance = jsonObject_n.getString("DistanceCalculator");
                        Log.e("TAG", "~~~~~~~~~~~~~Distance~~~~~~~~~~~~~~~" + distance);
                        callMeterReadingPopup(position, distance);
                    } else {
                        Toast.makeText(PaytmAssist.getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(PaytmAssist.getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PaytmAssist.getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The meter dialog opens only once the device clock is past the pickup time; at or before
     * pickup, the bill-close notice is shown instead. A pickup string that fails to parse shows
     * nothing.
     */
    private void callMeterReadingPopup(int position, String distance) {
        SimpleDateFormat formatDTG = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
        Date pickupTime = null;
        try {
            // Uses the 12-hour pattern because Fromdays carries AM/PM, the same layout
            // timeCoversion12to24 expects.
            pickupTime = formatDTG.parse(mBookings.get(position).getFromdays());
            if (System.currentTimeMillis() > pickupTime.getTime()) {
                Log.d("device time is grater than pickup time", "device time not equal to or less than pickup time");
                String bookingId = mBookings.get(position).getBookingID();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams")
                View dailogView = inflater.inflate(R.layout.meter_layout, null);
                builder.setView(dailogView);
                builder.setCancelable(true);

                AlertDialog dialog = builder.create();

                EditText etMeterReading = dailogView.findViewById(R.id.etMeterReading);
                Button btnSave = dailogView.findViewById(R.id.btnSave);

                etMeterReading.setText(distance);

                // A non-empty reading sets billing_screen in preferences and asks the fragment to
                // end the job with "Walkin". The dialog closes whether or not a reading was
                // entered.
                btnSave.setOnClickListener(v -> {
                    String distance_n = etMeterReading.getText().toString();
                    if (distance_n.length() > 0) {
                        MyPreferences.saveBoolean(mContext, "billing_screen", true);
                        acceptedBookingsFragment.call_endjob_driver(bookingId, "Walkin", distance_n);
                    } else {
                        Toast.makeText(PaytmAssist.getContext(), "Please enter meter reading", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                });

                dialog.show();
            } else if (System.currentTimeMillis() < pickupTime.getTime()) {
                Log.d("device time is less than pickup time", "device time is less than pickup time");
                popup_bookingclose();
            } else if (System.currentTimeMillis() == pickupTime.getTime()) {
                Log.d("device time is equal to pickup time", "device time is equal to pickup time");
                popup_bookingclose();
            } else {
                Log.d("other condition is true", "other condition is true");
                popup_bookingclose();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * status is 0 for no penalty or 60 for a penalty, matching callCancelBooking. The penalty
     * field is read once when the message is built and again on confirm.
     */
    private void applyPenalty(int status, int position) {
        Log.d(TAG, "applyPenalty: " + position);
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.layout_dialog_penalty);

        TextView tv_penalty_msg = dialog.findViewById(R.id.tv_penalty_msg);
        dialog.setCancelable(false);

        if (status == 0) {
            tv_penalty_msg.setText(mContext.getString(R.string.cancel_booking_no_pen));
        } else {
            Log.d(TAG, "applyPenalty: cjeing");
            // Builds the message from the string resource, a rupee sign, the penalty value and a
            // fixed Hindi suffix.
            tv_penalty_msg.setText(mContext.getString(R.string.cancel_booking_pen) + " ₹" + penalty + " की कटौती की जाएगी");
        }
        Button btn_yes_pen = dialog.findViewById(R.id.btn_yes_pen);
        Button btn_no_pen = dialog.findViewById(R.id.btn_no_pen);

        btn_yes_pen.setOnClickListener(view -> {
            // position is the bind-time index captured when the cancel button was tapped; the
            // non-empty check avoids reading from an empty list.
            if (mBookings != null && mBookings.size() != 0) {
                Log.d(TAG, "applyPenalty: not null");
                if (status == 0) {
                    Log.d(TAG, "applyPenalty: not null 12");
                    // Passes the shared progress dialog field, which may still be null here.
                    acceptedBookingsFragment.callCancelWithoutPenalty(mBookings.get(position).getBookingID(), progressDialog);
                }
                if (status == 60) {
                    Log.d(TAG, "applyPenalty: not null 13");
                    acceptedBookingsFragment.callCancelWithPenalty(mBookings.get(position).getBookingID(), penalty, progressDialog);
                }
            }
            dialog.dismiss();
        });
        btn_no_pen.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Converts 12-hour text to 24-hour, keeping the date part: "... 03:45:10 PM" becomes "...
     * 15:45:10". Parse failures are caught here and return null, so the declared ParseException is
     * never thrown from this body.
     */
    public static String timeCoversion12to24(String date) throws ParseException {
        @SuppressLint("SimpleDateFormat") DateFormat f1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa"); // Specify the date pattern that you provide as input
        @SuppressLint("SimpleDateFormat") DateFormat f2 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");  //Specify the date pattern in which you want to convert
        try {
            date = f2.format(f1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return (date);
    }
}
