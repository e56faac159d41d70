/*
 * Lists the cabs allocated to the current vendor. onCreate reads the vendor ID saved in
 * MyPreferences, then getAllCabs posts it. When the reply's getresponse.Status is "0", each
 * cablist entry becomes an AllCab row in a RecyclerView. A parse error or network failure shows
 * the no-data frame instead.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Adapter.AllCabAdapter;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.model.AllCab;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllCabActivity extends BaseActivity {

    RecyclerView allcabrecview;
    ArrayList<AllCab> allcablist;
    /**
     * Filled from MyPreferences in init, which runs before getAllCabs so the request carries it.
     */
    String vendorid = "";
    FrameLayout nodata_frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_cab);
        init();
        getAllCabs();
    }

    private void init() {
        allcabrecview = findViewById(R.id.allcabrecview);
        nodata_frame = findViewById(R.id.nodata_frame);
        vendorid = MyPreferences.getData(this, "Vendor_ID");
    }

    private void getAllCabs() {
        // A fresh list for each call, filled only in the callback. The adapter is attached only
        // after the whole array parses, so a bad entry partway through shows none of the rows.
        allcablist = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("VendorID", vendorid);
        Call<JsonObject> call = ApiClient.getInstanceNEW().create(ApiService.class)
                .getAllocatedCabs(jsonObject);
        Log.e(TAG, "~~~~~~~~~~getAllocatedCabs~~~~~~~~" + call.request().url());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JSONObject respjson = new JSONObject(new Gson().toJson(response.body()));
                    // jsonObject here is still the request body captured from the outer method;
                    // the loop variable of the same name is a separate local declared further
                    // down.
                    Log.e(TAG, "~~~~~~~~~~getAllocatedCabs~~~~jsonObject~~~~" + jsonObject);

                    JSONObject staterespjson = respjson.getJSONObject("getresponse");
                    String status = staterespjson.getString("Status");
                    // Any other status attaches no adapter and leaves the no-data frame hidden; an
                    // empty cablist gives an empty list, also without that frame.
                    if (status.equalsIgnoreCase("0")) {
                        JSONArray jsonArray = respjson.getJSONArray("cablist");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Every key is required: getString throws if one is missing, which
                            // ends the loop in the catch below.
                            String cabno = jsonObject.getString("cabno");
                            String StatusCab = jsonObject.getString("StatusCab");
                            String Message = jsonObject.getString("Message");
                            AllCab allCab = new AllCab(cabno, StatusCab, Message);
                            allcablist.add(allCab);
                        }
                        AllCabAdapter allCabAdapter = new AllCabAdapter(AllCabActivity.this, allcablist);
                        allcabrecview.setHasFixedSize(true);
                        allcabrecview.setLayoutManager(new LinearLayoutManager(AllCabActivity.this));
                        allcabrecview.setAdapter(allCabAdapter);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    nodata_frame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                nodata_frame.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a blocking notice on layout_dialog_penalty with its yes button hidden. The remaining
     * button, relabelled ok, is the only way to close it, and it also finishes the activity when
     * isFinish is true.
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
