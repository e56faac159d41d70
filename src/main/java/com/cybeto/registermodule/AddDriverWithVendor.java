/*
 * Collects a driver's name, licence number, licence expiry, city and optional referral code, and
 * posts them along with a saved phone number. onCreate reads the saved referral code and phone,
 * binds the views, and starts GetCities, which fetches "Out Station" cities on a worker thread and
 * fills the spinner. Choosing a city sets cityId, and tapping the expiry field opens a date picker
 * that writes the chosen date back into that field through myCalendar. On submit the fields are
 * checked in a fixed order before registerDriverInfo sends the request. A status of 0 opens
 * AddDriverWithVendorDocFragment and closes this screen.
 */
package com.cybeto.registermodule;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.cybeto.R;
import com.cybeto.Retrofit.RetrofitClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.db.CitiesBean;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.ServiceProcessor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddDriverWithVendor extends AppCompatActivity implements View.OnClickListener {
    private Button submit;
    private TextInputEditText etDriverName, etDriverDlNum,etDlExpiry,tv_referral_code;
    /**
     * contactNumber is never read from an input. It always comes from the value saved under
     * phoneno. cityId stays null until the spinner reports a selection.
     */
    private String driverName,dlNumber,dlExpiryDate,contactNumber,cityId;
    /**
     * This starts as the saved referral code, and on submit it is replaced by the field's text, or
     * by null when the field is empty.
     */
    private String referralCode;
    private ProgressDialog progressDialog;
    private String driverEmail;

    private int documentCount;
    private ProgressBar progressBar;

    private Spinner spinner;
    /**
     * The list starts as the shared AppConstants.citiesList and is replaced once the load
     * finishes. The spinner reads its items from its adapter, not from this field.
     */
    private ArrayList<CitiesBean> cityBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_actvity_register);
        referralCode = MyPreferences.getData(this, "RefferedBy");
        contactNumber = MyPreferences.getData(this, "phoneno");
        // The layout resizes when the keyboard opens, which keeps the lower fields and the submit
        // button reachable.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        submit = findViewById(R.id.submit_button_registration);
        etDriverName = findViewById(R.id.driver_name);
        etDriverDlNum = findViewById(R.id.driver_dl_num);
        etDlExpiry = findViewById(R.id.driver_dl_expiry);
        tv_referral_code = findViewById(R.id.referral_code);
        cityBeanList = AppConstants.citiesList;
        spinner = findViewById(R.id.spinner);

        progressBar = findViewById(R.id.update_cab_progress_bar);

        // The field is prefilled only when a code was saved. The user can still edit or clear it,
        // because submit reads the field again.
        if (referralCode != null) {
            tv_referral_code.setText(referralCode);
        }
        // Cities load asynchronously. The spinner has no adapter until the load finishes, so
        // cityId stays null, and a submit before then is refused.
        GetCities getCities = new GetCities();
        getCities.execute();
        submit.setOnClickListener(this);
        etDlExpiry.setOnClickListener(this);

        Log.i("RegistrationActivity", "document size _________= " + documentCount);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the adapter is built from a list of CitiesBean.
                CitiesBean citiesBean = (CitiesBean) parent.getItemAtPosition(position);
                cityId = citiesBean.getCityId();
            }

            // If nothing is selected, cityId keeps its previous value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the submit button and the expiry field register this listener in onCreate, so these
        // two cases are the only ones that arrive.
        switch (v.getId()) {
            case R.id.submit_button_registration:
                driverName = String.valueOf(etDriverName.getText());
                dlNumber = String.valueOf(etDriverDlNum.getText());
                dlExpiryDate = String.valueOf(etDlExpiry.getText());
                // Empty text becomes null, so a blank referral is sent as null rather than as an
                // empty string.
                String str = tv_referral_code.getText().toString();
                if (!str.equals("")) {
                    referralCode = str;
                } else {
                    referralCode = null;
                }
                // The checks run in order, and only the first empty value shows a message. For
                // example, with a name filled in but no licence number and no expiry, only the
                // licence message appears. Text made only of spaces is not empty and passes these
                // checks.
                if ("".equals(driverName)) {
                    Toast.makeText(this, "Please Fill Driver Name", Toast.LENGTH_SHORT).show();
                }
                else if ("".equals(dlNumber)) {
                    Toast.makeText(this, "Please Enter Licence Number", Toast.LENGTH_LONG).show();
                } else if ("".equals(dlExpiryDate)) {
                    Toast.makeText(this, "Please Enter Expiry Date", Toast.LENGTH_LONG).show();
                } else if (cityId == null) {
                    Toast.makeText(this, "Please Select City", Toast.LENGTH_LONG).show();
                } else {
                    registerDriverInfo();
                }

                break;
            case R.id.driver_dl_expiry:
                // The picker opens on myCalendar's current date: today on the first open, and the
                // last picked date after that.
                DatePickerDialog datePickerDialog =new DatePickerDialog(AddDriverWithVendor.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
    }

    private void registerDriverInfo() {

        //show progress dialog
        progressDialog = new ProgressDialog(AddDriverWithVendor.this, R.style.MyTheme1);
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        Drawable progressDrawable = new ProgressBar(AddDriverWithVendor.this).getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(AddDriverWithVendor.this, R.color.green), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(progressDrawable);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        Retrofit retrofit = RetrofitClient.getClient();
        WebApiTestService webApiTestService = retrofit.create(WebApiTestService.class);

        // The argument order matches the constructor: name, phone, expiry, licence number, city,
        // referral.
        AddDriverVendorRequest addDriverVendorRequest = new AddDriverVendorRequest(driverName, contactNumber, dlExpiryDate, dlNumber,cityId,referralCode);
        Call<AddDriverVendorResponse> call = webApiTestService.registerDriverWithVendor(addDriverVendorRequest);

        Log.i("registerDriverInfo: ", driverName+contactNumber+referralCode);

        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, which is why the Toast and startActivity calls here are allowed.
        call.enqueue(new Callback<AddDriverVendorResponse>() {
            @Override
            public void onResponse(Call<AddDriverVendorResponse> call, Response<AddDriverVendorResponse> response) {

                // The dialog is dismissed before the status is checked, so every outcome in this
                // method closes it.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // Only a status of 0 counts as success. A status of 1, any other status,
                        // or a null body all show the same message and keep the form open for
                        // another try.
                        if (response.body() != null && response.body().getStatus() == 0) {
                            progressDialog.dismiss();

                            // is_cab_added is false for this flow. finish() removes this screen,
                            // so pressing back from the next screen does not return to the form.
                            Intent i = new Intent(AddDriverWithVendor.this, AddDriverWithVendorDocFragment.class);
                            i.putExtra("is_cab_added",false);
                            startActivity(i);
                            finish();
                        } else if (response.body() != null && response.body().getStatus() == 1) {
                            progressDialog.dismiss();
                            Toast.makeText(AddDriverWithVendor.this, "something went wrong", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AddDriverWithVendor.this, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                } else {
                    Toast.makeText(AddDriverWithVendor.this, "something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddDriverVendorResponse> call, Throwable t) {

                // After a network or conversion failure, the dialog is closed and the form keeps
                // its values, so the user can submit again.
                call.cancel();
                progressDialog.dismiss();

            }
        });
    }

    /**
     * The picker and its listener share this calendar. It is created when the activity object is
     * built, before onCreate runs.
     */
    Calendar myCalendar = Calendar.getInstance();

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it can be stored directly without
     * adjustment.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * The pattern gives a four-digit year, a two-digit month and a two-digit day separated by
     * slashes. For example, month index 2 prints as 03. Locale.US keeps the digits ASCII whatever
     * the device locale is.
     */
    private void updateLabel() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        etDlExpiry.setText(sdf.format(myCalendar.getTime()));
    }
    /**
     * doInBackground runs on a worker thread, and onPostExecute runs on the main thread, where it
     * can touch the spinner.
     */
    class GetCities extends AsyncTask<String, Integer, String> {
        private ArrayList<CitiesBean> citiesList;
        protected String doInBackground(String... s) {
            String cities = null;
            try {
                // On a JSONException this returns null, which onPostExecute treats as no data.
                cities = ServiceProcessor.getCitiesFromTariffType(AddDriverWithVendor.this, "Out Station");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return cities;
        }
        protected void onPostExecute(String response) {
            String message = response;
            // A null response leaves the spinner without an adapter, so cityId stays null and
            // submit keeps asking for a city.
            if (message != null) {
                try {
                    // Each load builds a fresh list, which replaces both the activity's field and
                    // the shared AppConstants.citiesList that other code reads.
                    citiesList = new ArrayList<>();
                    JSONObject jobj = new JSONObject(message);
                    JSONArray ja = jobj.getJSONArray("CitiesList");

                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        CitiesBean citiesBean = new CitiesBean();
                        // getString throws if a key is missing. That aborts the whole parse into
                        // the catch below, and the spinner is left empty.
                        citiesBean.setCityId(jo.getString("CityID"));
                        citiesBean.setCityName(jo.getString("CityName"));
                        citiesBean.setAreaCode(jo.getString("google_area_code"));
                        citiesList.add(citiesBean);
                    }
                    cityBeanList = citiesList;
                    AppConstants.citiesList = citiesList;

                    // ArrayAdapter labels each row with that CitiesBean's toString().
                    ArrayAdapter adapter = new ArrayAdapter(AddDriverWithVendor.this,
                            android.R.layout.simple_spinner_item, citiesList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            super.onPostExecute(response);

        }

        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
