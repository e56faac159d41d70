/*
 * Shows the cab's accepted bookings in a list and carries out actions on them: ending a job, and
 * cancelling with or without a penalty. The list comes from a POST keyed by the stored cab number.
 * It is rebuilt on every resume (with a loading animation), on a drag at the end of the list, on a
 * local "book.cancel" broadcast, and after a cancellation returns status 0. onResume fills the
 * token, GCM ID and location fields before its fetch, because each fetch passes them, together
 * with this fragment, to a new adapter. Ending a job hands the bill to BillingActivity through a
 * preference rather than through the intent.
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
import android.widget.TextView;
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
import com.cybeto.Adapter.AcceptedBookingAdapter;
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

public class AcceptedBookingsFragment extends Fragment {
    private static final String TAG = "AcceptBookingFragment";
    private RecyclerView recyclerView;
    private AcceptedBookingAdapter bookingAdapter;
    /**
     * Replaced by a new list on every successful fetch; null until the first one.
     */
    ArrayList<Booking_1> mBookings;
    boolean is_cancel = false;
    private TextView tv_data_na;
    private String currentLocation;
    private String token;
    GPSTracker gps;
    private String gcmid;
    /**
     * Records the animation mode of the last fetch started from onResume or the scroll listener.
     */
    boolean is_showProgressbar = false;
    LinearLayout tv_data_na_accept;
    private BroadcastReceiver mBookingCancelReceiver;

    Double saveLatitude,saveLongitude;
    String timeRemaining;
    /**
     * Guards the receiver so it is registered at most once and unregistered only if it was
     * registered.
     */
    private boolean isBookingCancelReceiverRegistered;

    ProgressDialog progressDialog;
    LottieAnimationView animationView;


    /**
     * The receiver is created only once, even if the view is created again, and the registration
     * flag stops a second registration. Unregistering happens in onDestroy, not when the view goes
     * away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_accepted_bookings, container, false);
        recyclerView = view.findViewById(R.id.acceptedBookings_rv);
        tv_data_na_accept = view.findViewById(R.id.tv_data_na_accept);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        animationView=view.findViewById(R.id.animation_view);
        // The cast requires the host activity to be LiveBookings; any other host throws
        // ClassCastException here.
        LiveBookings_var = (LiveBookings) getActivity();
        // A customer's cancel (push 2, "book.cancel") reloads the list while this tab exists
        if (mBookingCancelReceiver == null) cancelBooking();
        registerBookingCancelReceiver();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reload the list when the user drags at the end of it.
                if (!recyclerView.canScrollVertically(0) && newState == RecyclerView.SCROLL_STATE_DRAGGING) {



                 // A drag-triggered reload hides the animation instead of playing it.
                 is_showProgressbar = false;
                   call_acceptbooking_api(is_showProgressbar);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only logs the scroll direction; the list is not changed here.
                if (dy < 0) {
                    Log.d("down","down");
                } else if (dy > 0) {
                    Log.d("up kajal","up kajal");
                }
            }
        });
        return view;



    }

    public LiveBookings LiveBookings_var;

    /**
     * gps is created before getCurrentLocation because that method reads its fields. Both token
     * and gcmid come from the same "Token" preference key.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = MyPreferences.getData(getActivity(), "Token");
        gcmid = MyPreferences.getData(getActivity(), "Token");
        gps = new GPSTracker(getContext());
        Log.i(TAG, "onResume: ff");
        getCurrentLocation();
    is_showProgressbar = true;
        call_acceptbooking_api(is_showProgressbar);
    }

    @Override
    public void onDestroy() {
        unregisterBookingCancelReceiver();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on each call, with 60-second timeouts and
     * full body logging. Posts {"Cabno": trimmed cab number}. A null cab number stays null and is
     * sent as JSON null. Any outcome other than a Status of "0" shows the empty-state view.
     */
    public void call_acceptbooking_api(boolean is_showProgressbar_r) {
        Log.d(TAG, "accept  in  ");
        String numberCovertED = MyPreferences.getData(getContext(), "Cab_No");
        if (numberCovertED != null) {
            numberCovertED = numberCovertED.trim();
            Log.d(TAG, "cab no " + numberCovertED);
        }
        // true shows and plays the loading animation. false only hides it; it is hidden again in
        // every response path.
        if (is_showProgressbar_r) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();

        } else {
            animationView.setVisibility(View.GONE);
        }
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // add logging as last interceptor
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClient.addInterceptor(httpLoggingInterceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient.build())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Cabno", numberCovertED);

        Call<JsonObject> call = apiService.postgetbookinglist(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Log.d(TAG, "onResponse: kjkjk");
                    Gson gson = new Gson();
                    // A null body serializes to "null", which JSONObject rejects, so the catch
                    // block shows the empty state.
                    String jsonobject = gson.toJson(response.body());
                    JSONObject jObject = new JSONObject(jsonobject);
                    JSONObject response_object = jObject.getJSONObject("Response");
                    String str = response_object.getString("Status");
                    // Status is compared as a string, so "0" means success, while a numeric 0 in
                    // the JSON is turned into "0" by getString and also counts.
                    if (str.equalsIgnoreCase("0")) {
                        Log.d("Result", jsonObject.toString());

                        if (mBookings != null && mBookings.size() > 0) {
                            mBookings.clear();
                        }
                        mBookings = new ArrayList<>();
                        JSONArray jsonArray = jObject.getJSONArray("BookingList");
                        Log.e("TAG", "~~~~~~~~~~~~~postgetbookinglist~~~~~~~~~~~~~~~" + jsonArray);
                        // Every key read with getString or getInt here is required. One missing
                        // key in any item throws, and the whole list is replaced by the empty
                        // state.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            Booking_1 booking_ = new Booking_1();
                            booking_.setBookingID(jsonObject1.getString("BookingID"));
                            booking_.setCusName(jsonObject1.getString("CusName"));
                            booking_.setFromdays(jsonObject1.getString("fromdays"));
                            booking_.setFromlocation(jsonObject1.getString("fromlocation"));
                            booking_.setPkgdays(jsonObject1.getString("pkgdays"));
                            booking_.setTolocation(jsonObject1.getString("tolocation"));
                            booking_.setCab(jsonObject1.getString("cab"));
                            booking_.setPlantype(jsonObject1.getString("plantype"));

                            String totalAmnt=jsonObject1.getString("CustomerReceivedAmount");
                            // Keeps only the part before the first dot, truncating the amount. For
                            // example, "1250.75" splits into "1250" and "75", and both fare and
                            // total become "1250". A value without a dot is kept whole.
                            String[] separated = totalAmnt.split("\\.");
                            booking_.setFare(separated[0]);
                            booking_.setTotalamount(separated[0]);
                            Log.e("one","~~~~~~total amnt~~~~~~~"+separated[0]);
                            booking_.setFeedDate(jsonObject1.getString("feeddate"));
                            booking_.setFeedTime(jsonObject1.getString("feedtime"));
                            booking_.setSeconds(jsonObject1.getInt("Seconds"));
                            booking_.setVisibility(jsonObject1.getString("Visibility"));
                            booking_.setJobstatus(jsonObject1.getString("jobstatus"));
                            booking_.setMobile_no("01000000000");
                            // DriverReceivedAmount and paidByWallet become "0" when absent or
                            // empty. The charge fields below become "0" only when absent, so an
                            // empty string passes through.
                            if (jsonObject1.has("DriverReceivedAmount")) {
                                if (jsonObject1.getString("DriverReceivedAmount").length() > 0) {
                                    booking_.setAdvanceAmt(jsonObject1.getString("DriverReceivedAmount"));
                                } else {
                                    booking_.setAdvanceAmt("0");
                                }

                            } else {
                                booking_.setAdvanceAmt("0");
                            }

                            if (jsonObject1.has("paidByWallet")) {
                                if (jsonObject1.getString("paidByWallet").length() > 0) {
                                    booking_.setPaidWalletAmount(jsonObject1.getString("paidByWallet"));
                                } else {
                                    booking_.setPaidWalletAmount("0");
                                }

                            } else {
                                booking_.setPaidWalletAmount("0");
                            }

                            if (jsonObject1.has("basic_fare")) {
                                booking_.setBasic_fare(jsonObject1.getString("basic_fare"));
                            } else {
                                booking_.setBasic_fare("0");
                            }
                            if (jsonObject1.has("extra_km_charge")) {
                                booking_.setExtra_km_charge(jsonObject1.getString("extra_km_charge"));
                            } else {
                                booking_.setExtra_km_charge("0");
                            }
                            if (jsonObject1.has("extra_day_charge")) {
                                booking_.setExtra_day_charge(jsonObject1.getString("extra_day_charge"));
                            } else {
                                booking_.setExtra_day_charge("0");
                            }

                            if (jsonObject1.has("gst")) {
                                booking_.setGst(jsonObject1.getString("gst"));
                            } else {
                                booking_.setGst("0");
                            }
                            if (jsonObject1.has("extra_hr_charge")) {
                                booking_.setExtra_hr_charge(jsonObject1.getString("extra_hr_charge"));
                            } else {
                                booking_.setExtra_hr_charge("0");
                            }


                            mBookings.add(booking_);
                }
                        animationView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_data_na_accept.setVisibility(View.GONE);
                        // The argument bookingAdapter is evaluated before the assignment, so the
                        // constructor receives the previous adapter, or null on the first load.
                        bookingAdapter = new AcceptedBookingAdapter(mBookings, getActivity(), AcceptedBookingsFragment.this, bookingAdapter, token, gcmid, currentLocation);
                        recyclerView.setAdapter(bookingAdapter);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tv_data_na_accept.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or building the list ends in the same empty
                    // state as a non-zero status, with the stack trace only printed.
                    recyclerView.setVisibility(View.GONE);
                    tv_data_na_accept.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                    e.printStackTrace();


                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                recyclerView.setVisibility(View.GONE);
                tv_data_na_accept.setVisibility(View.VISIBLE);
                animationView.setVisibility(View.GONE);
                // Only onFailure checks for an attached activity before showing its toast.
                if (getActivity() != null) Toast.makeText(getActivity(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows a blocking progress dialog, then posts the end-job request using Retrofit's default
     * client, so the 60-second timeouts above do not apply. On Status 0 it clears "travel_id",
     * builds a BillingBean from the top-level response fields, saves it as JSON under
     * "billing_bean_data" and starts BillingActivity. Toll, distances, wait time and readings
     * other than the meter reading are sent as the fixed values below.
     */
    public void call_endjob_driver(final String booking_id, final String booking_type, final String meter_reading) {
        setProgressDialog();

        Log.d("id", booking_id);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", booking_id);
        jsonObject.addProperty("tokenValue", token);
        jsonObject.addProperty("bookingType", booking_type);
        jsonObject.addProperty("tollPark", "0");
        jsonObject.addProperty("currentLocation", currentLocation);
        jsonObject.addProperty("emr", meter_reading);
        jsonObject.addProperty("route_distance", "-1");
        jsonObject.addProperty("formula_distance", "-1");
        jsonObject.addProperty("wait_time", "-1");
        jsonObject.addProperty("isStarted", "true");
        jsonObject.addProperty("omr", "0");
        jsonObject.addProperty("cmr", "0");
        jsonObject.addProperty("gcm_id", gcmid);
        final Call<JsonObject> call = apiService.postendjob(jsonObject);
        Log.e("one", "~~~~~~~~~~~~postendjob~~~~~~url~~~~~~~~~~`````" + call.request().url());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    // Dismissed first, so any exception further down still leaves the dialog
                    // closed; the catch block dismisses it again.
                    progressDialog.dismiss();

                    Gson gson = new Gson();
                    String jsonobject = gson.toJson(response.body());
                    JSONObject jObject = new JSONObject(jsonobject);
                    Log.d("response===>", response.body().toString());
                    // Here Status is read as an int from the "getresponse" object, unlike the list
                    // call, which reads a "Response" object.
                    JSONObject getresponse = jObject.getJSONObject("getresponse");
                    int status = getresponse.getInt("Status");
                    String message = getresponse.getString("Message");
                    if (status == 0) {
                        MyPreferences.saveData(getContext(), "travel_id", "");
                        BillingBean billingBean = new BillingBean();
                        billingBean.setPickDateTime(jObject.getString("StartDateTime"));
                        billingBean.setElapsedDistance(jObject.getString("ElapsedDistance"));
                        billingBean.setEndDateTime(jObject.getString("EndDateTime"));
                        billingBean.setNetBAlanceToCustomer(jObject.getString("NetBalanceToCustomer"));
                        billingBean.setPaidInAdvance(jObject.getString("PaidInAdvance"));
                        billingBean.setTollPark(jObject.getString("TollPark"));
                        String totlAmt=jObject.getString("TotalAmount");
                        Log.e("one","~~~~~~~before totlAmt~~~~~~~~~~~~`"+totlAmt);
                        // The total is rounded up to a whole number. For example, "412.10" parses
                        // to 412.1, and Math.ceil gives 413, stored as "413". A non-numeric value
                        // throws NumberFormatException, which the outer catch swallows without a
                        // toast.
                        double tAmt=Double.parseDouble(totlAmt);
                        int taAmt=(int)Math.ceil(tAmt);
                        Log.e("one","~~~~~~~after totlAmt~~~~~~~~~~~~`"+taAmt);
                        billingBean.setTotalAmount(String.valueOf(taAmt));
                        billingBean.setExtraHoursAmount(jObject.getString("ExtraHoursAmount"));
                        billingBean.setExtraKmsAmount(jObject.getString("ExtraKmsAmount"));
                        billingBean.setNightAmount(jObject.getString("NightAmount"));
                        billingBean.setTotalCost(jObject.getString("TotalCost"));
                        billingBean.setTaxAmount(jObject.getString("TaxAmount"));
                        billingBean.setTaxPercent(jObject.getString("TaxPercent"));
                        billingBean.setWaitingAmount(jObject.getString("TotalWaitingCharge"));
                        billingBean.setBasicFare(jObject.getString("BasicFare"));
                        billingBean.setRideAmount(jObject.getString("TotalRideCharges"));
                        // These three keys are optional, but one missing key skips the rest of
                        // this block. If used_cash_back is absent, main_wallet_payable and
                        // total_ride_min stay unset too.
                        try {
                            billingBean.setUsedCashBackWallet(jObject.getString("used_cash_back"));
                            billingBean.setMainWalletPayable(jObject.getString("main_wallet_payable"));
                            billingBean.setTotalTime(jObject.getInt("total_ride_min"));
                        } catch (JSONException e) {
                            Log.e("MapActivity", "data wise problem in version handling. error=" + e);
                        }

                        // Booking ID and type come from the caller's arguments, not from the
                        // response.
                        billingBean.setBookingId(booking_id);
                        billingBean.setBoookingType(booking_type);
                        Gson gson1 = new Gson();
                        String billingBeanJSON = gson1.toJson(billingBean);
                        MyPreferences.saveData(getContext(), "billing_bean_data", billingBeanJSON);
                        Intent intent_billing = new Intent(getContext(), BillingActivity.class);
                        startActivity(intent_billing);

                    } else {

                        // A non-zero status leaves the list unchanged and only shows a toast.
                        Toast.makeText(getContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();


                    }
                } catch (Exception e) {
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
     * Creates a new dialog on each call and replaces the field, so the callbacks of the latest
     * end-job request dismiss the latest dialog. The spinner drawable is mutated before tinting,
     * so the green filter does not change the shared drawable state used by other progress bars.
     * Because the dialog cannot be cancelled, only the request callbacks close it.
     */
    private void setProgressDialog() {
        progressDialog = new ProgressDialog(getContext(), R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        ProgressBar spinner = new ProgressBar(getContext());
        Drawable drawable = spinner.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sends the stored "phoneno" and the booking ID. The caller's dialog may be null and is
     * dismissed before the status is checked.
     */
    public void callCancelWithoutPenalty(final String bookingID, final ProgressDialog progressDialog) {

        Call<com.cybeto.model.Response> callPen = ApiClient.getInstanceNEW()
                .create(TestWebService.class)
                .cancelNoPenalty(new PenaltyParams(MyPreferences.getData(getContext(), "phoneno"), bookingID));
        callPen.enqueue(new Callback<com.cybeto.model.Response>() {
            @Override
            public void onResponse(Call<com.cybeto.model.Response> call, Response<com.cybeto.model.Response> response) {
                // Only status 0 refreshes the list, in the background. Any other status only shows
                // a toast.
                if (progressDialog != null) progressDialog.dismiss();
                if (response.body() != null && response.body().getStatus() == 0) {
                    Log.d(TAG, "callCancelWithoutPenalty() : Cancelled");
                    Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    call_acceptbooking_api(false);

                } else {
                    Toast.makeText(getContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.cybeto.model.Response> call, Throwable t) {
                // Cancels the call object of a request that has already failed; the dialog and
                // toast follow.
                callPen.cancel();
                if (progressDialog != null) progressDialog.dismiss();
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Only builds the receiver; registration is done separately in registerBookingCancelReceiver.
     * The action is checked again inside, although the filter already limits it to "book.cancel".
     */
    private void cancelBooking() {
        mBookingCancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("book.cancel".equals(action)) {
                    call_acceptbooking_api(true);
                }
            }
        };
    }
    private void registerBookingCancelReceiver() {
        if (!isBookingCancelReceiverRegistered) {
            // Uses LocalBroadcastManager, so only broadcasts sent within this app's process reach
            // the receiver.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                    mBookingCancelReceiver, new IntentFilter("book.cancel"));
            isBookingCancelReceiverRegistered = true;
        }

    }
    private void unregisterBookingCancelReceiver() {
        if (isBookingCancelReceiverRegistered) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBookingCancelReceiver);
            isBookingCancelReceiverRegistered = false;
        }

    }
    /**
     * Takes whatever coordinates the tracker holds at this moment and formats them as "lat,lng".
     * For example, 12.5 and 77.25 become "12.5,77.25". The string is refreshed only on resume.
     */
    private void getCurrentLocation() {
        // get the gps location
        saveLatitude = gps.latitude;
        saveLongitude = gps.longitude;
        currentLocation = String.format("%s,%s", saveLatitude, saveLongitude);
        Log.d("currentlocation", currentLocation);
    }

    /**
     * Cancels with the given penalty. A body with Status 0 counts as cancelled; it refreshes the
     * list and closes the caller's dialog.
     */
    public void callCancelWithPenalty(final String bookingID, final String penalty, final ProgressDialog progressDialog) {

        Log.i(TAG, "callCancelWithPenalty: " + MyPreferences.getData(getContext(), "phoneno") + " " + bookingID + " " + penalty);
        // Sends the stored "phoneno", the booking ID and the penalty.
        Call<com.cybeto.model.Response> callPen = ApiClient.getInstanceNEW()
                .create(TestWebService.class)
                .cancelPenalty(new CancelParams(MyPreferences.getData(getContext(), "phoneno"), bookingID, penalty));
        callPen.enqueue(new Callback<com.cybeto.model.Response>() {
            @Override
            public void onResponse(Call<com.cybeto.model.Response> call, Response<com.cybeto.model.Response> response) {
                if (response.body() != null && response.body().getStatus() == 0) {
                    Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "callCancelWithPenalty(): onResponse: " + response.body().getStatus());
                    // The refresh is started before the dialog is dismissed, and it runs without
                    // the loading animation.
                    call_acceptbooking_api(false);
                    // The adapter hands over its progress dialog, which is null when it never showed one
                    if (progressDialog != null) progressDialog.dismiss();

                } else {
                    if (progressDialog != null) progressDialog.dismiss();
                    Toast.makeText(getContext(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<com.cybeto.model.Response> call, Throwable t) {
                // Cancels the call object of a request that has already failed, then closes the
                // dialog if one was given.
                call.cancel();
                Log.d(TAG, "callCancelWithPenalty(): onFailure: " + t.getMessage());
                if (progressDialog != null) progressDialog.dismiss();
                Toast.makeText(getContext(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
