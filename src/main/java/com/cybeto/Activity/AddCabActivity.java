/*
 * Lets a vendor register a new cab number: the screen checks the typed number, posts it to the
 * add-cab web service and, on a success status, stores flags in MyPreferences and opens the next
 * registration screen. init wires the submit button and the back arrow to onClick, which validates
 * the input before addNewCab makes the network call. The callback hides the progress bar on every
 * outcome. A duplicate-cab status opens showMessageDialog, and other statuses or parse errors show
 * a toast. onActivityResult separately handles the result of a settings request made with request
 * code 1000.
 */
package com.cybeto.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.cybeto.registermodule.AddCabFragment;
import com.cybeto.utils.MyPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCabActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout relativeLayout;
    private String registeredPhoneNumber, phoneNumber, newCabNumber, oldCabNumber;
    private TextView tvHeading;
    private EditText etPhoneNumber, etCabNumber;
    private ProgressDialog progressDialog;
    private Toast toast;
    private int vendorCabId;
    private OtpFragment otpFragment;
    private ProgressBar progressBar;
    private Button btn_submit;
    private int statusCabAdd;
    private ImageView backArrow;
    private String ACTIVITY_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cab);

        // The caller's screen name arrives as an intent extra and is only logged here.
        ACTIVITY_NAME = getIntent().getStringExtra("activity_name");
        Log.i("AddCabActivity =", " _________________  Activity Name =" + ACTIVITY_NAME);
        // The phone number saved under "phoneno" is read once, when the activity is created.
        registeredPhoneNumber = MyPreferences.getData(this, "phoneno").trim();

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_dialog_edit_frag);
        init();
    }

    private void init() {
        etCabNumber = findViewById(R.id.et_cab_number);
        btn_submit = findViewById(R.id.btn_submit);
        progressBar = findViewById(R.id.update_cab_progress_bar);
        relativeLayout = findViewById(R.id.base_layout);
        tvHeading = findViewById(R.id.heading);
        backArrow = findViewById(R.id.img_back);
        btn_submit.setOnClickListener(this);
        backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The number is trimmed first, so surrounding spaces neither count toward its
                // length nor hide an empty entry. Only 9 or 10 characters pass: "AB12CD3456" (10)
                // is sent, while "AB12C345" (8) gets the correction toast.
                newCabNumber = etCabNumber.getText().toString().trim();
                if (newCabNumber.equals("")) {
                    Toast.makeText(this, "Please Enter Cab Number ", Toast.LENGTH_SHORT).show();
                } else if (newCabNumber.length() != 9 && newCabNumber.length() != 10 ) {
                    Toast.makeText(this, "Please Enter Correct Cab Number", Toast.LENGTH_SHORT).show();
                } else {
                    addNewCab(newCabNumber);
                }
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * The progress bar shown here is hidden again in every branch of both callbacks, so any new
     * branch must hide it too.
     */
    private void addNewCab(String newCabNumber) {
        Log.i("loginActivity", " UpdateCab = " + "__________________________________________");
        progressBar.setVisibility(View.VISIBLE);
        WebApiTestService updateCab = ApiClient.getInstanceNEW().create(WebApiTestService.class);

        // The request body is a single-field JSON object, for example {"Cabno":"AB12CD3456"}.
        JsonObject newCabInput = new JsonObject();
        newCabInput.addProperty("Cabno", newCabNumber);
        Call<JsonObject> callUpdateCab = updateCab.addNewCabVendor(newCabInput);

        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch views and show toasts directly.
        callUpdateCab.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    Gson gson = new Gson();
                    // The body is re-serialized with Gson and parsed with org.json so nested keys
                    // can be read by name. A null body, or a missing resp, Status or Message key,
                    // throws and falls into the outer catch.
                    String stringResponseCabUpdate = gson.toJson(response.body()); // convert class to string format
                    JSONObject jsonObjectResp = new JSONObject(stringResponseCabUpdate);
                    JSONObject jsonObject = jsonObjectResp.getJSONObject("resp");
                    String status_cabUpdate = jsonObject.getString("Status");
                    String msg_cabUpdate = jsonObject.getString("Message");
                    // Status "0" means the cab was accepted. It resets vendorStatus to "0", sets
                    // isFromAddNewCab, copies Vendor_ID into vendorId and stores the number as
                    // newcabno, then finishes this screen so Back does not return to it.
                    if (status_cabUpdate.equalsIgnoreCase("0")) {
                        progressBar.setVisibility(View.GONE);
                        try {
                            Intent intent = new Intent(AddCabActivity.this, AddCabFragment.class);
                            MyPreferences.saveData(AddCabActivity.this, "vendorStatus", "0");
                            MyPreferences.saveBoolean(AddCabActivity.this, "isFromAddNewCab", true);
                            MyPreferences.saveData(AddCabActivity.this, "vendorId",MyPreferences.getData(AddCabActivity.this, "Vendor_ID"));
                            MyPreferences.saveData(AddCabActivity.this, "newcabno", newCabNumber);
                            startActivity(intent);
                            finish();
                        } catch (Exception ex) {
                            Log.e("error", ex.toString());
                        }
                    } else if (status_cabUpdate.equalsIgnoreCase("81")) {
                        progressBar.setVisibility(View.GONE);
                        showMessageDialog("कैब पहले से मौजूद है",false);

                    } else {
                        progressBar.setVisibility(View.GONE);

                        Toast.makeText(AddCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    /**
                     * parsing error*/
                    Log.e("error", e.toString());
                    Toast.makeText(AddCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                   
                    progressBar.setVisibility(View.GONE);
                   
                }
            }

            // On a network failure the progress bar is hidden and the user is shown a message.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                /**
                 * api failure*/
                progressBar.setVisibility(View.GONE);
                Log.e("error", t.toString());
                Toast.makeText(AddCabActivity.this, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
               
                call.cancel();
            }
        });
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled. RESULT_OK confirms with a toast, RESULT_CANCELED
        // calls BaseActivity.switchOnGPS again, and any other result is ignored.
        switch (requestCode) {
            case 1000:
                switch (resultCode) {

                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        try {
                            Toast.makeText(this, "Location Satisfied", Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            Log.e("error", ex.toString());
                        }

                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        try {
                            BaseActivity.switchOnGPS(this);
                        } catch (Exception ex) {
                            Log.e("error", ex.toString());
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    /**
     * Builds a modal dialog that back presses and outside taps cannot dismiss, hides the yes
     * button and relabels the no button to ok. Tapping ok closes the dialog and, when isFinish is
     * true, also finishes the activity.
     */
    void showMessageDialog(String msg, final boolean isFinish) {
        final Dialog dd = new Dialog(this);
        dd.setContentView(R.layout.layout_dialog_penalty);
        dd.setCanceledOnTouchOutside(false);
        dd.setCancelable(false);
        ((TextView) dd.findViewById(R.id.tv_penalty_msg)).setText(msg);
        Button btSubmit = dd.findViewById(R.id.btn_yes_pen);
        Button btCancel = dd.findViewById(R.id.btn_no_pen);
        ((TextView) dd.findViewById(R.id.txt_title_penalty)).setText(getResources().getString(R.string.app_name));
        btSubmit.setVisibility(View.GONE);
        btCancel.setText("ok");
        dd.show();
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dd.dismiss();
                if (isFinish) {
                    finish();
                }
            }
        });
    }
}
