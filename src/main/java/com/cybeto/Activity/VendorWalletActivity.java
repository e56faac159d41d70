/*
 * Shows the vendor's wallet balance and a paged wallet transaction history fetched through
 * Retrofit, and opens the PayU checkout for recharges. onCreate loads page 0 with first set to
 * true, which also sets the balance. Scrolling the NestedScrollView to its exact bottom while
 * hashmore is true increments PageNo and, one second later, loads that page with first set to
 * false. Each response with Status "0" appends its records to vendorwalletrechargelist, which the
 * adapter shares. A "sts_wall" preference flag, set true in onCreate, is read in onRestart and
 * onBackPressed to decide whether the activity finishes or replays a slide transition.
 */
package com.cybeto.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Adapter.VendorWalletHistoryAdapter;
import com.cybeto.R;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.model.VendorWalletDao;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.payU.RechargeStatus;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorWalletActivity extends BaseActivity {
    TextView availableBalance;
    private static final String TAG = "MyTag";
    ImageView  img_backl;
    boolean status;
    private RecyclerView recyclerView;
    private VendorWalletHistoryAdapter vendorwallethistoryadapterr;
    ArrayList<VendorWalletDao> vendorwalletrechargelist;
    LinearLayout shimmer_wallet_linear_layout;
    private NestedScrollView nestedSV;
    private ProgressBar loadingPB;
    /**
     * Zero-based page index sent as the numeric "pageno"; the scroll handler increments it before
     * a later page is requested, and onFailure steps it back.
     */
    int PageNo = 0;
    /**
     * Replaced from the "hashmore" field of every parsed response; while false, scrolling to the
     * bottom requests nothing.
     */
    boolean hashmore = true;
    LinearLayout norecordfound;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so onRestart and onBackPressed read true unless onBackPressed
        // has since cleared it.
        MyPreferences.saveBoolean(VendorWalletActivity.this,"sts_wall",true);
        setContentView(R.layout.activity_new_vendor_wallet_history);
        Button btn_recharge = findViewById(R.id.btn_recharge);
        availableBalance = findViewById(R.id.available_balance);
        img_backl = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.wallet_history_list);
        nestedSV = findViewById(R.id.idNestedSV);
        loadingPB = findViewById(R.id.process_bar);
        norecordfound = findViewById(R.id.norecordfound);
        shimmer_wallet_linear_layout = findViewById(R.id.shimmer_wallet_linear_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        vendorwalletrechargelist = new ArrayList<>();
        // The only call with first set to true, so the balance and the no-record view are handled
        // only for page 0.
        getWalletData(true);
        nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Created on the UI thread, so posted runnables and the delayed load run there as
            // well.
            private Handler handler = new Handler();
            private Runnable runnable;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (hashmore) {
                    View content = v.getChildAt(0);
                    // Exact match with the maximum scroll offset. For example, content 2500 px in
                    // a 1000 px viewport fires only at scrollY 1500, not at 1499 or during
                    // overscroll.
                    if (scrollY == content.getMeasuredHeight() - v.getMeasuredHeight()) {
                        // Drops a posted runnable that has not run yet, so a burst of bottom
                        // events becomes one load.
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The visible progress bar serves as the in-flight marker;
                                // onResponse hides it in its finally block and onFailure hides it
                                // too, which reopens loading.
                                if (loadingPB.getVisibility() == View.VISIBLE) {
                                    return;
                                }
                                // Incremented before the request so the delayed call sends the
                                // next page; a failed call undoes this.
                                PageNo += 1;
                                loadingPB.setVisibility(View.VISIBLE);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getWalletData(false);
                                    }
                                }, 1000);
                            }
                        };
                        handler.post(runnable);
                    }
                }
            }
        });
        Log.d(TAG, "onCreate: hytyt "+((getIntent().getBooleanExtra("successRecharge", false))));
        // A true "successRecharge" extra shows the RechargeStatus dialog with true and resets the
        // "isRechargeSuccess" preference to false.
        if ((getIntent().getBooleanExtra("successRecharge", false)))
        {
            DialogFragment fragTest = RechargeStatus.newInstance(true);
            Bundle bundle = new Bundle();
            bundle.putBoolean("STATUS", true);
            fragTest.show(getSupportFragmentManager(), "RechargeStatus");
            MyPreferences.saveBoolean(this, "isRechargeSuccess", false);
        }
        // Opens the PayU checkout screen; this activity stays underneath.
        btn_recharge.setOnClickListener(v->{
            Intent intent = new Intent(this, PayUCheckoutActivity.class);
            startActivity(intent);
        });
        img_backl.setOnClickListener(v->{
            // Calls the superclass back handling directly, bypassing this class's onBackPressed,
            // so the back icon leaves "sts_wall" untouched.
            super.onBackPressed();
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        boolean stsWallet = MyPreferences.getBoolean(this, "sts_wall");
        Log.e(TAG, "onRestart: Wallaet1");
        Log.e(TAG, "onRestart: stetus jjj" + stsWallet );
        if (stsWallet == false)
        {
            Log.e(TAG, "onRestart: Wallaet2");
            MyPreferences.saveBoolean(this, "sts_wall", true);
            Log.e(TAG, "onRestart: stetus " + stsWallet );
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else if (stsWallet == true)
        {
            Log.e(TAG, "onRestart: stetus hhh" + stsWallet);
            finish();}
    }
    /**
     * Green for a positive balance, red for a negative one, and zero keeps the current color. The
     * text is Java's double string, so 250.5 shows "250.5" and 100 shows "100.0".
     */
    public void updateAvailableBalance(double balance){
        if(balance > 0.0){
            availableBalance.setTextColor(ContextCompat.getColor(this,R.color.txt_highlight_green));
            availableBalance.setText(""+balance);
        }else if (balance < 0.0){
            availableBalance.setTextColor(ContextCompat.getColor(this,R.color.txt_highlight_red));
            availableBalance.setText(""+balance);
        }else{
            availableBalance.setText(""+balance);
        }
    }
    @Override
    public void onBackPressed() {
        // Runs the default back handling first; a true flag then finishes the activity and resets
        // "sts_wall" to false.
        super.onBackPressed();
        boolean status = MyPreferences.getBoolean(this, "sts_wall");
        Log.e(TAG, "onBackPressed: "+status );
        if (status){
            finish();
            MyPreferences.saveBoolean(this, "sts_wall", false);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 with a cancelled result calls switchOnGPS, inherited from the
        // superclass; any exception it throws is only logged.
        if (requestCode == 1000) {

            if (resultCode == Activity.RESULT_CANCELED) {

                try {

                    switchOnGPS(this);

                } catch (Exception e) {

                    Log.e("error", e.toString());

                }


            }

        }


    }
    /**
     * Posts a body holding the trimmed stored Vendor_ID and the current PageNo to the wallet
     * history call. The first flag decides whether the balance is read and how an empty "1" status
     * is shown.
     */
    public void getWalletData(boolean first){
        String loggedVendorID = MyPreferences.getData(VendorWalletActivity.this, "Vendor_ID").trim();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("VendorID", loggedVendorID );
        jsonObject.addProperty("pageno", PageNo);

        Call<JsonObject> call = WebApiTestClient.getInstance().create(WebApiTestService.class).getVendorWalletHistory_new(jsonObject);

        Log.e("one", "~~~~~~~job status~~~~~~" + call.request().url());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    loadingPB.setVisibility(View.GONE);
                    // Round-trips the Gson body into an org.json object; a null body serialises to
                    // "null", which fails to parse and lands in the catch.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                    hashmore = jsonObject.getBoolean("hashmore");

                    if (first){
                        // Read only for page 0; a value that Double.parseDouble rejects throws and
                        // skips the records of that response.
                        String wallet = jsonObject.getString("wallet_balance");
                        updateAvailableBalance(Double.parseDouble(wallet));
                    }


                    // Status is compared as a string, case-insensitively, so only "0" appends
                    // records.
                    if (jsonObject.getJSONObject("Response").getString("Status").equalsIgnoreCase("0")){
                        JSONArray jsonArray = jsonObject.getJSONArray("wallet_records");
                        for (int i = 0; i < jsonArray.length(); i++){
                            JSONObject obj = jsonArray.getJSONObject(i);
                            String trans_date = obj.getString("trans_date");
                            String amount = obj.getString("amount");
                            String trans_id = obj.getString("trans_id");
                            String vendor_name = obj.getString("vendor_name");
                            String vid = obj.getString("vid");
                            String trans_summary = obj.getString("trans_summary");
                            String id = obj.getString("id");
                            VendorWalletDao rachargewallet = new VendorWalletDao(trans_date, amount, trans_id, vendor_name, vid, trans_summary,id);
                            vendorwalletrechargelist.add(rachargewallet);
                        }
                        // The first page with data creates the adapter over the shared list; later
                        // pages only notify a data change.
                        if (vendorwallethistoryadapterr == null) {
                            vendorwallethistoryadapterr = new VendorWalletHistoryAdapter(VendorWalletActivity.this, vendorwalletrechargelist);
                            recyclerView.setLayoutManager(new LinearLayoutManager(VendorWalletActivity.this));
                            recyclerView.setAdapter(vendorwallethistoryadapterr);

                        } else {
                            vendorwallethistoryadapterr.notifyDataSetChanged();
                        }
                    }else  if (jsonObject.getJSONObject("Response").getString("Status").equalsIgnoreCase("1")){
                        if (first){
                            shimmer_wallet_linear_layout.setVisibility(View.GONE);
                            norecordfound.setVisibility(View.VISIBLE);
                        }else{
                            shimmer_wallet_linear_layout.setVisibility(View.VISIBLE);
                            norecordfound.setVisibility(View.GONE);
                        }
                        loadingPB.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("one", "~~~~~~~~~~~~~~~~~~~~exception~~~~~~~~~~~~~~~~~~~~~" + e);
                }finally {
                    // Always hides the progress bar, even after an exception, so the scroll
                    // runnable's visibility check lets the next page load.
                    loadingPB.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed call hides the progress bar and, for later pages, steps PageNo back so
                // the same page is requested again.
                if (!first) {
                    PageNo -= 1;
                }
                loadingPB.setVisibility(View.GONE);
            }
        });
    }
}
