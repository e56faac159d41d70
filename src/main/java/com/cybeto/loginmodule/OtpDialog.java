/*
 * Runs a non-cancellable OTP dialog for the phone number passed in its arguments, using the SMS
 * User Consent API to fill the code. onCreateView reads the arguments and starts consent; only
 * when that succeeds does getOtp ask the server for the expected code and keep it in otp. A
 * matching SMS reaches SmsBroadcastReceiver, whose listener launches the consent prompt;
 * onActivityResult then pulls four digits from the message into the input field. Tapping verify
 * compares the entry with otp and, by statusDriver, writes preference flags and calls a
 * LoginActivity login method or doLogin, then dismisses. The SMS receiver is registered in onStart
 * and unregistered in onStop, so the two must stay paired.
 */
package com.cybeto.loginmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.SmsBroadcastReceiver;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.registermodule.RegisterChoiceFragment;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class OtpDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Request code tying the consent prompt launched from the receiver listener to its result in
     * onActivityResult.
     */
    private static final int REQ_USER_CONSENT = 200;
    private EditText edt_otp;
    private Button button, buttton1;
    private static Boolean isOtpVerified;
    /**
     * otp stays null until getOtp succeeds, so any non-empty entry typed before then fails the
     * equals check and is reported as invalid.
     */
    private String phoneNumber, otp;
    /**
     * getInt returns 0 for a missing "status" key, and the field stays 0 with no arguments at all,
     * so both cases take the statusDriver == 0 branch that calls doLogin.
     */
    private int statusDriver;
    private static final String TAG = "OTPDIALOG";
/**
 * A new instance is created on every onStart, and onStop unregisters whichever one is current.
 */
SmsBroadcastReceiver smsBroadcastReceiver;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for preference writes and, in doLogin, cast to LoginActivity, so the host must be a
        // LoginActivity for that path.
        mContext = context;
    }

    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside taps cannot close the dialog; it closes through dismiss() in
        // onClick.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_otp, container, false);
        // Clears the window's default background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phoneNumber");
            statusDriver = getArguments().getInt("status");
            isOtpVerified = getArguments().getBoolean("isOtpVerified");
            Log.e("one","~~~~~~~~~otp~~~~~statusDriver~~~~~~~~~~~~~~"+statusDriver);
        }


        button = (Button) view.findViewById(R.id.btn_verify);
        buttton1 = (Button) view.findViewById(R.id.txt_resend_otp);
        edt_otp = (EditText) view.findViewById(R.id.etd_OTP);
        button.setOnClickListener(this);
        buttton1.setOnClickListener(this);
        startSmsUserConsent();
        return view;
    }

    private void startSmsUserConsent() {

        // A null sender makes the consent listener accept a matching SMS from any number.
        SmsRetriever.getClient(getActivity()).startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // The OTP request is sent only after the consent listener is active, so the SMS
                // carrying the code arrives while it is listening.
                getOtp(phoneNumber);
            }
        }).addOnFailureListener(e -> {
          // On failure no OTP is requested, so otp keeps its previous value, or null.
          Log.e("one","on failure");
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; a second register without it would leave two
        // receivers attached.
        registerBroadcastReceiver();
    }

    private void registerBroadcastReceiver() {
         smsBroadcastReceiver = new SmsBroadcastReceiver();
         smsBroadcastReceiver.smsBroadcastReceiverListener=new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
             @Override
             public void onSuccess(Intent intent) {
                 Log.e("one","~~~~~~~~~~~~onSuccess dialog~~~~~~~~~~~~~`");
                 // The intent is the system consent prompt; the user's choice returns to
                 // onActivityResult under REQ_USER_CONSENT.
                 startActivityForResult(intent, REQ_USER_CONSENT);
             }

             @Override
             public void onFailure() {
                 Log.e("one","~~~~~~~~~~~~onFailure dialog~~~~~~~~~~~~~`");
             }
         };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        // Play services sends this broadcast from its own app: exported (a flag is required on SDK 34+),
        // and taken only from a sender that holds its SEND permission.
        ContextCompat.registerReceiver(getActivity(), smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.btn_verify:
                String strOtp = edt_otp.getText().toString();
                Log.i(TAG, statusDriver + " Status ");
                // An empty field only shows a toast; no comparison or login happens.
                if (strOtp.equals("")) {
                    Toast.makeText(getActivity(), "Please enter otp", Toast.LENGTH_SHORT).show();
                } else if (!strOtp.equals(otp)) {
                        Toast.makeText(getActivity(), "Please Enter Valid Otp", Toast.LENGTH_LONG).show();
                        clearPinViewChild();
                } else {
                    try {

                        // Each known status writes its own preference flags before logging in. For
                        // example, 29 sets documents_verified true, clears both expiry flags and
                        // calls doLogin, while 27 opens RegisterChoiceFragment instead of logging
                        // in.
                        if (statusDriver == 27) {
                            MyPreferences.saveBoolean(mContext, "is_new_user", true);
                            MyPreferences.saveBoolean(mContext, "documents_verified", false);
                            startActivity(new Intent(mContext, RegisterChoiceFragment.class));

                        } else if (statusDriver == 34) {
                            MyPreferences.saveBoolean(mContext, "is_old_driver", true);
                            MyPreferences.saveBoolean(mContext, "documents_verified", false);
                            MyPreferences.saveBoolean(mContext, "is_expired", true);
                            ((LoginActivity) getActivity()).loginService();

                        } else if (statusDriver == 29) {
                            MyPreferences.saveBoolean(mContext, "documents_verified", true);
                            MyPreferences.saveBoolean(mContext, "is_expired", false);
                            MyPreferences.saveBoolean(mContext, "is_about_to_expire", false);
                            doLogin();
                        } else if (statusDriver == 38) {
                            MyPreferences.saveBoolean(mContext, "is_expired", false);
                            MyPreferences.saveBoolean(mContext, "documents_verified", true);
                            MyPreferences.saveBoolean(mContext, "is_about_to_expire", true);
                            ((LoginActivity) getActivity()).loginService();
                        } else if (statusDriver == 39) {
                            MyPreferences.saveBoolean(mContext, "is_expired", true);
                            ((LoginActivity) getActivity()).loginService();

                        }else if(statusDriver==0){
                            doLogin();

                        }
                        else if (statusDriver == 500) {
                            // A vendor has no licence: no expiry left from a driver on this phone.
                            MyPreferences.saveBoolean(mContext, "is_expired", false);
                            MyPreferences.saveBoolean(mContext, "is_about_to_expire", false);
                            ((LoginActivity) getActivity()).vendorLoginService();
                        }
                        // Also runs for a status matching no branch, closing the dialog without
                        // any login. If a cast or call above throws, the catch only logs it and
                        // the dialog stays open.
                        dismiss();
                    } catch (Exception e) {
                        Log.e("error---111", e.toString());
                    }
                }

                break;
            case R.id.imageView:
                dismiss();
                break;
            case R.id.txt_resend_otp: {

                // Clears the entry and restarts consent; on success getOtp runs again and replaces
                // the stored otp with the new code.
                clearPinViewChild();
                startSmsUserConsent();
            }
        }
    }

    /**
     * Posts phone number and saved deviceUniqueId to AfterVerifyOTP; only a getresponse Status of
     * 0 continues to LoginActivity.loginService, and any other status is just logged.
     */
    private void doLogin() {
        Log.i("OTPDIALOG", "Status " + statusDriver);
        JSONObject jsonObject=null;
        String identy = MyPreferences.getData(mContext,"deviceUniqueId");
        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // A null response is ignored, and a body without getresponse, Status or Message
                // ends in the JSONException handler without logging in.
                if (response != null) {
                    try {
                        Log.i("VERIFYOPTRESP: ", response.toString());
                        JSONObject ressp = response.getJSONObject("getresponse");
                        int Status = ressp.getInt("Status");
                        String Message = ressp.getString("Message");
                        Log.i("VERIFYOTPRes: ", Status + " " + Message);
                        if (Status == 0) {

                            ((LoginActivity) mContext).loginService();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("OTPdialog", "OTPVERIFY:onErrorResponse():VolleyError ", error);

                // Besides the log line, the error and its stack trace are kept through
                // ErrorReportService under OTPDialog / VerifyOtp.
                ErrorReportService.saveErrorReport(getActivity(), "OTPDialog", "VerifyOtp", "Response.ErbrorListener: onErrorResponse(): Error :" + ErrorReportService.getStackTrace(error));
            }
        };
        try {
            jsonObject = WebServiceRequest.afterOtpVerify(phoneNumber,identy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new WebServiceRequest(mContext, "AfterVerifyOTP", jsonObject, responseListener, errorListener).sendnew();

    }

    private void clearPinViewChild() {
        try {
           edt_otp.setText("");
        } catch (Exception ignored) {

        }
    }

    /**
     * Builds a fresh service from ApiClient.getInstanceNEW() on each call. The request is enqueued
     * asynchronously, so otp is set later and not before this method returns.
     */
    private void getOtp(String phoneNumber) {
        Retrofit apiClient = ApiClient.getInstanceNEW();
        WebApiTestService webApiService = apiClient.create(WebApiTestService.class);
        Call<OtpBaseModel> otpBaseModelCall = webApiService.getDriverOtp(new OtpRequest(phoneNumber));
        Log.e("one","~~~~~~~~~~~GetDriverotp~~~~~~~~~~~"+otpBaseModelCall.request().url());
        otpBaseModelCall.enqueue(new Callback<OtpBaseModel>() {
            @Override
            public void onResponse(Call<OtpBaseModel> call, retrofit2.Response<OtpBaseModel> response) {
                // A non-2xx response is silently ignored and leaves otp unchanged.
                if (response.isSuccessful()) {
                    try {
                        // A null body or a getresponse Status other than 0 shows the toast and
                        // keeps the old otp.
                        if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {
                            try {
                                otp = response.body().getOtp();
                                Log.e("otpFront" , "OTP received");
                            } catch (Exception e) {
                                Log.e("error--222", e.toString());

                            }
                        } else {
                            Toast.makeText(getActivity(), "response too slow", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("error--33333", e.toString());

                    }
                }
            }

            @Override
            public void onFailure(Call<OtpBaseModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(getActivity(), "Unable to send otp, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled prompt or missing data leaves the field as it was.
        if(requestCode == REQ_USER_CONSENT){
            if(resultCode == Activity.RESULT_OK && data != null){
                Log.e("one","~~~~~~~~~~~on activity result~~~~~~~~~~~");
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    // Takes the first four-digit run in the SMS as the OTP
    private void getOtpFromMessage(String message) {

        // Against "Your code is 4821, valid 10 min" this yields "4821"; in a six-digit run such as
        // 123456 it yields the first four, "1234".
        Pattern pattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = pattern.matcher(message);
        if(matcher.find()){
            // Only fills the field; the user must still tap verify to compare it with otp.
            edt_otp.setText(matcher.group(0));
        }

    }
    @Override
    public void onStop() {
        super.onStop();
        // Unregisters through mContext the receiver created in the matching onStart.
        mContext.unregisterReceiver(smsBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
