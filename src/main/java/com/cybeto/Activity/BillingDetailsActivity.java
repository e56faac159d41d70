/*
 * Shows a finished trip's bill. onCreate binds the views, rebuilds a BillingBean from JSON that an
 * earlier screen saved in MyPreferences, and writes each bean field into its view. Money amounts
 * get the rupee string as a prefix and go through Utils.to2DigitDecimalFormat. Tariff and plan
 * come from two separate preference keys, not from the bean. The screen only displays data, and
 * its one button closes it.
 */
package com.cybeto.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybeto.R;
import com.cybeto.dao.BillingBean;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

public class BillingDetailsActivity extends BaseActivity {

    /**
     * Done button; its click handler calls finish, so the user goes back to whichever screen is
     * below this one.
     */
    private Button btnBack;

    private TextView tvPickTime,tvDropTime,tvDistance,tvTariff,tvPlan,tvTotalTravelTime,tvExtraHrsCharges,tvExtraKmsCharges,tvNightCharges,tvBasicCharges, tvGST,
            tvTotalAmount,tvAdvancedAmount,tvTotalPayableAmount,taxPercent,tvWaitingCharges,tvRideCharges,tvCashbackWalletUsed,tvMainWalletPayable;

    /**
     * Loaded from R.string.rs and placed before every amount through the "%s %s" pattern.
     */
    private String rupeeChar;

    /**
     * Rebuilt on each onCreate from the "billing_bean_data" preference and read only there.
     */
    private   BillingBean billingBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_details);
        rupeeChar = getString(R.string.rs);

        /*Bill details are read from shared preferences*/
        init(); // Init views
        // This runs after init because every setText below uses a view field that init assigns.
        String beansData = MyPreferences.getData(this, "billing_bean_data");
        // Gson maps the stored JSON onto BillingBean, and the lines below use the result with no
        // null check, so the key must hold a bill before this screen opens.
        billingBean = new Gson().fromJson(beansData ,BillingBean.class);
        tvPickTime.setText(billingBean.getPickDateTime());
        tvDropTime.setText(billingBean.getEndDateTime());
        // Distance and total time are shown as stored, with " Km" and " Mins" appended and no
        // decimal formatting.
        tvDistance.setText(String.format("%s Km", billingBean.getElapsedDistance()));
        tvTariff.setText((MyPreferences.getData(this, "PackageType")));
        tvPlan.setText(MyPreferences.getData(this, "PlanType"));
        tvTotalTravelTime.setText(String.format("%s Mins",billingBean.getTotalTime()));
        tvExtraHrsCharges.setText(String.format("%s %s", rupeeChar, Utils.to2DigitDecimalFormat(billingBean.getExtraHoursAmount())));
        tvExtraKmsCharges.setText(String.format("%s %s", rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getExtraKmsAmount())));
        tvNightCharges.setText(String.format("%s %s", rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getNightAmount())));
        tvWaitingCharges.setText(String.format("%s %s", rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getWaitingAmount())));
        tvBasicCharges.setText(String.format("%s %s", rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getBasicFare())));
        // "%%" prints a literal percent sign, so a tax percent of 5 shows as "[ 5 % ]".
        taxPercent.setText(String.format("[ %s %% ]", billingBean.getTaxPercent()));
        tvGST.setText(String.format("%s %s", rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getTaxAmount())));
        tvRideCharges.setText(String.format("%s %s", rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getRideAmount())));
        // A null cashback value shows as the rupee string followed by a bare 0, without the two
        // decimals that non-null values get.
        tvCashbackWalletUsed.setText(String.format("%s %s", rupeeChar,billingBean.getUsedCashBackWallet() == null ? 0: Utils.to2DigitDecimalFormat(billingBean.getUsedCashBackWallet())));
        // The main-wallet amount gets the same null handling.
        tvMainWalletPayable.setText(String.format("%s %s", rupeeChar,billingBean.getMainWalletPayable() != null ? Utils.to2DigitDecimalFormat(billingBean.getMainWalletPayable()) : 0));
        tvTotalAmount.setText(String.format("%s %s",rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getTotalAmount())));
        tvAdvancedAmount.setText(String.format("%s %s",rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getPaidInAdvance())));
        // This shows the net balance already held in the bean; nothing here adds up the amounts
        // above.
        tvTotalPayableAmount.setText(String.format("%s %s",rupeeChar,Utils.to2DigitDecimalFormat(billingBean.getNetBAlanceToCustomer())));


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        btnBack = findViewById(R.id.btnBillingDone);
        tvPickTime= findViewById(R.id.tvDate);
        tvDropTime= findViewById(R.id.tvEndDate);
        tvDistance = findViewById(R.id.tvElapsedDistance);
        tvTariff = findViewById(R.id.tvPackageType);
        tvPlan = findViewById(R.id.tvPlanType);
        tvTotalTravelTime = findViewById(R.id.tvTotalTime);
        tvExtraHrsCharges = findViewById(R.id.tvTotalExtraTime);
        tvExtraKmsCharges = findViewById(R.id.tvTotalExtraKm);
        tvNightCharges = findViewById(R.id.tvTotalNightCharge);
        tvWaitingCharges = findViewById(R.id.tvTotalWaitAmount);
        tvBasicCharges = findViewById(R.id.tvBasicCharge);
        taxPercent = findViewById(R.id.txtTaxPercent);
        tvGST = findViewById(R.id.tvTaxAmount);
        tvRideCharges = findViewById(R.id.txt_ride_charge);
        tvCashbackWalletUsed = findViewById(R.id.txt_cb_wallet_used);
        tvMainWalletPayable = findViewById(R.id.txt_main_wallet_payable);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvAdvancedAmount = findViewById(R.id.tvPaidInAdvance);
        tvTotalPayableAmount = findViewById(R.id.tv_payable_amt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so a cancel for request 1000 calls
        // switchOnGPS again. Any exception it throws is logged and swallowed, and the screen stays
        // open.
        if(requestCode==1000){
            if (resultCode == 0) {
                try {
                    switchOnGPS(BillingDetailsActivity.this);
                } catch (Exception error) {
                    Log.e("error", error.toString());
                }
            }
        }
    }
}
