/*
 * Shows the bookings of one cab. init takes the cab number from the launching Intent's mCabno
 * extra, and getAllCabs posts it as Cabno. When the reply's getresponse.Status is "0", each entry
 * of its bok array becomes an AllCabBooking row in a RecyclerView. Parse and network errors show a
 * toast rather than an empty-state view.
 */
package com.cybeto.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Adapter.AllCabBookingAdapter;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.model.AllCabBooking;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCabBookingActivity extends BaseActivity {
    RecyclerView allcabrecview;
    ArrayList<AllCabBooking> allcablist;
    String vendorid = "";
    FrameLayout nodata_frame;
    /**
     * Replaced in init by the Intent extra; if the extra is absent, getStringExtra returns null
     * and that replaces the empty default.
     */
    String mCabno = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_cab_booking);
        init();
        // init must run first, because getAllCabs reads mCabno, which init sets.
        getAllCabs();
    }

    private void init() {
        allcabrecview = findViewById(R.id.allcabrecview);
        nodata_frame = findViewById(R.id.nodata_frame);
        vendorid = MyPreferences.getData(this, "Vendor_ID");
        mCabno= getIntent().getStringExtra("mCabno");
        Log.e("one", "~~~~~~~~~~~~mCabno~~~~~~~~"+mCabno);
    }

    private void getAllCabs() {
        allcablist = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Cabno", mCabno);
        Call<JsonObject> call = ApiClient.getInstanceNEW().create(ApiService.class).getbookingofallcabs(jsonObject);
        Log.e(TAG, "~~~~~~~~~~getAllocatedCabs~~~~~~~~" + call.request().url());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JSONObject respjson = new JSONObject(new Gson().toJson(response.body()));
                    // Logs the outer request body, not the reply; the loop's JSONObject of the
                    // same name is a separate local declared further down.
                    Log.e(TAG, "~~~~~~~~~~getbookingofallcabs~~~~jsonObject~~~~" + jsonObject);

                    JSONObject staterespjson = respjson.getJSONObject("getresponse");
                    String status = staterespjson.getString("Status");
                    // Any other status leaves the list empty, with no adapter set and no message
                    // shown.
                    if (status.equalsIgnoreCase("0")) {
                        // The bookings sit under bok at the top level of the reply, beside
                        // getresponse.
                        JSONArray jsonArray = respjson.getJSONArray("bok");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String BookingID = jsonObject.getString("BookingID");
                            String pkgdays = jsonObject.getString("pkgdays");
                            String fromdays = jsonObject.getString("fromdays");
                            String fromlocation = jsonObject.getString("fromlocation");
                            String tolocation = jsonObject.getString("tolocation");
                            String CusName = jsonObject.getString("CusName");
                            String plantype = jsonObject.getString("plantype");
                            String cab = jsonObject.getString("cab");
                            // advanceAmt and basic_fare in the reply become adv_amt and basicfair
                            // here. All 13 values are kept as strings, in the order the
                            // AllCabBooking constructor takes them.
                            String adv_amt = jsonObject.getString("advanceAmt");
                            String paidByWallet= jsonObject.getString("paidByWallet");
                            String jobstatus = jsonObject.getString("jobstatus");
                            String dateTag = jsonObject.getString("dateTag");
                            String basicfair = jsonObject.getString("basic_fare");
                            AllCabBooking allCab = new AllCabBooking(BookingID, pkgdays, fromdays,
                                    fromlocation, tolocation,CusName, plantype, cab,
                                    adv_amt,paidByWallet, jobstatus, dateTag, basicfair);
                            allcablist.add(allCab);
                        }
                        // Attached only after every entry has parsed, so one missing key drops the
                        // whole list and the toast shows instead.
                        AllCabBookingAdapter allCabAdapter = new AllCabBookingAdapter(AllCabBookingActivity.this, allcablist);
                        allcabrecview.setHasFixedSize(true);
                        allcabrecview.setLayoutManager(new LinearLayoutManager(AllCabBookingActivity.this));
                        allcabrecview.setAdapter(allCabAdapter);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(AllCabBookingActivity.this, "Error occurred in  booking", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(AllCabBookingActivity.this, "Error occurred in  booking", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Same one-button notice as the other activities. Back presses and outside touches cannot
     * close it; only the ok button does, and it also finishes the activity when isFinish is true.
     */
    @SuppressLint("SetTextI18n")
    void showMessageDialog(String msg, boolean isFinish) {
        final Dialog dialogView = new Dialog(this);
        dialogView.setContentView(R.layout.layout_dialog_penalty);
        dialogView.setCanceledOnTouchOutside(false);
        dialogView.setCancelable(false);
        TextView txtMsg = (TextView) dialogView.findViewById(R.id.tv_penalty_msg);
        txtMsg.setText(msg);
        Button btnYes = (Button) dialogView.findViewById(R.id.btn_yes_pen);
        Button btnNo = (Button) dialogView.findViewById(R.id.btn_no_pen);
        TextView txttitle = (TextView) dialogView.findViewById(R.id.txt_title_penalty);
        txttitle.setText(getResources().getString(R.string.app_name));
        btnYes.setVisibility(View.GONE);
        btnNo.setText("ok");

        dialogView.show();
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.dismiss();
                if (isFinish)
                    finish();
            }
        });
    }
}
