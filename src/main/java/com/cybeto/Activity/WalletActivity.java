/*
 * Shows the wallet balance for the stored cab number and a transaction history that loads one page
 * at a time. onCreate asks for page 0, and scrolling to the very bottom asks for the next page.
 * Every request goes through getWalletData, whose callback appends rows to one shared list,
 * refreshes the adapter, and sets the hashmore and isLoading flags that control the next
 * scroll-triggered request. A shared preference flag, sts_wall, is set here and read again in
 * onRestart and onBackPressed to decide whether the screen closes itself.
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
import com.cybeto.Adapter.WalletActivityAdapter;
import com.cybeto.Adapter.WalletHistoryAdapter;
import com.cybeto.R;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.model.WalletDao;
import com.cybeto.paging.ViewModel.WalletHistoryViewModel;
import com.cybeto.payU.PayUCheckoutActivity;
import com.cybeto.payU.RechargeStatus;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ProgressBar loadingPB;
    private NestedScrollView nestedSV;
    LinearLayout norecordfound;
    TextView availableBalance;
    /**
     * Holds every record from every page loaded so far. This same list instance is handed to the
     * adapter, and later pages are appended to it before notifyDataSetChanged.
     */
    ArrayList<WalletDao> walletrechargelist;
    /**
     * Page index sent as "pageno". It starts at 0, the scroll trigger increments it before each
     * further request, and onFailure steps it back for follow-up pages.
     */
    int PageNo = 0;
    /**
     * Set from the server's "hashmore" field on each parsed response; once false, the scroll
     * listener stops asking for pages.
     */
    boolean hashmore = true;
    /**
     * Guards against overlapping requests: set before a request starts, cleared in the callback's
     * finally block or in onFailure.
     */
    boolean isLoading = false;
    private static final String TAG = "MyTag";
    ImageView img_backl;
    boolean status;
    LinearLayout shimmer_wallet_linear_layout;
    private WalletHistoryAdapter adapter;
    private WalletActivityAdapter notificationAdapter;
    private WalletHistoryViewModel walletHistoryViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the screen as open; onRestart finishes the activity while this flag is still true,
        // and onBackPressed clears it.
        MyPreferences.saveBoolean(this,"sts_wall",true);
        setContentView(R.layout.wallet_history);
        Button rechargeBtn = findViewById(R.id.btn_recharge);
        availableBalance = findViewById(R.id.available_balance);
        img_backl = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.wallet_history_list);
        nestedSV = findViewById(R.id.idNestedSV);
        loadingPB = findViewById(R.id.process_bar);
        norecordfound = findViewById(R.id.norecordfound);
        shimmer_wallet_linear_layout = findViewById(R.id.shimmer_wallet_linear_layout);



        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        walletrechargelist = new ArrayList<>();
        // The first call passes true so the response also fills in the balance and, when there are
        // no records, shows the empty view.
        getWalletData(true);


        nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private Handler handler = new Handler();
            private Runnable runnable;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // on scroll change we are checking when users scroll as bottom.
                if (hashmore && !isLoading && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    isLoading = true;
                    // in this method we are incrementing page number,
                    // making progress bar visible and calling get data method.

                    if (runnable != null) {
                        // Drops any page step that is queued but not yet run, so one bottom hit
                        // leads to at most one increment.
                        handler.removeCallbacks(runnable);
                    }

                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            PageNo++;
                            loadingPB.setVisibility(View.VISIBLE);
                            // The request itself runs one second after the spinner is shown;
                            // isLoading, already true, blocks further triggers during that wait.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getWalletData(false);
                                }
                            },1000);
                        }
                    };
                    handler.post(runnable);
                }
            }
        });


        Log.d(TAG, "onCreate: hytyt "+getIntent().getBooleanExtra("successRecharge",false));

        // A successful recharge flow can reopen this screen with this extra, which shows the
        // recharge status dialog and resets the stored success flag.
        if(getIntent().getBooleanExtra("successRecharge",false))
        {
            DialogFragment newFragment = RechargeStatus.newInstance(true);
            Bundle args = new Bundle();
            args.putBoolean("STATUS",true);


            newFragment.show(getSupportFragmentManager(),"RechargeStatus");
            MyPreferences.saveBoolean(WalletActivity.this,"isRechargeSuccess",false);

        }


        rechargeBtn.setOnClickListener(view -> {
            startActivity(new Intent(WalletActivity.this, PayUCheckoutActivity.class));
        });

        // Calls the base back handling directly, so the sts_wall logic in this class's
        // onBackPressed override is skipped for this button.
        img_backl.setOnClickListener(v -> super.onBackPressed());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        boolean sts =  MyPreferences.getBoolean(this,"sts_wall");
        Log.e(TAG, "onRestart: Wallaet1");
        Log.e(TAG, "onRestart: stetus jjj"+sts );
        // A false flag means the screen is being shown again: the flag is re-armed and a slide
        // animation is played.
        if(sts ==false){
            Log.e(TAG, "onRestart: Wallaet2");
            MyPreferences.saveBoolean(this,"sts_wall",true);
            Log.e(TAG, "onRestart: stetus "+sts );
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else if(sts == true){
            Log.e(TAG, "onRestart: stetus hhh"+sts );
            finish();
        }
    }

    /**
     * Colours the balance green above zero and red below zero; zero keeps its current colour. For
     * example, -25.5 is shown as "-25.5" in red, and 100 is shown as "100.0".
     */
    public void updateAvailableBalance(final double amount) {
        if (amount > 0) {
            availableBalance.setTextColor(ContextCompat.getColor(this, R.color.txt_highlight_green));
            availableBalance.setText("" + amount);
        } else if (amount < 0) {
            availableBalance.setTextColor(ContextCompat.getColor(this, R.color.txt_highlight_red));
            availableBalance.setText("" + amount);
        } else {
            availableBalance.setText("" + amount);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e(TAG, "onBackPressed: "+MyPreferences.getBoolean(this,"sts_wall") );
        // The flag is read after the base back handling has run; when true, the activity is
        // finished and the flag is cleared for the next restart check.
        if(MyPreferences.getBoolean(this,"sts_wall")){
            finish();
            MyPreferences.saveBoolean(this,"sts_wall",false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancelled result for request code 1000 is handled: switchOnGPS is called again,
        // and any exception it throws is logged.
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
     * Sends cab number and current page to the history endpoint. Retrofit delivers the callback on
     * the main thread, so the views can be touched directly there.
     */
    public void getWalletData(boolean isFirsttime) {

        isLoading = true;
        // The cab number comes from preferences and is trimmed before sending.
        String cabNo = MyPreferences.getData(this, "Cab_No").trim();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cabno", cabNo);
        jsonObject.addProperty("pageno", PageNo);


        Call<JsonObject> call = WebApiTestClient.getInstance()
                .create(WebApiTestService.class)
                .getHistory_new(jsonObject);
        Log.e("one", "~~~~~~~job status~~~~~~" + call.request().url());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    loadingPB.setVisibility(View.GONE);
                    // The Gson body is serialised and re-parsed as an org.json object; if that
                    // fails or any key read below is missing, control jumps to the catch and the
                    // list stays as it was.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));


                    // Read before the status check, so even a "no records" response updates
                    // whether more pages exist.
                    hashmore = jsonObject.getBoolean("hashmore");

                    if (isFirsttime) {

                        // The balance arrives as a string and is parsed as a double. It is read
                        // only on the first load, so paging never changes the shown balance.
                        String walletBalance = jsonObject.getString("wallet_balance");
                        double currentBal = Double.parseDouble(walletBalance);
                        updateAvailableBalance(currentBal);


                    }


                    // Status "0" carries records; each entry must have all seven keys, or
                    // getString throws and the rest of that page is not added.
                    if (jsonObject.getJSONObject("Response").getString("Status").equalsIgnoreCase("0")) {
                        JSONArray walletHistList = jsonObject.getJSONArray("wallet_records");


                        for (int i = 0; i < walletHistList.length(); i++) {
                            JSONObject jsonObject1 = walletHistList.getJSONObject(i);
                            String transdate = jsonObject1.getString("trans_date");
                            String amount = jsonObject1.getString("amount");
                            String transid = jsonObject1.getString("trans_id");
                            String vendorname = jsonObject1.getString("vendor_name");
                            String vid = jsonObject1.getString("vid");
                            String transsummary = jsonObject1.getString("trans_summary");
                            String id = jsonObject1.getString("id");
                            WalletDao walletDao = new WalletDao(transdate, amount, transid, vendorname, vid, transsummary,id);
                            walletrechargelist.add(walletDao);

                        }


                        // The adapter is created and attached on the first page that has records;
                        // later pages only notify it, because the rows were appended to the list
                        // it already holds.
                        if (notificationAdapter == null) {
                            notificationAdapter = new WalletActivityAdapter(WalletActivity.this, walletrechargelist);
                            recyclerView.setLayoutManager(new LinearLayoutManager(WalletActivity.this));
                            recyclerView.setAdapter(notificationAdapter);
                        } else {

                            notificationAdapter.notifyDataSetChanged();
                        }


                    } else if (jsonObject.getJSONObject("Response").getString("Status").equalsIgnoreCase("1")) {
                        // With status "1" on the first load, the placeholder is hidden and the
                        // empty view is shown; on a later page, the placeholder is shown again and
                        // the empty view is hidden.
                        if(isFirsttime){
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
                } finally {
                    // Runs after success, a parse error or any other exception, so a failed parse
                    // never leaves paging locked.
                    isLoading = false;
                    loadingPB.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure a follow-up page number is stepped back so it is asked again, and the
                // spinner is hidden.
                if (!isFirsttime) {
                    PageNo--;
                }
                isLoading = false;
                loadingPB.setVisibility(View.GONE);


            }
        });


    }


}
