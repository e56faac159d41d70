package com.cybeto.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.cybeto.R;
import com.cybeto.databinding.ActivityLoginBinding;
import com.cybeto.loginmodule.OtpDialog;
import com.cybeto.model.GetAfterOtpResp;
import com.cybeto.model.Getresponse;
import com.cybeto.model.OtpReceiveParams;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.WebServiceRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Launcher. A logged-in driver or vendor goes straight on to the home screen; anyone else enters
 * a phone number, the server says who the number belongs to ("DriverLogin") and OtpDialog checks
 * the SMS code and calls back loginService() or vendorLoginService().
 */
public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";
    private static final int REQUEST_CALL_PHONE = 1;
    private EditText etPhone;
    private Button btnLogin;

    /**
     * Forwards a logged-in user (also when boot, a logout or a detach opens this screen), else
     * shows the phone number form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MyPreferences.getBoolean(this, "key_isloggedin")) {
            openHome();
            return;
        }
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.app_name);
        etPhone = findViewById(R.id.et_login_phone);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(view -> login());
        if (getIntent().getIntExtra("detach", 0) == 7) {
            Toast.makeText(this, "Your cab has been detached, please log in again", Toast.LENGTH_LONG).show();
        }
        // The call buttons (customer care, trip, schedule) place calls only with this permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }

    /**
     * Checks the number, keeps it with this device's id (the id the server ties the login to) and
     * asks the server what kind of user it is; the answer goes to the OTP dialog.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, "Please enter phone number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!phone.matches("\\d{10}")) {
            Toast.makeText(this, "Please enter a valid 10 digit phone number", Toast.LENGTH_SHORT).show();
            return;
        }
        MyPreferences.saveData(this, "phoneno", phone);
        btnLogin.setEnabled(false);
        send("DriverLogin", response -> {
            btnLogin.setEnabled(true);
            GetAfterOtpResp resp = new Gson().fromJson(response.toString(), GetAfterOtpResp.class);
            Getresponse status = resp.getD() == null ? null : resp.getD().getGetresponse();
            if (status == null) {
                Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
                return;
            }
            switch (status.getStatus()) {
                case 0: case 27: case 29: case 34: case 38: case 39: case 500:
                    showOtpDialog(phone, status.getStatus());
                    break;
                default:
                    Toast.makeText(this, status.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens the OTP dialog with the arguments it reads: the number, the login status and whether
     * the OTP is already verified (never, here).
     */
    private void showOtpDialog(String phone, int status) {
        Bundle args = new Bundle();
        args.putString("phoneNumber", phone);
        args.putInt("status", status);
        args.putBoolean("isOtpVerified", false);
        OtpDialog otpDialog = new OtpDialog();
        otpDialog.setArguments(args);
        otpDialog.show(getSupportFragmentManager(), "OtpDialog");
    }

    /**
     * Called by OtpDialog once a driver's OTP is right: fetches the driver's profile, stores what
     * the other screens read and opens the home screen.
     */
    public void loginService() {
        send("GetDriverProfile", response -> {
            JSONObject d = profile(response);
            if (d == null) {
                return;
            }
            MyPreferences.saveData(this, "Token", d.optString("Token"));
            MyPreferences.saveData(this, "Cab_No", d.optString("CabNo"));
            MyPreferences.saveData(this, "driverName", d.optString("DriverName"));
            // R.string.driverId / cabId name the keys "driverId" / "cabId"; the bidding code reads ints.
            MyPreferences.saveInt(this, getString(R.string.driverId), d.optInt("DriverId"));
            MyPreferences.saveInt(this, getString(R.string.cabId), d.optInt("CabId"));
            MyPreferences.saveData(this, "dlNo", d.optString("DlNo"));
            MyPreferences.saveData(this, "dlExpiryDate", d.optString("DlExpiryDate"));
            MyPreferences.saveData(this, "RefferedBy", d.optString("RefferedBy"));
            // The expiry banner of the home screen shows "notificationMessage date".
            MyPreferences.saveData(this, "date", d.optString("DlExpiryDate"));
            MyPreferences.saveData(this, "notificationMessage", "Your driving licence expires on");
            MyPreferences.saveBoolean(this, "isVendorLogin", false);
            MyPreferences.saveBoolean(this, "key_isloggedin", true);
            openHome();
        });
    }

    /**
     * Called by OtpDialog once a vendor's OTP is right: fetches the vendor's profile, stores it and
     * opens the home screen, which shows the vendor menu.
     */
    public void vendorLoginService() {
        send("GetVendorProfile", response -> {
            JSONObject d = profile(response);
            if (d == null) {
                return;
            }
            MyPreferences.saveData(this, "Vendor_ID", d.optString("VendorID"));
            MyPreferences.saveData(this, "Vendor_Name", d.optString("VendorName"));
            MyPreferences.saveData(this, "Vendor_Phone", d.optString("VendorPhone"));
            MyPreferences.saveData(this, "phoneno", d.optString("VendorPhone"));
            MyPreferences.saveData(this, "Token", d.optString("Token"));
            MyPreferences.saveBoolean(this, "isVendorLogin", true);
            MyPreferences.saveBoolean(this, "key_isloggedin", true);
            openHome();
        });
    }

    /**
     * Returns the "d" object of a profile reply when its status is 0; otherwise shows the server's
     * message and returns null.
     */
    private JSONObject profile(JSONObject response) {
        JSONObject d = response.optJSONObject("d");
        JSONObject status = d == null ? null : d.optJSONObject("getresponse");
        if (status != null && status.optInt("Status", -1) == 0) {
            return d;
        }
        Toast.makeText(this, status == null ? "Please try again" : status.optString("Message"), Toast.LENGTH_LONG).show();
        return null;
    }

    /**
     * Posts {"Phone","DeviceID"} for the saved number to the given Volley method; a network error
     * becomes a Toast.
     */
    private void send(String method, Response.Listener<JSONObject> listener) {
        Response.ErrorListener errorListener = (VolleyError error) -> {
            Log.e(TAG, method + " failed", error);
            if (btnLogin != null) {
                btnLogin.setEnabled(true);
            }
            Toast.makeText(this, "Network error, please try again", Toast.LENGTH_SHORT).show();
        };
        try {
            OtpReceiveParams params = new OtpReceiveParams(MyPreferences.getData(this, "phoneno"), deviceId());
            JSONObject body = new JSONObject(new Gson().toJson(params));
            new WebServiceRequest(this, method, body, listener, errorListener).sendnew();
        } catch (JSONException e) {
            Log.e(TAG, method, e);
        }
    }

    /**
     * This device's id, made once and kept: ANDROID_ID, or a random UUID where the system has none.
     */
    private String deviceId() {
        String id = MyPreferences.getData(this, "deviceUniqueId");
        if (id == null) {
            id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
            }
            MyPreferences.saveData(this, "deviceUniqueId", id);
        }
        return id;
    }

    /**
     * Drivers and vendors share the home screen (DrawerActivity picks the menu by isVendorLogin);
     * this screen leaves the back stack.
     */
    private void openHome() {
        startActivity(new Intent(this, DrawerActivity.class));
        finish();
    }
}
