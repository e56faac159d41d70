/*
 * Shows a dialog where the user enters an OTP. The dialog fetches the code from the server, can
 * fill it from an incoming SMS when the user consents, and checks what is typed against the
 * fetched code. Arguments supply the phone number, a vendor status and a city id. Starting SMS
 * user consent also starts the server OTP request. The receiver registered in onStart and removed
 * in onStop turns the consent broadcast into an activity result. onActivityResult puts four digits
 * into the field, and a matching verify click branches on the vendor status; status 0 also posts
 * an add-vendor call whose success opens the cab screen.
 */
package com.cybeto.registermodule;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.cybeto.Activity.SmsBroadcastReceiver;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.loginmodule.OtpBaseModel;
import com.cybeto.loginmodule.OtpRequest;
import com.cybeto.utils.MyPreferences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorOtpDialog extends DialogFragment implements View.OnClickListener {
    private TextView textView;
    private Button button;
    private Activity activity1;
    private EditText edt_otp;
    private Button buttton1;
    private boolean isCancel = false;
    /**
     * otp holds the code from the server response; it stays null until getOtp succeeds, so every
     * typed value fails the match before then.
     */
    private String otp, vId;
    /**
     * Read from the vendorStatus argument; Bundle.getInt yields 0 when the key is absent, which
     * selects the add-vendor branch on verify.
     */
    private int statusDriver;
    private String phoneNumber, userMobileNumber, vendorCityId;
    /**
     * Request code that pairs the consent startActivityForResult with the check in
     * onActivityResult; both must use the same value.
     */
    private static final int REQ_USER_CONSENT = 200;
    SmsBroadcastReceiver smsBroadcastReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle8);
        // Back presses and outside taps do not close the dialog, so it goes away only through the
        // dismiss calls after a verified code.
        setCancelable(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so this fragment can only attach to an Activity;
        // activity1 then backs the toasts and intents in the network callbacks.
        activity1 = (Activity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The transparent window background lets the layout's own shape show, and the title
        // feature is requested here because requestFeature must run before any content is attached
        // to the window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_otp, container, false);
        // Missing arguments leave phoneNumber and vendorCityId null and statusDriver 0; any
        // exception while reading them is dropped, keeping whatever fields were already set.
        if (getArguments() != null) {
            try {
                phoneNumber = getArguments().getString("phoneNumber");
                statusDriver = getArguments().getInt("vendorStatus");
                userMobileNumber = MyPreferences.getData(getActivity(), "phoneno");
                vendorCityId = getArguments().getString("vendorCityId");
            } catch (Exception e) {

            }
        }

        button = view.findViewById(R.id.btn_verify);
        buttton1 = view.findViewById(R.id.txt_resend_otp);
        edt_otp = view.findViewById(R.id.etd_OTP);
        button.setOnClickListener(this);
        buttton1.setOnClickListener(this);
        // Starting consent also triggers the server OTP request, so no code is fetched if the
        // consent call fails.
        startSmsUserConsent();
        return view;
    }

    private void startSmsUserConsent() {
        // startSmsUserConsent(null) listens for an SMS from any sender; success only means
        // listening began, and it then requests the OTP for phoneNumber.
        SmsRetriever.getClient(getActivity()).startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                getOtp(phoneNumber);
                Toast.makeText(getActivity(), "On Success", Toast.LENGTH_LONG).show();
            }
        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getActivity(), "On OnFailure", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and unregistered in onStop, so the two calls stay balanced as
        // the dialog becomes visible and hidden.
        registerBroadcastReceiver();
    }

    private void registerBroadcastReceiver() {

        smsBroadcastReceiver = new SmsBroadcastReceiver();

        smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent intent shows the system prompt; its result, including the SMS text,
                // comes back through onActivityResult with REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {
            }
        };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Play services sends this broadcast from its own app: exported (a flag is required on SDK 34+),
        // and taken only from a sender that holds its SEND permission.
        ContextCompat.registerReceiver(getActivity(), smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                // Empty input gets a prompt and a mismatch with otp clears the field. A match
                // dismisses the dialog and branches on statusDriver: 0 adds the vendor, 2 only
                // closes and 3 opens the document screen.
                String value = edt_otp.getText().toString();
                if (value.equals("")) {
                    Toast.makeText(activity1, "Please enter otp", Toast.LENGTH_SHORT).show();
                } else if (!value.equals(otp)) {
                    Toast.makeText(activity1, "Please Enter Valid Otp", Toast.LENGTH_SHORT).show();
                    clearPinViewChild();
                } else {
                    if (statusDriver == 0) {
                        dismiss();
                        addVendor();
                    } else if (statusDriver == 2) {
                        dismiss();
                    } else if (statusDriver == 3) {
                        dismiss();
                        startActivity(new Intent(activity1, AddVendorDocumentFragment.class));
                    }
                    dismiss();
                }
                break;
            // Resend clears the field and restarts consent, whose success fetches a fresh code
            // that replaces otp.
            case R.id.txt_resend_otp:
                clearPinViewChild();
                startSmsUserConsent();
                break;
        }
    }

    private void clearPinViewChild() {
        try {
            edt_otp.setText("");
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    private void getOtp(String phoneNo) {
        // Uses ApiClient's NEW instance, while addVendor goes through RetrofitClient. The call
        // runs asynchronously, and only a successful response whose getresponse status is 0 stores
        // the code.
        Call<OtpBaseModel> otpBaseModelCall = ApiClient.getInstanceNEW().create(WebApiTestService.class).getDriverOtp(new OtpRequest(phoneNo));
        Log.e("one", "~~~~~~~~~~~getDriverOtp~~~~~~~~~~~~~`" + otpBaseModelCall.request().url());
        otpBaseModelCall.enqueue(new Callback<OtpBaseModel>() {
            @Override
            public void onResponse(Call<OtpBaseModel> call, Response<OtpBaseModel> response) {

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {
                            try {
                                otp = response.body().getOtp();
                                Log.e("otpf", "otp received");
                            } catch (Exception e) {
                                Log.e("error", e.toString());
                            }
                        } else {
                            // Reached for a null body or any non-zero status; HTTP error responses
                            // skip both branches without a message.
                            Toast.makeText(activity1, "response too slow", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<OtpBaseModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(activity1, "Unable to send otp, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addVendor() {

        // Blank strings fill the first, second and fourth AddVendorRequest arguments; only the
        // vendor phone, the stored user phone and the city id carry values.
        Call<AddVendorModel> addVendorModelCall = RetrofitClient.getClient().create(WebApiTestService.class).addVendors(new AddVendorRequest("", "", phoneNumber, "", userMobileNumber, vendorCityId));
        Log.e("one", "~~~~~~~~~~~~addVendors~~~~~~~~`" + addVendorModelCall.request().url());
        addVendorModelCall.enqueue(new Callback<AddVendorModel>() {
            @Override
            public void onResponse(Call<AddVendorModel> call, Response<AddVendorModel> response) {

                // Status 2 in getresponse is the success case here and opens AddCabFragment from
                // the host activity; a null body or any other status shows a toast.
                if (response.body() != null && response.body().getGetresponse().getStatus() == 2) {
                    try {
                        Intent intent = new Intent(activity1, AddCabFragment.class);
                        activity1.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(activity1, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<AddVendorModel> call, Throwable t) {
                call.cancel();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USER_CONSENT) {
            // The consent prompt returns the full SMS body in EXTRA_SMS_MESSAGE only when the user
            // allowed it.
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    private void getOtpFromMessage(String message) {
        // This will match the first 4 digit number in the message
        Pattern pattern = Pattern.compile("(|^)\\d{4}");
        // The empty alternative lets a match start anywhere, so "Code 482193" fills "4821", the
        // first four digits of a longer run; with no four-digit run the field is left for manual
        // entry.
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            edt_otp.setText(matcher.group(0));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; the receiver field is replaced on each start, so
        // each stop removes the latest one.
        getActivity().unregisterReceiver(smsBroadcastReceiver);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
