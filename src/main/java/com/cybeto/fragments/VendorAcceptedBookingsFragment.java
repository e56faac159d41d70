/*
 * Loads the bookings a vendor has accepted from the server into a RecyclerView and carries out the
 * end-job and cancel requests that the list rows trigger. Each onResume reads the saved token,
 * takes a GPS snapshot into currentLocation and reloads the list with the Lottie animation
 * playing; dragging at the bottom reloads it quietly. Every successful load builds a fresh booking
 * list and a new VendorAcceptedBookingAdapter, and passes this fragment to the adapter so rows can
 * call back into it. Ending a job turns the server's bill into a BillingBean, stores it as JSON in
 * preferences and then opens BillingActivity. A successful cancel reloads the list.
 */
package com.cybeto.fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Activity.BillingActivity;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.Adapter.VendorAcceptedBookingAdapter;
import com.cybeto.DriverApplication;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.TestWebService;
import com.cybeto.dao.BillingBean;
import com.cybeto.model.Booking_1;
import com.cybeto.model.CancelParams;
import com.cybeto.model.PenaltyParams;
import com.cybeto.utils.GPSTracker;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;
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

public class VendorAcceptedBookingsFragment extends Fragment {

    /**
     * Log tag shared by most of the log calls below; some calls use literal tags of their own.
     */
    private static final String TAG = "AcceptBookingFragment";

    String timeRemaining;
    private RecyclerView recyclerView;
    private LinearLayout tv_data_na;
    /**
     * Replaced by a new list on every successful load, and that list is then handed to the new
     * adapter, so the adapter shows exactly what the last good response held.
     */
    ArrayList<Booking_1> mBookings;
    /**
     * Set only by setProgressDialog for the end-job request; both cancel methods take their own
     * dialog parameter, which hides this field inside them.
     */
    ProgressDialog progressDialog;

    /**
     * Recreated on every onResume, and getCurrentLocation reads its latitude and longitude right
     * after.
     */
    GPSTracker gps;
    Double saveLatitude, saveLongitude;

    /**
     * Guards the register and unregister helpers so the receiver is added or removed at most once
     * per state change.
     */
    private boolean isBookingCancelReceiverRegistered;
    private BroadcastReceiver mBookingCancelReceiver;
    /**
     * Cast from the host activity in onCreateView, so hosting this fragment in any activity that
     * is not a LiveBookings throws ClassCastException there.
     */
    public LiveBookings LiveBookings_var;
    boolean is_cancel = false;
    LinearLayout tv_data_na_accept;
    /**
     * Filled in onResume and given to each new adapter at load time; currentLocation holds
     * "lat,lng" text and is also sent when a job is ended.
     */
    private String token, gcmid, currentLocation;
    LottieAnimationView animationView;
    /**
     * Records whether the last reload was asked to play the animation; each reload sets it first.
     */
    boolean is_showProgressbar = false;
    /**
     * Replaced on each successful load, and the previous instance is passed into the new adapter's
     * constructor.
     */
    private VendorAcceptedBookingAdapter bookingAdapter;

    /**
     * Only wires up the views and the scroll trigger; the first load happens in onResume, which
     * runs after this.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vendoraccepted_bookings, container, false);

        recyclerView = v.findViewById(R.id.acceptedBookings_rv);
        tv_data_na_accept = v.findViewById(R.id.tv_data_na_accept);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        animationView = v.findViewById(R.id.animation_view);
        // Stored so the adapter and rows can reach the hosting LiveBookings screen.
        LiveBookings_var = (LiveBookings) getActivity();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // View.canScrollVertically handles any non-negative direction as a downward check,
                // so this is true when no content lies below; a list shorter than the screen can't
                // scroll at all, so any drag on it reloads.
                if (!recyclerView.canScrollVertically(0) &&
                        newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // dragged at the end of the list: reload without the progress animation
                    is_showProgressbar = false;
                    call_acceptbooking_api(is_showProgressbar);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll direction is only logged; no loading depends on dy.
                if (dy < 0) {
                    // scrolling up
                    Log.d("down", "down");

                } else if (dy > 0) {
                    // scrolling down
                    Log.d("up tester", "up tester");

                }

            }
        });

        return v;
    }

    @Override
    public void onResume() {
        // Order matters: gps must be assigned before getCurrentLocation reads it, and token and
        // currentLocation must be set before the load's response builds the adapter with them.
        super.onResume();
        token = MyPreferences.getData(getActivity(), "Token");
        gcmid = MyPreferences.getData(getActivity(), "Token");
        gps = new GPSTracker(getContext());
        Log.i(TAG, "~~~~~~~~~~onResume~~~~~" + gcmid);
        // Takes a single snapshot per resume; the location is not refreshed again until the next
        // onResume.
        getCurrentLocation();

        is_showProgressbar = true;
        call_acceptbooking_api(is_showProgressbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Posts {"VendorID": id} and rebuilds the list from the reply, using a new OkHttp client and
     * Retrofit instance per call with 60 second timeouts and full body logging; the flag only
     * controls whether the loading animation shows.
     */
    public void call_acceptbooking_api(boolean is_showProgressbar_r) {
        Log.d(TAG, "accept  in  ");

        // The id saved under Vendor_ID is trimmed and sent as VendorID.
        String vendor_phone = null;
        if (MyPreferences.getData(getContext(), "Vendor_ID").trim() != null) {
            Log.d(TAG, "Vendor_ID not null");
            vendor_phone = MyPreferences.getData(getContext(), "Vendor_ID").trim();
            Log.d(TAG, "Vendor_ID " + vendor_phone);
        }

        // A quiet reload hides the animation and leaves the current list on screen until the reply
        // arrives.
        if (is_showProgressbar_r == true) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).client(httpClient.build()).build();
        ApiService service = retrofit.create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("VendorID", vendor_phone);
        Call<JsonObject> responseCall = service.vendor_postgetbookinglist(jsonObject);

        responseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    Log.d(TAG, "onResponse: kjkjk");
                    // The Gson body is written back to text and parsed with org.json; a null body
                    // becomes "null", which JSONObject rejects with JSONException, so the catch
                    // below shows the empty state.
                    JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                    JSONObject object2 = object.getJSONObject("Response");
                    // getString turns a numeric status into text, so both 0 and "0" count as
                    // success.
                    if (object2.getString("Status").equalsIgnoreCase("0")) {
                        Log.d("Result", jsonObject.toString());
                        // Clearing the old list also empties what the previous adapter still
                        // shows, before the new adapter replaces it.
                        if (mBookings != null && mBookings.size() > 0) {
                            mBookings.clear();
                        }
                        mBookings = new ArrayList<>();
                        // BookingList is read from the top level of the reply, not from the
                        // Response object that holds Status.
                        JSONArray arr = object.getJSONArray("BookingList");
                        Log.e("TAG", "~~~~~~~~~~~~~postgetbookinglist~~~~~~~~~~~~~~~" + arr);
                        // Required keys are read with getString or getInt, which throw when a key
                        // is missing, so one bad booking aborts the whole load into the catch and
                        // no partial list is shown.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject job = arr.getJSONObject(i);
                            Booking_1 booking = new Booking_1();

                            booking.setDriverphonenumber(job.getString("driverphonenumber"));
                            booking.setCabNo(job.getString("CabNo"));
                            booking.setBookingID(job.getString("BookingID"));
                            booking.setCusName(job.getString("CusName"));
                            booking.setFromdays(job.getString("fromdays"));
                            booking.setFromlocation(job.getString("fromlocation"));
                            booking.setPkgdays(job.getString("pkgdays"));
                            booking.setTolocation(job.getString("tolocation"));
                            booking.setCab(job.getString("cab"));
                            booking.setPlantype(job.getString("plantype"));

                            // Splits on a literal dot to drop the decimals: "1250.50" gives "1250"
                            // for both fare and total, while a value with no dot is kept whole.
                            String amount_cash[] = (job.getString("CustomerReceivedAmount")).split("\\.");

                            booking.setFare(amount_cash[0]);
                            booking.setTotalamount(amount_cash[0]);
                            booking.setStatusBillClose(job.getString("StatusBillClose"));
                            booking.setFeedDate(job.getString("feeddate"));
                            booking.setFeedTime(job.getString("feedtime"));
                            // getInt also accepts a numeric string such as "90", but throws on
                            // text that is not a number.
                            booking.setSeconds(job.getInt("Seconds"));
                            booking.setVisibility(job.getString("Visibility"));
                            booking.setJobstatus(job.getString("jobstatus"));
                            booking.setMobile_no("01234567890");

                            // DriverReceivedAmount and paidByWallet fall back to "0" when missing
                            // or empty.
                            if (job.has("DriverReceivedAmount")) {
                                if (job.getString("DriverReceivedAmount").length() > 0) {
                                    booking.setAdvanceAmt(job.getString("DriverReceivedAmount"));
                                } else {
                                    booking.setAdvanceAmt("0");
                                }
                            } else {
                                booking.setAdvanceAmt("0");
                            }

                            if (job.has("paidByWallet")) {
                                if (job.getString("paidByWallet").length() > 0) {
                                    booking.setPaidWalletAmount(job.getString("paidByWallet"));
                                } else {
                                    booking.setPaidWalletAmount("0");
                                }
                            } else {
                                booking.setPaidWalletAmount("0");
                            }

                            // These charge and limit fields fall back to "0" only when the key is
                            // absent; an empty string is stored as it is.
                            if (job.has("basic_fare")) {
                                booking.setBasic_fare(job.getString("basic_fare"));
                            } else {
                                booking.setBasic_fare("0");
                            }

                            if (job.has("extra_km_charge")) {
                                booking.setExtra_km_charge(job.getString("extra_km_charge"));
                            } else {
                                booking.setExtra_km_charge("0");
                            }

                            if (job.has("extra_day_charge")) {
                                booking.setExtra_day_charge(job.getString("extra_day_charge"));
                            } else {
                                booking.setExtra_day_charge("0");
                            }

                            if (job.has("gst")) {
                                booking.setGst(job.getString("gst"));
                            } else {
                                booking.setGst("0");
                            }

                            if (job.has("extra_hr_charge")) {
                                booking.setExtra_hr_charge(job.getString("extra_hr_charge"));
                            } else {
                                booking.setExtra_hr_charge("0");
                            }

                            if (job.has("Min_val_hrs")) {
                                booking.setMin_val_hrs(job.getString("Min_val_hrs"));
                            } else {
                                booking.setMin_val_hrs("0");
                            }

                            if (job.has("Max_val_hrs")) {
                                booking.setMax_val_hrs(job.getString("Max_val_hrs"));
                            } else {
                                booking.setMax_val_hrs("0");
                            }

                            if (job.has("max_replace_val")) {
                                booking.setMax_replace_val(job.getString("max_replace_val"));
                            } else {
                                booking.setMax_replace_val("0");
                            }

                            if (job.has("replace_counter")) {
                                booking.setReplace_counter(job.getString("replace_counter"));
                            } else {
                                booking.setReplace_counter("0");
                            }

                            mBookings.add(booking);
                        }

                        // Success path: hide the animation and the empty view, and show the list.
                        animationView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        tv_data_na_accept.setVisibility(View.GONE);

                        VendorAcceptedBookingsFragment Vendor_ref = VendorAcceptedBookingsFragment.this;
                        // Gives the adapter this fragment so its rows can call the end-job and
                        // cancel methods below.
                        bookingAdapter = new VendorAcceptedBookingAdapter(mBookings, getActivity(), Vendor_ref, bookingAdapter, token, gcmid, currentLocation);
                        recyclerView.setAdapter(bookingAdapter);

                    } else {
                        // A non-zero status shows the empty view and the server's Message; a
                        // missing Message throws and the catch hides the same views.
                        recyclerView.setVisibility(View.GONE);
                        tv_data_na_accept.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), object2.getString("Message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any parse or field error ends in the same empty state as a failed request,
                    // without a toast.
                    recyclerView.setVisibility(View.GONE);
                    tv_data_na_accept.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failure: show the empty view; the toast is skipped if the
                // fragment is no longer attached.
                recyclerView.setVisibility(View.GONE);
                tv_data_na_accept.setVisibility(View.VISIBLE);
                animationView.setVisibility(View.GONE);
                if (getActivity() != null) Toast.makeText(getActivity(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ends a job on the server. Only the id, type, meter reading, location and driver phone vary;
     * toll, distances, wait time, omr and cmr are sent as fixed values. It uses a default Retrofit
     * client without the timeouts or logging of the list load.
     */
    public void call_endjob_driver(String id, String booking_type, String meter_reading, String driverPhn, String cabNo) {
        // The blocking dialog is shown before the request; the response, its catch and the failure
        // callback each dismiss it.
        setProgressDialog();
        Log.d("id", id);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(DriverApplication.getInstance().getString(R.string.server_url)).addConverterFactory(GsonConverterFactory.create()).build();
        ApiService service = retrofit.create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", id);
        jsonObject.addProperty("bookingType", booking_type);
        jsonObject.addProperty("tollPark", "0");
        // Uses the location taken at the last onResume, not a fresh reading.
        jsonObject.addProperty("currentLocation", currentLocation);
        jsonObject.addProperty("emr", meter_reading);
        jsonObject.addProperty("route_distance", "-1");
        jsonObject.addProperty("formula_distance", "-1");
        jsonObject.addProperty("wait_time", "-1");

        jsonObject.addProperty("isStarted", "true");
        jsonObject.addProperty("omr", "0");
        jsonObject.addProperty("cmr", "0");
        jsonObject.addProperty("driverphone", driverPhn);

        System.out.println("~~~~~~~~~~myibj" + jsonObject);
        Call<JsonObject> responseCall = service.postendjob_vendor(jsonObject);
        responseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Dismissed first so the dialog closes even when parsing below throws.
                    progressDialog.dismiss();
                    JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                    Log.d("response===>", response.body().toString());
                    // Status and Message sit inside getresponse, while the bill fields are read
                    // from the top level.
                    JSONObject mObj = object.getJSONObject("getresponse");
                    int status = mObj.getInt("Status");
                    String Message = mObj.getString("Message");

                    if (status == 0) {
                        // Clears the saved travel id once the server confirms the job ended.
                        MyPreferences.saveData(getContext(), "travel_id", "");
                        BillingBean billingData = new BillingBean();
                        billingData.setPickDateTime(object.getString("StartDateTime"));
                        billingData.setElapsedDistance(object.getString("ElapsedDistance"));
                        Log.e("one", "~~~~~~~fragment~~~~~~~distance~~~~~~~~~~~" + object.getString("ElapsedDistance"));
                        billingData.setEndDateTime(object.getString("EndDateTime"));
                        billingData.setNetBAlanceToCustomer(object.getString("NetBalanceToCustomer"));
                        billingData.setPaidInAdvance(object.getString("PaidInAdvance"));
                        billingData.setTollPark(object.getString("TollPark"));

                        String totlAmt = object.getString("TotalAmount");
                        Log.e("one", "~~~~~~~before totlAmt~~~~~~~~~~~~`" + totlAmt);
                        // Rounds the total up to whole units: "452.10" becomes 453 and "452" stays
                        // 452; text that is not a number throws, and the outer catch skips the
                        // billing screen.
                        int amt = (int) Math.ceil(Double.parseDouble(totlAmt));
                        Log.e("one", "~~~~~~~after totlAmt~~~~~~~~~~~~`" + amt);

                        billingData.setTotalAmount(String.valueOf(amt));
                        billingData.setExtraHoursAmount(object.getString("ExtraHoursAmount"));
                        billingData.setExtraKmsAmount(object.getString("ExtraKmsAmount"));
                        billingData.setNightAmount(object.getString("NightAmount"));
                        billingData.setTotalCost(object.getString("TotalCost"));
                        billingData.setTaxAmount(object.getString("TaxAmount"));
                        billingData.setTaxPercent(object.getString("TaxPercent"));

                        billingData.setWaitingAmount(object.getString("TotalWaitingCharge"));
                        billingData.setBasicFare(object.getString("BasicFare"));
                        billingData.setRideAmount(object.getString("TotalRideCharges"));
                        // These three fields may be absent; the first missing one throws, so the
                        // fields after it stay unset, for example no used_cash_back means
                        // main_wallet_payable and total_ride_min are skipped too.
                        try {
                            billingData.setUsedCashBackWallet(object.getString("used_cash_back"));
                            billingData.setMainWalletPayable(object.getString("main_wallet_payable"));
                            billingData.setTotalTime(object.getInt("total_ride_min"));
                        } catch (JSONException ex) {
                            Log.e("MapActivity", "data wise problem in version handling. error=" + ex);
                        }

                        billingData.setBookingId(id);
                        billingData.setBoookingType(booking_type);

                        // The bean and the vendor flags are saved to preferences before
                        // BillingActivity starts, so they are in place when it opens.
                        Gson gsonboj = new Gson();
                        String big_bean = gsonboj.toJson(billingData);
                        MyPreferences.saveData(getContext(), "billing_bean_data", big_bean);
                        MyPreferences.saveBoolean(getContext(), "is_billing_from_vendor", true);
                        MyPreferences.saveData(getContext(), "vendorbookingDriverphn", driverPhn);
                        MyPreferences.saveData(getContext(), "Cab_No", cabNo);

                        Intent ii = new Intent(getContext(), BillingActivity.class);
                        startActivity(ii);

                    } else {
                        // The server's own Message is read but not shown; any non-zero status gets
                        // this generic toast.
                        Toast.makeText(getContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // Parse failures only dismiss the dialog; no toast is shown and the list stays
                    // as it was.
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The spinner drawable is mutated before tinting so the green filter applies only to this
     * dialog and not to the drawable state it shares with other progress bars.
     */
    private void setProgressDialog() {
        progressDialog = new ProgressDialog(getContext(), R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        Drawable drawable = new ProgressBar(getContext()).getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        // Not cancelable by back or by touch, so only the request callbacks can close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void callCancelWithoutPenalty(String booking_id, ProgressDialog progressDialog, String driverphonenumber) {
        // Goes through ApiClient and TestWebService instead of a per-call Retrofit; PenaltyParams
        // takes the driver phone first and the booking id second.
        Call<com.cybeto.model.Response> callPen = ApiClient.getInstanceNEW().create(TestWebService.class).cancelNoPenalty(
                new PenaltyParams(
                        driverphonenumber,
                        booking_id
                ));
        callPen.enqueue(new Callback<com.cybeto.model.Response>() {
            @Override
            public void onResponse(Call<com.cybeto.model.Response> call, Response<com.cybeto.model.Response> response) {
                // Only a non-null body with status 0 counts as cancelled; a null body falls to the
                // retry toast.
                if (response.body() != null && response.body().getStatus() == 0) {
                    Log.d(TAG, "callCancelWithoutPenalty() : Cancelled");
                    Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();

                    // Quiet reload so the cancelled booking leaves the list without the animation;
                    // the caller's dialog closes right after.
                    call_acceptbooking_api(false);
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.cybeto.model.Response> call, Throwable t) {
                // Cancels the failed call before closing the caller's dialog and showing the error
                // toast.
                callPen.cancel();
                Log.d(TAG, "onFailure: " + t.getMessage());
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Only builds the receiver; it must run before registerBookingCancelReceiver, which registers
     * whatever mBookingCancelReceiver holds at that moment.
     */
    private void cancelBooking() {
        mBookingCancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A "book.cancel" broadcast triggers a reload with the animation showing.
                if ("book.cancel".equals(intent.getAction())) {
                    call_acceptbooking_api(true);
                }
            }
        };
    }

    private void registerBookingCancelReceiver() {
        if (!isBookingCancelReceiverRegistered) {
            // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
            // through that manager reach it.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBookingCancelReceiver,
                    new IntentFilter("book.cancel"));
            isBookingCancelReceiverRegistered = true;
        }
    }

    private void unregisterBookingCancelReceiver() {
        if (isBookingCancelReceiverRegistered) {
            // Uses the same receiver instance that was registered and then clears the flag, so
            // calling this twice is harmless.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBookingCancelReceiver);
            isBookingCancelReceiverRegistered = false;
        }
    }

    /**
     * Copies the tracker's last coordinates and formats them as "lat,lng"; for example 12.97 and
     * 77.59 give "12.97,77.59".
     */
    private void getCurrentLocation() {
        saveLatitude = gps.latitude;
        saveLongitude = gps.longitude;

        currentLocation = String.format("%s,%s", saveLatitude, saveLongitude);
        Log.d("currentlocation", currentLocation);
    }

    /**
     * As with the no-penalty cancel, only a body with Status 0 counts as cancelled.
     */
    public void callCancelWithPenalty(String booking_id, String penalty, ProgressDialog progressDialog, String driverphonenumber) {
        // CancelParams takes the driver phone, then the booking id, then the penalty; the reply is
        // handled like the no-penalty cancel, with a quiet reload on success and the caller's
        // dialog closed on every path.
        Call<com.cybeto.model.Response> callPen = ApiClient.getInstanceNEW().create(TestWebService.class).cancelPenalty(new CancelParams(driverphonenumber, booking_id, penalty));
        callPen.enqueue(new Callback<com.cybeto.model.Response>() {
            @Override
            public void onResponse(Call<com.cybeto.model.Response> call, Response<com.cybeto.model.Response> response) {
                if (response.body() != null && response.body().getStatus() == 0) {
                    Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "callCancelWithPenalty(): onResponse: " + response.body().getStatus());
                    call_acceptbooking_api(false);
                    progressDialog.dismiss();

                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.cybeto.model.Response> call, Throwable t) {
                // Cancels the failed call through the callback's own reference before dismissing
                // and showing the error toast.
                call.cancel();
                Log.d(TAG, "callCancelWithPenalty(): onFailure: " + t.getMessage());
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
