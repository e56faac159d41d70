/*
 * Shows a paged list of live bookings fetched from a booking service and refreshes it on a timer
 * while the fragment is resumed. onCreateView wires up the views and reads whether a vendor is
 * logged in. onResume starts a 30-second repeating Runnable and loads page 1, and onPause cancels
 * that Runnable. getBookingData_2 posts the page request; its callback either builds a new adapter
 * for page 1 or appends to the shared bookingList_2 for later pages, and moves page_no_val so the
 * next tick asks for the following page or starts over at 1. GetBookingList_2 turns each JSON
 * booking into a Booking that carries a date-change tag.
 */
package com.cybeto.fragments;

import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.Adapter.LivebookingsAdapter_2;
import com.cybeto.LiveBookingViewModel;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.model.Booking;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveBookingsFragment extends Fragment {
    private static final String TAG = "LiveBookings";
    RecyclerView livebookingRV;
    FrameLayout frames;
    /**
     * Set in every onCreateView to the host activity, so it holds whichever activity last created
     * this fragment's view.
     */
    public static LiveBookings LiveBookings_var;
    List<Booking> bookingList;
    /**
     * The list behind the current adapter. Page 1 replaces it and later pages append to it, so an
     * append needs a page-1 load to have built it first.
     */
    ArrayList<Booking> bookingList_2;
    JSONObject jsonObject_bean;
    JobRequestBean jobRequestBean;
    String currentLocation;
    LinearLayout tv_data_na;
    LiveBookingViewModel viewModel;
    LinearLayout tv_data_na_accept;
    LivebookingsAdapter_2 adapter;
    LottieAnimationView animationView;
    /**
     * The page the timer requests next. It starts at 1 in onResume, rises by one after each full
     * page of 10, and returns to 1 after a short or empty later page.
     */
    int page_no_val;
    /**
     * Inside getBookingData_2 a parameter of the same name shadows is_showProgressbar, so this
     * field only records what the latest caller asked for.
     */
    boolean is_data_right = false, is_showProgressbar = false, is_scroll_down = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the Runnable runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Set before each enqueue and cleared in both callbacks. Only the timer checks it, so ticks
     * are skipped while a request is outstanding, but the onResume load is not.
     */
    boolean is_request_pending = false;
    Runnable runnable;
    long delay = 30 * 1000L; // refresh every 30 sec
    /**
     * Read on each view creation; when true, the request leaves out the version code and the cab
     * number.
     */
    boolean isVendorLogin = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live_bookings, container, false);
        jobRequestBean = new JobRequestBean();
        jsonObject_bean = new JSONObject();
        // The cast requires the host activity to be a LiveBookings.
        LiveBookings_var = (LiveBookings) getActivity();
        // tv_data_na_accept and tv_data_na look up the same view id, so they refer to the same
        // layout.
        tv_data_na_accept = (LinearLayout) root.findViewById(R.id.tv_data_na);
        animationView = (LottieAnimationView) root.findViewById(R.id.animation_view);
        livebookingRV = (RecyclerView) root.findViewById(R.id.livebookings_rv);
        frames = (FrameLayout) root.findViewById(R.id.container_live_booking_msg);
        tv_data_na = (LinearLayout) root.findViewById(R.id.tv_data_na);
        // Tells RecyclerView that item changes do not resize the view itself, so it can skip a
        // full relayout when rows are inserted.
        livebookingRV.setHasFixedSize(true);
        livebookingRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        isVendorLogin = MyPreferences.getBoolean(getActivity(), "isVendorLogin");

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each tick reposts itself before fetching, so the 30-second loop keeps running whatever
        // the fetch does. Unless a request is still pending, it requests page_no_val without the
        // progress animation. After a full
        // page that value is the next page, so a tick appends to the list; after the last page it
        // is 1 again, so the next tick reloads the list from page 1.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(runnable, delay);
                is_showProgressbar = false;
                if (!is_request_pending) getBookingData_2(page_no_val, is_showProgressbar);
            }
        }, delay);
        // Set after the timer is posted but well before it first fires. Every resume therefore
        // restarts paging at page 1, and the first tick asks for page 2 only if this load returns
        // a full page.
        page_no_val = 1;
        is_showProgressbar = true;
        getBookingData_2(1, true);

    }

    @Override
    public void onPause() {
        // Each tick reposts itself before doing any work, so removing the one queued Runnable ends
        // the loop.
        handler.removeCallbacks(runnable); //stop handler when fragment not visible
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds a new client with 60-second connect, read and write timeouts and a logging
     * interceptor at BODY level, which logs headers and the full request and response bodies.
     */
    public static OkHttpClient getLogger() {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    /**
     * The callback picks its case from page_no, captured at call time, but it moves the field
     * page_no_val, which is the value the timer reads on later ticks.
     */
    private void getBookingData_2(int page_no,boolean is_showProgressbar) {
        Log.d("page_no==>",""+page_no);
        if (is_showProgressbar) {
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
        }
        int VERSION_CODE = Utils.getAppVersionCode(getActivity());

        final ApiService mAPIService = ApiClient.getInstanceNEW().create(ApiService.class);
        JsonObject jsonObject = new JsonObject();
        // Both branches send contid "1" and the page number. A non-vendor request also carries the
        // app version code and the stored Cab_No with surrounding spaces trimmed.
        if (isVendorLogin) {
            jsonObject.addProperty("contid", "1");
            jsonObject.addProperty("pageno", page_no);
        } else {
            jsonObject.addProperty("contid", "1");
            jsonObject.addProperty("pageno", page_no);
            jsonObject.addProperty("version_code", VERSION_CODE);

            jsonObject.addProperty("cabno", MyPreferences.getData(getActivity(), "Cab_No").trim());
        }

        //call retrofit
        Log.e(TAG, "~~~~~~~~~~driver~~~~~~~~jsonObject~~~~~~~~~~~~~~~~~~" + jsonObject);
        Call<JsonObject> call = mAPIService.postgetBookingdataForDriver(jsonObject);
        Log.e(TAG, "~~~~~~~~~~driver~~~~~~~~jsonObject~~~~~url~~~~~~~~~~~~~" + call.request().url());
        // Set just before enqueue so that a tick firing while this call is in flight does not
        // start a second request.
        is_request_pending = true;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Cleared first so that the next tick may fetch again even if parsing below
                // throws.
                is_request_pending = false;
                try {

                    // Converts the Gson body to a string and reparses it with org.json. A null
                    // body serializes to "null", which JSONObject rejects, so that case ends in
                    // the catch and shows the empty view.
                    String my_responce = new Gson().toJson(response.body());
                    JSONObject jsonObject_main;
                    jsonObject_main = new JSONObject(my_responce);
                    String status = jsonObject_main.getString("Status");
                    // Only Status "0" reads bookingList. Any other status swaps in an empty
                    // adapter without changing whether the empty view or the list is visible.
                    if (status.equalsIgnoreCase("0")) {
                        animationView.setVisibility(View.GONE);
                        // An empty page 1 shows the empty view and leaves page_no_val as it is, so
                        // later ticks keep requesting the same page.
                        if (page_no == 1 && jsonObject_main.getJSONArray("bookingList").length() == 0) {
                            Log.e("one", "~~~~~~~~~~~~~~~11111~~~~~~~~~~~~~~~~");
                            tv_data_na.setVisibility(View.VISIBLE);
                            livebookingRV.setVisibility(View.GONE);
                        } else if (page_no == 1 && jsonObject_main.getJSONArray("bookingList").length() > 0) {
                            Log.e("one", "~~~~~~~~~~~~~~~22222222~~~~~~~~~~~~~~~~");
                            tv_data_na.setVisibility(View.GONE);
                            livebookingRV.setVisibility(View.VISIBLE);
                            // A new list for the new adapter; the old adapter and its open dialogs keep theirs
                            bookingList_2 = GetBookingList_2(jsonObject_main.getJSONArray("bookingList"));
                            adapter = new LivebookingsAdapter_2(getActivity(), LiveBookingsFragment.this, bookingList_2);
                            livebookingRV.setAdapter(adapter);
                            // a full page means there may be another one
                            if (jsonObject_main.getJSONArray("bookingList").length() == 10) {
                                // page_no_val is the page the timer asks for next. It advances
                                // only on a page of exactly 10. After a shorter first page the
                                // next tick asks for page 1 again.
                                page_no_val = page_no_val + 1;
                            }

                        } else if (page_no > 1 && jsonObject_main.getJSONArray("bookingList").length() > 0) {
                            Log.e("one", "~~~~~~~~~~~~~~~33333333333~~~~~~~~~~~~~~~~");
                            tv_data_na.setVisibility(View.GONE);
                            livebookingRV.setVisibility(View.VISIBLE);
                            // last_position is the row count before the append. For example, 10
                            // rows plus a page of 10 notifies an insert of 10 rows starting at
                            // position 10.
                            int last_position = adapter.getItemCount();
                            bookingList_2.addAll(GetBookingList_2(jsonObject_main.getJSONArray("bookingList")));
                            adapter.notifyItemRangeInserted(last_position,bookingList_2.size() - last_position);
                            // A full later page moves on to the next page. A shorter one resets
                            // paging, so the following tick reloads page 1 and replaces the whole
                            // list.
                            if (jsonObject_main.getJSONArray("bookingList").length() == 10) {
                                page_no_val = page_no_val + 1;
                            } else {
                                page_no_val = 1;
                            }
                        } else if (page_no > 1 && jsonObject_main.getJSONArray("bookingList").length() == 0) {
                            Log.e("one", "~~~~~~~~~~~~~~~44444444444~~~~~~~~~~~~~~~~");
                            // An empty later page adds nothing and keeps the list on screen; the
                            // reset makes the next tick rebuild the list from page 1.
                            page_no_val = 1;
                            tv_data_na.setVisibility(View.GONE);
                            livebookingRV.setVisibility(View.VISIBLE);

                        }
                    }
                    else {
                        Log.e("one", "~~~~~~~~~~~~~~~555555555555~~~~~~~~~~~~~~~~");
                        animationView.setVisibility(View.GONE);
                        // page_no_val is not touched here, so if it is above 1, the next tick
                        // appends into this empty list rather than reloading page 1.
                        bookingList_2 = new ArrayList<>();
                        adapter = new LivebookingsAdapter_2(getActivity(), LiveBookingsFragment.this, bookingList_2);
                        livebookingRV.setAdapter(adapter);

                        adapter.notifyDataSetChanged();

                    }


                } catch (Exception e) {
                    Log.e("one", "~~~~~~~~~~~~~~~66666~~~~~~~~~~~~~~~~" + e);
                    // Any JSON error, including a missing key, hides the list and shows the empty
                    // view. page_no_val is unchanged, so the next tick asks for the same page
                    // again.
                    animationView.setVisibility(View.GONE);
                    tv_data_na.setVisibility(View.VISIBLE);
                    livebookingRV.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Clears the flag so the timer can retry the same page. The getActivity check
                // skips the toast once the fragment has detached.
                is_request_pending = false;
                animationView.setVisibility(View.GONE);
                if (getActivity() != null) Toast.makeText(getActivity(), "Error Occur", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns bookings in array order and skips empty JSON objects; the date tag of each booking
     * depends on the element that follows it.
     */
    public ArrayList<Booking> GetBookingList_2(JSONArray jsonArray_booking) {
        ArrayList<Booking> mBookingList = new ArrayList<>();

        ArrayList<Booking> mBookingList_shortlist = new ArrayList<>();
        try {
            for(int i=0;i<jsonArray_booking.length();i++){
                Booking booking = new Booking();
                JSONObject jsonObject_Main_2 = jsonArray_booking.getJSONObject(i);
                if (jsonObject_Main_2.length() > 0) {
                    // getString, getDouble and getInt throw when a key is missing, which jumps to
                    // the catch at the end and stops the loop.
                    booking.setBookingId(jsonObject_Main_2.getString("bookingId"));
                    booking.setPlanType(jsonObject_Main_2.getString("planType"));
                    booking.setPaymentType(jsonObject_Main_2.getString("paymentType"));
                    booking.setDatetime(jsonObject_Main_2.getString("datetime"));

                    booking.setTotalAmount(jsonObject_Main_2.getString("CustomerReceivedAmount"));
                    // date tag is only set where the next booking falls on a different date
                    int next_date_index = i + 1;
                    if (next_date_index < jsonArray_booking.length()) {
                        JSONObject jsonObject = jsonArray_booking.getJSONObject(next_date_index);
                        if (jsonObject_Main_2.getString("dateTag").equalsIgnoreCase(jsonObject.getString("dateTag"))) {
                            booking.setDateTag("0");
                        } else {
                            booking.setDateTag(jsonObject.getString("dateTag"));
                        }
                    } else {
                        booking.setDateTag("0");
                    }


                    // Both wallet-related amounts are optional and default to 0 when the key is
                    // absent.
                    if(jsonObject_Main_2.has("DriverReceivedAmount")){
                        booking.setAdvamnceAmount(jsonObject_Main_2.getDouble("DriverReceivedAmount"));
                    }else {
                        booking.setAdvamnceAmount(0);
                    }
                    if(jsonObject_Main_2.has("paidWalletAmount")){
                        booking.setPaidWalletAmount(jsonObject_Main_2.getDouble("paidWalletAmount"));
                    }else {
                        booking.setPaidWalletAmount(0);
                    }


                    booking.setBasic_fare(jsonObject_Main_2.getString("basic_fare"));
                    booking.setExtra_km_charge(jsonObject_Main_2.getString("extra_km_charge"));
                    booking.setExtra_day_charge(jsonObject_Main_2.getString("extra_day_charge"));
                    booking.setExtra_hr_charge(jsonObject_Main_2.getString("extra_hr_charge"));
                    booking.setGst(jsonObject_Main_2.getString("gst"));
                    booking.setFromLocation(jsonObject_Main_2.getString("fromLocation"));
                    booking.setToLocation(jsonObject_Main_2.getString("toLocation"));
                    booking.setCabCategory(jsonObject_Main_2.getString("cabCategory"));
                    booking.setBookingDays(jsonObject_Main_2.getInt("bookingDays"));
                    booking.setTerrifType(jsonObject_Main_2.getString("terrifType"));
                    mBookingList.add(booking);
                }
            }
            // Removes duplicates as judged by Booking's equals and hashCode while keeping the
            // first-seen order. If an exception stops the loop, this step is skipped and the
            // bookings parsed so far are returned as they are.
            LinkedHashSet<Booking> uniqueData = new LinkedHashSet<Booking>(mBookingList);
            mBookingList.clear();
            mBookingList.addAll(uniqueData);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return mBookingList;
    }

    private String getCurrentLocation() {
        // LOCATION_SERVICE is the static Context constant, read here through an instance.
        final LocationManager locationManager = (LocationManager) getActivity().getSystemService(getActivity().getBaseContext().LOCATION_SERVICE);
        Location androidLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Formats the value as "latitude,longitude", so 12.5 and 77.25 give "12.5,77.25". The
        // result is also stored in currentLocation.
        currentLocation = String.format("%s,%s", androidLoc.getLatitude(), androidLoc.getLongitude());
        android.util.Log.i(TAG, "onCreate: loc " + androidLoc.getLatitude() + " " + androidLoc.getLongitude());
        return currentLocation;
    }

}
