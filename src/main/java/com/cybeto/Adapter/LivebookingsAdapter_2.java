/*
 * Shows live cab bookings as RecyclerView rows and runs the flow that lets a driver, or a vendor
 * acting for one of its cabs, accept a booking. onBindViewHolder fills each row from the shared
 * bookingList and routes taps to showDialog for route and fare details, to acceptbtnfunctionality
 * for drivers, and to getCabListVendor for vendors. Accepting is a chain of asynchronous Retrofit
 * calls: a validation request, a confirmation dialog, then the accept request, whose status code
 * picks the popup or screen change that follows. The "Cab_No" preference links these steps: the
 * vendor path writes it and both requests read it.
 */
package com.cybeto.Adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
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
import com.cybeto.fragments.LiveBookingsFragment;
import com.cybeto.model.Booking;
import com.cybeto.model.Vendorcablist;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;
import java.util.List;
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
 * Binds from the list instance passed to the constructor, not a copy, so changes the caller makes
 * to that list appear on the next bind. The row buttons depend on isVendorLogin, which is read
 * once when the adapter is built.
 */
public class LivebookingsAdapter_2 extends RecyclerView.Adapter<LivebookingsAdapter_2.LiveBookingVH> {
    public OnItemClickListener itemClickListener;
    private static final String TAG = "AdpaterLivebooking";
    ArrayList<Booking> bookingList;
    Context mContext;
    String msg;
    /**
     * These three titles are shown to the user and are also the keys showDialog compares against
     * to pick which parts of the dialog to show, so changing one text changes both.
     */
    private final String FROM_LOCATION = "Pickup Location";
    private final String TO_LOCATION = "Drop Location";
    private static final String ADVANCE_PAYMENT = "Payment Details";
    /**
     * Created by setProgressDialog in call_acceptbooking_function and dismissed by that dialog's
     * cancel button or by call_getnotification_data. Those two callers therefore need
     * setProgressDialog to have run first, or they dismiss a null field.
     */
    ProgressDialog progressDialog;
    boolean isVendorLogin =false;
    /**
     * Time, from SystemClock.elapsedRealtime, of the last accept click that got through. It is one
     * field for the whole adapter, so the one-second debounce covers every row and the vendor cab
     * buttons together.
     */
    private long mLastClickTime;

    LiveBookingsFragment liveBookingsFragment;
    int  is_wallet,  is_accept;

    /**
     * Looks up every row view once when the holder is created, so onBindViewHolder only sets text,
     * visibility and listeners on stored references.
     */
    public class LiveBookingVH extends RecyclerView.ViewHolder {
        TextView tvDate, tvTime,txt_ampm;
        View car_img;
        TextView tvFare;
        TextView tvFromLoc;
        TextView tvToLoc;
        TextView tvCabType;
        TextView tvPackage;
        TextView acceptBtn, tvNumberOfDays,txt_advanceamt,next_date,assign_btn_live_booking;
        LinearLayout lay1, lay2,next_date_layout;
        RelativeLayout img_rel,rel_advance;
        ImageView btnInfoBooking;
        LinearLayout linearLayoutDays;
        View gapView;

        /**
         * Every id must exist in live_booking_cell; a missing id leaves that field null and the
         * first bind that uses it throws.
         */
        public LiveBookingVH(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.live_booking_date);
            lay1 = itemView.findViewById(R.id.lay1);
            lay2 = itemView.findViewById(R.id.lay2);
            tvTime = itemView.findViewById(R.id.live_booking_time);
            txt_ampm = itemView.findViewById(R.id.txt_ampm);
            car_img =itemView.findViewById(R.id.car_img);
            tvFare = itemView.findViewById(R.id.live_booking_fare);
            tvFromLoc = itemView.findViewById(R.id.live_booking_fromLoc);
            tvToLoc = itemView.findViewById(R.id.live_booking_toLoc);
            tvCabType = itemView.findViewById(R.id.live_booking_cabType);
            tvPackage = itemView.findViewById(R.id.package_live_booking);
            acceptBtn = itemView.findViewById(R.id.accept_btn);
            btnInfoBooking = itemView.findViewById(R.id.btn_info_booking);
            img_rel = itemView.findViewById(R.id.img_rel);
            tvNumberOfDays = itemView.findViewById(R.id.tv_number_of_days);
            txt_advanceamt = itemView.findViewById(R.id.txt_advanceamt);
            next_date = itemView.findViewById(R.id.next_date);
            next_date_layout = itemView.findViewById(R.id.next_date_layout);
            rel_advance =itemView.findViewById(R.id.rel_advance);
            assign_btn_live_booking =itemView.findViewById(R.id.assign_btn);


        }
    }

    /**
     * Keeps the context for dialogs, inflation and preferences, and keeps the list by reference.
     * The vendor flag is read from preferences only here, so a later login change takes effect
     * only in a new adapter.
     */
    public LivebookingsAdapter_2(Context mContext, LiveBookingsFragment liveBookingsFragment, ArrayList<Booking> bookingList) {
        this.bookingList = bookingList;
        this.mContext = mContext;
        this.liveBookingsFragment = liveBookingsFragment;
        isVendorLogin = MyPreferences.getBoolean(mContext,"isVendorLogin");
        Log.e("one","~~~~~~~~~~isVendorLogin~~~~~~~~~~~"+isVendorLogin);

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position and never rebinds it for a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public LiveBookingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attach false, because RecyclerView
        // attaches the row itself.
        return new LiveBookingVH(LayoutInflater.from(mContext).inflate(R.layout.live_booking_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LiveBookingVH holder, final int position) {
        // Fare is the currency symbol, a space and the total amount string as received, for
        // example the symbol followed by " 1200".
        holder.tvFare.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+(bookingList.get(position).getTotalAmount()));

        holder.tvFromLoc.setText(bookingList.get(position).getFromLocation());
        holder.tvToLoc.setText(bookingList.get(position).getToLocation());
        holder.tvCabType.setText(bookingList.get(position).getCabCategory());

      // Drivers see only the accept button and vendors only the assign button. The two branches
      // set both views every time, because a rebound holder keeps the visibility from its last
      // bind.
      if(isVendorLogin)
      {
          Log.e("one","~~~~~~~~~~isVendorLogin~~~~~if~~~~~~");
          holder.acceptBtn.setVisibility(View.GONE);
          holder.assign_btn_live_booking.setVisibility(View.VISIBLE);
      }
      else
      {
          Log.e("one","~~~~~~~~~~isVendorLogin~~~~~else~~~~~~");
          holder.acceptBtn.setVisibility(View.VISIBLE);
          holder.assign_btn_live_booking.setVisibility(View.GONE);
      }

        // Tapping either location block opens the combined from-and-to dialog. The title tells
        // showDialog which side the passed text fills and which side it reads from the booking.
        holder.lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(FROM_LOCATION, holder.tvFromLoc.getText().toString(),position);
            }
        });

        holder.lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(TO_LOCATION, holder.tvToLoc.getText().toString(),position);
            }
        });
        // Chooses the cab icon by category, ignoring case. "Hatchback" and "Mini SUV" get their
        // own icons, while "Sedan" and any other category, such as "SUV", fall back to the sedan
        // icon.
        if (bookingList.get(position).getCabCategory().equalsIgnoreCase("Hatchback")){
            holder.car_img.setBackgroundResource(R.drawable.ic_hatchback);
        }else  if (bookingList.get(position).getCabCategory().equalsIgnoreCase("Mini SUV")){
            holder.car_img.setBackgroundResource(R.drawable.ic_mini);
        }else  if (bookingList.get(position).getCabCategory().equalsIgnoreCase("Sedan")){
            holder.car_img.setBackgroundResource(R.drawable.ic_sedan);
        }else  {
            holder.car_img.setBackgroundResource(R.drawable.ic_sedan);
        }


        // Both branches make the day count visible as "<n> Days"; for example, 3 booking days
        // shows "3 Days".
        if (bookingList.get(position).getBookingDays() != 1 && !bookingList.get(position).getPlanType().equals("Pick/Drop")) {
                holder.tvNumberOfDays.setVisibility(View.VISIBLE);
                holder.tvNumberOfDays.setText(bookingList.get(position).getBookingDays() + " Days");

        } else {
            holder.tvNumberOfDays.setVisibility(View.VISIBLE);
            holder.tvNumberOfDays.setText(bookingList.get(position).getBookingDays()+" Days");

        }

        // The plan type "Pick/Drop" (exact case) is shown as "One Way"; any other plan type is
        // shown as received.
        if (bookingList.get(position).getPlanType().equals("Pick/Drop")) {
            holder.tvPackage.setText("One Way");
        }else holder.tvPackage.setText(bookingList.get(position).getPlanType());

        // The booking datetime must have at least three space-separated parts (date, time, AM/PM
        // marker). If it has fewer, the str[1] or str[2] lookups below throw
        // ArrayIndexOutOfBoundsException.
        String[] str = bookingList.get(position).getDatetime().split(" ");
        String date = "" + str[0];

        // Swap the first two date parts
        String[] arr = date.split("/");
        // Swaps the first two slash-separated parts, so a date written a/b/c is shown as b/a/c.
        // The date needs at least three slash parts or arr[2] throws.
        date = arr[1] + "/" + arr[0] + "/" + arr[2];

        holder.tvDate.setText(date);

        String strTime = str[1];
        // Cuts at the last colon to drop the seconds, so "10:30:45" becomes "10:30". A time with
        // only one colon loses its minutes instead, so "10:30" becomes "10".
        String subStrTime = strTime.substring(0, strTime.lastIndexOf(":"));
        holder.tvTime.setText(subStrTime);

        // The third part of the datetime, the AM/PM marker, goes to its own view next to the time.
        holder.txt_ampm.setText(str[2]);

        // An advance amount of exactly 0.0 hides the advance section; any other value shows it
        // with the currency symbol and the amount's toString form, such as "500.0".
        if (bookingList.get(position).getAdvamnceAmount() ==0.0){
            holder.rel_advance.setVisibility(View.GONE);
        }else {
            holder.rel_advance.setVisibility(View.VISIBLE);
            Log.e(TAG, holder.tvFromLoc.getText().toString()+"--"+holder.tvToLoc.getText().toString()+"~~~~~~~~~adv amt~~~~~"+bookingList.get(position).getAdvamnceAmount().toString());
            holder.txt_advanceamt.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+bookingList.get(position).getAdvamnceAmount().toString());
        }

        // A date tag of "0" hides the next-date row; any other tag text is shown as received.
        if (bookingList.get(position).getDateTag().equalsIgnoreCase("0")){
            holder.next_date_layout.setVisibility(View.GONE);
        }else {
            holder.next_date_layout.setVisibility(View.VISIBLE);
            holder.next_date.setText(bookingList.get(position).getDateTag());
        }

        // Both the info icon and the fare text open the fare breakdown. The message passed is the
        // total amount, but the breakdown reads every figure from the booking at this position.
        holder.btnInfoBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(ADVANCE_PAYMENT, bookingList.get(position).getTotalAmount(),position);
            }
        });
        holder.tvFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(ADVANCE_PAYMENT, bookingList.get(position).getTotalAmount(),position);
            }
        });

        // The text Layout exists only after the view has been measured, so this waits for a global
        // layout pass where getLayout() is non-null before doing anything.
        holder.tvFromLoc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = holder.tvFromLoc.getLayout();

                if (layout != null) {
                    // Removes itself the first time a layout is available, so this runs once per
                    // bind instead of on every later layout pass.
                    holder.tvFromLoc.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // Checks only the last line for ellipsized characters; the result is
                        // logged and does not change what the click does.
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount > 0) {
                            Log.d(TAG, "Text is ellipsized");
                        }
                    }
                    // After layout, tapping the text itself also opens the location dialog, the
                    // same as tapping the block around it.
                    holder.tvFromLoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(FROM_LOCATION, holder.tvFromLoc.getText().toString(),position);
                        }
                    });
                }
            }
        });

        // Same one-time layout wait as for the pickup text, applied to the drop location.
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
                    holder.tvToLoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(TO_LOCATION, holder.tvToLoc.getText().toString(),position);
                        }
                    });
                }
            }
        });

        // The booking id is read from the list when clicked, using the position captured at bind
        // time.
        holder.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bookid=   bookingList.get(position).getBookingId();
                acceptbtnfunctionality(position,bookid);
            }
        });
        // Vendors first fetch their cabs for this booking; the accept flow starts only after a cab
        // is picked in showCabListForVendor.
        holder.assign_btn_live_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bookid=   bookingList.get(position).getBookingId();
                getCabListVendor(bookid,position);
            }
        });



    }
    /**
     * Drops any click within 1000 ms of the last one that passed. For example, after a passing
     * click at 5000 ms, a click at 5600 is ignored and a click at 6100 passes (6100 - 5000 =
     * 1100). Only passing clicks reset the timer.
     */
    private void acceptbtnfunctionality(int position,String value) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Log.d("Click","this is click");
        call_validateacceptbooking(position,value);

    }

    /**
     * One layout serves three views: the title constant picks the route view (from and to with
     * icons) or the fare breakdown. msg fills the tapped side of the route; the other side is read
     * from bookingList at position.
     */
    private void showDialog(String title, String msg, int position) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_booking_details);
        TextView txt_title = dialog.findViewById(R.id.txt_title_live_booking);
        TextView tvBookingMsgFrom = dialog.findViewById(R.id.tv_booking_msg_from);
        TextView tv_total_amount_static_from = dialog.findViewById(R.id.tv_total_amount_static_from);
        ImageView imgView_From = dialog.findViewById(R.id.imgView_From);

        ImageView imgView_To = dialog.findViewById(R.id.imgView_ToLB);
        TextView tvBookingMsgTo = dialog.findViewById(R.id.tvBookingMsgLB);

        TextView tvFrom = dialog.findViewById(R.id.tvFromLB);

        LinearLayout basicAmtLayout = dialog.findViewById(R.id.basicAmtLayoutAcc);
        LinearLayout kmlayout = dialog.findViewById(R.id.kmlayAcc);
        LinearLayout extraDayLayout = dialog.findViewById(R.id.extraDayLayoutAcc);
        LinearLayout hrlayout = dialog.findViewById(R.id.hrlayAcc);
        LinearLayout gstView = dialog.findViewById(R.id.gst_view_layout);

        TextView tvBasicAmount = dialog.findViewById(R.id.tv_basic_amount);
        TextView tvExtraKmAmount = dialog.findViewById(R.id.tv_extra_km_amount);
        TextView tvExtraDay = dialog.findViewById(R.id.tv_extra_day);
        TextView tvExtraHrAmount = dialog.findViewById(R.id.tv_extra_hr_amount);
        TextView tvGstTxt = dialog.findViewById(R.id.gst_txt_view);

        LinearLayout layoutGapforFare =dialog.findViewById(R.id.layoutGapforFare);

        // Pickup tap: msg becomes the from line and the drop location comes from the booking. All
        // fare rows and the fare spacer are hidden.
        if (title.equals(FROM_LOCATION)){

            layoutGapforFare.setVisibility(View.GONE);
            imgView_From.setBackgroundResource(R.drawable.fromlocation);
            imgView_From.setVisibility(View.VISIBLE);
            txt_title.setText("FROM & To Location");
            tvBookingMsgFrom.setTextSize(16);
            tvBookingMsgFrom.setText(msg);
            tvBookingMsgTo.setText(bookingList.get(position).getToLocation());
            imgView_To.setBackgroundResource(R.drawable.tolocation);
            imgView_To.setVisibility(View.VISIBLE);
            tvFrom.setVisibility(View.GONE);
            tv_total_amount_static_from.setVisibility(View.GONE);
            basicAmtLayout.setVisibility(View.GONE);
            kmlayout.setVisibility(View.GONE);
            extraDayLayout.setVisibility(View.GONE);
            gstView.setVisibility(View.GONE);
            hrlayout.setVisibility(View.GONE);


        }
        // Drop tap: the mirror of the pickup case. The from line comes from the booking and msg
        // becomes the to line.
        if (title.equals(TO_LOCATION)) {

            imgView_From.setVisibility(View.VISIBLE);
            tv_total_amount_static_from.setVisibility(View.GONE);
            imgView_From.setBackgroundResource(R.drawable.fromlocation);
            tvBookingMsgFrom.setText(bookingList.get(position).getFromLocation());
            txt_title.setText("From & TO Location");
            layoutGapforFare.setVisibility(View.GONE);
            tvBookingMsgTo.setText(msg);
            imgView_To.setBackgroundResource(R.drawable.tolocation);
            imgView_To.setVisibility(View.VISIBLE);
            tv_total_amount_static_from.setVisibility(View.GONE);
            tvFrom.setVisibility(View.GONE);
            basicAmtLayout.setVisibility(View.GONE);
            kmlayout.setVisibility(View.GONE);
            extraDayLayout.setVisibility(View.GONE);
            gstView.setVisibility(View.GONE);
            hrlayout.setVisibility(View.GONE);


        }
        // Fare view: hides both route icons and texts, and then reuses tvBookingMsgFrom below to
        // show the payable amount.
        if (title.equals(ADVANCE_PAYMENT)) {

            layoutGapforFare.setVisibility(View.VISIBLE);
            imgView_From.setVisibility(View.GONE);
            imgView_To.setVisibility(View.GONE);
            tvBookingMsgFrom.setVisibility(View.GONE);
            tv_total_amount_static_from.setVisibility(View.GONE);
            txt_title.setText("Fare Details : " + bookingList.get(position).getPlanType());

            tvFrom.setVisibility(View.GONE);

            tvBookingMsgTo.setVisibility(View.GONE);

            // Each fare line is hidden only when its text is exactly "0". The comparison is on
            // strings, so a value such as "0.00" is still shown.
            if (bookingList.get(position).getBasic_fare().equalsIgnoreCase("0")){
                basicAmtLayout.setVisibility(View.GONE);
            }else {
                basicAmtLayout.setVisibility(View.VISIBLE);
                tvBasicAmount.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+bookingList.get(position).getBasic_fare());
            }

            if (bookingList.get(position).getExtra_km_charge().equalsIgnoreCase("0")){
                kmlayout.setVisibility(View.GONE);
            }else {
                kmlayout.setVisibility(View.VISIBLE);
                tvExtraKmAmount.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+bookingList.get(position).getExtra_km_charge());
            }

            if (bookingList.get(position).getExtra_day_charge().equalsIgnoreCase("0")){
                extraDayLayout.setVisibility(View.GONE);
            }else {
                extraDayLayout.setVisibility(View.VISIBLE);
                tvExtraDay.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+bookingList.get(position).getExtra_day_charge());
            }

            if (bookingList.get(position).getExtra_hr_charge().equalsIgnoreCase("0")){
                hrlayout.setVisibility(View.GONE);
            }else {
                hrlayout.setVisibility(View.VISIBLE);
                tvExtraHrAmount.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+bookingList.get(position).getExtra_hr_charge());
            }


            if (bookingList.get(position).getGst().equalsIgnoreCase("0")){
                gstView.setVisibility(View.GONE);
            }else {
                gstView.setVisibility(View.VISIBLE);
                tvGstTxt.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+bookingList.get(position).getGst());
            }

            // The labels set visible above are set again here so the total row is always visible
            // in the fare view.
            tv_total_amount_static_from.setVisibility(View.VISIBLE);
            tv_total_amount_static_from.setText("Total Amount");
            // Payable amount is the total parsed as a double minus the wallet amount already paid.
            // For example, "1200" minus 200.0 gives 1000.0, shown as the symbol plus " 1000.0". A
            // total that is not numeric throws NumberFormatException.
            double payableAmount = Double.parseDouble(bookingList.get(position).getTotalAmount())-bookingList.get(position).getPaidWalletAmount();
            tvBookingMsgFrom.setVisibility(View.VISIBLE);
            tvBookingMsgFrom.setText(AppConstants.SETTING_CURRENCY_SYMBOL+" "+String.valueOf(payableAmount));
        }
        dialog.show();
        // The close button is part of the dialog's own content, so it can be found and wired after
        // show().
        View ivClose = dialog.findViewById(R.id.close_dialog_btn);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a fresh modal progress dialog each time and stores it in the shared field, replacing
     * the reference to any earlier one.
     */
    private void setProgressDialog() {

        progressDialog = new ProgressDialog(mContext,R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        ProgressBar progressBar = new ProgressBar(mContext);
        // mutate() gives this drawable its own state, so the green tint does not spread to other
        // progress bars that share the same drawable.
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        progressDialog.setCancelable(false);

        // This call comes after setCancelable(false), and Android's Dialog becomes cancelable
        // again when touch-outside cancel is turned on, so this later call decides how the dialog
        // can be closed.
        progressDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Stores the listener in the public field.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns the whole backing list, the same instance the adapter binds from, whatever position
     * is passed.
     */
    public List<Booking> getBookingAt(int position) {
        return bookingList;
    }

    /**
     * Item ids are just positions, so an id follows the row slot and not the booking in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null list counts as empty, so RecyclerView shows no rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        if (bookingList != null)
            return bookingList.size();
        else return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Asks the server whether the cab saved under "Cab_No" may take this booking before any
     * confirmation is shown. i is the row position passed on to the accept step.
     */
    private void call_validateacceptbooking(int i, String BookingId) {

        // A new Retrofit instance with the default client is built for each call. It does not use
        // the 60-second logging client from getLogger.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.d(TAG, "BookingId" + BookingId);
        Log.d(TAG, "Cabno" + MyPreferences.getData(mContext, "Cab_No").trim());

        ApiService api = retrofit.create(ApiService.class);
        // The request body uses the keys "BookingID" and "CabNo". The accept request later uses
        // "BookingId" and "Cabno", so the two casings must not be merged.
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingID", BookingId);
        jsonObject.addProperty("CabNo", MyPreferences.getData(mContext, "Cab_No").trim());
        Log.d(TAG, "bid" + BookingId);
        Log.d(TAG, "Cabno" + MyPreferences.getData(mContext, "Cab_No").trim());

        Call<JsonObject> call = api.postgetDriverService(jsonObject);
        Log.e(TAG, "~~~~~~~~~~accept booking~~~~~~~~" + call.request().url());
        // Retrofit on Android runs these callbacks on the main thread, which is why they can show
        // toasts and dialogs directly.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Gson gson = new Gson();
                    // The Gson body is written back to text and parsed with org.json. A missing
                    // body becomes the text "null", which fails parsing and lands in the catch
                    // below.
                    String json = gson.toJson(response.body());
                    JSONObject jsonObject1 = new JSONObject(json);
                    Log.e(TAG, "~~~~~~~~~~accept booking~~~~jsonObject~~~~" + jsonObject);
                    // Status "55" shows the not-accepted popup, "0" moves on to the confirmation
                    // dialog for row i, and "1" toasts the server's Response.Message. Any other
                    // status does nothing visible.
                    if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("55")) {
                        popup_cabcat();

                    } else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        call_acceptbooking_function(i);
                    }else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")){
                        Toast.makeText(mContext,jsonObject1.getJSONObject("Response").getString("Message"),Toast.LENGTH_SHORT).show();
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
     * Shows the progress dialog first and the confirmation dialog on top of it. Both stay open
     * until the user cancels or the accept request is sent, which is what lets
     * call_getnotification_data dismiss the shared progressDialog.
     */
    private void call_acceptbooking_function(int i) {
        setProgressDialog();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_bookingac, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog dialog = alertDialogBuilder.create();
        Button yes = dialogView.findViewById(R.id.btn_yes_pen);
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        // Cancel closes both dialogs because the progress dialog was opened just before this one.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
        // Disabling the button stops a second tap from sending a duplicate accept request while
        // the first is in flight. The confirmation dialog stays open until the response or failure
        // dismisses it.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: testtk ");
                view.setEnabled(false);
                call_getnotification_data(bookingList.get(i).getBookingId(),i,dialog);
            }
        });

        dialog.show();
    }

    /**
     * Builds one row per vendor cab from a layout inflated by hand, showing the driver name and
     * using the cab number as the button text. The dialog is not cancelable, so it closes only
     * through Cancel or a cab button.
     */
    private void showCabListForVendor(int position,ArrayList<Booking>bookingList,  ArrayList<Vendorcablist> vendorCablist) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_cablist_vendor, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        final AlertDialog dialog = alertDialogBuilder.create();
        LinearLayout llcablist = dialogView.findViewById(R.id.vtbl);
        TextView tv_cancel = dialogView.findViewById(R.id.cancel);

        for (int i = 0;i < vendorCablist.size();i++) {
            View view = inflater.inflate(R.layout.layout_cabitem_vendor, null);
            TextView tvDriverName = view.findViewById(R.id.drivername);
            Button btnAcceptButton = view.findViewById(R.id.acceptbtn);
            tvDriverName.setText(vendorCablist.get(i).getDrivername());
            btnAcceptButton.setText(vendorCablist.get(i).getCabNumber());
            // Each row is inserted at index 0, so the rows appear in reverse list order: cabs A,
            // B, C are shown as C, B, A.
            llcablist.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
// A final copy of the loop index, so each click handler reads its own cab and not the loop
// variable's last value.
final int k = i;

            btnAcceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bookid=   bookingList.get(position).getBookingId();
                    String cabno =vendorCablist.get(k).getCabNumber();
                    // Saves the chosen cab number before starting the accept flow, because
                    // call_validateacceptbooking and call_getnotification_data both read "Cab_No"
                    // from preferences and not from a parameter.
                    MyPreferences.saveData(mContext,"Cab_No",cabno);
                    Log.e("one","~~~~~~~~bookid~~~~~~~~"+bookid);
                    Log.e("one","~~~~~~~~Cabno~~~~~~~~"+cabno);
                    // Goes through the same debounce as the driver path, so a pick within a second
                    // of the last accepted click is ignored even though the dialog still closes.
                    acceptbtnfunctionality(position,bookid);
                    dialog.dismiss();


                }
            });

        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           dialog.dismiss();
            }
        });

      dialog.show();
    }

    /**
     * Builds a client with 60-second connect, read and write timeouts that logs full request and
     * response bodies. Within this adapter only the accept request in call_getnotification_data
     * uses it.
     */
    public static OkHttpClient getLogger() {

        OkHttpClient.Builder client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        //Set Logs
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        client.addInterceptor(loggingInterceptor);
        return client.build();

    }

    /**
     * Sends the actual accept for BookingId with the saved cab number. It then closes the
     * confirmation dialog and maps the response status to one of several popups, a page change or
     * a toast.
     */
    public void call_getnotification_data(String BookingId, int postion, final AlertDialog dialog) {
        // Needs setProgressDialog to have run first; in the shown flow,
        // call_acceptbooking_function has always opened it before this is reached.
        progressDialog.dismiss();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .client(getLogger())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Log.d("BookingId", BookingId);
        Log.d("Cabno", MyPreferences.getData(mContext, "Cab_No").trim());
        ApiService api = retrofit.create(ApiService.class);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", BookingId);
        jsonObject.addProperty("Cabno", MyPreferences.getData(mContext, "Cab_No").trim());

        Log.e(TAG, "~~~~AcceptManualBooking~~~~body~~~~~~" + jsonObject);

        Call<JsonObject> jsonObjectCall = api.postRawJSON_1(jsonObject);
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The confirmation dialog is closed on every server reply or failure before the
                // status is read.
                dialog.dismiss();
                String limit;
                try {
                    JSONObject jsonObject1 = new JSONObject(new Gson().toJson(response.body()));
                    Log.e(TAG, "~~~AcceptManualBooking~~~~~~~response~~~~~~" + jsonObject1);

                    if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("53")) {
                         // String.valueOf accepts any JSON type for "limit", so a number or a
                         // string both reach the popup as text.
                         limit = String.valueOf(jsonObject1.get("limit"));
                        Log.d(TAG, "onResponse: BookingLimit ==> " + limit);
                        popup_bookinglimit(limit);
                    } else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("52")) {
                        Log.d(TAG, "onResponse: recharge kk");
                        // The "recharge" value is passed as text to the recharge popup, which can
                        // open the checkout screen with it.
                        popup_recharge(jsonObject1.getString("recharge"));
                    } else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        Log.d(TAG, "onResponse: 0 kk");
                        // Success switches the fragment's shared ViewPager, reached through a
                        // static field, to page 1; the list itself is not changed here.
                        LiveBookingsFragment.LiveBookings_var.viewPager.setCurrentItem(1);
                    }else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")){

                        Toast.makeText(mContext,"error occurred during booking of cab",Toast.LENGTH_SHORT).show();
                    }

                    else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("70")){
                        Log.d(TAG, "onResponse:kjk status 70");
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View dialogView = inflater.inflate(R.layout.driver_priority_popup, null);
                        alertDialogBuilder.setView(dialogView);
                        alertDialogBuilder.setCancelable(true);

                        // This local dialog hides the confirmation-dialog parameter, so its OK
                        // button closes only this popup; the confirmation was already dismissed at
                        // the top of onResponse.
                        final AlertDialog dialog = alertDialogBuilder.create();
                        Button ok_button = dialogView.findViewById(R.id.ok_button);
                        TextView tv_msg1 = dialogView.findViewById(R.id.tv_msg1);
                        // The cast expects "limit" to be a JSON integer; the value is a count of
                        // seconds.
                        int limit1 = (Integer) jsonObject1.get("limit");
                        Log.d(TAG, "onResponse: check limit "+limit1);

                        // limit is in seconds
                        int mintue = (limit1%3600)/60;
                        int sec  = limit1%60;
                        Log.d(TAG, "onResponse: mintue check "+mintue);
                        Log.d(TAG, "onResponse: secn check "+sec);
                        tv_msg1.setText("आप इस बुकिंग को "+mintue+":"+sec+" मिनट के बाद स्वीकार कर सकते हैं |");
                        ok_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();

                    }
                    else if(jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("69")){
                        Log.d(TAG, "onResponse:kjk status 69");
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View dialogView = inflater.inflate(R.layout.driver_update_app_popup, null);
                        alertDialogBuilder.setView(dialogView);
                        alertDialogBuilder.setCancelable(true);

                        final AlertDialog dialog = alertDialogBuilder.create();
                        Button ok_button = dialogView.findViewById(R.id.ok_button);
                        ok_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();

                    }else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("63")){
                        Log.d(TAG, "onResponse:kjk status 63");
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View dialogView = inflater.inflate(R.layout.driver_cabblock_popup, null);
                        alertDialogBuilder.setView(dialogView);
                        alertDialogBuilder.setCancelable(true);

                        final AlertDialog dialog = alertDialogBuilder.create();
                        Button ok_button = dialogView.findViewById(R.id.ok_button);
                        ok_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();

                    }else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("71")){

                    // Status "71" reuses the cab-block layout but replaces its message with its
                    // own text.
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.driver_cabblock_popup, null);
                    alertDialogBuilder.setView(dialogView);
                    alertDialogBuilder.setCancelable(true);

                    final AlertDialog dialog = alertDialogBuilder.create();
                    Button ok_button = dialogView.findViewById(R.id.ok_button);
                    TextView tv_msg = dialogView.findViewById(R.id.tv_msg);
                    tv_msg.setText("आपका वेंडर ब्लॉक कर दिया गया है, कृपया किसी और पूछताछ के लिए एबीसी कार्यालय से संपर्क करें।");
                    ok_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                        }
                    });
                    dialog.show();

                }
                    else {

                        Toast.makeText(mContext,"error occurred during booking of cab",Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext,"error occurred during booking of cab",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The confirmation dialog is closed on failure as well, so the disabled Yes button
                // never stays on screen.
                dialog.dismiss();
                Toast.makeText(mContext,"error occurred during booking of cab",Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * The message is the booking-limit string resource, a space, the limit text and a fixed
     * suffix. Only the cancel button closes the dialog, apart from back or outside touches.
     */
    public void popup_bookinglimit(String msg) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_popup, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog dialog = alertDialogBuilder.create();
        TextView tv_msg = dialogView.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText(mContext.getString(R.string.booking_limit) + " " + msg + " है");
        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Yes closes the popup and opens the checkout activity with the amount as a string extra under
     * "recharge_amt". Cancel only closes the popup.
     */
    public void popup_recharge(final String recharge_amt) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_popup_rec, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog dialog = alertDialogBuilder.create();
        TextView tv_msg = dialogView.findViewById(R.id.tv_msg_recharge);
        tv_msg.setText(mContext.getString(R.string.recharge_msg) + " " +AppConstants.SETTING_CURRENCY_SYMBOL+" "+ recharge_amt + " " + mContext.getString(R.string.recharge_msg_2));
        tv_msg.setVisibility(View.VISIBLE);

        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        Button btn_yes = dialogView.findViewById(R.id.btn_yes_pen);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, PayUCheckoutActivity.class);
                intent.putExtra("recharge_amt", recharge_amt);
                mContext.startActivity(intent);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Used by both the validation call (status "55") and the vendor cab list call (status "1"). It
     * shows a fixed title and message from string resources.
     */
    public void popup_cabcat() {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog_popup, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog dialog = alertDialogBuilder.create();
        TextView tv_msg = dialogView.findViewById(R.id.tv_msg);
        TextView txt_title_penalty = dialogView.findViewById(R.id.txt_title_penalty);
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText(mContext.getString(R.string.booking_notaccept));
        txt_title_penalty.setText(mContext.getString(R.string.title_dialog));

        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches the vendor's cabs for a booking and, once they are parsed, opens the cab picker for
     * that row. The list is filled inside the asynchronous callback, so at the moment this method
     * returns it is still empty.
     */
    private ArrayList<Vendorcablist> getCabListVendor(String bId, int position) {
        ArrayList<Vendorcablist> vendorCablist = new ArrayList<>();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        ApiService api = retrofit.create(ApiService.class);
        final JsonObject jsonObject = new JsonObject();
        // The vendor id comes from the "Vendor_ID" preference and is sent under "VID" along with
        // the booking id.
        String vendorID  = MyPreferences.getData(mContext,"Vendor_ID");
        Log.e("one","~~~~~~~~vendorid~~~~~~~~~"+vendorID);

        jsonObject.addProperty("BookingId", bId);
        jsonObject.addProperty("VID", vendorID);

        Call<JsonObject> call = api.getCarDetailsOfVendor(jsonObject);
        Log.e("one", "~~~~~~~~~getCarDetailsOfVendor~~~~~~~~" + call.request().url());
        Log.e("one", "~~~~~~~~~jsonObject~~~~~~~~" + jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.body());
                    JSONObject jsonObject1 = new JSONObject(json);
                    Log.e("one", "~~~~~~~~~jsonObject_d~~~~~~~~" + jsonObject1);

                    // On status "0", every CabList entry must have all six fields, or getString
                    // throws and the whole list is dropped into the catch below.
                    if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        JSONArray jsonArray = jsonObject1.getJSONArray("CabList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String cnumber = jsonObject2.getString("CabNumber");
                            String cabId = jsonObject2.getString("Cabid");
                            String driverName = jsonObject2.getString("Drivername");
                            String cabCategory = jsonObject2.getString("cabCategory");
                            String driverphone = jsonObject2.getString("Driverphone");
                            String vendorid = jsonObject2.getString("vid");

                            Vendorcablist vendorcablist =new Vendorcablist(cnumber,cabId,driverName,cabCategory,driverphone,vendorid);
                            vendorCablist.add(vendorcablist);

                        }

                       // The picker opens only after every entry parsed, even when the list is
                       // empty, in which case it shows no cab rows.
                       showCabListForVendor(position,bookingList,vendorCablist);

                    }else if (jsonObject1.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")){
                        popup_cabcat();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(mContext,"Error occur",Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "error occur otp verification", Toast.LENGTH_SHORT).show();
            }
        });

      // Returns the same instance the callback fills later, not a finished result.
      return vendorCablist;

    }

}
