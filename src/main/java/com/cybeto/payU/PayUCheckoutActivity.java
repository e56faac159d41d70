/*
 * Runs a wallet recharge through the PayU Checkout Pro SDK: the user enters an amount, the
 * activity builds payment parameters from stored driver or vendor details and opens the checkout
 * UI. The SDK calls back to the listener in initUiSdk for hashing, success, failure, cancel and
 * errors. On a successful payment the transaction fields are posted to a backend wallet endpoint,
 * and the request used depends on the isVendorLogin flag read in onCreate. A backend status of 0
 * closes the activity. Any other status, a network failure or a parse failure opens the
 * RechargeStatus dialog in its failed state.
 */
package com.cybeto.payU;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.Body.updatepayu.WalletUpdate;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.utils.MyPreferences;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.security.MessageDigest;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayUCheckoutActivity extends AppCompatActivity {

    /**
     * Time, in elapsedRealtime milliseconds, of the last tap that actually started a payment; taps
     * within 1000 ms of it are dropped.
     */
    private long mLastClickTime;
    private final String TAG = "PayUCheckoutActivity";
    private TextInputEditText etAmount;
    private LinearLayout mainLay;
    /**
     * Read once in onCreate; it chooses whether the name and phone come from vendor or driver
     * preferences, and whether processResponseVendor or processResponse posts the result.
     */
    boolean isVendorLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payucheckout);
        etAmount = findViewById(R.id.etAmount);
        mainLay = findViewById(R.id.mainLay);

        // Must be set before startPayment runs, because preparePayUBizParams and the success
        // callback both branch on it.
        isVendorLogin=MyPreferences.getBoolean(this,"isVendorLogin");

        Log.d(TAG, "onCreate: check k5");
        Intent intent = getIntent();
        // The amount field is only prefilled when the launching intent carries "recharge_amt";
        // otherwise it stays as the layout defines it.
        if (intent.getStringExtra("recharge_amt")!=null) setInitalData(intent);
    }

    private void setInitalData(Intent intent) {
        String rechargeAmtString = intent.getStringExtra("recharge_amt");
        double amt = Double.parseDouble(rechargeAmtString);
        // Rounds any fraction up to the next whole number: 12.0 stays 12, while 12.3 becomes
        // (int)13.3, which is 13.
        int amtInWholeNum = (amt%1==0)? (int)amt : (int)(amt+1);
        etAmount.setText(String.valueOf(amtInWholeNum));
    }

    public void startPayment(View view) {

        // Debounce: a second tap less than a second after a started payment does nothing.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        // Stays 0 when the text is empty or not a number, so the check below blocks the payment.
        double amount = 0;
        try {
            amount = Double.parseDouble(etAmount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The parsed value only gates the start; preparePayUBizParams reads the field text again
        // and sends that string as the amount.
        if ((amount) > 0) {
            mLastClickTime = SystemClock.elapsedRealtime();
            initUiSdk(preparePayUBizParams());
        }
    }

    /**
     * Returns the name of the first Google-type account on the device, or null when there is none.
     */
    static String getEmail(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = getAccount(accountManager);
        if (account == null) {
            return null;
        } else {
            return account.name;
        }
    }

    private static Account getAccount(AccountManager accountManager) {
        // Only accounts of type "com.google" are considered, and the first one returned is used.
        Account[] accounts = accountManager.getAccountsByType("com.google");
        Account account;
        if (accounts.length > 0) {
            account = accounts[0];
        } else {
            account = null;
        }
        return account;
    }

    private void showSnackBar(String msg) {
        Snackbar.make(mainLay,msg,Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Any exception thrown while showing the failure or success dialog is logged and swallowed so
     * the callback that called this does not crash.
     */
    private void showDialogRecharge(boolean status){
        try {
            DialogFragment dialog = RechargeStatus.newInstance(status);
            Bundle args = new Bundle();
            args.putBoolean("STATUS", status);
            dialog.show(getSupportFragmentManager(), "RechargeStatus");
        }catch (Exception e){
            Log.e(TAG, "~~~~showDialogRecharge~~~~~"+e );
        }
    }

    /**
     * Driver path: posts the cab number from preferences plus the payment fields through
     * WebApiTestClient, and only when status is true. A non-successful HTTP response does nothing
     * further.
     */
    private void processResponse(String amount, String transid, String paymode, String bankRefNo, Boolean status) {
        try {
            Log.d(TAG, "processResponse: status" + status);
            String cab = MyPreferences.getData(this,"Cab_No");
            if (status) {
                // amount arrives as text from the payment response; a value that is not a number
                // throws here and ends in the snackbar below.
                WebApiTestClient.getInstance().create(WebApiTestService.class).rechargeWallet(new PayUParams(cab, Double.parseDouble(amount), transid, paymode, bankRefNo)).enqueue(new Callback<WalletUpdate>() {
                    @Override
                    public void onResponse(@NonNull Call<WalletUpdate> call, @NonNull Response<WalletUpdate> response) {
                        Log.d(TAG, "onResponse: ");
                        if (response.isSuccessful()) {
                            WalletUpdate result = response.body();
                            // A status of 0 in the response body means the backend accepted the
                            // recharge, so the activity closes; any other value shows the failure
                            // dialog.
                            if (result.getGetresponse().getStatus() == 0) {
                                String message = result.getGetresponse().getMessage();
                                Log.d(TAG, "onResponse: 1 " + result.getGetresponse().getStatus());

                                Log.d(TAG, "onResponse:  1 " + message);

                                Log.e(TAG, "onActivityResult: response");
                                finish();
                            } else {
                                Log.e(TAG, "onActivityResult: something went wrong");
                                showDialogRecharge(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WalletUpdate> call, @NonNull Throwable t) {
                        Log.e(TAG, "onActivityResult: onFailure" + t.getMessage());
                        showDialogRecharge(false);
                    }
                });
            }
        }catch (Exception e){
            showSnackBar("Exception occur at processResponse"+e);
        }
    }

    /**
     * Vendor path: same outcome handling as processResponse, but the body is a hand-built JSON
     * object sent through ApiClient.getInstanceNEW, with the amount kept as text.
     */
    private void processResponseVendor(String amount, String transid, String paymode, String bankRefNo, Boolean status) {
        try {
            Log.d(TAG, "processResponse: status" + status);
            String VendorId = MyPreferences.getData(this,"Vendor_ID");
            String VendorName = MyPreferences.getData(this,"Vendor_Name");
            // These property names form the request body, so they must match what
            // rechargeWalletVendor's endpoint expects.
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("transid",transid);
            jsonObject.addProperty("bank_ref_number",bankRefNo);
            jsonObject.addProperty("VendorID",VendorId);
            jsonObject.addProperty("amount",amount);
            jsonObject.addProperty("paymode",paymode);
            jsonObject.addProperty("vendorname",VendorName);

            if (status) {
                ApiClient.getInstanceNEW().create(WebApiTestService.class).
                        rechargeWalletVendor(jsonObject).enqueue(new Callback<WalletUpdate>() {
                    @Override
                    public void onResponse(@NonNull Call<WalletUpdate> call, @NonNull Response<WalletUpdate> response) {
                        Log.d(TAG, "onResponse: ");
                        if (response.isSuccessful()) {
                            WalletUpdate result = response.body();
                            // Same rule as the driver path: 0 finishes the activity, anything else
                            // shows the failure dialog.
                            if (result.getGetresponse().getStatus() == 0) {
                                String message = result.getGetresponse().getMessage();
                                Log.d(TAG, "onResponse: 1 " + result.getGetresponse().getStatus());

                                Log.d(TAG, "onResponse:  1 " + message);

                                Log.e(TAG, "onActivityResult: response");
                                finish();
                            } else {
                                Log.e(TAG, "onActivityResult: something went wrong");
                                showDialogRecharge(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<WalletUpdate> call, @NonNull Throwable t) {
                        Log.e(TAG, "onActivityResult: onFailure" + t.getMessage());
                        showDialogRecharge(false);
                    }
                });
            }
        }catch (Exception e){
            showSnackBar("Exception occur at processResponse"+e);
        }
    }

    /**
     * Builds the checkout parameters from the amount text, stored contact details and the
     * production environment's key and return URLs.
     */
    private PayUPaymentParams preparePayUBizParams() {
        AppEnvironment appEnvironment = AppEnvironment.PRODUCTION;
        String phoneNo="";
        String name="";
        // Vendors use their stored phone and name. Drivers use "phoneno" and "driverName", and
        // fall back to the cab number as the name when no driver name is stored.
        if (isVendorLogin){
            phoneNo = MyPreferences.getData(this,"Vendor_Phone");
            name = MyPreferences.getData(this,"Vendor_Name");
            if (name == null)
                name = MyPreferences.getData(this,"Vendor_Name");
        }else{
            phoneNo = MyPreferences.getData(this,"phoneno");
             name = MyPreferences.getData(this,"driverName");
            if (name == null)
                name = MyPreferences.getData(this,"Cab_No");
        }
        String email = getEmail(this);
        // PayU needs an email, so a fixed address is used when no Google account exists.
        if (email == null) email = "test@gmail.com";
        String amount = etAmount.getText().toString();
        Log.i(TAG, "preparePayUBizParams: "+email);
        // The five user-defined fields are filled with their own key names as values.
        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put("udf1", "udf1");
        additionalParam.put("udf2", "udf2");
        additionalParam.put("udf3", "udf3");
        additionalParam.put("udf4", "udf4");
        additionalParam.put("udf5", "udf5");
        Log.e(TAG, "~~~~~~~~~environment.surl()~~~~~~~~"+appEnvironment.surl() );
        Log.e(TAG, "~~~~~~~~~environment.furl()~~~~~~~~"+appEnvironment.furl());
        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        // The transaction ID is the current time in milliseconds as text. The user credential
        // joins the merchant key and email with a colon.
        builder.setAmount(amount).setIsProduction(true).setProductInfo("Acme Cab App").setKey(appEnvironment.merchant_Key()).setPhone(phoneNo)
                .setTransactionId(String.valueOf(System.currentTimeMillis())).setFirstName(name).setEmail(email)
                .setSurl(appEnvironment.surl()).setFurl(appEnvironment.furl())
                .setUserCredential(appEnvironment.merchant_Key() + ":" + email).setAdditionalParams(additionalParam);

        PayUPaymentParams payUPaymentParams = builder.build();
        return payUPaymentParams;
    }

    /**
     * Opens the checkout UI. Every later step, including hash generation and the backend update,
     * happens inside the listener callbacks below.
     */
    private void initUiSdk(PayUPaymentParams payUPaymentParams) {
        Log.e(TAG, "~~~~~~initUiSdk~~~~~~");
                PayUCheckoutPro.open(this, payUPaymentParams, new PayUCheckoutProListener() {
                    @Override
                    public void onPaymentSuccess(Object result) {
                        try {
                            // The SDK result is cast to a HashMap whose "payuResponse" entry holds
                            // a JSON string. The success flag is saved before that JSON's status
                            // is checked.
                            HashMap resultMap = (HashMap) result;
                            MyPreferences.saveBoolean(PayUCheckoutActivity.this,"isRechargeSuccess",true);
                            Log.e(TAG, "~~~~~~result~~~~~~" + resultMap);
                            String payuResponse = (String) resultMap.get("payuResponse");
                            JSONObject jobj = new JSONObject(payuResponse);
                            Log.e(TAG, "~~~~~~~jobj~~~~~~~~~~" + jobj);
                            // Status is compared case-insensitively; any other value only shows a
                            // snackbar and sends nothing to the backend.
                            if (jobj.getString("status").equalsIgnoreCase("success")) {

                                String amount = "";
                                String transid = "";
                                String paymode = "";
                                String bankRefNo = "";
                                // The payment fields may sit under a nested "result" object or at
                                // the top level, and both shapes are read. A missing key throws
                                // and ends in the failure dialog below.
                                if (jobj.has("result")) {
                                    JSONObject resultObj = jobj.getJSONObject("result");
                                    amount = resultObj.getString("amount");
                                    transid = resultObj.getString("txnid");
                                    paymode = resultObj.getString("PG_TYPE");
                                    bankRefNo = resultObj.getString("bank_ref_no");
                                } else {
                                    amount = jobj.getString("amount");
                                    transid = jobj.getString("txnid");
                                    paymode = jobj.getString("PG_TYPE");
                                    bankRefNo = jobj.getString("bank_ref_no");
                                }
                                Log.d(TAG, "onPaymentSuccess:  amount " + amount);
                                Log.d(TAG, "onPaymentSuccess: Transid " + transid);
                                Log.d(TAG, "onPaymentSuccess: Payment Mode " + paymode);
                                Log.d(TAG, "onPaymentSuccess: Bankref no. " + bankRefNo);

                                // Routes the parsed fields to the vendor or driver backend call
                                // with status true.
                                if (isVendorLogin)
                                    processResponseVendor(amount, transid, paymode, bankRefNo, true);
                                else processResponse(amount, transid, paymode, bankRefNo, true);

                            } else {
                                showSnackBar("Some error occur at Payment Response");
                            }
                        } catch (Exception e) {
                            // Any cast, JSON or missing-field error in the success handling ends
                            // here.
                            Log.e(TAG, "~~~~~~initUiSdk~~~exception~~~");
                            showDialogRecharge(false);
                        }
                    }

                    @Override
                    public void onPaymentFailure(Object response) {
                        Log.e(TAG, "~~~~~~initUiSdk~~~onPaymentFailure~~~");
                        // Failure records the flag as false and shows the failed dialog.
                        MyPreferences.saveBoolean(PayUCheckoutActivity.this,"isRechargeSuccess",false);
                        Log.e(PayUCheckoutActivity.class.getSimpleName(), "onError: " + response.toString());
                        showDialogRecharge(false);
                    }

                    @Override
                    public void onPaymentCancel(boolean isTxnInitiated) {
                        // Cancel only shows a toast and leaves the saved recharge flag unchanged.
                        Toast.makeText(PayUCheckoutActivity.this, "Transaction cancelled by user", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        MyPreferences.saveBoolean(PayUCheckoutActivity.this,"isRechargeSuccess",false);
                        String errorMessage = errorResponse.getErrorMessage();
                        Log.e(TAG, "~~~~~~initUiSdk~~~onError~~~");
                        // Falls back to a generic text when the SDK gives an empty or null
                        // message.
                        if (TextUtils.isEmpty(errorMessage)) errorMessage = "Some Error Occurred";
                        showSnackBar(errorMessage);
                    }

                    @Override
                    public void setWebViewProperties(@Nullable WebView webView, @Nullable Object o) {

                    }

                    @Override
                    public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                        // The SDK supplies the hash name, the string to hash and an optional
                        // post-salt. The reply maps hashName to the SHA-512 hex of hashString plus
                        // salt plus postSalt; when the name or data is empty the listener is never
                        // answered.
                        String hashName = valueMap.get("hashName");
                        String hashData = valueMap.get("hashString");
                        String hashType = valueMap.get("hashType");

                        if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                            String salt = AppEnvironment.PRODUCTION.salt();
                            // The post-salt is appended after the production salt, not before it.
                            if (valueMap.containsKey("postSalt"))
                                salt = salt + valueMap.get("postSalt");
                            String hash = calculateHash(hashData + salt);
                            HashMap<String, String> dataMap = new HashMap<>();
                            dataMap.put(hashName, hash);
                            hashGenerationListener.onHashGenerated(dataMap);
                        }
                    }
                });

    }

    /**
     * Returns 128 lower-case hex characters for the 64-byte SHA-512 digest, or an empty string if
     * hashing throws. The input is encoded with the platform default charset.
     */
    private String calculateHash(String hashString) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(hashString.getBytes());
            return getHexString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Lower-case hex, two digits per byte
    private String getHexString(byte[] bytes) {
        StringBuilder hash = new StringBuilder();
        for (byte aByte : bytes) {
            // Adding 0x100 forces three hex digits so the leading zero survives: byte 0x0A gives
            // 10 + 256 = 266, which is "10a", and substring(1) leaves "0a".
            String hex = Integer.toString((aByte & 0xFF) + 0x100, 16).substring(1);
            hash.append(hex);
        }
        return hash.toString();
    }
}
