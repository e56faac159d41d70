/*
 * Lets a vendor add a driver by phone number. onClick checks the typed number, then
 * addDriverFromDrawerActivity posts it to the server. A success status opens an OtpFragment with
 * the OTP from the reply. The number is held in SelectedDriverPhone until onOtpVerified runs after
 * that step, which hands it to the registration screen. Other statuses, parse errors and network
 * failures end in a dialog or toast, and the progress bar is hidden on each of those paths.
 */
package com.cybeto.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.fragments.OtpFragment;
import com.cybeto.utils.MyPreferences;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewDriverActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_driverphn;
    private Button btnSubmit;
    private ImageView backArrow;
    /**
     * Set only when a request is sent and read later by onOtpVerified; until a submit it stays at
     * the empty default.
     */
    String SelectedDriverPhone="";
    private OtpFragment otpFragment;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_driver);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_dialog_edit_frag);
        init();

    }

    private void init() {
        et_driverphn = findViewById(R.id.et_driver_phn);
        btnSubmit = findViewById(R.id.btn_submit);
        progressBar = findViewById(R.id.update_cab_progress_bar);
        backArrow = findViewById(R.id.img_back);


        btnSubmit.setOnClickListener(this);
        backArrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.btn_submit:
                // Trimmed so leading or trailing spaces don't count toward the length rule below.
                String driverphnno= et_driverphn.getText().toString().trim();
                if(driverphnno.equals("")) {
                    Toast.makeText(this, "Please Enter Cab Number ", Toast.LENGTH_SHORT).show();
                }
                // The check is on length alone: exactly 10 characters after trimming go to the
                // server, and anything shorter or longer shows this toast and sends nothing.
                if (driverphnno.length()!=10) {
                    Toast.makeText(this, "Please Enter 10 Digits ", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    try {
                        // Stored before the call so onOtpVerified can pass the same number on once
                        // the OTP step is done.
                        SelectedDriverPhone=driverphnno;
                        addDriverFromDrawerActivity(driverphnno);
                    }catch (Exception e)
                    {
                        Log.e("error",e.toString());
                    }
                }
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Posts {"phoneNumber": DriverPhn} and branches on the reply's resp.Status: "0" opens the OTP
     * dialog, while "80" or any other value shows a message dialog. Retrofit delivers these
     * callbacks on the main thread, so the views are touched directly.
     */
    public void addDriverFromDrawerActivity(String DriverPhn) {
        Log.i("DrawerActivity", "~~~~~~~~~~~addDriverFromDrawerActivity~~~~~~~~" );
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", DriverPhn);
        Call<JsonObject> call = ApiClient.getInstanceNEW().create(WebApiTestService.class)
                .AddDriverByVendor(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The Gson body is written back to text and read with org.json. A null body
                    // becomes the text "null", which fails to parse, so it falls to the catch
                    // below and shows the retry toast.
                    JSONObject respjson = new JSONObject(new Gson().toJson(response.body()));
                    JSONObject staterespjson=respjson.getJSONObject("resp");
                    String status =staterespjson.getString("Status");
                    String message =staterespjson.getString("Message");
                    Log.i("Drawercab Status", ""+status);
                    if (status.equalsIgnoreCase("0"))
                    {
                        progressBar.setVisibility(View.GONE);
                        try {
                            // The OTP sits at the top level of the reply, beside resp, not inside
                            // it; if it is missing the error is only logged and no dialog appears.
                            String otpString=respjson.getString("OTP");
                            otpFragment = OtpFragment.newInstance(otpString,
                                    "", DriverPhn,
                                    "AddNewDriver");
                            otpFragment.show(AddNewDriverActivity.this);
                        }catch (Exception e)
                        {
                            Log.e("error",e.toString());
                        }
                    }
                    else  if (status.equalsIgnoreCase("80"))
                    {
                        progressBar.setVisibility(View.GONE);

                        // Status 80 shows a fixed Hindi message in place of the server's Message.
                        showMessageDialog("ड्राइवर का फोन पहले से मौजूद हैं|", false);
                    }
                    else
                    {
                        progressBar.setVisibility(View.GONE);
                        // isFinish is false so the screen stays open and the vendor can edit the
                        // number and submit again.
                        showMessageDialog(message, false);
                    }
                } catch (Exception ignored) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(AddNewDriverActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                call.cancel();
                Toast.makeText(AddNewDriverActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Shows a one-button dialog titled with the app name that back presses and outside touches
     * cannot close. Only its ok button dismisses it, and when isFinish is true that button also
     * closes the activity.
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
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * For request code 1000, a resultCode of 0 (Activity.RESULT_CANCELED) calls the base class's
     * switchOnGPS again; any other result for that code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode != 0)
                return;
            try {
                switchOnGPS(this);
            } catch (Exception e) {
                Log.e("error", e.toString());

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
    /**
     * Sets three preference flags, then opens RegistrationActivity for the submitted driver. It
     * finishes this screen so back does not return to it.
     */
    public void onOtpVerified() {
        MyPreferences.saveBoolean(this,"fromAddNewDriver",true );
        Log.e("one", "~~~~~~~~~~~onOtpVerified~~~~~~~~~");
        Intent intent = new Intent(this, RegistrationActivity.class);
        MyPreferences.saveBoolean(this, "is_new_user", true);
        MyPreferences.saveBoolean(this, "documents_verified", false);
        // The new driver's number travels as contact_number; "phoneno" stays the vendor's own.
        intent.putExtra("contact_number", SelectedDriverPhone);
        startActivity(intent);
        finish();

    }

}
