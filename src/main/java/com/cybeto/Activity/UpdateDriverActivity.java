/*
 * Lets a vendor whose documents are verified enter a driver's phone number, ask the server to
 * start a driver update, and on success open an OTP fragment with the returned code. A second flow
 * loads the vendor's cab list, shows it as radio buttons, and posts the chosen cab number together
 * with the stored driver phone to reassign the driver. The flows share three string fields: the
 * phone is saved when the update starts, the driver name is saved from the update reply, and the
 * cab is saved by the radio buttons. submitSelectedCab therefore relies on the earlier steps
 * having filled these fields. Each request runs asynchronously through Retrofit and reports its
 * result by toast or by a non-cancelable message dialog.
 */
package com.cybeto.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.DriverApplication;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.fragments.OtpFragment;
import com.cybeto.model.Vendorcablist;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Handles clicks for the update button and the back arrow, and holds the selection state shared
 * between the network callbacks and the dialogs.
 */
public class UpdateDriverActivity extends BaseActivity implements View.OnClickListener {

    private EditText etCabNumber;
    private ProgressBar progressBar;
    private Button btnSubmit;
    private Button btnUpdate;
    private ImageView backArrow;
    private OtpFragment otpFragment;
    /**
     * Read from the launching intent and, in this class, only logged; it is null when the extra is
     * absent.
     */
    private String ACTIVITY_NAME;
    private TextView verification_under_process_information;
    private TextView tvHeading;

    /**
     * Holds the text of the tapped cab radio button; an empty value means nothing has been chosen
     * yet.
     */
    String SelectedCab = "";
    /**
     * Set from the entered text before the update request is sent, then reused as the driverphone
     * field when a cab is submitted.
     */
    String SelectedDriverPhone = "";
    /**
     * Filled only from a status "0" update reply and shown later in the driver-changed success
     * message.
     */
    String SelectedDrivername = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_driverr);
        ACTIVITY_NAME=getIntent().getStringExtra("activity_name");
        Log.i("UpdatedriverActivity =", " _________________  Activity Name =" +ACTIVITY_NAME);
        getWindow().setFeatureInt(
                Window.FEATURE_CUSTOM_TITLE, R.layout.custom_dialog_edit_frag);

        // Must run after setContentView, because every findViewById in init needs the inflated
        // layout.
        init();
    }

    private void init() {
        etCabNumber = findViewById(R.id.et_cab_number);
        btnSubmit = findViewById(R.id.btn_submit);
        btnUpdate = findViewById(R.id.btn_update_number);

        progressBar = findViewById(R.id.update_cab_progress_bar);
        tvHeading = findViewById(R.id.heading);
        backArrow = findViewById(R.id.img_back);
        btnSubmit.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        backArrow.setOnClickListener(this);

        verification_under_process_information = findViewById(R.id.verification_under_process_info);
        // When the documents_verified preference is false, the input, heading and update button
        // are hidden and only the info text shows, so no update can start from this screen.
        if(MyPreferences.getBoolean(UpdateDriverActivity.this, "documents_verified")){
            verification_under_process_information.setVisibility(View.GONE);
            etCabNumber.setVisibility(View.VISIBLE);
            btnUpdate.setVisibility(View.VISIBLE);
            tvHeading.setVisibility(View.VISIBLE);
        }
        else{
            verification_under_process_information.setVisibility(View.VISIBLE);
            etCabNumber.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.GONE);
            tvHeading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_update_number:
                // Although the field is named for a cab number, its trimmed text is sent to the
                // server as the driver phone.
                String mobileNumber = etCabNumber.getText().toString().trim();
                // Trimming first means input made only of spaces is rejected like empty input.
                if (mobileNumber.equals("")) {
                    Toast.makeText(UpdateDriverActivity.this, "Please Enter Cab Number ", Toast.LENGTH_SHORT).show();
                } else {
                    try {

                        // Saved before the call so that a later cab submission can send the same
                        // phone.
                        SelectedDriverPhone = mobileNumber;
                        updateDriverFromDrawerActivity(mobileNumber);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                }
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }

    public void updateDriverFromDrawerActivity(final String cabNumber) {
        Log.i("DrawerActivity", " UpdateCab = __________________________________________");
        // Shown before the request; each branch of both callbacks hides it again.
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("driverphone", cabNumber);
        WebApiTestService apiInterface = ApiClient.getInstanceNEW().create(WebApiTestService.class);
        Call<JsonObject> call = apiInterface.getDriverUpdate(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    // Retrofit's parsed body is re-serialized by Gson and parsed again by
                    // org.json. A null body becomes the text "null", which JSONObject rejects, so
                    // that case lands in the outer catch and shows the retry toast.
                    JSONObject jsonObj = new JSONObject(new Gson().toJson(response.body()));
                    // Status and Message sit under "resp", while OTP and drivername are read from
                    // the top level of the same reply.
                    JSONObject jsonObject1 = jsonObj.getJSONObject("resp");
                    String status = jsonObject1.getString("Status");
                    // The value is discarded, but getString throws when Message is missing, which
                    // sends the reply to the outer catch.
                    jsonObject1.getString("Message");
                    Log.i("Drawercab Status", status + "");
                    // Status is compared as a string. "0" opens the OTP step, "1" and "22" each
                    // show a fixed dialog, and any other value shows the retry toast.
                    if (status.equalsIgnoreCase("0")) {
                        progressBar.setVisibility(View.GONE);
                        try {
                            String otp = jsonObj.getString("OTP");
                            SelectedDrivername = jsonObj.getString("drivername");
                            // The returned OTP, the entered phone and the tag "UpdateDriver" are
                            // handed to the fragment, with an empty second argument.
                            otpFragment = OtpFragment.newInstance(otp, "", cabNumber,"UpdateDriver");
                            otpFragment.show(UpdateDriverActivity.this);

                        } catch (Exception e) {
                            Log.e("error",e.toString());}



                    } else if (status.equalsIgnoreCase("1")) {
                        progressBar.setVisibility(View.GONE);
                        // Passing false keeps the activity open after OK so another number can be
                        // tried.
                        showMessageDialog("इस केब के बिल पेंडिंग हैं|", false);
                    } else if(status.equalsIgnoreCase("22")){
                        progressBar.setVisibility(View.GONE);
                        showMessageDialog("ड्राइवर वेंडर से ATTACH नहीं है |", false);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(UpdateDriverActivity.this, "Unable to update driver, please try again", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(UpdateDriverActivity.this, "Unable to update driver, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                call.cancel();
                Toast.makeText(UpdateDriverActivity.this, "Unable to update driver, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a dialog that cannot be dismissed by back or by an outside touch. Its one visible
     * button closes it, and when value is true it also finishes the activity.
     */
    void showMessageDialog(String messaggee, final boolean value) {
        final Dialog dialog;
        dialog = new Dialog(UpdateDriverActivity.this);
        dialog.setContentView(R.layout.layout_dialog_penalty);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView msg = (TextView) dialog.findViewById(R.id.tv_penalty_msg);
        msg.setText(messaggee);
        Button et_yes = (Button) dialog.findViewById(R.id.btn_yes_pen);
        Button et_no = (Button) dialog.findViewById(R.id.btn_no_pen);
        TextView txt_title_penalty = (TextView) dialog.findViewById(R.id.txt_title_penalty);
        txt_title_penalty.setText(getResources().getString(R.string.app_name));
        // The yes button is hidden and the no button relabelled, leaving a single OK button as the
        // only way to close the dialog.
        et_yes.setVisibility(View.GONE);
        et_no.setText("ok");
        dialog.show();
        et_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (value) {
                    finish();
                }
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

        // A cancelled result for request code 1000 leads to a call to switchOnGPS with this
        // activity.
        if (requestCode == 1000) {
            if (resultCode == RESULT_CANCELED) {

                try {
                    switchOnGPS(UpdateDriverActivity.this);
                } catch (Exception error) {
                    Log.e("error", error.toString());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("one","~~~~~~~~onResume~~~~~~~~");
    }


    /**
     * Builds its own Retrofit client on the server_url string instead of using ApiClient, and
     * posts the stored vendor id. On status "0" it turns each CabList entry into a Vendorcablist
     * and opens the picker; "1" means no cabs.
     */
    public void showCabListDialog()
    {
        ArrayList<Vendorcablist> driverCabVendordetails = new ArrayList<Vendorcablist>();




        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService api = retrofit.create(ApiService.class);

        JsonObject jsonObject = new JsonObject();

        String VendorId = MyPreferences.getData(UpdateDriverActivity.this, "Vendor_ID");
        Log.e("one","~~~~~~~~vendorid~~~~~~~~~"+ VendorId);
        // The preference value is sent as-is, with no check that a vendor id was ever stored.
        jsonObject.addProperty("VendorID", VendorId);

        retrofit2.Call<JsonObject> call = api.getCarDetailsOfVendorChangeDriver(jsonObject);
        Log.e("one","~~~~~~~~~getCarDetailsOfVendorChangeDriver~~~~~~~~"+ call.request().url());
        Log.e("one","~~~~~~~~~jsonObject~~~~~~~~"+ jsonObject);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    Log.e("one","~~~~~~~~~jsonObject_d~~~~~~~~"+jsonObject_d);
                    // The list reply keeps its Status under "getresponse", unlike the update and
                    // change replies, which use "resp".
                    JSONObject jsonObject1=jsonObject_d.getJSONObject("getresponse");
                    String status= jsonObject1.getString("Status");
                    if(status.equalsIgnoreCase("0"))
                    {
                        JSONArray cabList = jsonObject_d.getJSONArray("CabList");
                        for (int i = 0; i < cabList.length(); i++) {
                            JSONObject cabJson = cabList.getJSONObject(i);

                            // Every key is read with getString, so one missing field in any entry
                            // throws and the whole list is dropped with a toast.
                            String cabNumber = cabJson.getString("CabNumber");
                            String CabId = cabJson.getString("Cabid");
                            String DriverName = cabJson.getString("Drivername");
                            String CabCategory = cabJson.getString("cabCategory");
                            String DriverPhone = cabJson.getString("Driverphone");
                            String ID = cabJson.getString("vid");

                            // The constructor takes the values in this order: cab number, cab id,
                            // driver name, category, driver phone, vid.
                            Vendorcablist details = new Vendorcablist(cabNumber,CabId,DriverName,CabCategory,DriverPhone,ID);
                            driverCabVendordetails.add(details);

                        }

                        // A status "0" reply with an empty CabList still opens the picker with no
                        // choices, and submitting it then shows the select-a-cab toast.
                        showCabListForVendor(driverCabVendordetails);



                    }
                    else if(status.equalsIgnoreCase("1"))
                    {
                        Toast.makeText(UpdateDriverActivity.this, "No cab found", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(UpdateDriverActivity.this, "Unable to load cab list, please try again", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception error) {
                    error.printStackTrace();
                    Toast.makeText(UpdateDriverActivity.this, "Unable to load cab list, please try again", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                Toast.makeText(UpdateDriverActivity.this, "error occur otp verification", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Inflates the picker layout, adds one radio button per cab, and wires submit and cancel. The
     * dialog cannot be cancelled by back, so only the cancel view or a successful submit closes
     * it.
     */
    private void showCabListForVendor(ArrayList<Vendorcablist> details22) {
        Log.e("one","~~~~~~~~~~~~~~~~~~showCabListForVendor111~~~~~~~~~~~~~~~~~");
        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateDriverActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.layout_cabdriverchange_vendor, null);

        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        RadioGroup vtbl = (RadioGroup) view.findViewById(R.id.vtbl);

        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        Button submit = (Button) view.findViewById(R.id.submit);
        // Cleared on each build so a choice from an earlier dialog does not count as a selection
        // in this one.
        SelectedCab = "";

        for (int i = 0; i < details22.size(); i++) {

            LayoutInflater l = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = l.inflate(R.layout.layout_cabchange_vendor, null);
            RadioButton rdbtn = new RadioButton(UpdateDriverActivity.this);
            // A generated unique id lets the RadioGroup track which button is checked and keep the
            // choice exclusive.
            rdbtn.setId(View.generateViewId());
            rdbtn.setTextColor(getResources().getColor(R.color.black));
            rdbtn.setTextSize(17);
            rdbtn.setText(details22.get(i).getCabNumber());
            // Inserting at index 0 puts each new button on top, so the list [A, B, C] appears as
            // C, B, A.
            vtbl.addView(rdbtn, 0, new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

            rdbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the cab number text is kept, so two entries with the same number cannot
                    // be told apart.
                    SelectedCab = rdbtn.getText().toString();
                    Log.e("one", "~~~~~~~~Cabno~~~~~~~~" + SelectedCab);

                }
            });

        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Blocks a submit before any radio button is tapped, because SelectedCab is still
                // empty after the reset.
                if (SelectedCab.equals("")) {
                    Toast.makeText(UpdateDriverActivity.this, "Please select a cab", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picker is passed along so it closes only on success; on an error reply it
                // stays open for another try.
                submitSelectedCab(SelectedCab, dialog);

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }


    /**
     * Posts the phone saved by the update step together with the chosen cab number. Status "0"
     * under "resp" counts as success; any other status, or a reply that cannot be parsed, shows
     * the retry toast.
     */
    public void submitSelectedCab(String cabnum, AlertDialog dialog)
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService api = retrofit.create(ApiService.class);
        JsonObject jsonObject = new JsonObject();

        // Uses the field rather than a parameter, so this sends whatever phone was last entered on
        // this screen.
        jsonObject.addProperty("driverphone",SelectedDriverPhone);
        jsonObject.addProperty("Cabno", cabnum);


        retrofit2.Call<JsonObject> call = api.getChangeDriveOfCabInVendorPage(jsonObject);
        Log.e("one","~~~~~~~~~getCarDetailsOfVendorChangeDriver~~~~~~~~"+ call.request().url());
        Log.e("one","~~~~~~~~~jsonObject~~~~~~~~"+ jsonObject);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(retrofit2.Call<JsonObject> call, Response<JsonObject> response) {
                try {

                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    Log.e("one","~~~~~~~~~jsonObject_d~~~~~~~~"+jsonObject_d);
                    JSONObject jsonObject1=jsonObject_d.getJSONObject("resp");
                    String status= jsonObject1.getString("Status");
                    if(status.equalsIgnoreCase("0"))
                    {
                       // Passing true makes the OK button finish the activity. The name comes from
                       // the earlier update reply.
                       showMessageDialog("ड्राइवर "+SelectedDrivername  + " सफलतापूर्वक अपडेट किया गया हैं|",true);
                        // The cab picker is closed after the message dialog is shown, so the
                        // message is left on screen.
                        dialog.dismiss();

                    }
                    else
                    {
                        Toast.makeText(UpdateDriverActivity.this, "Unable to change driver, please try again", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception error) {
                    error.printStackTrace();
                    Toast.makeText(UpdateDriverActivity.this, "Unable to change driver, please try again", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
                Toast.makeText(UpdateDriverActivity.this, "error occur otp verification", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
