/*
 * Lets a driver request a change of cab number. The entered number is checked for a length of 9 or
 * 10, and after a two-second delay an OTP request goes out through Retrofit; the "activity_name"
 * extra passed by the caller picks one of two endpoints. If the "Status" inside "getresponse" is
 * "0", the new number is saved to preferences and an OTP fragment is shown; "44" and "42" lead to
 * specific messages or screens, and any other value to a generic error. The input and update
 * button are shown only when the "documents_verified" preference is true. Request code 1000
 * results either confirm with a toast or call switchOnGPS.
 */
package com.cybeto.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.fragments.OtpFragment;
import com.cybeto.registermodule.AddVendorFragment;
import com.cybeto.updatecabotp.UpdateCabOtp;
import com.cybeto.updatecabotp.UpdateCabOtpDrawer;
import com.cybeto.utils.MyPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCabActivity extends BaseActivity implements View.OnClickListener {

    private EditText etCabNumber, etPhoneNumber;
    private Button btnSubmit, btnUpdate;
    /**
     * newCabNumber is set in onClick and read later by the delayed request and by its response
     * handler, so it must hold the value that was entered when the button was tapped.
     */
    private String newCabNumber, registeredPhoneNumber, phoneNumber, oldCabNumber;
    private OtpFragment otpFragment;
    private ProgressBar progressBar;
    private RelativeLayout relativeLayout;
    private int vendorCabId;
    private Toast toast;
    private int statusCabAdd;
    private TextView verification_under_process_information;
    private ImageView backArrow;
    private TextView tvHeading;
    private ProgressDialog progressDialog;
    /**
     * Name of the calling screen. Only "LoginActivity" and "DrawerActivity" start a request; any
     * other value makes the update button do nothing.
     */
    private String ACTIVITY_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_cab);
        // If the extra is absent this is null, and the equals call in onClick throws; the try
        // block there catches it and only logs it.
        ACTIVITY_NAME = getIntent().getStringExtra("activity_name");
        Log.i("UpdateCabActivity =", " _________________  Activity Name =" + ACTIVITY_NAME);
        // Read once at creation and sent with every OTP request from this screen.
        registeredPhoneNumber =
                MyPreferences.getData(UpdateCabActivity.this, "phoneno").trim();
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_dialog_edit_frag);
        init();
    }


    private void init() {
        etCabNumber = findViewById(R.id.et_cab_number);
        btnSubmit = findViewById(R.id.btn_submit);
        btnUpdate = findViewById(R.id.btn_update_number);
        progressBar = findViewById(R.id.update_cab_progress_bar);
        relativeLayout = findViewById(R.id.base_layout);
        tvHeading = findViewById(R.id.heading);
        backArrow = findViewById(R.id.img_back);
        btnSubmit.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        backArrow.setOnClickListener(this);

        verification_under_process_information = findViewById(R.id.verification_under_process_info);
        // When documents are not verified, the cab field and update button are hidden and the
        // notice is shown instead, so no request can be started from this screen.
        if (MyPreferences.getBoolean(UpdateCabActivity.this, "documents_verified")) {
            verification_under_process_information.setVisibility(View.GONE);
            etCabNumber.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.VISIBLE);
        } else {
            verification_under_process_information.setVisibility(View.VISIBLE);
            etCabNumber.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update_number:
                // Stored in a field rather than a local because the delayed runnable and the
                // response callbacks read it later.
                newCabNumber = etCabNumber.getText().toString().trim();
                if (newCabNumber.equals("")) {
                    Toast.makeText(this, "Please Enter Cab Number ", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the length is checked, not the characters. For example, a 10-character
                    // entry such as "AB12CD3456" passes, and so does a 9-character one, while
                    // "AB12" gets the error toast.
                    if (newCabNumber.length() == 9 || newCabNumber.length() == 10) {
                        try {
                            if (ACTIVITY_NAME.equals("LoginActivity")) {
                                // The request is posted to the main looper after 2000 ms; each
                                // valid tap posts its own runnable, so every tap sends its own
                                // request.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateCab();
                                    }
                                }, 2000L);
                                
                            } else if (ACTIVITY_NAME.equals("DrawerActivity")) {
                                // Same delay as the login path, but this path calls the endpoint
                                // that also sends the device id.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateCabFromDrawerActivity();
                                    }
                                }, 2000L);
                            }
                        } catch (Exception e) {
                            // Catches the NullPointerException raised when ACTIVITY_NAME is null;
                            // the user sees nothing.
                            Log.e("error", e.toString());
                        }
                    } else {
                        Toast.makeText(this, "Please Enter Correct Cab Number", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Sends the OTP request used when the caller is the login screen, with the registered phone
     * and the new cab number. Each branch of the response handling hides the progress bar it shows
     * first.
     */
    private void updateCab() {
        Log.e("one", " UpdateCab = __________________________________________");
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstanceNEW().create(WebApiTestService.class).
                getVendorOtp(new UpdateCabOtp(registeredPhoneNumber, newCabNumber)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The Gson body is serialized to text and parsed again as an org.json object
                    // so that keys can be looked up. A null body becomes the text "null", which
                    // JSONObject rejects, so the outer catch shows the generic error.
                    String jsonResponse = new Gson().toJson(response.body());
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    JSONObject responseObject = jsonObject.getJSONObject("getresponse");
                    String status = responseObject.getString("Status");
                    String message = responseObject.getString("Message");
                    // Status is compared as a string, and "0" means an OTP was issued.
                    if (status.equalsIgnoreCase("0")) {

                        progressBar.setVisibility(View.GONE);
                        try {
                            // The OTP is read from the top level of the response, not from
                            // "getresponse". If it is missing, the inner catch only logs; the
                            // progress bar is already hidden and no toast appears.
                            String otpFront = jsonObject.getString("OTP");
                            otpFragment = OtpFragment.newInstance(otpFront, newCabNumber,
                                    registeredPhoneNumber, String.valueOf(R.string.update_cab_token));

                            // The new number is saved under "Cab_No" as soon as an OTP is issued,
                            // before the user enters that OTP.
                            MyPreferences.saveData(UpdateCabActivity.this, "Cab_No", newCabNumber);
                            otpFragment.show(UpdateCabActivity.this);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    } else if (status.equalsIgnoreCase("44")) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(UpdateCabActivity.this, "Currently cab is not free. Try after some time", Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("42")) {
                        progressBar.setVisibility(View.GONE);
                        // On this path status "42" starts a new screen, while the drawer path
                        // shows a popup for the same status.
                        Intent activityChangeIntent = new Intent(UpdateCabActivity.this, AddVendorFragment.class);
                        startActivity(activityChangeIntent);

                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(UpdateCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    Log.e("error", e.toString());
                    Toast.makeText(UpdateCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure the bar is hidden and the user gets no message.
                progressBar.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * Drawer-side variant of updateCab: the request body also carries the "deviceUniqueId"
     * preference, and status "42" shows popup_cabnotexist instead of opening another screen. The
     * other statuses are handled the same way.
     */
    public void updateCabFromDrawerActivity() {
        Log.e("one", " UpdateCab = __________________________________________");
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstanceNEW().create(WebApiTestService.class).
                getVendorOtpDrawer(new UpdateCabOtpDrawer(registeredPhoneNumber, newCabNumber, MyPreferences.getData(this, "deviceUniqueId"))).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    String jsonResponse = new Gson().toJson(response.body());
                    JSONObject jsonObject = new JSONObject(jsonResponse);

                    JSONObject responseObject = jsonObject.getJSONObject("getresponse");
                    String status = responseObject.getString("Status");
                    Log.i("Drawercab Status", status + "");
                    if (status.equalsIgnoreCase("0")) {

                        progressBar.setVisibility(View.GONE);
                        try {
                            String otpFront = jsonObject.getString("OTP");
                            otpFragment = OtpFragment.newInstance(otpFront, newCabNumber,
                                    registeredPhoneNumber, String.valueOf(R.string.update_cab_token));

                            MyPreferences.saveData(UpdateCabActivity.this, "Cab_No", newCabNumber);
                            otpFragment.show(UpdateCabActivity.this);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    } else if (status.equalsIgnoreCase("44")) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(UpdateCabActivity.this, "Currently cab is not free. Try after some time", Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("42")) {
                        Log.d("OTPforcabchange: ", status + " ");
                        progressBar.setVisibility(View.GONE);
                        // Shows the cab-not-found dialog in place of a toast.
                        popup_cabnotexist();

                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(UpdateCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    Log.e("error", e.toString());
                    Toast.makeText(UpdateCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }

    /**
     * Builds a dialog from layout_dialog_popup with the title "Oops!" and a fixed message.
     */
    public void popup_cabnotexist() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(UpdateCabActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.layout_dialog_popup, null);
        builder.setView(dialogLayout);
        // With cancelable off, back and outside taps do not close the dialog; only the button
        // wired below dismisses it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        TextView tv_msg = dialogLayout.findViewById(R.id.tv_msg);
        TextView tv_popup = dialogLayout.findViewById(R.id.txt_title_penalty);
        tv_msg.setVisibility(View.VISIBLE);

        Button btn_popup = dialogLayout.findViewById(R.id.btn_cancel);

        tv_popup.setText("Oops!");
        tv_msg.setText("कैब मौजूद नहीं है, कृपया पहले कैब जोड़ें |");

        btn_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled; results for other codes, and result codes other than
        // OK and CANCELED, are ignored.
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            Toast.makeText(UpdateCabActivity.this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        try {
                            // When the user cancels, the inherited switchOnGPS is called again on
                            // this activity, and any exception from it is logged.
                            switchOnGPS(UpdateCabActivity.this);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                        break;
                }
                break;
        }
    }


}
