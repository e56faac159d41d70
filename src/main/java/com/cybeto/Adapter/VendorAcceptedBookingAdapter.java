/*
 * Shows the vendor's accepted bookings as list cards and drives the actions on each card: calling
 * the customer, cancelling, closing the bill, replacing the cab, and starting a ride after OTP
 * (one-time code) checking. onBindViewHolder compares the pickup time with the device clock to
 * decide which buttons are visible, and runs a per-row countdown whose finish asks the owning
 * fragment to reload. Each action builds its own Retrofit client against the server_url resource
 * and unwraps the JSON reply to read a Status code. Cancel runs callCancelBooking then
 * applyPenalty, bill close runs callDistanceCalculationApi then callMeterReadingPopup, and
 * replacement runs getCabListVendor, showCabListForVendor and replaceDriverapi, each ending in a
 * fragment call. The progressDialog and penalty fields carry state from a request to its later
 * callback or dialog.
 */
package com.cybeto.Adapter;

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
import android.widget.RelativeLayout;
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
import com.cybeto.fragments.VendorAcceptedBookingsFragment;
import com.cybeto.model.Booking_1;
import com.cybeto.model.StartRideManual;
import com.cybeto.model.StartRideResp;
import com.cybeto.model.Vendorreplacecablist;
import com.cybeto.model.driverCancleBooking.DriverCancleBookingReq;
import com.cybeto.utils.MyPreferences;
import com.paytm.pgsdk.easypay.manager.PaytmAssist;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RecyclerView adapter over a list of Booking_1 rows. Click handlers set during binding capture
 * the bound position and index mBookings with it. Handlers set in the view holder constructor look
 * the position up at click time instead.
 */
public class VendorAcceptedBookingAdapter extends
        RecyclerView.Adapter<VendorAcceptedBookingAdapter.AcceptedBookingVH> {
    private static final String TAG = "AcceptedBookingAdapter";
    /**
     * Used both as the title passed to locInfoShowDialog and as the key that method compares with
     * equals, so changing this text changes which dialog branch runs. The same holds for
     * TO_LOCATION and ADVANCE_PAYMENT.
     */
    private final String FROM_LOCATION = "Pickup Location";
    private final String TO_LOCATION = "Drop Location";
    private static final String ADVANCE_PAYMENT = "Payment Details";
    private static final String RIDE_STARTED = "RIDE STARTED";

    /**
     * The constructor stores the caller's list reference as is, so positions used throughout this
     * class index the same list the fragment holds.
     */
    private final ArrayList<Booking_1> mBookings;
    private final Context mContext;
    /**
     * Debounce time for the cancel button in SystemClock.elapsedRealtime milliseconds. It starts
     * at 0, so the first tap always passes the 1000 ms check.
     */
    private long mLastClickTime;
    /**
     * Holds the most recent dialog created by setProgressDialog. Cancel and bill-close callbacks
     * dismiss whatever dialog it holds when they return, and applyPenalty passes it on to the
     * fragment.
     */
    ProgressDialog progressDialog;
    /**
     * Owning fragment that receives the reload, cancel and end-job requests made from this
     * adapter.
     */
    VendorAcceptedBookingsFragment vendoracceptedBookingsFragment;
    String token;
    String gcmid;
    /**
     * Location string sent as current_location when a ride is started after OTP verification.
     */
    String currentLocation;
    VendorAcceptedBookingAdapter bookingAdapter;

    /**
     * Only stores its arguments. The list and context are required non-null, and the remaining
     * values are kept for later network calls and fragment callbacks.
     */
    public VendorAcceptedBookingAdapter(@NonNull ArrayList<Booking_1> bookings,
                                        @NonNull Context context, VendorAcceptedBookingsFragment vendoracceptedBookingsFragment, VendorAcceptedBookingAdapter bookingAdapter, String token, String gcmid, String currentLocation) {
        mBookings = bookings;
        mContext = context;
        this.vendoracceptedBookingsFragment = vendoracceptedBookingsFragment;
        this.bookingAdapter = bookingAdapter;
        this.token = token;
        this.gcmid = gcmid;
        this.currentLocation = currentLocation;
    }

    @NonNull
    @Override
    public AcceptedBookingVH onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                int viewType) {
        final View v = LayoutInflater.from(mContext)
                .inflate(R.layout.vendor_assigned_booking_cell, viewGroup, false);
        return new AcceptedBookingVH(v);
    }

    /**
     * Fills a card from mBookings at position and derives control visibility from the gap between
     * the pickup time and now. The parsing below assumes getFromdays has the form "MM/dd/yyyy
     * hh:mm:ss AM", with three space-separated tokens.
     */
    @Override
    public void onBindViewHolder(@NonNull final AcceptedBookingVH holder,
                                 final int position) {

        String ag = mBookings.get(position).getFromdays();
        // Splitting on a single space gives date, time and AM/PM marker. A value with fewer than
        // three tokens makes the index reads below throw, and those reads are outside any try
        // block.
        String[] agArray = ag.split(" ");
        String agOnlyDate = agArray[0];

        // A plain, non-regex replace that removes every literal backslash-slash pair from the date
        // token before it is split on '/'.
        String agOnlyDateReplaceSlash = agOnlyDate.replace("\\/", "");
        String agOnlyTime = agArray[1];
        Log.i(TAG, "onBindViewHolder: ");
        String[] agOnlyDateSplit = agOnlyDateReplaceSlash.split(String.valueOf('/'));
        String agOnlyDateSplitMonth = agOnlyDateSplit[0];
        String agOnlyDateSplitDay = agOnlyDateSplit[1];
        String agOnlyDateSplitYear = agOnlyDateSplit[2];
        String agSplitDate = agOnlyDateSplitDay + "/" + agOnlyDateSplitMonth + "/" + agOnlyDateSplitYear;

        holder.tvDate.setText(agSplitDate);
        holder.tvTime.setText(agOnlyTime);
        // Third token of the pickup string, the AM/PM marker, shown next to the 12-hour time.
        holder.txt_ampm.setText(agArray[2]);

        // The plan type "pick/drop" is matched case-insensitively and shown as "One Way"; any
        // other plan type is shown unchanged.
        if (mBookings.get(position).getPlantype().equalsIgnoreCase("pick/drop")) {
            holder.package_live_booking.setText("One Way");
        } else {
            holder.package_live_booking.setText(mBookings.get(position).getPlantype());
        }

        // Hides the advance-payment row only when the amount string is exactly "0", so a value
        // such as "0.00" still shows it.
        if (mBookings.get(position).getAdvanceAmt().equalsIgnoreCase("0")) {
            holder.rel_advance.setVisibility(View.GONE);
        } else {
            holder.rel_advance.setVisibility(View.VISIBLE);
        }

        // A recycled holder may still own the timer from its previous row. Cancelling it first
        // stops that timer from writing into this card and from firing its onFinish reload.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        holder.cabno.setText(mBookings.get(position).getCabNo());
        // Reset on every bind. The replacement button reappears below only when the
        // minutes-to-pickup window and the replace counter both allow it.
        holder.lay_replacebooking.setVisibility(View.GONE);

        // Any parse or number failure inside this block skips all of the remaining visibility
        // decisions. Views the block did not reach keep whatever state the recycled holder had.
        try {
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            String isdbookdatetime = mBookings.get(position).getFromdays();
            String[] agArray1 = isdbookdatetime.split(" ");
            String agOnlyDateTime1 = agArray1[0] + " " + agArray1[1] + " " + agArray1[2];
            // Splits on a literal dot to drop fractional seconds, so a feed time "HH:mm:ss.fff"
            // becomes "HH:mm:ss" for the df1 pattern.
            String[] driverArray = mBookings.get(position).getFeedTime().split("\\.");
            String driverarr1 = driverArray[0];
            SimpleDateFormat df1 = new SimpleDateFormat("HH:mm:ss");
            java.util.Date time = df1.parse(driverarr1);
            Calendar cal = Calendar.getInstance();
            cal.setTime(time);
            // Shifts the feed time forward three minutes. For example, 10:58:30 becomes 11:01:30,
            // which is then joined to the feed date to build endDate.
            cal.add(Calendar.MINUTE, 3);
            String newtime = df1.format(cal.getTime());
            String feeddate = mBookings.get(position).getFeedDate() + " " + newtime;
            // Remaining countdown length in seconds as supplied with the booking. It is only used
            // when getVisibility is "Visible".
            int timer = mBookings.get(position).getseconds();
            String visibility = mBookings.get(position).getVisibility();
            String feeddate1 = mBookings.get(position).getFeedDate();
            String d = agArray1[0];
            SimpleDateFormat dformat = new SimpleDateFormat("MM/dd/yyyy");
            // Both parses run here, so a malformed feed date or pickup date throws and aborts the
            // rest of the try block.
            java.util.Date feedDate = dformat.parse(feeddate1);
            java.util.Date pickupDate = dformat.parse(d);

            Date startDate, endDate;

            endDate = df.parse(feeddate);

            // The pickup string is converted to 24-hour form before parsing with df. If the
            // conversion returns null, df.parse throws and the catch below ends the block.
            startDate = df.parse(timeCoversion12to24(agOnlyDateTime1));
            SimpleDateFormat sdate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            // Formatting the current time and parsing it back drops the milliseconds, so both
            // differences are computed from whole-second timestamps.
            java.util.Date datecurrecnt = df.parse(sdate.format(Calendar.getInstance().getTime()));
            // Positive when the pickup is still ahead and negative once it has passed. difference2
            // measures the same gap against the feed time plus three minutes and is only logged.
            long difference = startDate.getTime() - datecurrecnt.getTime();
            long difference2 = endDate.getTime() - datecurrecnt.getTime();

            // Splits the gap into components with truncating division and remainder. For example,
            // 26 h 30 min (95,400,000 ms) gives days 1, hours 2, minutes 30. A pickup 90 min in
            // the past gives days 0, hours -1, minutes -30, because Java keeps the sign on both /
            // and %. Days wrap at 365.
            final long daysBetweendate = (difference / (1000 * 60 * 60 * 24)) % 365;
            final long hoursBetween = (difference / (1000 * 60 * 60)) % 24;
            final long minbetween = (difference / (1000 * 60)) % 60;
            final long secondBetweende = (difference / (1000)) % 60;


            long daysBetweendate2 = (difference2 / (1000 * 60 * 60 * 24)) % 365;
            long hoursBetween2 = (difference2 / (1000 * 60 * 60)) % 24;
            long minbetween2 = (difference2 / (1000 * 60)) % 60;
            long secondBetweende2 = (difference2 / (1000)) % 60;

            Log.e("one", "difference_In_Time~~~~~" + position + "~~~~~" + difference);

            Log.e("one", "difference_In_Days~~~~~" + position + "~~~~~" + daysBetweendate);
            Log.e("one", "difference_In_Hours~~~~~" + position + "~~~~~" + hoursBetween);
            Log.e("one", "difference_In_Minute~~~~~" + position + "~~~~~" + minbetween);
            Log.e("one", "difference_In_Second~~~~~" + position + "~~~~~" + secondBetweende);

            Log.e("one", "difference_In_Days_2~~~~~" + position + "~~~~~" + daysBetweendate2);
            Log.e("one", "difference_In_Hours_2~~~~~" + position + "~~~~~" + hoursBetween2);
            Log.e("one", "difference_In_Minute_2~~~~~" + position + "~~~~~" + minbetween2);
            Log.e("one", "difference_In_Second_2~~~~~" + position + "~~~~~" + secondBetweende2);


            // Compared case-sensitively with "Visible"; any other value hides the countdown.
            if (visibility.equals("Visible")) {
                Log.d(TAG, "Timer Visible");

                // Converts the server's seconds to milliseconds for CountDownTimer. The timer
                // ticks once per second and is kept on the holder so a later rebind or recycle can
                // cancel it.
                int milliseconds = timer * 1000;
                holder.countdown_layout.setVisibility(View.VISIBLE);
                holder.countDownTimer = new CountDownTimer(milliseconds, 1000) {
                    public void onTick(long millisUntilFinished) {

                        Log.d(TAG, "ontick");
                        // Formats the time left as minutes within the hour and seconds within the
                        // minute. 125,000 ms shows "02:05", and 3,725,000 ms (1 h 2 min 5 s) also
                        // shows "02:05" because whole hours are dropped.
                        String textPassed = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        holder.txtcount_down.setText(textPassed);
                    }

                    public void onFinish() {
                        Log.d(TAG, "onFinish: ");
                        holder.countdown_layout.setVisibility(View.GONE);
                        // When the countdown ends, the row's countdown is hidden and the fragment
                        // reloads the accepted bookings, which rebinds the list.
                        vendoracceptedBookingsFragment.call_acceptbooking_api(false);

                    }

                }.start();

            }else {
                Log.d(TAG, "Timer Exceed");

                holder.countdown_layout.setVisibility(View.GONE);

            }

            // days is 0 both for a pickup less than 24 h ahead and for one less than 24 h past.
            // Truncation means up to 5 h 59 min ahead still counts as hours 5 and shows the bottom
            // bar, while exactly 6 h hides it. Any negative hour value also passes the check.
            if (daysBetweendate == 0) {

                if (hoursBetween <= 5) {
                    Log.i(TAG, "SAME DAY < 5 Hrs: ");

                    holder.layout_bot.setVisibility(View.VISIBLE);
                    holder.lay_billingclose.setVisibility(View.INVISIBLE);
                    // Checked after the countdown visibility was set above, so the call button
                    // appears only for rows that are not counting down.
                    if (holder.countdown_layout.getVisibility() != View.VISIBLE) {
                        holder.callBtnLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.layout_bot.setVisibility(View.GONE);
                }
            } else if (daysBetweendate < 0) {
                Log.i(TAG, "Yesterday: ");
                holder.layout_bot.setVisibility(View.VISIBLE);
            }

            if (daysBetweendate > 0) {
                Log.i(TAG, "Other Days: ");
                holder.layout_bot.setVisibility(View.GONE);
            }


            // Server strings are parsed as integers; a non-numeric value throws
            // NumberFormatException and ends the block. replace_counter holds the upper minute
            // bound (getMax_val_hrs), replace_max_value holds the lower bound (getMin_val_hrs),
            // and the last two values cap how many replacements a booking gets.
            int replace_counter = Integer.parseInt(mBookings.get(position).getMax_val_hrs());

            int replace_max_value = Integer.parseInt(mBookings.get(position).getMin_val_hrs());

            int available_replace_value = Integer.parseInt(mBookings.get(position).getMax_replace_val());

            int replace_counter_used = Integer.parseInt(mBookings.get(position).getReplace_counter());


            // All three components are non-negative only when the pickup is at or after the
            // current minute, so replacement is never offered for a passed pickup.
            if (daysBetweendate >= 0 && hoursBetween >= 0 && minbetween >= 0) {

                if (daysBetweendate == 0) {
                    Log.e("one", position + "~~~~~~~~~difference_In_Days is 0~~~~~~~~~~~~~~~");


                    // Minutes to pickup within the same day. For example, 2 h 15 min gives 120 +
                    // 15 = 135.
                    long hrstoMin = ((hoursBetween) * 60);

                    long TotalMinLeft = hrstoMin + minbetween;

                    Log.e("one", hrstoMin + "~~~~~~~~~TotalMinLeft~~~``" + TotalMinLeft);

                    // replacement is offered only within the allowed minutes before pickup
                    if (replace_max_value <= TotalMinLeft && TotalMinLeft <= replace_counter) {
                        // With a lower bound of 30 and an upper bound of 120, a pickup 90 minutes
                        // away shows the button and one 135 minutes away leaves it hidden.
                        holder.lay_replacebooking.setVisibility(View.VISIBLE);
                    }

                } else {
                    Log.e("one", position + "~~~~~~~~~difference_In_Days is not 0~~~~~~~~~~~~~~~");

                    holder.lay_replacebooking.setVisibility(View.GONE);
                }

                // Checked after the window test, so reaching the replacement cap hides the button
                // even inside the window.
                if (replace_counter_used >= available_replace_value) {
                    Log.e("one", position + "~~~~~~~~~replace counter exceed max replace value~~~~~~~~~~~~~~~");
                    holder.lay_replacebooking.setVisibility(View.GONE);

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.tvFromLoc.setText(mBookings.get(position).getFromlocation());
        holder.tvToLoc.setText(mBookings.get(position).getTolocation());

        holder.tv_number_of_days.setText(mBookings.get(position).getPkgdays() + " Days");

        // The cab name "INDIGO" is matched case-insensitively and shown as a Sedan with the sedan
        // icon; every other cab name is shown as given with the default car icon.
        if ((mBookings.get(position)).getCab().equalsIgnoreCase("INDIGO")) {
            holder.car_img.setBackgroundResource(R.drawable.ic_sedan);
            holder.live_booking_cabType.setText("Sedan");
        } else {
            holder.car_img.setBackgroundResource(R.drawable.car);
            holder.live_booking_cabType.setText(mBookings.get(position).getCab());
        }
        // Splitting on a literal dot keeps the whole-currency part, so "1250.50" shows as 1250. A
        // fare without a dot is shown whole.
        String fare1[] = mBookings.get(position).getFare().split("\\.");
        holder.accept_booking_fare.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + fare1[0]);

        // The advance amount is appended directly after the currency symbol, with no space or
        // rounding.
        holder.txt_advanceamt.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + mBookings.get(position).getAdvanceAmt());

        Log.d(TAG, "ruppee "+mBookings.get(position).getAdvanceAmt());

        // A global-layout listener is added on every bind and removes itself once a Layout exists.
        // The tap handler is attached at that point, and the ellipsis count is only logged.
        holder.tvFromLoc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            Layout layout = holder.tvFromLoc.getLayout();
            if (layout != null) {
                // Removed on the first pass that has a Layout, so each attached listener does its
                // work once.
                holder.tvFromLoc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lines = layout.getLineCount();
                if (lines > 0) {
                    int ellipsisCount = layout.getEllipsisCount(lines - 1);
                    if (ellipsisCount > 0) {
                        Log.d(TAG, "Text is ellipsized");
                    }
                }
                // This click handler captures the position from this bind, not the position at
                // click time.
                holder.tvFromLoc.setOnClickListener(v -> locInfoShowDialog(FROM_LOCATION,
                        holder.tvFromLoc.getText().toString(), position));
            }
            }
        });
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
                holder.tvToLoc.setOnClickListener(v -> locInfoShowDialog(TO_LOCATION,
                        holder.tvToLoc.getText().toString(), position));
            }
            }
        });

        // A not-started job hides bill close and offers cancel. The cancel row may still be hidden
        // further down once the pickup time has passed.
        if (mBookings.get(position).getJobstatus().equals("NOTSTARTED")) {
            holder.lay_billingclose.setVisibility(View.GONE);
            holder.lay_cancelbooking.setVisibility(View.VISIBLE);


        }

        // Bill-close status "20" or "21" on a started job shows both bill close and cancel. Status
        // and job-state pairs not covered by these checks leave the earlier visibility unchanged.
        if (mBookings.get(position).getStatusBillClose().equalsIgnoreCase("20") && mBookings.get(position).getJobstatus().equals("STARTED")) {
            holder.lay_billingclose.setVisibility(View.VISIBLE);
            holder.lay_cancelbooking.setVisibility(View.VISIBLE);

        }

        if (mBookings.get(position).getStatusBillClose().equalsIgnoreCase("21") && mBookings.get(position).getJobstatus().equals("STARTED")) {
            holder.lay_billingclose.setVisibility(View.VISIBLE);
            holder.lay_cancelbooking.setVisibility(View.VISIBLE);

        }

        if (mBookings.get(position).getStatusBillClose().equalsIgnoreCase("21") && mBookings.get(position).getJobstatus().equals("NOTSTARTED")) {

            holder.lay_billingclose.setVisibility(View.GONE);
            holder.lay_cancelbooking.setVisibility(View.VISIBLE);

        }

        // Reads back the text just set on the card, so the date is in day/month/year order and
        // matches the dd/MM/yyyy pattern below.
        String bookingTime = holder.tvTime.getText().toString();
        String bookingDate = holder.tvDate.getText().toString();
        String bookingtime_ampm = holder.txt_ampm.getText().toString();
        long currenttimestamp = System.currentTimeMillis();
        Date date = null;
        long timestamp = 0;
        String assigndateforcancel = bookingDate + " " + bookingTime + " " + bookingtime_ampm;
        // If parsing fails, timestamp stays 0. That is always earlier than now, so the cancel row
        // is hidden for unparseable dates.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
            date = sdf.parse(assigndateforcancel);
            timestamp = date.getTime();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hides cancel once the pickup moment has passed by the device clock.
            if (timestamp < currenttimestamp) {
                holder.lay_cancelbooking.setVisibility(View.GONE);

            }

            // The two location containers open the same combined from/to dialog as tapping the
            // address text.
            holder.lay1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locInfoShowDialog(FROM_LOCATION, holder.tvFromLoc.getText().toString(), position);
                }
            });
            holder.lay2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locInfoShowDialog(TO_LOCATION, holder.tvToLoc.getText().toString(), position);
                }
            });
            // The pickup-versus-now check is repeated at tap time because the card may have been
            // bound long before the tap, and the pickup may have passed since.
            holder.cancel_btn_accepted_booking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e(TAG, "cancel button--: " + mBookings.get(position).getFeedDate());

                    String bookingTime = holder.tvTime.getText().toString();
                    String bookingDate = holder.tvDate.getText().toString();
                    String bookingtime_ampm = holder.txt_ampm.getText().toString();

                    Log.e(TAG, "bookingtime: " + bookingTime);
                    Log.e(TAG, "bookingdate: " + bookingDate);
                    long currenttimestamp = System.currentTimeMillis();
                    Date date1 = new Date(currenttimestamp);
                    // Used only to log the current time in the same format as the booking time.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                    String currentStringdate = sdf1.format(date1);

                    Log.e(TAG, currentStringdate + "currenttimestamp: " + currenttimestamp);

                    Date date = null;
                    long timestamp = 0;
                    String assigndateforcancel = bookingDate + " " + bookingTime + " " + bookingtime_ampm;

                    Log.e(TAG, "assigndatetime " + assigndateforcancel);

                    try {

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());

                        date = sdf.parse(assigndateforcancel);
                        Log.e(TAG, "TimeStamp is- " + date.getTime());
                        timestamp = date.getTime();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A past pickup, or a date that failed to parse and left timestamp at 0, shows
                    // the cannot-cancel dialog instead of calling the server.
                    if (timestamp < currenttimestamp) {
                        showcantcancelbookingDialog();
                    } else {
                        // The progress dialog is shown after the debounce check. The network call
                        // is skipped when the previous accepted tap was less than 1000 ms ago,
                        // measured on elapsedRealtime, which does not move when the wall clock is
                        // changed.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        // Recorded only for taps that pass the check, so rapid repeat taps stay
                        // measured from the last accepted one.
                        mLastClickTime = SystemClock.elapsedRealtime();
                        setProgressDialog();
                        // The progress dialog shown just above is dismissed by callCancelBooking's
                        // callbacks.
                        callCancelBooking(mBookings.get(position).getBookingID(),
                                position);
                    }
                }
            });

            // Bill close first asks the server for the trip distance, and the meter-reading dialog
            // opens only after that reply.
            holder.billCloseBtn.setOnClickListener(v -> {

                callDistanceCalculationApi(mBookings.get(position).getBookingID(), position);

            });

            // The replacement window is recomputed at tap time, because minutes to pickup may have
            // moved out of the range that made the button visible at bind time. Outside the range
            // it shows a toast instead of loading cabs.
            holder.lay_replacebooking.setOnClickListener(v -> {

                try {

                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    String isdbookdatetime = mBookings.get(position).getFromdays();
                    String[] agArray1 = isdbookdatetime.split(" ");
                    String agOnlyDateTime1 = agArray1[0] + " " + agArray1[1] + " " + agArray1[2];

                    Date startDate;
                    // Uses the same 12-to-24-hour conversion and whole-second current time as the
                    // bind-time check, so both checks agree for the same moment.
                    startDate = df.parse(timeCoversion12to24(agOnlyDateTime1));
                    SimpleDateFormat sdate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    java.util.Date datecurrecnt = df.parse(sdate.format(Calendar.getInstance().getTime()));
                    long difference = startDate.getTime() - datecurrecnt.getTime();
                    final long daysBetweendate = (difference / (1000 * 60 * 60 * 24)) % 365;
                    final long hoursBetween = (difference / (1000 * 60 * 60)) % 24;
                    final long minbetween = (difference / (1000 * 60)) % 60;
                    final long secondBetweende = (difference / (1000)) % 60;

                    int replace_counter = Integer.parseInt(mBookings.get(position).getMax_val_hrs());

                    int replace_max_value = Integer.parseInt(mBookings.get(position).getMin_val_hrs());

                    long hrstoMin = ((hoursBetween) * 60);

                    long TotalMinLeft = hrstoMin + minbetween;

                    if (replace_max_value <= TotalMinLeft && TotalMinLeft <= replace_counter) {
                        getCabListVendor(mBookings.get(position).getBookingID(), position, mBookings.get(position).getCabNo());
                    } else {
                        Toast.makeText(mContext, "can not replace", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("one", "~~~~~~~~~~~~exception on replace touch~~~~~~~~~~~~~" + e);
                }

            });


        }

    /**
     * Reuses the penalty dialog layout with the confirm button hidden and the other button
     * relabelled to close. The dialog is non-cancelable, so only that button dismisses it. The
     * message is a fixed Hindi text.
     */
    void showcantcancelbookingDialog() {

        final Dialog showCanDialog = new Dialog(mContext);
        showCanDialog.setContentView(R.layout.layout_dialog_penalty);
        showCanDialog.setCancelable(false);
        showCanDialog.setCanceledOnTouchOutside(false);

        // set the custom showDialog components - text, image and button
        TextView text = showCanDialog.findViewById(R.id.tv_penalty_msg);
        text.setText("इस बुकिंग को केनसेल नही किया जा सकता !");

        Button yes = showCanDialog.findViewById(R.id.btn_yes_pen);
        Button no = showCanDialog.findViewById(R.id.btn_no_pen);

        yes.setVisibility(View.GONE);
        no.setText("ओके");

        // if button is clicked, close the custom showDialog

        showCanDialog.show();
        no.setOnClickListener(v -> showCanDialog.dismiss());
    }


    /**
     * Creates a new indeterminate progress dialog and stores it in the shared field, replacing any
     * earlier one. It blocks back-press and outside taps until a callback dismisses it.
     */
    private void setProgressDialog() {
        progressDialog = new ProgressDialog(mContext, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        // Create a progressbar
        ProgressBar progressBar = new ProgressBar(mContext);

        // Set progressbar color green
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        // mutate() gives this drawable its own state, so the green tint does not spread to other
        // progress bars that share the same drawable.
        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);

        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Builds one details dialog from a shared layout and picks its content from the title.
     * "StartInvalid" is matched case-insensitively; "CABBUSY", the two location titles and
     * ADVANCE_PAYMENT are matched exactly. A title matching none shows the layout unchanged.
     * textContent is the message, address or amount, depending on the branch.
     */
    private void locInfoShowDialog(String title, String textContent, int position) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_booking_details);
        TextView txtTitle = dialog.findViewById(R.id.txt_title_live_booking);
        TextView tvDesc = dialog.findViewById(R.id.tv_booking_msg_from);
        TextView totalamount = dialog.findViewById(R.id.tv_total_amount_static_from);
        ImageView img2 = dialog.findViewById(R.id.imgView_ToLB);
        ImageView img1 = dialog.findViewById(R.id.imgView_From);
        TextView tvDescLB = dialog.findViewById(R.id.tvBookingMsgLB);
        TextView tvFromLB = dialog.findViewById(R.id.tvFromLB);
        LinearLayout layout_basic_amount = dialog.findViewById(R.id.basicAmtLayoutAcc);
        LinearLayout km_lay = dialog.findViewById(R.id.kmlayAcc);
        LinearLayout extra_day_lay = dialog.findViewById(R.id.extraDayLayoutAcc);
        LinearLayout hr_lay = dialog.findViewById(R.id.hrlayAcc);
        LinearLayout gst_view_layout = dialog.findViewById(R.id.gst_view_layout);
        TextView tv_payment_amount = dialog.findViewById(R.id.tv_basic_amount);
        TextView tv_extra_km_amount = dialog.findViewById(R.id.tv_extra_km_amount);
        TextView tv_extra_day = dialog.findViewById(R.id.tv_extra_day);
        TextView tv_extra_hr_amount = dialog.findViewById(R.id.tv_extra_hr_amount);
        TextView tv_gst_amount = dialog.findViewById(R.id.gst_txt_view);
        LinearLayout layoutGapForFare = dialog.findViewById(R.id.layoutGapforFare);


        // Turns the dialog into a single centred message about the start time, hiding the address
        // rows and every fare row.
        if (title.equalsIgnoreCase("StartInvalid")) {
            layoutGapForFare.setVisibility(View.GONE);
            totalamount.setGravity(Gravity.CENTER);
            totalamount.setPadding(0, 10, 0, 10);
            totalamount.setTextSize(20);
            totalamount.setText(textContent);
            tvDesc.setVisibility(View.GONE);
            txtTitle.setText("पिकउप समय अलग ");
            tvFromLB.setVisibility(View.GONE);
            tvDescLB.setVisibility(View.GONE);
            layout_basic_amount.setVisibility(View.GONE);
            km_lay.setVisibility(View.GONE);
            extra_day_lay.setVisibility(View.GONE);
            gst_view_layout.setVisibility(View.GONE);
            km_lay.setVisibility(View.GONE);
            hr_lay.setVisibility(View.GONE);
        }

        // Same single-message form for a driver who already has a ride running.
        if (title.equals("CABBUSY")) {
            layoutGapForFare.setVisibility(View.GONE);
            totalamount.setText(textContent);
            totalamount.setGravity(Gravity.CENTER);
            tvDesc.setVisibility(View.GONE);
            txtTitle.setText("Cab Busy");
            tvFromLB.setVisibility(View.GONE);
            tvDescLB.setVisibility(View.GONE);
            layout_basic_amount.setVisibility(View.GONE);
            extra_day_lay.setVisibility(View.GONE);
            totalamount.setGravity(Gravity.CENTER);
            totalamount.setPadding(0, 10, 0, 10);
            totalamount.setTextSize(20);

        }
        // Both location branches show from and to together. This one puts the tapped text in the
        // from slot and reads the destination from the booking.
        if (title.equals(FROM_LOCATION)) {
            layoutGapForFare.setVisibility(View.GONE);
            img1.setBackgroundResource(R.drawable.fromlocation);
            img1.setVisibility(View.VISIBLE);
            img2.setBackgroundResource(R.drawable.tolocation);
            img1.setVisibility(View.VISIBLE);
            String title1 = "From & To Location";
            txtTitle.setText(title1);
            tvDesc.setTextSize(16);
            tvDesc.setText(textContent);
            tvDescLB.setText(mBookings.get(position).getTolocation());
            img2.setVisibility(View.VISIBLE);
            tvFromLB.setVisibility(View.GONE);
            totalamount.setVisibility(View.GONE);
            layout_basic_amount.setVisibility(View.GONE);
            km_lay.setVisibility(View.GONE);
            extra_day_lay.setVisibility(View.GONE);
            gst_view_layout.setVisibility(View.GONE);
            hr_lay.setVisibility(View.GONE);
        }
        // Mirror of the from branch: the tapped text fills the destination slot and the pickup
        // address comes from the booking.
        if (title.equals(TO_LOCATION)) {

            layoutGapForFare.setVisibility(View.GONE);
            img1.setVisibility(View.VISIBLE);
            totalamount.setVisibility(View.GONE);
            img1.setBackgroundResource(R.drawable.fromlocation);
            img2.setBackgroundResource(R.drawable.tolocation);
            img1.setVisibility(View.VISIBLE);
            img2.setVisibility(View.VISIBLE);
            tvDesc.setText(mBookings.get(position).getFromlocation());
            String title1 = "From & To Location";
            txtTitle.setText(title1);
            tvDescLB.setText(textContent);
            tvFromLB.setVisibility(View.GONE);
            layout_basic_amount.setVisibility(View.GONE);
            km_lay.setVisibility(View.GONE);
            extra_day_lay.setVisibility(View.GONE);
            gst_view_layout.setVisibility(View.GONE);
            hr_lay.setVisibility(View.GONE);
        }
        // Each fare component row is hidden when its string is exactly "0" and otherwise shown
        // with the currency symbol.
        if (title.equals(ADVANCE_PAYMENT)) {

            layoutGapForFare.setVisibility(View.VISIBLE);
            img1.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            totalamount.setVisibility(View.GONE);
            String titlee = "Fare Details : " + mBookings.get(position).getPlantype();
            txtTitle.setText(titlee);
            img2.setVisibility(View.GONE);
            tvDescLB.setVisibility(View.GONE);
            tvFromLB.setVisibility(View.GONE);


            if (mBookings.get(position).getBasic_fare().equalsIgnoreCase("0")) {
                layout_basic_amount.setVisibility(View.GONE);
            } else {
                layout_basic_amount.setVisibility(View.VISIBLE);
                tv_payment_amount.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getBasic_fare());
            }

            if (mBookings.get(position).getExtra_km_charge().equalsIgnoreCase("0")) {
                km_lay.setVisibility(View.GONE);
            } else {
                km_lay.setVisibility(View.VISIBLE);
                tv_extra_km_amount.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getExtra_km_charge());
            }
            if (mBookings.get(position).getExtra_day_charge().equalsIgnoreCase("0")) {
                extra_day_lay.setVisibility(View.GONE);
            } else {
                extra_day_lay.setVisibility(View.VISIBLE);
                tv_extra_day.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getExtra_day_charge());
            }
            if (mBookings.get(position).getExtra_hr_charge().equalsIgnoreCase("0")) {
                hr_lay.setVisibility(View.GONE);
            } else {
                hr_lay.setVisibility(View.VISIBLE);
                tv_extra_hr_amount.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getExtra_hr_charge());
            }
            if (mBookings.get(position).getGst().equalsIgnoreCase("0")) {
                gst_view_layout.setVisibility(View.GONE);
            } else {
                gst_view_layout.setVisibility(View.VISIBLE);
                tv_gst_amount.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + mBookings.get(position).getGst());
            }

            totalamount.setVisibility(View.VISIBLE);
            totalamount.setText("Total Amount");
            // The payable amount is total minus the amount already paid from the wallet. For
            // example, 1500 and 500 show 1000.0, since the double is printed without formatting. A
            // non-numeric value throws out of this method before the dialog is shown.
            String totalAmount = mBookings.get(position).getTotalamount();
            String paidWalletAmount = mBookings.get(position).getPaidWalletAmount();
            double total_amt = Double.parseDouble(totalAmount);
            double final_amt = Double.parseDouble(paidWalletAmount);
            double finalPayableAmount = total_amt - final_amt;

            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(com.cybeto.utils.AppConstants.SETTING_CURRENCY_SYMBOL + " " + finalPayableAmount);
        }

        dialog.show();
        final Dialog finalDialog = dialog;
        dialog.findViewById(R.id.close_dialog_btn).setOnClickListener(v -> finalDialog.dismiss());
    }


    /**
     * Gates a ride start. When ischeck is false it shows the too-early toast and dialog without
     * any network call. Otherwise it posts the driver's phone number to the free-status endpoint:
     * Status 0 opens the OTP dialog, 44 shows the cab-busy dialog, and 1 toasts the server's
     * message.
     */
    private void check_driver_status(AcceptedBookingVH holder, int postion, Boolean ischeck) {
        Log.i(TAG, "check_driver_status: " + ischeck);
        if (ischeck) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addInterceptor(logging);
            Retrofit retrofit;

            String url = DriverApplication.getInstance().getString(R.string.server_url);

            retrofit = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
            final ApiService service_free_status = retrofit.create(ApiService.class);


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phoneNumber", mBookings.get(postion).getDriverphonenumber());

            service_free_status.postgetFreeStatus(jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    try {
                        // The Gson body is turned back into JSON text and reparsed with org.json.
                        // A null body becomes the text "null", which JSONObject rejects, so the
                        // catch handles it. The other callbacks in this class use the same
                        // pattern.
                        JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                        Log.e("TAG", "~~~~~~~~~~jsonObject_d~~~~~~~~~~~~" + jsonObject_d);
                        JSONObject responseObject = jsonObject_d.getJSONObject("getresponse");
                        String status2 = responseObject.getString("Status");
                        if (status2.equalsIgnoreCase("0")) {
                            Log.d("Result", jsonObject.toString());
                            Log.d("Result", "~~~~~~bid~~~~~" + mBookings.get(postion).getBookingID());
                            Log.d("Result", "~~~~~~bid~~~~~" + mBookings.get(postion).getBookingID());

                            Log.e("one", holder + "~~~~~~~~~~currentLocation~~~~~~~" + currentLocation);

                            showDialog_otp(holder, postion);

                        } else if (status2.equalsIgnoreCase("44")) {
                            locInfoShowDialog("CABBUSY", mContext.getString(R.string.cannotStartAnotherBooking), postion);
                        } else if (status2.equalsIgnoreCase("1")) {

                            Toast.makeText(mContext, responseObject.getString("Message"), Toast.LENGTH_SHORT).show();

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
            Toast.makeText(mContext, "Not allowed at this Time", Toast.LENGTH_SHORT).show();
            locInfoShowDialog("StartInvalid", mContext.getString(R.string.cannotStartBookingBeforeTime), postion);
        }


    }

    /**
     * Collects the 4-character OTP and sends it to callVerifyOtp together with the row's holder
     * and the dialog, so a successful check can close the dialog and update the card. Resend
     * restarts the countdown and hides itself until the countdown ends.
     */
    private void showDialog_otp(@NonNull AcceptedBookingVH holder, int postion) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.passcode_input_1);
        EditText et_passcode = dialog.findViewById(R.id.et_passcode);
        Button btnsave = dialog.findViewById(R.id.btnsave);
        Button btn_close = dialog.findViewById(R.id.btnclose);
        Button tvResend = dialog.findViewById(R.id.tvResend);
        TextView tvTime = dialog.findViewById(R.id.tvTime);


        btn_close.setOnClickListener(view -> dialog.dismiss());

        btnsave.setOnClickListener(v -> {

            // Only the length is checked; any four characters are sent to the server.
            if (et_passcode.getText().length() == 4) {

                Log.e("one", "~~~~~~~~~~currentLocation~~~~~~~" + currentLocation);

                callVerifyOtp(mBookings.get(postion).getBookingID(), currentLocation, holder, postion, et_passcode.getText().toString(), dialog);

            } else {

                Toast.makeText(mContext, "Please enter valid otp", Toast.LENGTH_SHORT).show();
            }

        });

        tvResend.setOnClickListener(view -> {

            reset_timer(tvResend, tvTime);
            tvResend.setVisibility(View.GONE);
            call_resendotp(mBookings.get(postion).getBookingID(), postion);

        });

        reset_timer(tvResend, tvTime);

        // Back-press and outside taps are disabled, so the dialog closes only through its close
        // button or a verify outcome that dismisses it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        return mBookings.size();
    }

    /**
     * Stops the row's countdown when its view leaves the screen, so an off-screen row cannot fire
     * a reload from onFinish.
     */
    @Override
    public void onViewRecycled(@NonNull AcceptedBookingVH holder) {
        super.onViewRecycled(holder);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }

    /**
     * Builds a new client on each call, with 60-second connect, read and write timeouts and full
     * request and response body logging.
     */
    public static OkHttpClient getLogger() {
        return new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build();
    }

    /**
     * Posts the manual vendor ride start for the booking. On Status "0" it switches the card to
     * its started state, hiding the middle section and showing bill close, then shows the
     * ride-started popup. Any other status shows a generic error toast.
     */
    public void callStartRide(String bookingId, String currentLatLng, AcceptedBookingVH holder, int position) {
        Log.e("one", "~~~~~~~~~~~callStartRide~~vendor~~~~~~~~~~`");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .client(getLogger())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);


        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("driverphone", mBookings.get(position).getDriverphonenumber());
        jsonObject.addProperty("BookingId", bookingId);
        jsonObject.addProperty("bookingType", "Walkin");
        jsonObject.addProperty("cmr", "");
        jsonObject.addProperty("current_location", currentLatLng);
        jsonObject.addProperty("isStarted", true);
        jsonObject.addProperty("omr", "0");

        Call<StartRideResp> call = apiService.startManualRidebyVendor(jsonObject);

        Log.e("one", "~~~~~~~~~~~callStartRide~~~~call~~~~~~~~`" + call.request().url());

        call.enqueue(new Callback<StartRideResp>() {
            @Override
            public void onResponse(@NonNull Call<StartRideResp> call, @NonNull Response<StartRideResp> response) {
                Log.e("one", "~~~~~~~~~~~callStartRide~~~response~~~~~~~~~`" + response);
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
            public void onFailure(@NonNull Call<StartRideResp> call, @NonNull Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts a ride through the startManualRide endpoint, with a StartRideManual built from the
     * stored "Token" preference and the given location. Its response handling is the same as
     * callStartRide.
     */
    public void callStartRideold(String bookingId, String currentLatLng, AcceptedBookingVH holder, int position) {
        Log.e("one", "~~~~~~~~~~~callStartRide~~~~~~~~~~~~`");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .client(getLogger())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);

        Log.e("one", "~~~~~~~~~token~~~~~~~~~");

        Call<StartRideResp> call = apiService.startManualRide(new StartRideManual(MyPreferences.getData(mContext, "Token"), true, MyPreferences.getData(mContext, "Token"), currentLatLng, bookingId, "Walkin", "0", ""));

        Log.e("one", "~~~~~~~~~~~callStartRide~~~~call~~~~~~~~`" + call.request().url());
        call.enqueue(new Callback<StartRideResp>() {
            @Override
            public void onResponse(@NonNull Call<StartRideResp> call, @NonNull Response<StartRideResp> response) {
                Log.e("one", "~~~~~~~~~~~callStartRide~~~response~~~~~~~~~`" + response);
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
            public void onFailure(@NonNull Call<StartRideResp> call, @NonNull Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Verifies the OTP using Retrofit's default client, which has no custom timeouts or logging.
     * Status "0" closes the dialog, hides the row's countdown and starts the ride. Any other
     * status keeps the dialog open for another try. Parse errors and network failures close it
     * with an error toast.
     */
    private void callVerifyOtp(String bookingId, String currentLatLng, AcceptedBookingVH holder, int postion, String otp, Dialog dialog) {

        Retrofit retrofit;


        String url = DriverApplication.getInstance().getString(R.string.server_url);

        retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ApiService apiService = retrofit.create(ApiService.class);


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", bookingId);
        jsonObject.addProperty("otp", otp);

        Log.e("one", "~~~~~~~~~jsonObject~~~~~~~~~~``" + bookingId);

        apiService.startVerfiyOtp(jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                try {
                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    JSONObject responseObject = jsonObject_d.getJSONObject("getresponse");
                    String status2 = responseObject.getString("Status");
                    if (status2.equalsIgnoreCase("0")) {

                        dialog.dismiss();
                        holder.countdown_layout.setVisibility(View.GONE);
                        callStartRide(bookingId, currentLatLng, holder, postion);

                    } else if (status2.equalsIgnoreCase("56")) {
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
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                dialog.dismiss();
                Toast.makeText(mContext, "Error Occur Otp Verification", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Asks the server to send the OTP to the customer again and reports the outcome in a toast;
     * only Status "0" counts as success.
     */
    private void call_resendotp(String bookingId, int po) {

        Retrofit retrofit;


        String url = DriverApplication.getInstance().getString(R.string.server_url);

        retrofit = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ApiService apiService = retrofit.create(ApiService.class);


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", bookingId);
        apiService.resendOtpReq(jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                try {

                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    JSONObject responseObject = jsonObject.getJSONObject("getresponse");
                    String status2 = responseObject.getString("Status");
                    if (status2.equalsIgnoreCase("0")) {
                        Toast.makeText(mContext, "otp has been successfully send to customer", Toast.LENGTH_SHORT).show();
                    } else if (status2.equalsIgnoreCase("1")) {
                        Toast.makeText(mContext, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "Error occur", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Toast.makeText(mContext, "error occur otp verification", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs a 100-second countdown (100,000 ms) that starts at "01:40" and updates every second. On
     * finish it shows the not-received hint and reveals the resend button. Each call starts a new
     * timer; no reference to it is kept.
     */
    private void reset_timer(Button tvResend, TextView tvTime) {

        CountDownTimer countDownTimer = new CountDownTimer(100000, 1000) {
            public void onTick(long millisUntilFinished) {
                String textPassed = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                tvTime.setText(textPassed);
            }

            public void onFinish() {

                tvTime.setText(mContext.getString(R.string.otp_receive_alert));
                tvResend.setVisibility(View.VISIBLE);
            }

        }.start();

    }

    /**
     * Notice shown when bill close is tried before the pickup time has been reached.
     */
    public void popup_bookingclose() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_popup, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();


        TextView tv_msg = dialogView.findViewById(R.id.tv_msg);
        TextView txt_title_penalty = dialogView.findViewById(R.id.txt_title_penalty);
        tv_msg.setVisibility(View.VISIBLE);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        txt_title_penalty.setText("Close Bill");
        tv_msg.setText(mContext.getString(R.string.booking_close_notif));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    public void show_popup_Ride_start() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_popup_ride_start, null);

        Button btnok = dialogView.findViewById(R.id.btnok);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();

        btnok.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Caches the card's views once per holder. countDownTimer is owned by the holder so binding
     * and recycling can cancel it.
     */
    public class AcceptedBookingVH extends RecyclerView.ViewHolder {
        TextView tvDate;
        LinearLayout lay1, lay2;
        TextView txt_ampm;
        TextView tvTime;
        TextView tvFromLoc;
        TextView tv_number_of_days;
        TextView tvToLoc;
        TextView txtcount_down;
        ImageView btn_info_booking;
        ImageView car_img;
        TextView txt_advanceamt;
        TextView live_booking_cabType;
        TextView package_live_booking;
        TextView cancel_btn_accepted_booking;
        TextView accept_booking_fare;
        TextView billCloseBtn;
        TextView replace_btn_accepted_booking;
        LinearLayout lay_replacebooking;
        LinearLayout layout_mid;
        LinearLayout layout_bot;
        LinearLayout lay_cancelbooking;
        LinearLayout callBtnLayout;
        TextView cabno;
        RelativeLayout rel_advance;
        LinearLayout countdown_layout, lay_billingclose;
        Button call_btn;
        TextView callBtn;
        CountDownTimer countDownTimer;

        public AcceptedBookingVH(@NonNull View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.date_and_time_accepted);
            lay1 = itemView.findViewById(R.id.lay1);
            lay2 = itemView.findViewById(R.id.lay2);
            txt_ampm = itemView.findViewById(R.id.txt_ampm);
            tvTime = itemView.findViewById(R.id.time_accepted_booking);
            tvFromLoc = itemView.findViewById(R.id.from_location_accept);
            tv_number_of_days = itemView.findViewById(R.id.tv_number_of_days);
            tvToLoc = itemView.findViewById(R.id.to_location_accept);
            layout_bot = itemView.findViewById(R.id.linearBillClose);
            layout_mid = itemView.findViewById(R.id.layout_mid);
            btn_info_booking = itemView.findViewById(R.id.btn_info_booking);
            car_img = itemView.findViewById(R.id.carImgAssign);
            txt_advanceamt = itemView.findViewById(R.id.txt_advanceamt);
            txtcount_down = itemView.findViewById(R.id.count_down);
            countdown_layout = itemView.findViewById(R.id.countdown_layout);
            lay_billingclose = itemView.findViewById(R.id.lay_billingclose);
            rel_advance = itemView.findViewById(R.id.rel_advance);
            callBtnLayout = itemView.findViewById(R.id.callBtnLayout);
            callBtn = itemView.findViewById(R.id.callBtn);
            cabno = itemView.findViewById(R.id.cabno);
            billCloseBtn = itemView.findViewById(R.id.start_btn_accepted_booking);
            cancel_btn_accepted_booking = itemView.findViewById(R.id.cancel_btn_accepted_booking);
            live_booking_cabType = itemView.findViewById(R.id.live_booking_cabType);
            package_live_booking = itemView.findViewById(R.id.package_live_booking);
            accept_booking_fare = itemView.findViewById(R.id.accept_booking_fare);
            lay_cancelbooking = itemView.findViewById(R.id.lay_cancelbooking);
            replace_btn_accepted_booking = itemView.findViewById(R.id.replace_btn_accepted_booking);
            lay_replacebooking = itemView.findViewById(R.id.lay_replacebooking);



            // These listeners are set once per holder, so they read the current position at click
            // time. NO_POSITION (the row is being removed or not yet laid out) ignores the tap.
            btn_info_booking.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                locInfoShowDialog(ADVANCE_PAYMENT,
                        (mBookings.get(position)).getTotalamount(), position);
            });


            accept_booking_fare.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                locInfoShowDialog(ADVANCE_PAYMENT,
                        (mBookings.get(position)).getTotalamount(), position);
            });

            // ACTION_CALL dials directly. It needs the CALL_PHONE permission granted at run time,
            // otherwise startActivity throws SecurityException.
            callBtn.setOnClickListener(v -> {
                int position = getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                String phone_number = mBookings.get(position).getMobile_no();

                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone_number));
                mContext.startActivity(intent);

            });

        }
    }

    /**
     * Asks the server whether cancelling this booking costs a penalty. Status "0" opens the
     * no-penalty confirmation, and "60" stores the amount and opens the penalty confirmation.
     * Every response and failure path dismisses the progress dialog.
     */
    private void callCancelBooking(String bookingId, int position) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        Retrofit retrofit;

        String baseUrl = DriverApplication.getInstance().getString(R.string.server_url);
        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        WebApiTestService apiService = retrofit.create(WebApiTestService.class);

        DriverCancleBookingReq driverCancleBookingReq = new DriverCancleBookingReq(bookingId);
        Call call = apiService.getDriverPanalty(driverCancleBookingReq);
        Log.e(TAG, "~~~~~~~~driver cancel~~~~~~~~~~``````" + call.request().url());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {

                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        Log.e("one", "~~~~~~~~~~jsonObject~~~~~~~~~" + jsonObject);
                        JSONObject jsonObject1_car_status = jsonObject.getJSONObject("getresponse");
                        // penaltyAmount is read before the status is checked, so it must be
                        // present even when Status is "0". Without it the catch only dismisses the
                        // progress dialog and no confirmation appears.
                        String penaltyAmount = jsonObject.getString("penaltyAmount");

                        if (jsonObject1_car_status.getString("Status").equalsIgnoreCase("0")) {
                            applyPenalty(0, position);
                        } else if (jsonObject1_car_status.getString("Status").equalsIgnoreCase("60")) {
                            // Set before applyPenalty runs, because both its message and the
                            // fragment call read this field.
                            penalty = penaltyAmount;
                            applyPenalty(60, position);
                        }

                    } catch (Exception e) {
                        progressDialog.dismiss();

                    }

                } else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Log.d(TAG, "onResponse: error 6 " + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Shows progress, then asks the server for the distance computed for the booking. Status "0"
     * opens the meter dialog prefilled with DistanceCalculator; any other status or failure shows
     * an error toast.
     */
    private void callDistanceCalculationApi(String bookingid, int position) {

        setProgressDialog();

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        //create retrofit
        Retrofit retrofit;
        retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        final ApiService apiService = retrofit.create(ApiService.class);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", bookingid);
        apiService.getCalculatedDistance(jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                try {
                    progressDialog.dismiss();
                    JSONObject jsonObject1 = new JSONObject(new Gson().toJson(response.body()));
                    JSONObject responseObject = jsonObject1.getJSONObject("getresponse");
                    String status2 = responseObject.getString("Status");
                    if (status2.equalsIgnoreCase("0")) {
                        String distance = jsonObject1.getString("DistanceCalculator");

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
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(PaytmAssist.getContext(), "Error Occur", Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Parses the 12-hour pickup string. Only when the device time is already past the pickup does
     * it open the meter-reading dialog; every other case shows the booking-close notice. A parse
     * failure is caught and shows nothing.
     */
    private void callMeterReadingPopup(int position, String dis) {

        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
        Date end_loc_dateobj = null;

        String pickup = mBookings.get(position).getFromdays();

        try {
            end_loc_dateobj = fmt.parse(pickup);

            if (System.currentTimeMillis() > end_loc_dateobj.getTime()) {

                Log.d("device time is grater than pickup time", "device time not equal to or less than pickup time");

                String bookingid = mBookings.get(position).getBookingID();

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.meter_layout, null);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                AlertDialog alertDialog = dialogBuilder.create();

                EditText etv_meter = dialogView.findViewById(R.id.etMeterReading);
                Button btnsave = dialogView.findViewById(R.id.btnSave);

                // The server-computed distance is prefilled but can be edited before saving.
                etv_meter.setText(dis);
                btnsave.setOnClickListener(v -> {
                    String meter_value = etv_meter.getText().toString();
                    Log.e("one", "~~~~~~~~~meter_value~~~~~~~~~" + meter_value);
                    // A non-empty reading sets the "billing_screen" preference to true and passes
                    // the reading, driver phone and cab number to the fragment's end-job call. An
                    // empty reading only shows a toast. The dialog closes in both cases.
                    if (meter_value.length() > 0) {

                        MyPreferences.saveBoolean(mContext, "billing_screen", true);

                        String driverphone = mBookings.get(position).getDriverphonenumber();
                        vendoracceptedBookingsFragment.call_endjob_driver(bookingid, "Walkin", meter_value, driverphone,mBookings.get(position).getCabNo());
                    } else {
                        Toast.makeText(PaytmAssist.getContext(), "Please enter meter reading", Toast.LENGTH_SHORT).show();
                    }
                    alertDialog.dismiss();
                });
                alertDialog.show();


            } else if (System.currentTimeMillis() < end_loc_dateobj.getTime()) {
                Log.d("device time is less than pickup time", "device time is less than pickup time");
                popup_bookingclose();
            } else if (System.currentTimeMillis() == end_loc_dateobj.getTime()) {
                Log.d("device time is equal to pickup time", "device time is equal to pickup time");
                popup_bookingclose();
            } else {
                Log.d("other condition is true", "other condition is true");
                popup_bookingclose();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Penalty amount from the last cancel reply with Status 60; read by applyPenalty's message and
     * confirm button.
     */
    private String penalty;

    /**
     * Confirmation dialog for cancelling. Status 0 shows the no-penalty text. Any other status
     * shows the penalty text with the stored amount, though only 0 and 60 trigger a fragment
     * cancel call on confirm. The progress dialog is passed along so the fragment controls its
     * dismissal.
     */
    private void applyPenalty(int status, int position) {
        Log.d(TAG, "applyPenalty: " + position);
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.layout_dialog_penalty);

        TextView text = dialog.findViewById(R.id.tv_penalty_msg);
        dialog.setCancelable(false);
        //Value comes from the server
        if (status == 0) {
            text.setText(mContext.getString(R.string.cancel_booking_no_pen));
        } else {
            Log.d(TAG, "applyPenalty: cjeing");
            String msg = mContext.getString(R.string.cancel_booking_pen) + " ₹" + penalty + " की कटौती की जाएगी";
            text.setText(msg);
        }

        Button yes = dialog.findViewById(R.id.btn_yes_pen);
        Button no = dialog.findViewById(R.id.btn_no_pen);

        yes.setOnClickListener(v -> {

            // Confirm makes no fragment call when the list is empty; the dialog still closes.
            if (mBookings != null && mBookings.size() != 0) {
                Log.d(TAG, "applyPenalty: not null");
                if (status == 0) {
                    Log.d(TAG, "applyPenalty: not null 12");
                    vendoracceptedBookingsFragment.callCancelWithoutPenalty(mBookings.get(position).getBookingID(), progressDialog
                            ,mBookings.get(position).getDriverphonenumber());
                }
                if (status == 60) {
                    Log.d(TAG, "applyPenalty: not null 13");
                    vendoracceptedBookingsFragment.callCancelWithPenalty(mBookings.get(position).getBookingID(), penalty, progressDialog
                            ,mBookings.get(position).getDriverphonenumber());
                }
            }

            dialog.dismiss();
        });

        // Declining closes both the confirmation and any progress dialog still held in the field.
        no.setOnClickListener(v -> {

            progressDialog.dismiss();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Converts a 12-hour date-time to 24-hour form. For example, a time of 02:30:00 PM becomes
     * 14:30:00 with the date part unchanged. It returns null when parsing fails. Both patterns use
     * the default locale, so the AM/PM marker must match that locale's text.
     */
    public static String timeCoversion12to24(String time) throws Exception {
        DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
        DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String output = null;
        try {
            output = outputFormat.format(inputFormat.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Posts the booking ID, the stored vendor ID and the current cab number to fetch candidate
     * cabs. Status "0" builds the list from CabList and opens the picker, and "1" shows the
     * not-accepted notice. A missing field in any cab entry throws, which the catch turns into an
     * error toast.
     */
    private void getCabListVendor(String bookingid, int position, String oldCabNo) {
        ArrayList<Vendorreplacecablist> vendorCablist = new ArrayList<>();

        Retrofit retrofit;

        String baseurl = DriverApplication.getInstance().getString(R.string.server_url);

        retrofit = new Retrofit.Builder().baseUrl(baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ApiService apiService = retrofit.create(ApiService.class);


        JsonObject jsonObject = new JsonObject();
        String vendorID = MyPreferences.getData(mContext, "Vendor_ID");

        Log.e("one", "~~~~~~~~vendorid~~~~~~~~~" + vendorID);

        jsonObject.addProperty("BookingId", bookingid);
        jsonObject.addProperty("VendorID", vendorID);
        jsonObject.addProperty("Cabno", oldCabNo);

        Call<JsonObject> call = apiService.getReplaceCarlist(jsonObject);
        Log.e("one", "~~~~~~~~~getCarDetailsOfVendor~~~~~~~~" + call.request().url());
        Log.e("one", "~~~~~~~~~jsonObject~~~~~~~~" + jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                try {
                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    Log.e("one", "~~~~~~~~~jsonObject_d~~~~~~~~" + jsonObject_d);
                    JSONObject responseObject = jsonObject_d.getJSONObject("getresponse");
                    String status2 = responseObject.getString("Status");
                    if (status2.equalsIgnoreCase("0")) {


                        JSONArray jsonArray = jsonObject_d.getJSONArray("CabList");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObjectItem = jsonArray.getJSONObject(i);

                            String cabNumber = jsonObjectItem.getString("CabNumber");
                            String cabId = jsonObjectItem.getString("Cabid");
                            String driverName = jsonObjectItem.getString("Drivername");
                            String cabCategory = jsonObjectItem.getString("cabCategory");
                            String driverPhone = jsonObjectItem.getString("Driverphone");
                            String vCabid = jsonObjectItem.getString("vcabid");
                            String driverId = jsonObjectItem.getString("driverid");
                            String vId = jsonObjectItem.getString("vid");

                            Vendorreplacecablist vendorreplacecablist = new Vendorreplacecablist(cabNumber, cabId, driverName, cabCategory, driverPhone, vCabid, driverId, vId);
                            vendorCablist.add(vendorreplacecablist);

                        }

                        showCabListForVendor(bookingid, position, mBookings, vendorCablist);
                    } else if (status2.equalsIgnoreCase("1")) {
                        popup_cabcat();
                    }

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
     * Inflates one row per candidate cab. Each row is inserted at index 0, so the picker lists
     * cabs in reverse response order: a reply of A, B, C appears as C, B, A. The mBookings
     * parameter is the same list as the field.
     */
    private void showCabListForVendor(String bookingId, int position, ArrayList<Booking_1> mBookings, ArrayList<Vendorreplacecablist> vendorCablist) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((mContext));
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_cablist_vendor, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();
        LinearLayout vtbl = dialogView.findViewById(R.id.vtbl);
        TextView tv_cancel = dialogView.findViewById(R.id.cancel);
        for (int i = 0; i < vendorCablist.size(); i++) {
            LayoutInflater inflater2 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v1 = inflater2.inflate(R.layout.layout_cabitem_vendor, null);
            final TextView drivername = v1.findViewById(R.id.drivername);
            // Effectively-final copy of the loop index, so each button's listener reads its own
            // cab entry.
            int f = i;
            final Button cabnumberv = v1.findViewById(R.id.acceptbtn);
            drivername.setText(vendorCablist.get(i).getDrivername());
            cabnumberv.setText(vendorCablist.get(i).getCabNumber());
            vtbl.addView(v1, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Picking a cab sends the vendor, the new cab and driver, and the booking's old cab
            // and destination to replaceDriverapi, then closes the picker.
            cabnumberv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String vendorID2 = MyPreferences.getData(mContext, "Vendor_ID");
                    String cabnumberGet = vendorCablist.get(f).getCabNumber();
                    String bookingiidx = bookingId;
                    String vCabid = vendorCablist.get(f).getVcabid();
                    String vendorname = MyPreferences.getData(mContext, "Vendor_Name");
                    String drivername1 = vendorCablist.get(f).getDrivername();
                    String driverphone = vendorCablist.get(f).getDriverphone();
                    String DriverID = vendorCablist.get(f).getDriverid();
                    String Oldcabno = mBookings.get(position).getCabNo();
                    String Tolocation = mBookings.get(position).getTolocation();

                    replaceDriverapi(vendorID2, cabnumberGet, bookingiidx, vCabid, vendorname, drivername1, driverphone, DriverID, Oldcabno, Tolocation);

                    alertDialog.dismiss();

                }
            });

        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Posts the replacement request. Unlike the other replies, Status and Message are read at the
     * top level of the reply, not under getresponse. Status "0" toasts the message and reloads the
     * fragment's bookings, and "1" only toasts it.
     */
    private void replaceDriverapi(String vendorID, String cabnumberGet, String bookingiidx, String vCabid, String vendorname, String drivername1, String driverphone, String driverID, String oldcabno, String tolocation) {
        Retrofit retrofit;

        String baseurl = DriverApplication.getInstance().getString(R.string.server_url);

        retrofit = new Retrofit.Builder().baseUrl(baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ApiService apiService = retrofit.create(ApiService.class);


        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("VendorID", vendorID);
        jsonObject.addProperty("Cabno", cabnumberGet);
        jsonObject.addProperty("BookingID", bookingiidx);
        jsonObject.addProperty("VcabID", vCabid);
        jsonObject.addProperty("VendorName", vendorname);
        jsonObject.addProperty("DriverName", drivername1);
        jsonObject.addProperty("DriverPhone", driverphone);
        jsonObject.addProperty("DriverID", driverID);
        jsonObject.addProperty("OldCabno", oldcabno);
        jsonObject.addProperty("ToLocation", tolocation);


        Call<JsonObject> call = apiService.getReplaceDriver(jsonObject);

        Log.e(TAG, "~~~~~~~~~~accept booking~~~~~~~~" + call.request().url());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                try {
                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    Log.e(TAG, "~~~~~~~~~~accept booking~~~~jsonObject~~~~" + jsonObject);
                    Log.e(TAG, "~~~~~~~~~~accept booking~~~~jsonObject~~res~~" + jsonObject_d);
                    String status = jsonObject_d.getString("Status");
                    if (status.equalsIgnoreCase("0")) {

                        Toast.makeText(mContext, jsonObject_d.getString("Message"), Toast.LENGTH_SHORT).show();

                        vendoracceptedBookingsFragment.call_acceptbooking_api(false);


                    } else if (status.equalsIgnoreCase("1")) {

                        Toast.makeText(mContext, jsonObject_d.getString("Message"), Toast.LENGTH_SHORT).show();

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Error occurred in  booking", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Cancelable notice shown when the server reports Status "1" for the replacement cab list.
     */
    public void popup_cabcat() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_popup, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog alertDialog = dialogBuilder.create();
        TextView tv_msg = dialogView.findViewById(R.id.tv_msg);
        TextView txt_title_penalty = dialogView.findViewById(R.id.txt_title_penalty);
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText(mContext.getString(R.string.booking_notaccept));
        txt_title_penalty.setText(mContext.getString(R.string.title_dialog));
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

}
