/*
 * Shows a non-cancelable dialog where the user types a one-time code, then carries out the flow
 * named by the `otpFrom` argument. The caller builds the dialog with `newInstance`, which stores
 * the expected code, cab number, new phone number and flow tag; `onCreate` reads them back. Submit
 * checks the code locally first. On a match it branches by tag to a Retrofit attach-new-driver
 * call, a Volley cab-phone or driver-phone update, or a callback into the host activity. Those
 * paths share the progress bar and the "phoneno", "Cab_No" and "is_new_user" preferences. The
 * fragment also listens for locations, and a location with request code 100 triggers a Retrofit
 * logout that resets login preferences and opens `LoginActivity`.
 */
package com.cybeto.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Activity.AddNewDriverActivity;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.Activity.UpdateDriverActivity;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.db.DriverDBHelper;
import com.cybeto.db.EventLog;
import com.cybeto.manaualbooking.logoutRequest;
import com.cybeto.updatecabotp.UpdateCabNewOtp;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.PrintBigLog;
import com.cybeto.utils.UpdateLocationService;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.WebServiceRequest;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog fragment that also receives `LocationReceiver` results through `onLocationReceived`.
 */
public class OtpFragment extends DialogFragment implements LocationReceiver.LocationReceiveListener {

    private EditText etOtp;
    private Button btnSubmit;
    private Button btnCancle;
    /**
     * Expected code from the caller, compared on submit with case-sensitive `equals` against the
     * typed text.
     */
    private String otpVal;
    private ProgressBar progressBar;
    /**
     * Argument keys; the OTP is stored under "opt".
     */
    private static final String OTP_PARAM = "opt";
    private static final String CAB_NO_PARAM = "cabNum";
    private static final String NEW_PH_NO_PARAM = "newPhNum";
    private String cabNum;
    private String newPhNum;
    private StringBuilder strBldrLog;
    /**
     * Flow tag that selects which branch runs after the code matches.
     */
    private String otpFrom;
    private static final String OTP_FROM = "otpFrom";
    private String userId;
    private ProgressDialog progressDialog;
    /**
     * Read from preferences in `onCreate`. It turns the cab-update flow into
     * `attachNewDriverToCab`, and in `sendUpdateCabConfirmation` it chooses between dismissing the
     * dialog and finishing the host activity.
     */
    boolean isNewUser;

    /**
     * Packs the four strings into the arguments bundle, which is kept when the fragment is
     * recreated, so `onCreate` can read them back. A null otp makes the comparison on submit
     * throw, and the click handler's catch only logs it.
     */
    public static OtpFragment newInstance(String otp, String cabNum, String newPhoneNum, String otpFrom) {
        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString(OTP_PARAM, otp);
        args.putString(CAB_NO_PARAM, cabNum);
        args.putString(NEW_PH_NO_PARAM, newPhoneNum);
        args.putString(OTP_FROM, otpFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set through `setUpdater` and called only by the edit-profile branch, after the server
     * confirms the new number.
     */
    UpdateContactNum updateContactNum;
    /**
     * "lat,lng" text filled when a location arrives and sent with the logout request; it stays
     * empty until then.
     */
    private String currentLocation = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId=MyPreferences.getData(getActivity(),"phoneno");
        // Registers this fragment as the listener, so location results arrive in
        // `onLocationReceived`.
        locationReceiver = LocationReceiver.newInstance(getActivity(), this);
        locationReceiver.setPriority(100);
        strBldrLog = new StringBuilder("-----");
        isNewUser = MyPreferences.getBoolean(getActivity(), "is_new_user");
        if (getArguments() != null) {
            otpVal = getArguments().getString(OTP_PARAM);
            cabNum = getArguments().getString(CAB_NO_PARAM);
            newPhNum = getArguments().getString(NEW_PH_NO_PARAM);
            otpFrom = getArguments().getString(OTP_FROM);
            Log.i("otpFrom =+++++++++ ", otpFrom);
            Log.i("one", "tkn loaded");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    public void setUpdater(UpdateContactNum updateContactNum) {
        this.updateContactNum = updateContactNum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        // Back presses and outside taps cannot close the dialog; only Cancel or a completed flow
        // dismisses it.
        setCancelable(false);
        // Views must be bound before the listeners below, because both click handlers read the
        // fields that `init` sets.
        init(view);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String enteredOtp = String.valueOf(etOtp.getText());
                    Log.i("OTp frag", " OTP entered");
                    // Empty input shows a toast at the top and leaves the dialog open.
                    if (enteredOtp.equalsIgnoreCase(null) || enteredOtp.equals("")) {
                        final Toast toast = Toast.makeText(getActivity(), "Please Enter OTP ", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                        toast.show();
                    } else {
                        // The check is purely local: no request is sent until the typed text
                        // equals `otpVal` exactly.
                        if (!otpVal.equals(enteredOtp)) {
                            final Toast toast = Toast.makeText(getActivity(), "Please enter correct OTP", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                            toast.show();
                        } else {
                            Log.i("you are here", "value is __________>>>>>>>>>>>OTP FROM...............>>>>>>>>>>_____ " + otpFrom);
                            // `otpFrom` is matched against the decimal text of the resource id,
                            // not the string resource's content, so the caller must pass
                            // `String.valueOf` of the same id. A new user on the cab-update tag
                            // goes to `attachNewDriverToCab`; the else chain below runs only
                            // otherwise.
                            if (isNewUser && otpFrom.equalsIgnoreCase(String.valueOf(R.string.update_cab_token))) {
                                attachNewDriverToCab();
                            } else {
                                if (otpFrom.equalsIgnoreCase(String.valueOf(R.string.update_cab_token))) {
                                    Log.i("you are here", "update_cab_token_______________________________");
                                    sendUpdateCabConfirmation();
                                } else if (otpFrom.equalsIgnoreCase(String.valueOf(R.string.edit_profile_activity_token))) {
                                    Log.i("OTPfrag", "____updateContactNum="+updateContactNum);
                                    sendEditProfConfirmation();
                                } else if (otpFrom.equalsIgnoreCase("UpdateDriver")) {
                                    ((UpdateDriverActivity) getActivity()).showCabListDialog();
                                    // The cast above requires the host to be an
                                    // `UpdateDriverActivity`; any other host throws
                                    // `ClassCastException`, which the outer catch logs.
                                    dismiss();
                                } else if (otpFrom.equalsIgnoreCase("AddNewDriver")) {
                                    ((AddNewDriverActivity) getActivity()).onOtpVerified();
                                    dismiss();
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // Any exception in submit, such as a null `otpVal` or `otpFrom`, is logged and
                    // the dialog stays open.
                    Log.e("error", e.toString());
                }

            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the caller.
                dismiss();
            }
        });
        return view;
    }

    /**
     * Posts the new phone and cab number. On Status "0" it stores the phone as "phoneno", clears
     * "is_new_user", finishes the host activity and dismisses. Any other status, a parse error or
     * a network failure shows a toast and leaves the dialog open for another try.
     */
    private void attachNewDriverToCab() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Call<JsonObject> call = ApiClient.getInstanceNEW().create(WebApiTestService.class).getNEwDriverWithOtp(new UpdateCabNewOtp(newPhNum, cabNum));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // The body is round-tripped through Gson into org.json so the nested
                        // "getresponse" object can be read. A null body becomes the text "null",
                        // which `JSONObject` rejects, so the outer catch shows the toast.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        jsonObject = jsonObject.getJSONObject("getresponse");
                        String status = jsonObject.getString("Status");
                        // The value is ignored, but `getString` throws when "Message" is missing,
                        // which sends such a reply to the catch branch.
                        jsonObject.getString("Message");
                        if (status.equalsIgnoreCase("0")) {
                            try {
                                progressBar.setVisibility(View.GONE);
                                MyPreferences.saveData(getActivity(), "phoneno", newPhNum);
                                Log.i("OtpFragment", "______ phoneno_________ phoneno >>>>>>>>>>>>>>>>>>=" + newPhNum);
                                MyPreferences.saveBoolean(getActivity(), "is_new_user", false);
                                getActivity().finish();
                                dismiss();
                            } catch (Exception e) {
                                Log.e("error", e.toString());
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Cancels the failed call before showing the error toast.
                    call.cancel();
                    Toast.makeText(getActivity(), "Something Went Wrong ", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }


    /**
     * Sends "UpdateDriverPhone" with the stored cab number and the new phone. Only Status "0"
     * under "Response" saves the number and notifies `updateContactNum`. Any other status just
     * hides the spinner, with no message.
     */
    private void sendEditProfConfirmation() {
        progressBar.setVisibility(View.VISIBLE);
        com.android.volley.Response.Listener<JSONObject> responseListener = new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                if (response != null) {
                    try {
                        Log.i("EditFragment", "  RESPONSE ____________________ =" +response);
                        // This endpoint wraps its status in "Response", whereas the other calls
                        // here read "getresponse".
                        JSONObject getResponse = response.getJSONObject("Response");
                        String status = getResponse.getString("Status");
                        if (status.equals("0")) {
                            MyPreferences.saveData(getActivity(), "phoneno", newPhNum);
                            // Reads the value back so the callback receives exactly what
                            // preferences now hold.
                            String phoneNo = MyPreferences.getData(getActivity(), "phoneno");
                            updateContactNum.updateNumber(phoneNo);
                            dismiss();
                        }
                    } catch (Exception e) {
                        Log.e("ServiceProcessor", "Json Exception.", e);
                    }
                }
            }
        };
        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only hides the spinner; the dialog stays open with no message.
                progressBar.setVisibility(View.GONE);
            }
        };

        // The cab number comes from preferences, not from the `cabNum` argument, trimmed of
        // surrounding whitespace.
        String cabNo = MyPreferences.getData(getActivity(), "Cab_No").trim();
        try {
            JSONObject jsonRequest = WebServiceRequest.updateDriverContactConfirmation(cabNo, newPhNum);
            PrintBigLog.printString("ServiceProcessor", "stealContacts():jsonRequest=" + jsonRequest);
            WebServiceRequest webServiceRequest = new WebServiceRequest(getActivity(), "UpdateDriverPhone", jsonRequest, responseListener, errorListener);
            // Same timeout and retry settings as `sendUpdateCabConfirmation`.
            webServiceRequest.setInitTimeout(18000);
            webServiceRequest.setMaxRetryCount(1);
            webServiceRequest.sendnew();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends "updateCabPhone" with the `cabNum` argument and the new phone. On Status "0" it saves
     * `cabNum` as "Cab_No". A new user's dialog is then dismissed and the host stays, while an
     * existing user's host activity is finished.
     */
    private void sendUpdateCabConfirmation() {
        progressBar.setVisibility(View.VISIBLE);
        com.android.volley.Response.Listener<JSONObject> responseListener = new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                if (response != null) {
                    try {
                        JSONObject getResponse = response.getJSONObject("getresponse");
                        String status = getResponse.getString("Status");
                        if (status.equals("0")) {
                            MyPreferences.saveData(getActivity(), "Cab_No", cabNum);
                            Log.i("OtpFragment", " isnewuser value ================== " + isNewUser);
                            if (isNewUser) {
                                dismiss();
                            } else {
                                getActivity().finish();
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ServiceProcessor", "Json Exception.", e);
                    }
                }
            }
        };
        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
            }
        };

        try {
            JSONObject jsonRequest = WebServiceRequest.updateCabConfirmation(cabNum, newPhNum);
            Log.i("UpdateCabConfirmation: ", cabNum + " " + newPhNum);
            PrintBigLog.printString("ServiceProcessor", "stealContacts():jsonRequest=" + jsonRequest);
            WebServiceRequest webServiceRequest = new WebServiceRequest(getActivity(), "updateCabPhone", jsonRequest, responseListener, errorListener);
            webServiceRequest.setInitTimeout(18000);
            webServiceRequest.setMaxRetryCount(1);
            webServiceRequest.sendnew();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init(View view) {
        etOtp = (EditText) view.findViewById(R.id.et_otp);
        btnSubmit = (Button) view.findViewById(R.id.submit_otp);
        // The Cancel button is bound from the id submit_otp1.
        btnCancle = (Button) view.findViewById(R.id.submit_otp1);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_otp);
    }


    /**
     * Removes any fragment already tagged "ProfEdit", then shows this one under that tag on the
     * back stack, so repeated calls leave a single dialog. Failures such as committing after state
     * is saved are logged.
     */
    public void show(Activity activity) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag("ProfEdit");
            if (prev != null) {
                ft.remove(prev);
            }

            ft.addToBackStack(null);
            super.show(ft, "ProfEdit");
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the layout's own shape show around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This takes effect because `DialogFragment` sets the dialog's content later than
        // `onCreateDialog`.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // `getDialog` returns null when the fragment is used as an embedded view rather than a
        // dialog; otherwise the window is widened to full width each time the dialog starts.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }
/**
 * Implemented by the screen that edits the profile; it receives the phone number just saved to
 * preferences.
 */
public interface UpdateContactNum {
    void updateNumber(String phoneNo);
}
/**
 * Created in `onCreate` with this fragment as its listener.
 */
private LocationReceiver locationReceiver;

    @Override
    public void onLocationReceived(boolean isSuccess, Location loc, int requestCode) {

        if(loc==null)
        {
            Toast.makeText(getActivity(), "Location Error", Toast.LENGTH_SHORT).show();
        }
        else {
            if (requestCode == 100) {
                // `%s` prints each boxed double with its `toString`, so latitude 12.5 and
                // longitude 77.25 give "12.5,77.25".
                currentLocation = String.format("%s,%s", loc.getLatitude(), loc.getLongitude());
                logout();
                // Set as soon as the logout request is queued, before its reply arrives, because
                // `logout` is asynchronous.
                Utils.chkUpdate  = true;
            }

        }
    }

    /**
     * Shows a non-cancelable green spinner and posts the location, stored phone and stored token.
     * On Status "0" it resets the login flag, halt time, counter and notification data, writes a
     * logout event, stops the location service, opens `LoginActivity` and dismisses. Any other
     * outcome shows "Please try again".
     */
    private void logout()
    {

        progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme1);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // `mutate` gives this drawable its own state, so the colour filter does not tint other
        // progress bars sharing it.
        Drawable d = new ProgressBar(getActivity()).getIndeterminateDrawable().mutate();
        d.setColorFilter( ActivityCompat.getColor(getActivity(), R.color.green), PorterDuff.Mode.SRC_IN );
        progressDialog.setIndeterminateDrawable(d);

        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        try {

            Call<JsonObject> call = ApiClient.getInstanceNEW().create(WebApiTestService.class).getLogout(new logoutRequest(currentLocation, MyPreferences.getData(getActivity(), "phoneno"), MyPreferences.getData(getActivity(), "Token")));



            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // Same Gson-to-org.json round trip as in `attachNewDriverToCab`; a null
                        // body lands in the catch below.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        jsonObject = jsonObject.getJSONObject("getresponse");
                        String status = jsonObject.getString("Status");
                        Log.e("one","~~~~~~~~~~~~~~get response~~~~~~status~~~~~~~~~~~`"+status);
                        if (status.equalsIgnoreCase("0")) {

                            progressDialog.dismiss();

                            MyPreferences.saveBoolean(getActivity(), "key_isloggedin", false);
                            MyPreferences.saveLong(getActivity(), "halt_time", 0L);
                            MyPreferences.saveData(getActivity(), "counter", "1");
                            MyPreferences.saveData(getActivity(), "notification_data", "");
                            // Records the logout in the local event log with the current SQL
                            // timestamp.
                            EventLog.insertLog(getActivity(), "LOGIN", "driver_event", "state", "logout", 0, DriverDBHelper.getCurrentSqlTime());
                            MyPreferences.saveBoolean(getActivity(), "key_isloggedin", false);
                            MyPreferences.saveLong(getActivity(), "halt_time", 0L);
                            MyPreferences.saveData(getActivity(), "counter", "1");
                            MyPreferences.saveData(getActivity(), "notification_data", "");

                            try {
                                // Location updates are stopped before the login screen opens.
                                getActivity().stopService(new Intent(getActivity(), UpdateLocationService.class));

                                MyPreferences.saveBoolean(getActivity(), "key_isloggedin", false);
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                dismiss();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-zero status leaves the login state untouched and asks the user
                            // to retry.
                            progressDialog.dismiss();
                            Toast.makeText(getActivity(),"Please try again", Toast.LENGTH_SHORT).show();


                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Toast.makeText(getActivity(),"Please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Log error here since request failed
                    progressDialog.dismiss();

                    // Logs the failure message; login state is left unchanged.
                    Log.d("update status", "Failed: " + t.getMessage());
                    Toast.makeText(getActivity(),"Please try again", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

}
