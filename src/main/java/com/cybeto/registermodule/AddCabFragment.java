/*
 * Screen, built on AppCompatActivity, that registers a cab: it checks a typed cab number with the
 * server, offers cab categories as radio buttons filled from a server list, can check a referral
 * code, and then submits the cab. onCreate reads the phone number, vendor status, vendor id and
 * two flags from MyPreferences, wires the two buttons and starts the category request. The attach
 * button runs CheckCabExists, whose status code decides whether the add section appears, the user
 * moves on, or callApiAddCab1 submits at once. The next button runs CheckReferralCode or
 * callApiAddCab, which picks one of two submit paths from the stored flags. Fields carry state
 * between these steps: the chosen category, the last check status, the stored cab id and the one
 * progressDialog that each request replaces.
 */
package com.cybeto.registermodule;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.utils.MyPreferences;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCabFragment extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code passed to startUpdateFlowForResult in CheckForAppUpdate; onActivityResult
     * matches on it to recognise the update flow's result.
     */
    private static final int MY_REQUEST_CODE = 100;
    LinearLayout attachlayout;
    String[] objects;
    private TextView brandChoose;
    private TextView modelChoose;
    private Button btnAttach;
    private Button btnNext;
    private LinearLayout layout_button;
    private List<Category> cabCategoryBaseModels;
    /**
     * Id of the tapped category, set only by the radio button listeners in addRadioButtons and
     * sent as the category or model id by both submit paths; it stays 0 until a button is tapped.
     */
    private int cabCategoryID;
    /**
     * Shared by every request method: each one builds a new dialog into this field, and the
     * callbacks read the field when they run, so they dismiss whichever dialog the field holds at
     * that moment.
     */
    private ProgressDialog progressDialog;


    private List<ModelList> cabModelList;
    private String cabCateoryname;
    private String cityName;
    private String message;
    private String cabModelName;
    private int modelID;
    String firstElement;
    private String pageType;
    private boolean isVerified;
    private int updateVendorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_cab);
        // The reads run in order inside one try, so a failure part way stops the rest; for
        // example, a stored vendor id that is not a number makes Integer.parseInt throw, leaving
        // vendorId at 0 and both flags at their default false.
        try {
            phoneNumber = MyPreferences.getData(this, "phoneno");
            vendorStatus = MyPreferences.getData(this, "vendorStatus");
            Log.e("AddCab","~~~~~~~addcab~~~~~~vendorStatus~~~~~"+vendorStatus);
            vendorId = Integer.parseInt(MyPreferences.getData(this, "vendorId"));
            Log.d("TAG", "onCreate:check vendor id 2 " + vendorId);
            isFromAddNewCab = MyPreferences.getBoolean(this, "isFromAddNewCab");
            isVendorLogin = MyPreferences.getBoolean(this, "isVendorLogin");
        } catch (Exception e) {
            Log.e("error", "22222222222222" + e.toString());
        }

        radiogroup = findViewById(R.id.radiogroup);
        refferal_layout = findViewById(R.id.refferal_layout);
        layout_add_cab = findViewById(R.id.lay_cab_add);
        spCategory = findViewById(R.id.sp_vendorName);
        spCategory.setPrompt("Select Cab Category"); // Set the prompt text
        btnNext = findViewById(R.id.submit_button_upload);
        btnAttach = findViewById(R.id.submit_button_attach);
        textInputEditTextReferral = findViewById(R.id.edt_email_register1);
        btnAttach.setOnClickListener(this);
        tvCabNumber = findViewById(R.id.tv_cab_number);
        layoutCategory = findViewById(R.id.layout_category);
        attachlayout = findViewById(R.id.attachlayout);
        btnNext.setOnClickListener(this);
        // Only vendor status "2" shows the referral field; "0", any other value, and the empty
        // default kept when the preference read fails all hide it.
        if (vendorStatus.equalsIgnoreCase("0")) {
            refferal_layout.setVisibility(View.GONE);
        } else if (vendorStatus.equalsIgnoreCase("2")) {
            refferal_layout.setVisibility(View.VISIBLE);
        } else {
            refferal_layout.setVisibility(View.GONE);
        }


            // When the screen is opened to add a new cab, the attach step is skipped: the add
            // section and Next button are shown at once and the cab number is prefilled from the
            // "newcabno" preference, so CheckCabExists is never run on this path.
            if (isFromAddNewCab) {
                attachlayout.setVisibility(View.GONE);
                layout_add_cab.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                String newCab = MyPreferences.getData(this, "newcabno");
                tvCabNumber.setText(newCab);
        }

        // Categories arrive asynchronously, so the radio buttons appear only after the response. A
        // tap on Next before then is refused until a category is chosen.
        getSpinnerCategoryData();
        spCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Return false to allow the default behavior to occur
                return false;
            }
        });
    }

    String defaultTextForSpinner = "Your deafult text here";

    @Override
    public void onClick(View v) {
        // Read for both buttons but used only by the attach branch; the submit methods read
        // tvCabNumber again themselves.
        String cabNumber = tvCabNumber.getText().toString();
        if (v.getId() == R.id.submit_button_attach) {
           Log.e("AddCab","~~~~~~~~~String.valueOf(vendorId),~~~~~~~~~"+ String.valueOf(vendorId));
            // The attach button accepts only an exact length, with no check on the characters; for
            // example, "AB12CD3456" has 10 characters and goes to CheckCabExists, and "AB12CD345"
            // has 9 and also goes, while 8 or 11 characters show the invalid-number toast.
            if (cabNumber.equals("")) {
                Toast.makeText(AddCabFragment.this, "Please Enter Cab Number " , Toast.LENGTH_SHORT).show();
            } else if (cabNumber.length() == 10 | cabNumber.length() == 9) {

                CheckCabExists(cabNumber);
            }
            else {
                Toast.makeText(AddCabFragment.this, "Please enter valid cab no" , Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.submit_button_upload) {
            // The referral field counts only while it is visible, which onCreate decides from the
            // vendor status; when it is hidden, any text typed earlier is ignored here but is
            // still sent by addCabforDriverlogin.
            if (refferal_layout.getVisibility() == View.VISIBLE) {
                String refferalcodetxt = textInputEditTextReferral.getText().toString();
                // An empty referral code skips the server check and submits directly; a non-empty
                // one is checked first, and the cab is submitted only if the server reports a
                // match.
                if (refferalcodetxt.equalsIgnoreCase("")) {
                    Log.e("one","~~~~~~~~~~~111~~~~callApiAddCab~~~~~~~~~~~~~~");
                  callApiAddCab();
                } else {
                    Log.e("one","~~~~~~~~~~~222~~~~CheckReferralCode~~~~~~~~~~~~~~");
                    CheckReferralCode(refferalcodetxt);
                }
            } else {
                Log.e("one","~~~~~~~~~~~2222~~~~callApiAddCab~~~~~~~~~~~~~~");
                callApiAddCab();
            }

        }
    }

    /**
     * Sends the typed referral code as "Referalcode" and, on a match, continues to callApiAddCab,
     * so the category check and submit path choice still happen after this call.
     */
    private void CheckReferralCode(String s) {
        // The dialog is made non-cancelable below, so it stays on screen until one of the callback
        // branches dismisses it.
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        // Create an instance of Drawable and set the colorFilter to change the color
        Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);

        // Set the custom Drawable to the ProgressDialog
        progressDialog.setIndeterminateDrawable(progressDrawable);


        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Unlike the cab check and category requests, which use RetrofitClient, this request and
        // the vendor submit use the client from ApiClient.getInstanceNEW.
        WebApiTestService webApiTestService = ApiClient.getInstanceNEW().create(WebApiTestService.class);
        JsonObject obj = new JsonObject();
        obj.addProperty("Referalcode", s);

        Call<JsonObject> call = webApiTestService.getreferalcode(obj);
        Log.e("one","~~~~~~~~~CheckReferralCode~~~~~~~~~~~"+call.request().url());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An unsuccessful response or a network failure only dismisses the dialog, with no
                // message, and the cab is not submitted.
                if (response.isSuccessful() && response.body() != null) {
                    progressDialog.dismiss();
                    try {
                        Gson gson = new Gson();
                        // The Gson tree is turned back into text and reparsed with org.json;
                        // "refhashdata" is read from the top level, while the message comes from
                        // the nested "getresponse" object, and a missing key throws into the catch
                        // below.
                        JSONObject object = new JSONObject(gson.toJson(response.body()));
                        JSONObject jsonObject = object.getJSONObject("getresponse");
                        boolean isStatusRef = object.getBoolean("refhashdata");
                        String message = jsonObject.getString("Message");
                        String status = jsonObject.getString("Status");
                        // Only a matching referral code continues to callApiAddCab. Otherwise the
                        // server message is shown in a popup whose OK button closes it; the popup
                        // can also be closed by the back key or an outside touch because it is
                        // cancelable.
                        if (isStatusRef) {
                            Log.e("one","~~~~~~~~~~~referal matched~~~~~~~~~~~~~");
                            Toast.makeText(AddCabFragment.this, message, Toast.LENGTH_LONG).show();
                            callApiAddCab();

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AddCabFragment.this);
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.driver_update_app_popup, null);
                            builder.setView(view);
                            builder.setCancelable(true);
                            AlertDialog dialog = builder.create();
                            Button okBtn = view.findViewById(R.id.ok_button);
                            TextView tvMsg = view.findViewById(R.id.tv_msg);
                            tvMsg.setText(message);
                            okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    } catch (Exception e) {
                        // The exception text is appended to the toast, so parsing errors such as a
                        // missing key are shown to the user.
                        Toast.makeText(AddCabFragment.this, "Something Went Wrong 1" + e, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Asks Play for update info and, when an update is available and the immediate type is
     * allowed, starts the full-screen update flow; its result comes back to onActivityResult under
     * MY_REQUEST_CODE.
     */
    public void CheckForAppUpdate() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // Requests the current update info and starts an immediate update when one is available.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener((AppUpdateInfo appUpdateInfo) -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                // Pass the info that is returned by 'getAppUpdateInfo()'.
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to launch the update intent is rethrown unchecked from the
                        // success listener instead of being handled here.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the update flow's request code is handled; a result other than RESULT_OK, such as
        // the user cancelling, is logged, and the flow is not started again.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.w("HomieActivity", "Update flow failed! Result code:" + resultCode);
            }
        }


    }


    /**
     * Sends the cab number wrapped in SearchCabRequest, and the returned status decides the next
     * step; status 1 and any value not listed below change nothing beyond dismissing the dialog.
     */
    private void CheckCabExists(String cabNumbers) {
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        // Create an instance of Drawable and set the colorFilter to change the color
        Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);

        // Set the custom Drawable to the ProgressDialog
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        WebApiTestService webApiTestService = RetrofitClient.getClient().create(WebApiTestService.class);
        Call<AddCabSearchBaseModel> call = webApiTestService.checkCabExists(new SearchCabRequest(cabNumbers));
        call.enqueue(new Callback<AddCabSearchBaseModel>() {
            @Override
            public void onResponse(Call<AddCabSearchBaseModel> call, Response<AddCabSearchBaseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    progressDialog.dismiss();
                    // Stored before branching because callApiAddCab1 reads it later to choose its
                    // destination for statuses 4 and 5.
                    statusCabAdd = response.body().getGetresponse().getStatus();
                    try {
                        // Status 0 hides the add section and shows a dismissable popup saying the
                        // cab already exists.
                        if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {
                            layout_add_cab.setVisibility(View.GONE);

                            AlertDialog.Builder builder = new AlertDialog.Builder(AddCabFragment.this);
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.driver_update_app_popup, null);
                            builder.setView(view);
                            builder.setCancelable(true);
                            AlertDialog dialog = builder.create();
                            Button okBtn = view.findViewById(R.id.ok_button);
                            TextView tvMsg = view.findViewById(R.id.tv_msg);
                            tvMsg.setText("Cab Already Exist Please Attach Another Cab");
                            okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        } else if (response.body() != null && response.body().getGetresponse().getStatus() == 2) {
                            layout_add_cab.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                        } else if (response.body() != null && response.body().getGetresponse().getStatus() == 3) {
                            try {
                                vendorCabId = Integer.parseInt(response.body().getVcabid());
                                MyPreferences.saveData(AddCabFragment.this, "vendorCabId", String.valueOf(vendorCabId));
                            } catch (Exception e) {
                                Log.e("error", "11111111" + e.toString());
                            }
                            Intent i = new Intent(AddCabFragment.this, AddCabDocumentFragment.class);
                            startActivity(i);
                            finish();
                        }
                        else if (response.body() != null && response.body().getGetresponse().getStatus() == 4) {
                            try {
                                vendorCabId = Integer.parseInt(response.body().getVcabid());
                                MyPreferences.saveData(AddCabFragment.this, "vendorCabId", String.valueOf(vendorCabId));
                            } catch (Exception e) {
                                Log.e("error", "333333333" + e.toString());
                            }
                            callApiAddCab1(tvCabNumber.getText().toString(), phoneNumber, textInputEditTextReferral.getText().toString());

                        }
                        else if (response.body() != null && response.body().getGetresponse().getStatus() == 5) {
                            try {
                                vendorCabId = Integer.parseInt(response.body().getVcabid());
                                MyPreferences.saveData(AddCabFragment.this, "vendorCabId", String.valueOf(vendorCabId));
                            } catch (Exception e) {
                                Log.e("error", "444444444444" + e.toString());
                            }
                            callApiAddCab1(tvCabNumber.getText().toString(), phoneNumber, textInputEditTextReferral.getText().toString());

                        }
                        else if (response.body() != null && response.body().getGetresponse().getStatus() == 6) {
                            layout_add_cab.setVisibility(View.GONE);
                            Toast toast = Toast.makeText(AddCabFragment.this, "Cab Already Exist Please Attach Another Cab", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                        else if (response.body() != null && response.body().getGetresponse().getStatus() == 7) {
                            layout_add_cab.setVisibility(View.GONE);
                            Toast toast = Toast.makeText(AddCabFragment.this, "Cab Already Exist Please Attach Another Cab", Toast.LENGTH_SHORT);
                            toast.show();

                        }
                    } catch (Exception e) {
                        Log.e("error", "5555555555" + e.toString());
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(AddCabFragment.this, "Something went wrong", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<AddCabSearchBaseModel> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Called once from onCreate; each successful response appends one radio button per category,
     * and nothing clears the group first, so a second call would add duplicates.
     */
    private void getSpinnerCategoryData() {

        WebApiTestService webApiTestService = RetrofitClient.getClient().create(WebApiTestService.class);
        Call<CabCategoryBaseModel> call = webApiTestService.getCabCategory();
        Log.e("one","~~~~~~~~~~getCabCategory~~~~~~~~~~~`"+call.request().url());
        call.enqueue(new Callback<CabCategoryBaseModel>() {
            @Override
            public void onResponse(Call<CabCategoryBaseModel> call, Response<CabCategoryBaseModel> response) {
                try {
                    Log.e("one","~~~~~~~~~~getCabCategory~~~res~~~~~~~~~`"+ String.valueOf(response.body()));
                    if (response.isSuccessful() && response.body() != null) {

                        CabCategoryBaseModel baseModel = response.body();
                        cabCategoryBaseModels = baseModel.getCategories();
                        addRadioButtons(cabCategoryBaseModels);
                    } else {
                        Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("error", "66666666666" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<CabCategoryBaseModel> call, Throwable t) {
                // A failed category request leaves the radio group empty with no message, so
                // callApiAddCab keeps refusing to submit.
                call.cancel();
            }
        });
    }

    private LinearLayout refferal_layout;
    private EditText textInputEditTextReferral;
    private TextView tvTitle;
    private RelativeLayout layoutCategory;
    private Spinner spCategory;
    private EditText tvCabNumber;
    private LinearLayout layout_add_cab;
    private String phoneNumber;
    boolean isFromAddNewCab = false;
    boolean isVendorLogin = false;
    /**
     * Status from the last CheckCabExists response, read by callApiAddCab1: 4 leads to the
     * documents screen, 5 to LoginActivity.
     */
    private int statusCabAdd;
    private String cabNumber;
    /**
     * Parsed from the "vendorId" preference in onCreate and sent as a string by both submit paths;
     * 0 when the parse fails.
     */
    private int vendorId;
    /**
     * Cab id returned by the server; every path that sets it also saves it under "vendorCabId" in
     * MyPreferences before moving on.
     */
    private int vendorCabId;
    private int contractorID;
    private int earlierVenID;
    private String resMessage;
    private byte st;
    /**
     * Starts empty so the vendor status check in onCreate has a value even when the preference
     * read fails first.
     */
    private String vendorStatus = "";
    RadioGroup radiogroup;

    /**
     * Builds one radio button per category in list order; an empty list leaves the group empty,
     * and a null list throws on size, which the caller's catch logs.
     */
    private void addRadioButtons(List<Category> cabCategoryBaseModels) {
        int noOfButtons = cabCategoryBaseModels.size();
        radiogroup.setOrientation(RadioGroup.VERTICAL);

        for (int i = 0; i < noOfButtons; i++) {
            Category cat = cabCategoryBaseModels.get(i);
            RadioButton rb = new RadioButton(this);
            // Each button needs its own id so the RadioGroup can track which one is checked;
            // callApiAddCab relies on that through getCheckedRadioButtonId.
            rb.setId(View.generateViewId());
            rb.setText(cat.getCatName());
            rb.setTextColor(ContextCompat.getColor(this, R.color.black));
            // A view keeps only one click listener, so the anonymous listener set below replaces
            // this one and taps never reach the activity's onClick.
            rb.setOnClickListener(this);

            radiogroup.addView(rb);

            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until a button is tapped, no button is checked and callApiAddCab refuses
                    // to submit.
                    cabCategoryID = cat.getId();
                    cabCateoryname = cat.getCatName();
                }
            });
        }
    }

    /**
     * Submission requires a checked category button, since -1 means none is checked; the vendor
     * path is used only when both the new-cab and vendor-login flags are true, and any other
     * combination, including both false, takes the driver path.
     */
    private void callApiAddCab() {

        if (radiogroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(AddCabFragment.this, "Please Select Cab Category", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFromAddNewCab&&isVendorLogin) {
            addCabforVendorlogin();
        } else {
            addCabforDriverlogin();
        }

    }

    /**
     * Sends the vendor id, cab number and chosen category id as "model_id", all as strings; status
     * "0" stores the returned vcabid and opens AddCabDocumentFragment, closing this screen.
     */
    private void addCabforVendorlogin() {
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        // Create an instance of Drawable and set the colorFilter to change the color
        Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);

        // Set the custom Drawable to the ProgressDialog
        progressDialog.setIndeterminateDrawable(progressDrawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            WebApiTestService webApiTestService = ApiClient.getInstanceNEW().create(WebApiTestService.class);

            JsonObject obj = new JsonObject();
            obj.addProperty("VendorID", String.valueOf(vendorId));
            obj.addProperty("Cabno", tvCabNumber.getText().toString());
            obj.addProperty("model_id", String.valueOf(cabCategoryID));
            Call<JsonObject> call = webApiTestService.addCabsbyvendor(obj);
            Log.e("AddCab","~~~~~~~~~addCabs~~~~~~~~~"+call.request().url());
            Log.e("AddCab","~~~~~~~~~tvCabNumber.getText().toString(),~~~~~~~~~"+tvCabNumber.getText().toString());


            Log.e("AddCab","~~~~~~~~~String.valueOf(cabCategoryID),~~~~~~~~~"+ String.valueOf(cabCategoryID));
            Log.e("AddCab","~~~~~~~~~String.valueOf(vendorId),~~~~~~~~~"+ String.valueOf(vendorId));


            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // Gson writes a null body as the text "null", which org.json rejects. An
                        // unsuccessful or empty response therefore lands in the catch, which
                        // dismisses the dialog and shows a generic toast.
                        Gson gson = new Gson();
                        String jsonResponse = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONObject getResponseObject = jsonObject.getJSONObject("getresponse");
                        String status = getResponseObject.getString("Status");
                        // Any status other than "0" gets the same generic toast, so a server
                        // message is never shown on this path.
                        if (status.equalsIgnoreCase("0")) {
                            progressDialog.dismiss();
                            vendorCabId = Integer.parseInt(jsonObject.getString("vcabid"));
                            MyPreferences.saveData(AddCabFragment.this, "vendorCabId", String.valueOf(vendorCabId));
                            Intent intent = new Intent(AddCabFragment.this, AddCabDocumentFragment.class);
                            startActivity(intent);
                            finish();
                            Log.e("oyyyy", "" + vendorId);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    call.cancel();
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            Log.e("error", "777777777777" + e.toString());
        }
    }

    /**
     * Sends the cab number, category id, vendor id, phone number and referral text in
     * AddCabRequest and handles the reply as the vendor path does, except that this screen is not
     * finished after navigating, so it stays on the back stack.
     */
    private void addCabforDriverlogin() {
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        // Create an instance of Drawable and set the colorFilter to change the color
        Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);

        // Set the custom Drawable to the ProgressDialog
        progressDialog.setIndeterminateDrawable(progressDrawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            WebApiTestService webApiTestService = RetrofitClient.getClient().create(WebApiTestService.class);
            Call<JsonObject> call = webApiTestService.addCabs(new AddCabRequest(tvCabNumber.getText().toString(), String.valueOf(cabCategoryID), String.valueOf(vendorId), phoneNumber, textInputEditTextReferral.getText().toString()));
            Log.e("AddCab","~~~~~~~~~addCabs~~~~~~~~~"+call.request().url());
            Log.e("AddCab","~~~~~~~~~tvCabNumber.getText().toString(),~~~~~~~~~"+tvCabNumber.getText().toString());
            Log.e("AddCab","~~~~~~~~~String.valueOf(cabCategoryID),~~~~~~~~~"+ String.valueOf(cabCategoryID));
            Log.e("AddCab","~~~~~~~~~String.valueOf(vendorId),~~~~~~~~~"+ String.valueOf(vendorId));
            Log.e("AddCab","~~~~~~~~~phoneNumber,~~~~~~~~~"+ phoneNumber);
            Log.e("AddCab","~~~~~~~~~textInputEditTextReferral.getText().toString()~~~~~~~~~"+ textInputEditTextReferral.getText().toString());

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Gson gson = new Gson();
                        String jsonResponse = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONObject getResponseObject = jsonObject.getJSONObject("getresponse");
                        String status = getResponseObject.getString("Status");
                        if (status.equalsIgnoreCase("0")) {
                            progressDialog.dismiss();
                            // A vcabid that is not a number throws here after the dialog is
                            // dismissed, and the catch shows the generic toast without navigating.
                            vendorCabId = Integer.parseInt(jsonObject.getString("vcabid"));
                            MyPreferences.saveData(AddCabFragment.this, "vendorCabId", String.valueOf(vendorCabId));
                            Intent intent = new Intent(AddCabFragment.this, AddCabDocumentFragment.class);
                            startActivity(intent);
                            Log.e("oyyyy", "" + vendorId);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    call.cancel();
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            Log.e("error", "777777777777" + e.toString());
        }
    }

    /**
     * Used only for check statuses 4 and 5; it sends empty strings for the category and vendor id,
     * so no category selection is needed on this path.
     */
    private void callApiAddCab1(String cabNumbers, String phoneNumbers, String refferCodes) {
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);

        // Create an instance of Drawable and set the colorFilter to change the color
        Drawable progressDrawable = new ProgressBar(this).getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);

        // Set the custom Drawable to the ProgressDialog
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            WebApiTestService webApiTestService = RetrofitClient.getClient().create(WebApiTestService.class);
            Call<JsonObject> call = webApiTestService.addCabs(new AddCabRequest(cabNumbers, "", "", phoneNumbers, refferCodes));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Gson gson = new Gson();
                        // The body is converted before the success check. A null body makes
                        // JSONObject throw here, so that case reaches the catch, which shows the
                        // same toast as below.
                        String jsonResponse = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        // The parsed reply is never inspected; any successful response with a body
                        // counts as success, and the next screen is chosen from statusCabAdd, not
                        // from the reply.
                        if (response.isSuccessful() && response.body() != null) {
                            progressDialog.dismiss();
                            // Neither branch calls finish, so this screen stays on the back stack
                            // beneath the opened one; any other status value dismisses the dialog
                            // without moving on.
                            if (statusCabAdd == 4) {
                                Intent intent = new Intent(AddCabFragment.this, AddCabDocumentFragment.class);
                                startActivity(intent);
                                Log.e("oyyyy", "" + vendorId);
                            }
                            else if (statusCabAdd == 5) {
                                Intent intent = new Intent(AddCabFragment.this, LoginActivity.class);
                                startActivity(intent);
                                Log.e("oyyyy", "" + vendorId);
                            }

                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Toast.makeText(AddCabFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    call.cancel();
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            Log.e("error", "888888888" + e.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed to onBackPressed, which is empty below, so pressing it
        // keeps the user on this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
