/*
 * Registers a vendor under the signed-in user. It loads a city list into a spinner, looks a vendor
 * up by phone once ten digits are typed, and submits a new vendor when the confirm button passes
 * validation. The lookup and the add call each go through Retrofit behind a blocking progress
 * dialog. A lookup may open a VendorOtpDialog carrying the phone, the returned status and the
 * selected city id; a successful add stores the vendor id in preferences and opens
 * AddVendorDocumentFragment. The fields cityId, vendorId, bundle and progressDialog are shared by
 * the spinner listener, both network callbacks and onClick, so a city must be selected before
 * either request for its id to be sent.
 */
package com.cybeto.registermodule;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cybeto.R;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.db.CitiesBean;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.ServiceProcessor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddVendorFragment extends AppCompatActivity implements View.OnClickListener {
    private TextInputEditText textInputEditTextNumber, textInputEditTextName, textInputEditTextEmail, textInputEditTextAddress;
    private TextInputLayout textInputLayoutNumber, textInputLayoutName, textInputLayoutAddress, textInputLayoutEmail;
    /**
     * Holds whichever progress dialog was created last; checkIfAlreadyExist and addVendor each
     * build a new one, and their callbacks dismiss whatever this field points at when they run.
     */
    private ProgressDialog progressDialog;
    private Button confirmVendor;
    /**
     * Vendor id from the last lookup with status 0 or 3, or from a successful add; each time it is
     * set it is also written to preferences under "vendorId".
     */
    private int vendorId;
    /**
     * The signed-in user's phone, read from the "phoneno" preference in onCreate and sent as
     * driverPhone in the add request.
     */
    private String userMobileNumber;
    private AppCompatSpinner spinner;
    /**
     * City id of the current spinner item; both the OTP dialog arguments and the add request read
     * it at the moment they run.
     */
    private String cityId, vendorExitId;
    /**
     * One Bundle reused for every OTP dialog opened from this screen; each lookup overwrites the
     * same three keys before attaching it as arguments.
     */
    private Bundle bundle = new Bundle();
    private String updateCabTitle, vendorName;
    /**
     * Starts as the shared AppConstants.citiesList and is replaced when GetCities finishes
     * parsing.
     */
    private ArrayList<CitiesBean> cityBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_vendor);

        textInputEditTextNumber = findViewById(R.id.edt_number_vendor);
        textInputEditTextName = findViewById(R.id.edt_name_vendorr);
        textInputEditTextEmail = findViewById(R.id.edt_email_vendorr);
        textInputEditTextAddress = findViewById(R.id.edt_address_vendorr);
        textInputLayoutNumber = findViewById(R.id.inputVendorMobileNumber);
        textInputLayoutName = findViewById(R.id.inputVendorName);
        textInputLayoutEmail = findViewById(R.id.inputVendorEmail);
        textInputLayoutAddress = findViewById(R.id.inputVendorAddress);


        confirmVendor = findViewById(R.id.confirm_vendor);
        confirmVendor.setOnClickListener(this);
        // Name, email and address layouts start enabled; a lookup returning status 2 enables them
        // again along with the number layout.
        textInputLayoutName.setEnabled(true);
        textInputLayoutEmail.setEnabled(true);
        textInputLayoutAddress.setEnabled(true);

        userMobileNumber = MyPreferences.getData(this, "phoneno");

        // Seeds the list from the shared static copy, which an earlier GetCities run may already
        // have filled.
        cityBeanList = AppConstants.citiesList;

        spinner =  findViewById(R.id.spinner);
        // Cities load off the main thread. cityId stays null until the spinner reports a
        // selection. The lookup then carries a null cityId, and the add request is refused.
        new GetCities().execute();

        // Each selection copies that item's city id into cityId, including the first item the
        // spinner selects by itself once GetCities sets a non-empty adapter.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CitiesBean citiesBean = (CitiesBean) adapterView.getItemAtPosition(i);
                cityId = citiesBean.getCityId();
            }

            // Leaving this empty means cityId keeps its last value if the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        textInputEditTextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // afterTextChanged runs on every edit, so the lookup fires each time the length
            // becomes exactly 10: typing the tenth digit of "9876543210" calls it, an eleventh
            // digit does not, and deleting back to ten digits calls it again.
            @Override
            public void afterTextChanged(Editable s) {
                // Look the vendor up as soon as a full 10-digit number is entered
                if (textInputEditTextNumber.length() == 10) {
                    checkIfAlreadyExist(textInputEditTextNumber.getText().toString());
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so one tap shows at most
     * one error; only when every check passes does it call addVendor with the current cityId.
     */
    @Override
    public void onClick(View v) {
        String vendorMobile = textInputEditTextNumber.getText().toString();
        String vendorName = textInputEditTextName.getText().toString();
        String vendorEmail = textInputEditTextEmail.getText().toString();
        String vendorAddress = textInputEditTextAddress.getText().toString();

        switch (v.getId()) {
            case R.id.confirm_vendor:
                if (vendorMobile.equals("")) {
                    textInputEditTextNumber.setError("Please Enter Mobile Number");
                } else if (vendorName.equals("")) {
                    textInputEditTextName.setError("Please Enter Name");
                } else if (!vendorEmail.equals("") && !Patterns.EMAIL_ADDRESS.matcher(vendorEmail.trim()).matches()) {
                    textInputEditTextEmail.setError("Please enter Valid EmailId");
                } else if (vendorAddress.equals("")) {
                    textInputEditTextAddress.setError("Please Enter Address ");
                } else if (cityId == null) {
                    Toast.makeText(this, "Please Select City", Toast.LENGTH_LONG).show();
                } else {
                    addVendor(vendorName, vendorEmail, vendorMobile, vendorAddress, cityId);
                }
                break;
        }

    }

    /**
     * Sends the typed number to checkVendor and branches on the returned status. Statuses 0, 2 and
     * 3 each open a non-cancelable VendorOtpDialog with the phone, the status and cityId as
     * arguments, and save the status to preferences as "vendorStatus". Any other status, a null
     * body or an HTTP error shows "Something Went Wrong".
     */
    private void checkIfAlreadyExist(String vendorNumber) {

        progressDialog = new ProgressDialog(AddVendorFragment.this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        ProgressBar progressBar = new ProgressBar(this);
        // mutate() gives this drawable its own state, so the green color filter tints only this
        // dialog's spinner and not other progress bars sharing the same drawable resource.
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(AddVendorFragment.this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();
        // Made non-cancelable right after showing, so only the response or failure callbacks below
        // can close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        final WebApiTestService apiTestService = RetrofitClient.getClient().create(WebApiTestService.class);

        Call<CheckVendorModel> checkVendorModelCall = apiTestService.checkVendor(new CheckVendorRequest(vendorNumber));
        Log.e("one", "~~~~~~~~~~checkVendor~~~~~~~~~~" + checkVendorModelCall.request().url());
        // Retrofit delivers these callbacks on the Android main thread, which is why they can
        // touch views and show dialogs directly.
        checkVendorModelCall.enqueue(new Callback<CheckVendorModel>() {
            @Override
            public void onResponse(Call<CheckVendorModel> call, final Response<CheckVendorModel> response) {
                if (response.isSuccessful()) {
                    try {

                        // Status 0 re-enables the number field, then parses vid into vendorId; a
                        // null or non-numeric vid throws before the dialog is built, is only
                        // logged, and no OTP dialog appears.
                        if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {
                            progressDialog.dismiss();
                            textInputLayoutNumber.setEnabled(true);


                            try {

                                // Integer.parseInt turns a vid of "42" into 42, and the preference
                                // stores that int as text again, "42".
                                vendorId = Integer.parseInt(response.body().getVid());
                                Log.d("TAG", "onResponse:nothing");
                                Log.d("TAG", "onResponse: vendorId kk " + vendorId);
                                MyPreferences.saveData(AddVendorFragment.this, "vendorId", String.valueOf(vendorId));
                                FragmentManager fm = getSupportFragmentManager();
                                VendorOtpDialog vendorOtpDialog = new VendorOtpDialog();
                                bundle.putString("phoneNumber", textInputEditTextNumber.getText().toString().trim());
                                bundle.putInt("vendorStatus", response.body().getGetresponse().getStatus());
                                bundle.putString("vendorCityId",cityId);
                                Log.e("AddCab","~~~~~~~add vendor~~~~~~vendorStatus~~~~~"+response.body().getGetresponse().getStatus());
                                MyPreferences.saveData(AddVendorFragment.this, "vendorStatus", String.valueOf(response.body().getGetresponse().getStatus()));

                                vendorOtpDialog.setArguments(bundle);
                                vendorOtpDialog.setCancelable(false);
                                vendorOtpDialog.show(fm, "");
                                Log.e("oyyyy", "" + vendorId);
                            } catch (Exception e) {
                                Log.e("oyyyy", "");
                            }


                        } else if (response.body() != null && response.body().getGetresponse().getStatus() == 2) {
                            progressDialog.dismiss();
                            textInputLayoutName.setEnabled(true);
                            textInputLayoutEmail.setEnabled(true);
                            textInputLayoutAddress.setEnabled(true);
                            textInputLayoutNumber.setEnabled(true);

                            FragmentManager fm = getSupportFragmentManager();
                            VendorOtpDialog vendorOtpDialog = new VendorOtpDialog();
                            bundle.putString("phoneNumber", textInputEditTextNumber.getText().toString().trim());
                            bundle.putInt("vendorStatus", response.body().getGetresponse().getStatus());
                            bundle.putString("vendorCityId",cityId);
                            Log.e("AddCab","~~~~~~~add vendor~~~~~~vendorStatus~~~~~"+response.body().getGetresponse().getStatus());
                            MyPreferences.saveData(AddVendorFragment.this, "vendorStatus", String.valueOf(response.body().getGetresponse().getStatus()));

                            vendorOtpDialog.setArguments(bundle);
                            vendorOtpDialog.setCancelable(false);
                            vendorOtpDialog.show(fm, "");
                        } else if (response.body() != null && response.body().getGetresponse().getStatus() == 3) {
                            progressDialog.dismiss();
                            try {

                                vendorId = Integer.parseInt(response.body().getVid());
                                MyPreferences.saveData(AddVendorFragment.this, "vendorId", String.valueOf(vendorId));
                                FragmentManager fm = getSupportFragmentManager();
                                VendorOtpDialog vendorOtpDialog = new VendorOtpDialog();
                                bundle.putString("phoneNumber", textInputEditTextNumber.getText().toString().trim());
                                bundle.putInt("vendorStatus", response.body().getGetresponse().getStatus());
                                bundle.putString("vendorCityId",cityId);
                                Log.e("AddCab","~~~~~~~add vendor~~~~~~vendorStatus~~~~~"+response.body().getGetresponse().getStatus());
                                MyPreferences.saveData(AddVendorFragment.this, "vendorStatus", String.valueOf(response.body().getGetresponse().getStatus()));

                                vendorOtpDialog.setArguments(bundle);
                                vendorOtpDialog.setCancelable(false);
                                vendorOtpDialog.show(fm, "");
                                Log.e("oyyyy", "" + vendorId);
                            } catch (Exception e) {
                                Toast.makeText(AddVendorFragment.this, e.toString(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(AddVendorFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(AddVendorFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CheckVendorModel> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Stores the vendor's mobile in preferences as "vendor_mobile" before the request, then posts
     * an AddVendorRequest pairing the vendor details with the user's own phone and the chosen
     * city. Only status 0 counts as success: the returned vendor id is saved under "vendorId" and
     * AddVendorDocumentFragment is started.
     */
    private void addVendor(String vendorName, String vendorEmail, String vendorMobile, String vendorAddress, String cityId) {

        MyPreferences.saveData(getApplicationContext(), "vendor_mobile", vendorMobile);

        progressDialog = new ProgressDialog(this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        ProgressBar progressBar = new ProgressBar(this);
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(AddVendorFragment.this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);

        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        final WebApiTestService apiTestService = RetrofitClient.getClient().create(WebApiTestService.class);
        Call<AddVendorModel> addVendorModelCall = apiTestService.addVendors(new AddVendorRequest(vendorName, vendorEmail, vendorMobile, vendorAddress, userMobileNumber,cityId));

        Log.e("one", "~~~~~~~~~~~~~~~~~~~~~vendorName~~~~~~~~~~~~~~~" + vendorName);
        Log.e("one", "~~~~~~~~~~~~~~~~~~~~~vendorEmail~~~~~~~~~~~~~~~" + vendorEmail);
        Log.e("one", "~~~~~~~~~~~~~~~~~~~~~vendorMobile~~~~~~~~~~~~~~~" + vendorMobile);
        Log.e("one", "~~~~~~~~~~~~~~~~~~~~~vendorAddress~~~~~~~~~~~~~~~" + vendorAddress);
        Log.e("one", "~~~~~~~~~~~~~~~~~~~~~userMobileNumber~~~~~~~~~~~~~~~" + userMobileNumber);
        Log.e("one", "~~~~~~~~~~~~~~~~~~~~~cityId~~~~~~~~~~~~~~~" + cityId);

        addVendorModelCall.enqueue(new Callback<AddVendorModel>() {
            @Override
            public void onResponse(Call<AddVendorModel> call, final Response<AddVendorModel> response) {

                Log.i("onResponse: ", response.toString());
                if (response.isSuccessful()) {
                    try {

                        Log.i("onResponse: ", response.body().getGetresponse().getStatus().toString() + " ");
                        if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {
                            progressDialog.dismiss();
                            // getVendorId returns an Integer that is unboxed here; a response
                            // without vendor_id throws after the dialog is dismissed, the outer
                            // catch logs it and no screen opens.
                            vendorId = response.body().getVendorId();
                            MyPreferences.saveData(AddVendorFragment.this, "vendorId", String.valueOf(vendorId));
                            // finish() is not called, so this screen remains on the back stack
                            // beneath the document screen.
                            Intent i = new Intent(AddVendorFragment.this, AddVendorDocumentFragment.class);
                            startActivity(i);
                            Log.e("oyyyy", "" + vendorId);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(AddVendorFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(AddVendorFragment.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddVendorModel> call, Throwable t) {
                call.cancel();
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Leaving out super.onBackPressed() makes the system back button do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Fetches the cities for the "Out Station" tariff type on a background thread and fills the
     * spinner on the main thread. doInBackground returns the raw JSON text, or null when the
     * service throws JSONException, and a null result leaves the spinner without an adapter.
     */
    class GetCities extends AsyncTask<String,Integer,String >{
        private ArrayList<CitiesBean> citiesList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String response = null;
            try {
                response = ServiceProcessor.getCitiesFromTariffType(AddVendorFragment.this,"Out Station");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            if (s != null) {
                try {
                    JSONObject obj = new JSONObject(s);
                    citiesList = new ArrayList<>();
                    // Expects a top-level "CitiesList" array whose objects each carry CityID,
                    // CityName and google_area_code; a missing key throws JSONException, the whole
                    // list is dropped and the spinner stays empty, so cityId remains null.
                    JSONArray jsonArray = obj.getJSONArray("CitiesList");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CitiesBean citiesBean = new CitiesBean();
                        citiesBean.setCityId(jsonObject.getString("CityID"));
                        citiesBean.setCityName(jsonObject.getString("CityName"));
                        citiesBean.setAreaCode(jsonObject.getString("google_area_code"));
                        citiesList.add(citiesBean);
                    }

                    cityBeanList = citiesList;
                    // Also replaces the shared static list, so the next onCreate seeds
                    // cityBeanList from these cities.
                    AppConstants.citiesList = citiesList;

                    // ArrayAdapter shows each CitiesBean by its toString() text; an empty array
                    // gives an adapter with no items, no selection is made and cityId stays null.
                    ArrayAdapter<CitiesBean> arrayAdapter = new ArrayAdapter<>(AddVendorFragment.this, android.R.layout.simple_spinner_item, citiesList);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(arrayAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            super.onPostExecute(s);
        }
    }
}
