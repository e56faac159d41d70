/*
 * Shows the final bill for a finished trip and submits it to the server. onCreate reads the tariff
 * and the customer wallet amount from the intent. It then restores the billing data that was saved
 * as JSON in preferences, and init2 fills the labels, working out the payable amount as the total
 * minus the advance and the cash-back. Pressing confirm first compares the device id held on the
 * server with the one stored locally. A mismatch logs the user out; a match sends the bill through
 * the vendor or the regular endpoint, depending on the vendor-login flag. Status 0 or 74 from the
 * server clears the stored trip state, and a log trace is saved as an error report on destroy.
 */
package com.cybeto.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Dialog.AlreadyLoggedIn;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.BillingBean;
import com.cybeto.manaualbooking.BillingBookingRequest;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.utils.CountDownTask;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = BillingActivity.class.getSimpleName();
    private TextView mBookingDate, mBookingEndDate, mBasicFare, mTotalDistance, mPackageType, mTotalRideTime, mExtraCharges, mExtraHRSCharge, mExtraKmCharge, mWalletCharge,
            mOtherCharges, mGST, mGSTWallet, mTollParking, mTotalPayableAmount, mTotalAmount, mAdvanceAmt;
    private Button mConfirm;
    private CountDownTask countDownTask;
    private String tariff;
    private BillingBean billingBean;
    private ProgressBar processBar;
    private ProgressDialog progressDialog;
    private boolean deviceChanged;
    /**
     * Taken from the launching intent, defaulting to 0 when the extra is absent, and shown
     * unformatted in the wallet label.
     */
    private double customerWalletAmount;

    private String vendorbookingDriverphn = "";

    /**
     * Trace of lifecycle steps, started in onCreate and handed to ErrorReportService in onDestroy,
     * so onCreate must have run before onDestroy for the append to work.
     */
    private StringBuilder strBldrLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, which is why this
        // comes before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                tariff = intent.getStringExtra("tariff");
                customerWalletAmount = intent.getDoubleExtra("customerWalletAmount", 0);
            }

            strBldrLog = new StringBuilder(getClass().getSimpleName());
            strBldrLog.append("\n");
            strBldrLog.append("BillingActivity:onCreate()\n");

            setContentView(R.layout.activity_new_billing);

            // The bill comes from preferences under "billing_bean_data", not from the intent; both
            // submit success paths and the status 74 path overwrite this key with an empty string.
            String billData = MyPreferences.getData(this, "billing_bean_data");
            Log.e("TAG", "~~~~~~~~billData~~~~~~~~~" + billData);
            Gson gson = new Gson();
            billingBean = gson.fromJson(billData, BillingBean.class);
            // init2 dereferences billingBean throughout, so the bean must be parsed before this
            // call.
            init2();
            int type = MyPreferences.restoreInt(this, "job_status");
            Log.i("MapActivity", "onCreate(): jobStatus=" + type);
            // Forces the stored job status to 3 on entering the bill screen; despite the log text,
            // only the preference is written here and no service is stopped.
            if (type != 3) {
                Log.i("MapActivity", "onCreate(): Location Update Service is being Stopped...");
                MyPreferences.saveInt(BillingActivity.this, "job_status", 3);
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }

    /**
     * Binds every bill label and fills it from billingBean; money values use the R.string.rs
     * prefix, a space and a two-decimal amount from Utils.to2DigitDecimalFormat.
     */
    private void init2() {
        try {
            String rs = getString(R.string.rs);
            mConfirm = findViewById(R.id.bill_confirmBtn);
            mBookingDate = findViewById(R.id.bill_bookingDate);
            mBookingEndDate = findViewById(R.id.bill_bookingEndDate);
            mBasicFare = findViewById(R.id.bill_BasicFare);
            mTotalDistance = findViewById(R.id.bill_totalDistance);
            mPackageType = findViewById(R.id.bill_PackageType);
            mTotalRideTime = findViewById(R.id.bill_TotalTime);
            mExtraCharges = findViewById(R.id.bill_extraCharges);
            mExtraHRSCharge = findViewById(R.id.bill_TotalExtraTime);
            mExtraKmCharge = findViewById(R.id.bill_TotalExtraKm);
            mWalletCharge = findViewById(R.id.bill_txt_cb_wallet_used);
            mOtherCharges = findViewById(R.id.bill_otherCharges);
            mGST = findViewById(R.id.bill_GST);
            mGSTWallet = findViewById(R.id.bill_wallet);
            mTollParking = findViewById(R.id.bill_tollParking);
            mTotalPayableAmount = findViewById(R.id.bill_totalPayableAmount);
            mTotalAmount = findViewById(R.id.bill_tvTotalAmount);
            mAdvanceAmt = findViewById(R.id.bill_advanceAmt);

            String distance = billingBean.getElapsedDistance();
            Log.e("one", "~~~~~~~activity~~~~~~~distance~~~~~~~~~~~" + distance);
            mBookingDate.setText(billingBean.getPickDateTime());
            mBookingEndDate.setText(billingBean.getEndDateTime());
            mBasicFare.setText(String.format("%s %s", rs, Utils.to2DigitDecimalFormat(billingBean.getBasicFare())));
            mTotalDistance.setText(distance);
            mPackageType.setText(MyPreferences.getData(this, "PackageType"));
            // The minutes suffix is appended with no space, so a total time of 45 shows as
            // "45min".
            mTotalRideTime.setText(billingBean.getTotalTime() + "min");
            mExtraCharges.setText("");
            mExtraHRSCharge.setText(String.format("%s %s", rs, Utils.to2DigitDecimalFormat(billingBean.getExtraHoursAmount())));
            mExtraKmCharge.setText(String.format("%s %s", rs, Utils.to2DigitDecimalFormat(billingBean.getExtraKmsAmount())));

            mWalletCharge.setText(String.format("%s %s", rs, Utils.to2DigitDecimalFormat(billingBean.getMainWalletPayable())));
            mOtherCharges.setText("");
            mGST.setText(String.format("%s %s", rs, Utils.to2DigitDecimalFormat(billingBean.getTaxAmount())));
            // Plain string concatenation of a double, so 50 shows as "50.0" with no prefix or
            // decimal formatting.
            mGSTWallet.setText(customerWalletAmount + "");
            mTollParking.setText("");

            // Payable amount example: total "500", paid in advance "100", cash-back "20" gives
            // finalPayAmount 120.0 and finalAmount 380.0. parseDouble throws on a null or
            // non-numeric value, and the catch then skips every later step, including attaching
            // the confirm listener.
            double paidInAdvance = Double.parseDouble(billingBean.getPaidInAdvance());
            double usedCashBackWallet = Double.parseDouble(billingBean.getUsedCashBackWallet());
            double finalPayAmount = paidInAdvance + usedCashBackWallet;
            double finalAmount = Double.parseDouble(billingBean.getTotalAmount()) - finalPayAmount;

            // Shown with no prefix, via String.valueOf, so it reads like "380.0"; both submit
            // callbacks pass this exact text to popup_bookingclose.
            mTotalPayableAmount.setText(String.valueOf(finalAmount));
            mTotalAmount.setText(String.format("%s %s", rs, Utils.to2DigitDecimalFormat(billingBean.getTotalAmount())));
            // The combined advance and cash-back amount is formatted with %s on a double, so it
            // shows like "rs-prefix 120.0" without two-decimal rounding.
            mAdvanceAmt.setText(String.format("%s %s", rs, finalPayAmount));


            Log.i("BillingActivity", "BillingData: " + billingBean);

            // The listener is attached only after every value above parsed, so confirm stays inert
            // if init2 failed earlier.
            mConfirm.setOnClickListener(this);
            String token = MyPreferences.getData(this, "Token");
            String cabno = MyPreferences.getData(this, "Cab_No");
            // Logs the same bean fields, plus token and cab number, that submitBillService passes
            // to BillingBookingRequest.
            Log.i("BillingActivity", "submitBillService: " + billingBean.getBookingId() + " " + billingBean.getBoookingType() + " " + billingBean.getTollPark() + " " + billingBean.getExtraHoursAmount() + " " + billingBean.getExtraKmsAmount() + " " + billingBean.getNightAmount() + " "
                    + billingBean.getTotalCost() + " " + billingBean.getTaxPercent() + " " + token + " " + billingBean.getTaxAmount() + " " + cabno + " " + billingBean.getEndDateTime() + " " + billingBean.getRideAmount()
                    + " " + billingBean.getUsedCashBackWallet() + " " + billingBean.getMainWalletPayable() + " " + billingBean.getTotalTime() + " " + billingBean.getElapsedDistance() + " ");
        } catch (Exception e) {
            Log.e("error", e.toString());

        }
    }


    @Override
    public void onBackPressed() {
        // Back just closes the screen; nothing is submitted and the stored billing data is left in
        // place.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // Records the destroy step and saves the whole trace under the booking id; billingBean and
        // strBldrLog are both dereferenced here.
        strBldrLog.append("onDestroy():\n");
        ErrorReportService.saveErrorReport(this, billingBean.getBookingId(), getClass().getName(), "onDestroy()",
                strBldrLog.toString());
        super.onDestroy();
    }

    /**
     * Vendor bill path: shows a blocking progress dialog, builds the request JSON field by field
     * from billingBean, and posts it asynchronously; the outcome is handled in the callback.
     */
    private void submitVendorBillService(String vendorbookingDriverphn) {

        try {
            String token = MyPreferences.getData(this, "Token");
            String cabno = MyPreferences.getData(this, "Cab_No");
            Log.i("BillingActivity", "submitBillService: ");
            progressDialog = new ProgressDialog(this, R.style.MyTheme1);
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            ProgressBar mProgressBar = new ProgressBar(this);
            // mutate() gives this drawable its own state, so the green tint does not spread to
            // other progress bars sharing the same drawable.
            Drawable drawable = mProgressBar.getIndeterminateDrawable().mutate();
            drawable.setColorFilter(ActivityCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
            progressDialog.setIndeterminateDrawable(drawable);
            progressDialog.show();
            // Not cancelable, so the dialog is closed only by the explicit dismiss calls in each
            // callback branch and in the catch.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);

            JsonObject jsonObject = new JsonObject();
            // The phone comes from the parameter, which getVendorDeviceId reads from the
            // "vendorbookingDriverphn" preference, not from the same-named field.
            jsonObject.addProperty("driverphone", vendorbookingDriverphn);
            jsonObject.addProperty("BookingId", billingBean.getBookingId());
            jsonObject.addProperty("bookingType", billingBean.getBoookingType());
            jsonObject.addProperty("Cabno", cabno);
            // The signature is always sent as a single space.
            jsonObject.addProperty("customerSignature", " ");
            jsonObject.addProperty("elapsedDistance", billingBean.getElapsedDistance());
            jsonObject.addProperty("endDateTime", billingBean.getEndDateTime());
            jsonObject.addProperty("extraHoursAmount", billingBean.getExtraHoursAmount());
            jsonObject.addProperty("extraKmsAmount", billingBean.getExtraKmsAmount());
            jsonObject.addProperty("main_wallet_payable", billingBean.getMainWalletPayable());
            jsonObject.addProperty("nightAmount", billingBean.getNightAmount());
            jsonObject.addProperty("ride_amount", billingBean.getRideAmount());
            jsonObject.addProperty("taxAmount", billingBean.getTaxAmount());
            jsonObject.addProperty("taxPercent", billingBean.getTaxPercent());
            jsonObject.addProperty("tollPark", billingBean.getTollPark());
            jsonObject.addProperty("totalCost", billingBean.getTotalCost());
            jsonObject.addProperty("total_ride_min", billingBean.getTotalTime());
            jsonObject.addProperty("used_cash_back", billingBean.getUsedCashBackWallet());

            WebApiTestService service = ApiClient.getInstanceNEW().create(WebApiTestService.class);
            Call<JsonObject> call = service.getVendorBilling(jsonObject);
            Log.e("BillingActivity", "~~~~~~~~~getVendorBilling~~~~~~~~~~~" + call.request().url());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Gson gson = new Gson();
                        // The Gson body is turned back into text and reparsed with org.json to
                        // read Status and Message; getString throws if either key is missing,
                        // which lands in the catch below.
                        String data = gson.toJson(response.body());
                        JSONObject jObj = new JSONObject(data);
                        String status = jObj.getString("Status");
                        String message = jObj.getString("Message");

                        // Status "0" is success; status "74" also clears the trip state but shows
                        // the close-bill popup; any other status only shows a retry toast, leaving
                        // the state intact so the user can confirm again.
                        if (response.isSuccessful() && response.body() != null && status.equalsIgnoreCase("0")) {
                            Toast.makeText(BillingActivity.this, "Bill Submitted", Toast.LENGTH_SHORT).show();
                            MyPreferences.saveBoolean(BillingActivity.this, "job_started", false);
                            MyPreferences.saveBoolean(BillingActivity.this, "billing_screen", false);
                            MyPreferences.saveData(BillingActivity.this, "notification_data", "");
                            MyPreferences.saveData(BillingActivity.this, "billing_bean_data", "");
                            progressDialog.dismiss();
                            // The vendor path returns to DrawerActivity, whereas the regular path
                            // opens HomieActivity.
                            Intent intent = new Intent(BillingActivity.this, DrawerActivity.class);
                            startActivity(intent);
                            BillingActivity.this.finish();
                        } else if (response.isSuccessful() && response.body() != null && status.equalsIgnoreCase("74")) {
                            MyPreferences.saveBoolean(BillingActivity.this, "job_started", false);
                            MyPreferences.saveBoolean(BillingActivity.this, "billing_screen", false);
                            MyPreferences.saveData(BillingActivity.this, "notification_data", "");
                            MyPreferences.saveData(BillingActivity.this, "billing_bean_data", "");
                            progressDialog.dismiss();
                            // Passes the displayed payable text, for example "380.0", into the
                            // popup message.
                            popup_bookingclose(mTotalPayableAmount.getText().toString());
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BillingActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // The dialog is not cancelable, so it must not stay open on an unreadable response
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or conversion failures dismiss the dialog and append the throwable
                    // message directly after the retry text, with no separator.
                    progressDialog.dismiss();
                    Toast.makeText(BillingActivity.this, "Please try again" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });

        } catch (Exception e) {
            Log.e("error", e.toString());
            // Reached if building the dialog, the JSON or the call throws before the request is
            // queued.
            progressDialog.dismiss();
        }

    }

    /**
     * Regular bill path: same flow and status handling as submitVendorBillService, but it sends a
     * BillingBookingRequest that carries the token and cab number in positional order, with a
     * single space as the last argument.
     */
    private void submitBillService() {


        try {
            String token = MyPreferences.getData(this, "Token");
            String cabno = MyPreferences.getData(this, "Cab_No");
            Log.i("BillingActivity", "submitBillService: ");
            progressDialog = new ProgressDialog(this, R.style.MyTheme1);
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            ProgressBar mProgressBar = new ProgressBar(this);
            Drawable drawable = mProgressBar.getIndeterminateDrawable().mutate();
            drawable.setColorFilter(ActivityCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
            progressDialog.setIndeterminateDrawable(drawable);
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);

            BillingBookingRequest req = new BillingBookingRequest(billingBean.getBookingId(), billingBean.getBoookingType(), billingBean.getTollPark(), billingBean.getExtraHoursAmount(), billingBean.getExtraKmsAmount(),
                    billingBean.getNightAmount(), billingBean.getTotalCost(), billingBean.getTaxPercent(), token, billingBean.getTaxAmount(), cabno, billingBean.getEndDateTime(),
                    billingBean.getRideAmount(), billingBean.getUsedCashBackWallet(), billingBean.getMainWalletPayable(), billingBean.getTotalTime(), billingBean.getElapsedDistance(), " ");

            WebApiTestService service = ApiClient.getInstanceNEW().create(WebApiTestService.class);
            // Retrofit on Android delivers enqueue callbacks on the main thread, so the callbacks
            // below can touch views and start activities directly.
            Call<JsonObject> call = service.getBilling(req);
            Log.e("BillingActivity", "~~~~~~~~~getBilling~~~~~~~~~~~" + call.request().url());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Gson gson = new Gson();
                        String data = gson.toJson(response.body());
                        JSONObject jObj = new JSONObject(data);
                        String status = jObj.getString("Status");
                        String message = jObj.getString("Message");

                        // Same three-way split on Status as the vendor path: "0" success, "74"
                        // close-bill popup, anything else retry toast.
                        if (response.isSuccessful() && response.body() != null && status.equalsIgnoreCase("0")) {
                            Toast.makeText(BillingActivity.this, "Bill Submitted", Toast.LENGTH_SHORT).show();
                            MyPreferences.saveBoolean(BillingActivity.this, "job_started", false);
                            MyPreferences.saveBoolean(BillingActivity.this, "billing_screen", false);
                            MyPreferences.saveData(BillingActivity.this, "notification_data", "");
                            MyPreferences.saveData(BillingActivity.this, "billing_bean_data", "");
                            progressDialog.dismiss();
                            // On success, stored trip flags and saved bill data are already
                            // cleared, so the next screen starts with no pending trip.
                            Intent intent = new Intent(BillingActivity.this, HomieActivity.class);
                            startActivity(intent);
                            BillingActivity.this.finish();
                        } else if (response.isSuccessful() && response.body() != null && status.equalsIgnoreCase("74")) {
                            MyPreferences.saveBoolean(BillingActivity.this, "job_started", false);
                            MyPreferences.saveBoolean(BillingActivity.this, "billing_screen", false);
                            MyPreferences.saveData(BillingActivity.this, "notification_data", "");
                            MyPreferences.saveData(BillingActivity.this, "billing_bean_data", "");
                            progressDialog.dismiss();
                            popup_bookingclose(mTotalPayableAmount.getText().toString());
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(BillingActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // The dialog is not cancelable, so it must not stay open on an unreadable response
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(BillingActivity.this, "Please try again" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    call.cancel();
                }
            });

        } catch (Exception e) {
            Log.e("error", e.toString());
            progressDialog.dismiss();
        }

    }

    /**
     * Shows a non-cancelable dialog stating that the bill cannot be closed at the given amount;
     * its cancel button is the only way out, and it finishes this screen without opening another.
     */
    public void popup_bookingclose(String finalPayableamt) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_dialog_popup, null);

        builder.setView(layout);
        builder.setCancelable(false);
        // The dialog is created before the views are filled; that still works because they belong
        // to the inflated layout it already holds.
        final AlertDialog dialog = builder.create();
        TextView tv_msg = layout.findViewById(R.id.tv_msg);
        TextView txt_title = layout.findViewById(R.id.txt_title_penalty);
        tv_msg.setVisibility(View.VISIBLE);
        final Button btn_cncl = layout.findViewById(R.id.btn_cancel);

        txt_title.setText("Close Bill");

        // The amount is inserted as plain text between two fixed message parts, with no formatting
        // of its own.
        tv_msg.setText("आपको सूचित किया जाता हे , रु " + finalPayableamt + " मे इस बिल को क्लोज नही किया जा सकता \nअधिक जानकारी के लिए GTS आफिस में संपर्क करे !");
        dialog.show();
        // Dismissing before finish keeps the dialog from outliving the activity window.
        btn_cncl.setOnClickListener(v -> {
            dialog.dismiss();
            BillingActivity.this.finish();
        });

    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; the stored vendor-login flag decides which device
        // check, and so which submit endpoint, runs.
        switch (v.getId()) {
            case R.id.bill_confirmBtn:
                if (MyPreferences.getBoolean(BillingActivity.this, "isVendorLogin")) {
                    getVendorDeviceId();
                } else {
                    getDeviceId_2();
                }

                break;
        }
    }

    /**
     * Clears the login and trip flags, stops the background location service and shows the
     * AlreadyLoggedIn dialog fragment.
     */
    private void logoutFromApp() {
        MyPreferences.saveBoolean(BillingActivity.this, "key_isloggedin", false);
        MyPreferences.saveBoolean(BillingActivity.this, "check_startjob_screen", false);
        MyPreferences.saveBoolean(BillingActivity.this, "job_started", false);
        MyPreferences.saveBoolean(BillingActivity.this, "billing_screen", false);
        //Stop Background Service
        stopService(new Intent(BillingActivity.this, UpdateLocationService.class));

        AlreadyLoggedIn alreadyLoggedIn = new AlreadyLoggedIn();
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // saved before the network callback that calls this arrived.
        getSupportFragmentManager().beginTransaction().add(alreadyLoggedIn, "AlreadyLoggedIn").commitAllowingStateLoss();
    }

    /**
     * Regular device check: looks up the server's device id for the stored phone number and
     * submits the bill only when it equals the local "deviceUniqueId".
     */
    private void getDeviceId_2() {
        String driverphn = MyPreferences.getData(this, "phoneno");

        ApiClient.getInstanceNEW().create(ApiService.class).getDeviceId(new GetDeviceIdParam(driverphn)).enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {
                // A non-successful response or empty body does nothing: no submit, no message, and
                // no dialog, since none has been shown yet.
                if (response.isSuccessful() && response.body() != null) {

                    String deviceLocal = MyPreferences.getData(BillingActivity.this, "deviceUniqueId");
                    String deviceServer = response.body().getDeviceID();
                    Log.i(TAG, "GetDeviceId: Device ID local: " + deviceLocal + " Device ID Server: " + deviceServer);
                    // The local value is the receiver, so the comparison is case-sensitive and a
                    // null server id counts as a mismatch.
                    if (deviceLocal.equals(deviceServer) == false) {
                        // Set before logging out; no shown code reads it afterwards.
                        deviceChanged = true;
                        Log.i(TAG, "Device Changed ");
                        logoutFromApp();
                    } else {
                        try {
                            submitBillService();
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
                call.cancel();
            }
        });

    }

    /**
     * Vendor device check: same comparison as getDeviceId_2, but through the vendor lookup
     * endpoint, and a match submits via submitVendorBillService.
     */
    private void getVendorDeviceId() {

        ApiClient.getInstanceNEW().create(ApiService.class).getVendorDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno"))).enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {
                if (response.isSuccessful() && response.body() != null) {

                    String deviceLocal = MyPreferences.getData(BillingActivity.this, "deviceUniqueId");
                    String deviceServer = response.body().getDeviceID();
                    Log.i(TAG, "GetDeviceId: Device ID local: " + deviceLocal + " Device ID Server: " + deviceServer);
                    if (deviceLocal.equals(deviceServer) == false) {
                        deviceChanged = true;
                        Log.i(TAG, "Device Changed ");
                        logoutFromApp();
                    } else {
                        try {
                            // The driver phone sent with the vendor bill is the stored
                            // "vendorbookingDriverphn" value, separate from the "phoneno" used for
                            // the lookup.
                            String driverphone = MyPreferences.getData(BillingActivity.this, "vendorbookingDriverphn");
                            submitVendorBillService(driverphone);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {
                call.cancel();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled; within it, RESULT_OK shows a toast and
        // RESULT_CANCELED calls switchOnGPS, which is not defined in this class, again; other
        // result codes are ignored.
        if (requestCode == 1000) {
            try {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                        break;
                    case Activity.RESULT_CANCELED:
                        switchOnGPS(this);
                        break;
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }


    }
}
