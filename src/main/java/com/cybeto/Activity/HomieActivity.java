/*
 * Home screen whose navigation menu changes with the stored "isVendorLogin" flag: vendors see
 * fleet, wallet and booking-request entries, and drivers see bookings, cab change, referral and
 * notification entries. onCreate builds the menu, compares the server's registered device ID with
 * the locally stored one to spot a login from another device, and may start an immediate Play
 * in-app update. A driver logout runs as a chain: the button checks the tracking flag,
 * isDriverFree asks the server whether the cab is free, locationReceiver fetches a fix, and
 * onLocationReceived stores it in currentLocation before logout() posts it. Vendor logout skips
 * the location step and posts only the phone number. Session state lives in MyPreferences keys
 * such as "key_isloggedin", which several paths clear.
 */
package com.cybeto.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.location.LocationRequest;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Dialog.AlreadyLoggedIn;
import com.cybeto.Dialog.DialogDlExpiry;
import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.Body.DriverStatus.DriverStatusMainResponse;
import com.cybeto.Retrofit.Body.DriverStatus.DriverStatusParam;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.UploadDriverDocs;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.databinding.ActivityHomieBinding;
import com.cybeto.db.DriverDBHelper;
import com.cybeto.db.EventLog;
import com.cybeto.fragments.AboutAppDialogFragment;
import com.cybeto.interfaces.LogoutInterface;
import com.cybeto.manaualbooking.logoutRequest;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.model.MyNotification;
import com.cybeto.pointTopoint.PointToPointStartJobScreen;
import com.cybeto.utils.LocationReceiver;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;
import com.cybeto.webservices.ServiceProcessor;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationReceiveListener so the receiver created in onCreate delivers fixes to
 * onLocationReceived. The int flag passed to startGettingLocation comes back with the fix and
 * selects which logout mode runs.
 */
public class HomieActivity extends AppCompatActivity implements LocationReceiver.LocationReceiveListener, LogoutInterface {
    /**
     * Tags the immediate update flow started in CheckForAppUpdate so onActivityResult can pick out
     * its result from other activity results.
     */
    private static final int MY_REQUEST_CODE = 100;
    private String date, notificationTypes, driverName, driverNumber, uploadDriverPic;
    private String message;
    private boolean isAboutToExpire;
    private boolean isExpired, isLocationTrackingStarted;
    private boolean isOldDriver;
    private boolean isLoggedIn, isBookingNotificationReceiverRegistered;
    private ArrayList<MyNotification> notilist;
    private StringBuilder strBldrLog;
    private String userId, uploadDriverPicUri;
    CardView Doty;
    /**
     * Holds "latitude,longitude" text from the latest fix that onLocationReceived handled. It
     * stays null until then. logout() sends it to the server, and equals() compares it.
     */
    private String currentLocation;
    /**
     * A new dialog is created on every logout() call, and each server reply branch dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from preferences in drawerInit. The WalletHistory click handler uses it to choose
     * between the vendor and driver wallet screens.
     */
    boolean isVendorLogin = false;
    private CoordinatorLayout draweractivity_root_ll;
    boolean isRead = false;
    /**
     * Created in onCreate. isDriverFree calls it, so that path must only run once onCreate has
     * finished.
     */
    public LocationReceiver locationReceiver;
    private ActivityHomieBinding binding;
    private CompositeDisposable compositeDisposable;

    /**
     * Sets which menu entries each role sees, then checks the device binding for that role. The
     * driver branch never touches WalletHistory, AcceptBookings or LogOut, so for drivers those
     * keep whatever visibility the layout gives them. It must run after the binding is inflated,
     * because every line here dereferences binding views.
     */
    private void drawerInit(){
        isVendorLogin = MyPreferences.getBoolean(this, "isVendorLogin");
        Log.e("one","~~~~~drawer~~~~~~~key_isloggedin~~~~"+isVendorLogin);
        if (isVendorLogin) {
            binding.WalletHistory.setVisibility(View.VISIBLE);
            binding.AcceptBookings.setVisibility(View.VISIBLE);
            binding.BookingsHistory.setVisibility(View.GONE);
            binding.referafriend.setVisibility(View.GONE);
            binding.Notifications.setVisibility(View.GONE);
            binding.ChangeCabs.setVisibility(View.GONE);
            binding.CallCustomerCare.setVisibility(View.GONE);
            binding.UpdateApps.setVisibility(View.GONE);
            binding.AboutApps.setVisibility(View.VISIBLE);
            binding.VendorBookingsHistory.setVisibility(View.VISIBLE);
            binding.LogOut.setVisibility(View.VISIBLE);
            binding.AddNewDriver.setVisibility(View.VISIBLE);
            binding.AddNewCab.setVisibility(View.VISIBLE);
            binding.UpdateDrivers.setVisibility(View.VISIBLE);
            binding.profile.setVisibility(View.VISIBLE);
            binding.AllCabs.setVisibility(View.VISIBLE);
        } else {
            binding.AboutApps.setVisibility(View.VISIBLE);
            binding.profile.setVisibility(View.VISIBLE);
            binding.BookingsHistory.setVisibility(View.VISIBLE);
            binding.ChangeCabs.setVisibility(View.VISIBLE);
            binding.Notifications.setVisibility(View.VISIBLE);
            binding.referafriend.setVisibility(View.VISIBLE);
            binding.VendorBookingsHistory.setVisibility(View.GONE);
            binding.CallCustomerCare.setVisibility(View.VISIBLE);
            binding.AllCabs.setVisibility(View.GONE);
            binding.UpdateApps.setVisibility(View.GONE);
            binding.AddNewDriver.setVisibility(View.GONE);
            binding.AddNewCab.setVisibility(View.GONE);
            binding.UpdateDrivers.setVisibility(View.GONE);
        }
// Vendor and driver accounts are checked against different endpoints. Both send the phone number
// stored under "phoneno".
if(isVendorLogin){
    getVendorDeviceId();
}
else {
    getDeviceId_2();
}

    }
    /**
     * Asks the server which device ID is registered for the driver's phone number and compares it
     * with "deviceUniqueId" saved on this device. Non-2xx replies, empty bodies and network
     * failures are ignored, so in those cases the session simply continues.
     */
    private void getDeviceId_2() {
        Log.i("one", "getDeviceId: " + MyPreferences.getData(this, "fcm_token"));
        Call<GetDeviceIdResp> call=ApiClient.getInstanceNEW().create(ApiService.class).getDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno")));
        call.enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String fromDevice = MyPreferences.getData(HomieActivity.this, "deviceUniqueId");

                        String fromDB = response.body().getDeviceID();
                        Log.i("Device Response: ", "From db" + fromDB + " From device " + fromDevice);
                        // Acts only when the server returns a non-null ID that differs from the
                        // local one. For example, local "A" and server "B" force the logout path,
                        // while server "A" or a null server ID leaves the session alone. A null
                        // fromDB passes the equals check as unequal but is then stopped by the
                        // null test.
                        if (!fromDevice.equals(fromDB) && fromDB != null) {
                            // Clears the login flag before the dialog appears, so later checks of
                            // "key_isloggedin" treat this device as logged out even if the dialog
                            // is dismissed.
                            MyPreferences.saveBoolean(HomieActivity.this, "key_isloggedin", false);
                            showDialog();

                            Toast.makeText(HomieActivity.this, "Already logged in another device", Toast.LENGTH_LONG).show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {

            }
        });
    }

    /**
     * Uses commitAllowingStateLoss because the dialog is added from an asynchronous network
     * callback. That callback can arrive after the activity has saved its state, and a plain
     * commit would throw IllegalStateException at that point.
     */
    private void showDialog() {
        AlreadyLoggedIn dialog = new AlreadyLoggedIn();
        getSupportFragmentManager().beginTransaction().add(dialog, "AlreadyLoggedIn").commitAllowingStateLoss();
    }
    /**
     * Vendor version of the device check. It uses a vendor endpoint, but the comparison and the
     * reaction on a mismatch are the same as in getDeviceId_2.
     */
    private void getVendorDeviceId() {
        Log.e("one", "getDeviceId: " + MyPreferences.getData(this, "fcm_token"));

        Call<GetDeviceIdResp> call=ApiClient.getInstanceNEW().create(ApiService.class).getVendorDeviceId(new GetDeviceIdParam(MyPreferences.getData(this, "phoneno")));
        call.enqueue(new Callback<GetDeviceIdResp>() {
            @Override
            public void onResponse(Call<GetDeviceIdResp> call, Response<GetDeviceIdResp> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String fromDevice = MyPreferences.getData(HomieActivity.this, "deviceUniqueId");

                        String fromDB = response.body().getDeviceID();
                        Log.e("one-->>>>>>>>>Device Response: ", "From db" + fromDB + " From device " + fromDevice);
                        if (!fromDevice.equals(fromDB) && fromDB != null) {
                            MyPreferences.saveBoolean(HomieActivity.this, "key_isloggedin", false);
                            showDialog();
                            Toast.makeText(HomieActivity.this, "Already logged in another device", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceIdResp> call, Throwable t) {

            }
        });

    }

    /**
     * First network step of a driver logout. Only a free cab moves on to the location fetch, and
     * that fetch continues in onLocationReceived with flag 100. So logout() is never called
     * directly from the button.
     */
    public void isDriverFree() {

        String CabNo = MyPreferences.getData(HomieActivity.this, "Cab_No");
        // Removes surrounding whitespace from the stored cab number before it is sent.
        CabNo = CabNo.trim();
        WebApiTestService service = WebApiTestClient.getInstance().create(WebApiTestService.class);
        Call<DriverStatusMainResponse> call = service.isDriverFree(new DriverStatusParam(CabNo));
        call.enqueue(new Callback<DriverStatusMainResponse>() {
            @Override
            public void onResponse(Call<DriverStatusMainResponse> call, Response<DriverStatusMainResponse> response) {

                // A status of 0 means the request succeeded. Any other status, or an empty body,
                // shows a generic error toast, and so does a network failure.
                if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {

                    boolean isStatus = response.body().getIsFree();
                    if (isStatus) {
                        // 100 is the flag echoed back into onLocationReceived, where it selects
                        // logout(100), which ends on the login screen.
                        locationReceiver.startGettingLocation(100);
                    } else {
                        Toast.makeText(HomieActivity.this, "Driver is not free", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(HomieActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<DriverStatusMainResponse> call, Throwable t) {
                Toast.makeText(HomieActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs a vendor out without any location step. It posts the "Vendor_Phone" number with
     * TravelPartner fixed to "0". Every failure shows the same "unable to logout" toast and leaves
     * the vendor on this screen.
     */
    public void vendorLogout() {
        try {
            String vendorPhNo = MyPreferences.getData(this, "Vendor_Phone");
            vendorPhNo = vendorPhNo.trim();
            JsonObject jObj = new JsonObject();
            jObj.addProperty("phoneNumber", vendorPhNo);
            jObj.addProperty("TravelPartner", "0");
            Call<JsonObject> call = ApiClient.getInstanceNEW().create(WebApiTestService.class).getVendorStatus(jObj);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Intent intent;
                        // Turns the Gson tree back into text so org.json can walk it. A null body
                        // serialises to "null", which the JSONObject constructor rejects, so that
                        // case lands in the catch and shows the toast.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                        // The status sits under "Response" here, while logout() reads
                        // "getresponse". Each parser has to match its own endpoint.
                        JSONObject getres = jsonObject.getJSONObject("Response");

                        String status = getres.getString("Status");
                        // Success is the string "0", compared ignoring case. Any other value keeps
                        // the vendor logged in.
                        if (status.equalsIgnoreCase("0")) {
                            String travelPartnerLogin = jsonObject.getString("TravelPartnerLogin");
                            // Boolean.parseBoolean gives true only for "true" in any letter case,
                            // so any other text stores false.
                            MyPreferences.saveBoolean(HomieActivity.this, "Vendor_travelpartnerlogin", Boolean.parseBoolean(travelPartnerLogin));
                            MyPreferences.saveBoolean(HomieActivity.this, "key_isloggedin", false);
                            intent = new Intent(HomieActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // finish removes this screen, so Back from the login screen does not
                            // return to the logged-out home screen.
                            finish();

                        } else {
                            Toast.makeText(HomieActivity.this, "unable to logout", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(HomieActivity.this, "unable to logout", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Toast.makeText(HomieActivity.this, "unable to logout", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Two instances are equal when both have no location yet, or when both hold the same location
     * text. For example, "12.9,77.5" equals "12.9,77.5", but null never equals "12.9,77.5".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HomieActivity homeActivity = (HomieActivity) obj;
        if (currentLocation == null && homeActivity.currentLocation == null) {
            return true;
        } else if (currentLocation != null && homeActivity.currentLocation != null) {
            return this.currentLocation.equals(homeActivity.currentLocation);
        } else {
            return false;
        }
    }

    /**
     * Posts the last location, phone number and token, and on status "0" ends the local session.
     * taskCode picks the next screen: 100 opens login, and 200 opens the document upload screen. A
     * progress dialog blocks the UI until a reply comes back.
     */
    private void logout(final int taskCode) {
        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        ProgressBar progressView = new ProgressBar(this);
        // mutate() gives this drawable its own state, so the green tint does not spread to other
        // progress bars built from the same resource.
        Drawable drawable = progressView.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(
                ActivityCompat.getColor(this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();
        // Once shown, the dialog cannot be dismissed with Back or by an outside touch while the
        // request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            // currentLocation is expected to hold a fresh fix here. onLocationReceived sets it
            // just before calling this method.
            logoutRequest logoutRequest = new logoutRequest(currentLocation, MyPreferences.getData(this, "phoneno"), MyPreferences.getData(this, "Token"));
            WebApiTestService service = ApiClient.getInstanceNEW().create(WebApiTestService.class);
            Call<JsonObject> call = service.getLogout(logoutRequest);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));

                        JSONObject getresponse = jsonObject.getJSONObject("getresponse");
                        String status = getresponse.getString("Status");
                        Log.e("one","~~~~~~~~~~~~~~get response~~~~~~status~~~~~~~~~~~`"+status);
                        if (status.equalsIgnoreCase("0")) {
                            progressDialog.dismiss();

                            // Resets the session keys: the login flag, "halt_time" set to 0,
                            // "counter" back to "1", and the stored "notification_data" emptied.
                            MyPreferences.saveBoolean(HomieActivity.this, "key_isloggedin", false);
                            //Delete the halttime from preferences
                            MyPreferences.saveLong(HomieActivity.this, "halt_time", 0);
                            MyPreferences.saveData(HomieActivity.this, "counter", "1");
                            MyPreferences.saveData(HomieActivity.this, "notification_data", "");

                            String token = MyPreferences.getData(HomieActivity.this, "Token");

                            // Records the logout in the local event log, stamped with the current
                            // SQL-format time.
                            EventLog.insertLog(HomieActivity.this, "LOGIN", "driver_event", "state", "logout"
                                    , 0, DriverDBHelper.getCurrentSqlTime());

                            // A taskCode other than 100 or 200 still clears the session keys above
                            // but stays on this screen.
                            if (taskCode == 100) {
                                Intent intent = new Intent(HomieActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (taskCode == 200) {
                                Toast.makeText(HomieActivity.this, "Date updated successfully",
                                        Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(HomieActivity.this, UploadDriverDocs.class);
                                intent.putExtra("activity_name", "DrawerActivitys");
                                startActivity(intent);

                                // Saves the same flag again through the application context. It
                                // was already cleared a few lines above.
                                MyPreferences.saveBoolean(getApplicationContext(), "key_isloggedin", false);
                                finish();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(HomieActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Log.e("one", "~~~~~~~~~logout exception~~~~~~~~~~" + e);
                        progressDialog.dismiss();
                        Toast.makeText(HomieActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // A network failure only dismisses the dialog and logs. No toast appears and
                    // no preference changes here.
                    progressDialog.dismiss();
                    Log.d("update status", "Failed: " + t.getMessage());

                }
            });
        } catch (Exception e) {
            Log.e("error",e.toString());
        }

    }

    /**
     * Shows the licence-expiry dialog under the tag "update_expiry". It is non-cancelable, so Back
     * cannot dismiss it.
     */
    public void setUpUpdateDocButton() {
        DialogFragment dialogFragment = new DialogDlExpiry();
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "update_expiry");
    }

    /**
     * Uses the Play Core update manager. The update starts only when one is available and the
     * immediate type is allowed, and the immediate flow takes over the screen. Its result arrives
     * in onActivityResult with MY_REQUEST_CODE.
     */
    public void CheckForAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE // Check for the type of update flow you want
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, HomieActivity.this, MY_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            // The checked SendIntentException is rethrown unchecked, so a failure
                            // to launch the update flow crashes the app instead of being ignored.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the update flow are examined, and a non-OK result is just logged. The
        // activity keeps running, so the update is optional in practice.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.w("HomieActivity", "Update flow failed! Result code:" + resultCode);
            }
        }
    }

    /**
     * The binding must be inflated before drawerInit, which sets menu visibility and starts the
     * device check. locationReceiver is created afterwards, which works because it is only used
     * from click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        drawerInit();
        CheckForAppUpdate();
        isLoggedIn = MyPreferences.getBoolean(this, "key_isloggedin");
        locationReceiver = LocationReceiver.newInstance(this);
        // High accuracy is requested because the logout fix is sent to the server as the driver's
        // position.
        locationReceiver.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        binding.AcceptBookings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, LiveBookings.class);
                startActivity(i);
            }
        });

        binding.VendorBookingsHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, VendorBookingHistoryActivity.class);
                startActivity(i);
            }
        });


        binding.WalletHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the wallet screen from the role read in drawerInit.
                if (isVendorLogin) {
                    startActivity(new Intent(getApplicationContext(), VendorWalletActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), WalletActivity.class));
                }

            }
        });
        binding.UpdateDrivers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, UpdateDriverActivity.class);
                i.putExtra("activity_name", "DrawerActivity");
                // Marks documents as verified before the driver-editing screen opens. The
                // cab-change and add-driver entries below do the same.
                MyPreferences.saveBoolean(getApplicationContext(), "documents_verified", true);
                startActivity(i);

            }
        });
        binding.ChangeCabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, UpdateCabActivity.class);
                i.putExtra("activity_name", "DrawerActivity");
                MyPreferences.saveBoolean(getApplicationContext(), "documents_verified", true);
                startActivity(i);

            }
        });
        binding.CallCustomerCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call starts only if CALL_PHONE is already granted. Without it, the tap does
                // nothing and no permission prompt appears.
                if (ActivityCompat.checkSelfPermission(HomieActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // You can use the API that requires the permission.

                    String contact = getString(R.string.company_contact_no);
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + contact));
                    startActivity(callIntent);
                }
            }
        });
        binding.referafriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, ReferAndEarnActivity.class);
                startActivity(i);
            }
        });
        binding.AllCabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, AllCabActivity.class);
                startActivity(i);
            }
        });
        binding.UpdateApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlayStorePage("com.cybeto");
            }
        });
        binding.AboutApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the platform fragment manager, not the support one, so
                // AboutAppDialogFragment has to be a platform DialogFragment.
                AboutAppDialogFragment.newInstance().show(getFragmentManager(), "VerInfo");
            }
        });
        binding.BookingsHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, BookingHistoryActivity.class);
                startActivity(i);
            }
        });
        binding.AddNewDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, AddNewDriverActivity.class);
                i.putExtra("activity_name", "DrawerActivity");
                MyPreferences.saveBoolean(getApplicationContext(), "documents_verified", true);
                startActivity(i);
            }
        });
        binding.AddNewCab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, AddCabActivity.class);
                startActivity(i);
            }
        });
        binding.Notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomieActivity.this, MyNotificationActivity.class);
                startActivity(i);
            }
        });
        binding.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("one", "~~~~~~~~~~~~~~~~~profile edit~~~~~~~~~~~~~~~~");
                Intent i = new Intent(HomieActivity.this, EditProfileContactNum.class);
                startActivity(i);
            }
        });


        binding.LogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the role from preferences again instead of using the isVendorLogin field.
                // Both roles are blocked while "LocationTrackingStarted" is true.
                if (MyPreferences.getBoolean(HomieActivity.this, "isVendorLogin")) {
                    isLocationTrackingStarted = MyPreferences.getBoolean(HomieActivity.this, "LocationTrackingStarted");
                    if (isLocationTrackingStarted) {

                        Toast.makeText(HomieActivity.this, "Please Stop The Working Button", Toast.LENGTH_LONG).show();
                    } else {
                        //for vendor
                        vendorLogout();
                    }
                } else {
                    isLocationTrackingStarted = MyPreferences.getBoolean(HomieActivity.this, "LocationTrackingStarted");
                    if (isLocationTrackingStarted) {
                        Toast.makeText(HomieActivity.this, "Please Stop The Working Button", Toast.LENGTH_LONG).show();
                    } else {
                        //for non vendor
                        isDriverFree();
                    }
                }
            }
        });

    }

    /**
     * Opens the store details page for the given package through any app that handles web links.
     * If no app can handle the intent, a toast is shown instead of a crash.
     */
    private void openPlayStorePage(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {

            Toast.makeText(HomieActivity.this, "Unable to open store page", Toast.LENGTH_SHORT).show();
        }

    }

    private void goToAppropriateScreen() {

        try {
            if (!isLoggedIn) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }


            try {
                boolean checkStartJobScreen = MyPreferences.getBoolean(this, "check_startjob_screen");
                boolean isJobStarted = MyPreferences.getBoolean(this, "job_started");
                boolean isBilling = MyPreferences.getBoolean(this, "billing_screen");
                boolean minimizeMap = MyPreferences.getBoolean(this, "is_minimize_map");
                boolean minimizeStartJob = MyPreferences.getBoolean(this, "is_minimize_startjob");
                Log.i("DrawerActivity", "checkStartJobScreen=" + checkStartJobScreen
                        + ";\tisJobStarted=" + isJobStarted + ";\tisBilling=" + isBilling);

                if (checkStartJobScreen) {

                    try {
                        String boookingType = new Gson().fromJson(MyPreferences.getData(this, "notification_data"), JobRequestBean.class).getPlanType();


                        if (boookingType.equals("Point To Point")) {
                            MyPreferences.saveData(this, "counter", "1");

                            Intent intent = new Intent(this, PointToPointStartJobScreen.class);
                            startActivity(intent);
                        } else {
                            if (minimizeMap || minimizeStartJob) {
                                MyPreferences.saveBoolean(this, "is_minimize_map", false);
                                MyPreferences.saveBoolean(this, "is_minimize_startjob", false);
                                startActivity(new Intent(this, HomieActivity.class));
                            } else {
                                MyPreferences.saveData(this, "counter", "1");
                                startActivity(new Intent(this, StartJobScreen.class));
                            }

                        }
                    } catch (Exception e) {
                        Log.e("error",e.toString());
                    }
                } else if (isJobStarted) {
                    try {
                        String boookingType = new Gson().fromJson(MyPreferences.getData(this, "notification_data"), JobRequestBean.class).getPlanType();
                        if (boookingType.equals("Point To Point")) {

                            startActivity(new Intent(this, PointToPointStartJobScreen.class));
                        } else {
                            if (minimizeMap || minimizeStartJob) {
                                MyPreferences.saveBoolean(this, "is_minimize_map", false);
                                MyPreferences.saveBoolean(this, "is_minimize_startjob", false);
                                startActivity(new Intent(this, HomieActivity.class));
                            } else {
                                startActivity(new Intent(this, MapActivity.class));
                            }

                        }


                    } catch (Exception e) {
                        Log.e("error",e.toString());
                    }
                } else {
                    if (isBilling) {
                        startActivity(new Intent(this, BillingActivity.class));

                    } else {
                        startActivity(new Intent(this, HomieActivity.class));

                        int jobStatus = MyPreferences.restoreInt(this, "job_status");
                        Log.i("MapActivity", "onCreate(): jobStatus=" + jobStatus);
                        if (jobStatus != 0) {
                            Log.i("MapActivity", "onCreate(): Location Update Service is being Stopped...");
                            MyPreferences.saveInt(this, "job_status", 0);
                        }
                        ServiceProcessor.getPackageServiceData(this, null);
                        ServiceProcessor.getCabCategoryServiceData(this, null);
                        MyPreferences.saveData(this, "counter", "1");

                    }
                }
            } catch (Exception e) {
                Log.e("error",e.toString());
            }
        } catch (Exception e) {
            Log.e("error",e.toString());
        }
    }


    @Override
    public void logoutOnDlExpiryUpdate() {

    }

    /**
     * Second half of the driver logout chain. The flag from startGettingLocation chooses between
     * logout(100) and logout(200). A null location shows an error toast and sends no logout
     * request.
     */
    @Override
    public void onLocationReceived(boolean status, Location location, int flag) {
        if (location == null) {
            Toast.makeText(this, "Location Error", Toast.LENGTH_SHORT).show();
        } else {
            if(flag==100)
            {
                // %s formats each double with Double.toString, so a fix at 12.9716, 77.5946
                // becomes "12.9716,77.5946", with no rounding.
                currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                logout(100);
                // For flag 100, the login flag is cleared as soon as the request is queued, before
                // the server replies. So it stays cleared even if that request later fails.
                MyPreferences.saveBoolean(getApplicationContext(), "key_isloggedin", false);
                Utils.chkUpdate = true;

            } else if (flag == 200) {
                // Flag 200 leaves "key_isloggedin" here as it is. For that mode, logout() clears
                // it only after a successful reply.
                currentLocation = String.format("%s,%s", location.getLatitude(), location.getLongitude());
                logout(200);
                Utils.chkUpdate = true;


            }
        }

    }
}
