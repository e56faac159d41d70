/*
 * Collects a driver's name, licence number, licence expiry date, city and an optional referral
 * code, then registers the driver with the AddDriverWithReferral request. The city spinner is
 * filled by the GetCities background task, and the selected city's id gates submission. The expiry
 * date comes from a date picker that writes into the text field. On a reply with Status 0, the
 * activity opens UploadDriverDocs with the contact number and finishes. The class also has a
 * document-image flow: request codes encode a document index that is added to a camera or gallery
 * base. onActivityResult decodes that index to update the matching entry in docLists. The camera
 * file path is kept across activity recreation.
 */
package com.cybeto.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybeto.R;
import com.cybeto.UploadDriverDocs;
import com.cybeto.dao.DocList;
import com.cybeto.dao.DocumnetsNameList;
import com.cybeto.db.CitiesBean;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.PrintBigLog;
import com.cybeto.webservices.ServiceProcessor;
import com.cybeto.webservices.WebServiceRequest;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener {
    private Button submit;
    private EditText etDriverName;
    private EditText etDriverDlNum;
    private EditText etDlExpiry;
    private EditText tv_referral_code;
    private String dlExpiryDate;
    /**
     * Holds the last date chosen, so the picker reopens on it. Until a date is picked, it is the
     * current date.
     */
    Calendar myCalendar = Calendar.getInstance();
    private String driverName;
    private String dlNumber;
    private String driverEmail;
    private String contactNumber;
    /**
     * Set only by the spinner callback. While it is null, submission stops with "Please Select
     * City".
     */
    private String cityId;
    private final String role = "driver";
    private ArrayList<DocList> docLists;
    private ArrayList<CitiesBean> cityBeanList;
    private Spinner spinner;
    private RecyclerView addDriverRecycler;
    private int documentCount;
    private int STORAGE_PERMISSION = 23;
    private String mCurrentCameraFilePath;
    /**
     * A request code is the base plus the document index. Gallery codes run from 100 to 199 and
     * camera codes from 200 upwards, so an index must stay below 100 to decode correctly. For
     * example, gallery index 3 gives 103, and 103 % 100 = 3. Camera index 5 gives 205, and 205 %
     * 200 = 5.
     */
    private int REQUEST_CAMERA = 200, SELECT_FILE = 100;
    private ProgressBar progressBar;
    /**
     * Preloaded from the "RefferedBy" preference to prefill the field. On submit it is replaced by
     * the field's text, or null when the field is empty.
     */
    private String referralCode;

    /** Keeps the camera file path while the camera app is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFilePath", mCurrentCameraFilePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path is restored before anything else, so a camera result delivered after recreation
        // can still find its file.
        if (savedInstanceState != null) {
            mCurrentCameraFilePath = savedInstanceState.getString("cameraFilePath");
        }
        setContentView(R.layout.activity_registeration_activty);
        getIntent();
        // The "contact_number" extra takes precedence. The stored "phoneno" preference is used
        // only when that extra is absent.
        contactNumber = getIntent().hasExtra("contact_number") ? getIntent().getStringExtra("contact_number") : MyPreferences.getData(RegistrationActivity.this, "phoneno");
        Log.i(" RegistrationActivity ", "_________________ contactNum = " + contactNumber);
        referralCode = MyPreferences.getData(RegistrationActivity.this, "RefferedBy");

        // init must run before the referral field is filled and before listeners are attached,
        // since it looks up those views.
        init();
        // Cities arrive asynchronously. Until then the spinner is empty and cityId stays null.
        new GetCities().execute();

        if (referralCode != null) {
            tv_referral_code.setText(referralCode);
        }

        submit.setOnClickListener(this);
        etDlExpiry.setOnClickListener(this);
        Log.i("RegistrationActivity", "document size _________= " + documentCount);
        // A spinner also reports its initial selection. Once cities load, cityId therefore holds
        // the first city's id even if the user never touches the spinner.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CitiesBean m = (CitiesBean) parent.getItemAtPosition(position);
                cityId = m.getCityId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * ADJUST_RESIZE shrinks the layout when the keyboard opens, keeping the fields reachable.
     * cityBeanList starts as the shared AppConstants list, and GetCities replaces it later.
     */
    private void init() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        submit = (Button) findViewById(R.id.submit_button_registration);
        etDriverName = (EditText) findViewById(R.id.driver_name);
        tv_referral_code = (EditText) findViewById(R.id.referral_code);
        etDriverDlNum = (EditText) findViewById(R.id.driver_dl_num);
        etDlExpiry = (EditText) findViewById(R.id.driver_dl_expiry);
        cityBeanList = AppConstants.citiesList;
        spinner = (Spinner) findViewById(R.id.spinner);
        progressBar = (ProgressBar) findViewById(R.id.update_cab_progress_bar);
    }

    private void addDocumentNameList() {
        // Fills docLists, which every document result handler indexes into. It must run before any
        // image result arrives.
        docLists = DocumnetsNameList.getDocumentList(role, contactNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.driver_dl_expiry:
                // Opens on myCalendar's date. The month passes through unchanged because both
                // Calendar and the picker count months from 0.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.submit_button_registration:
                driverName = String.valueOf(etDriverName.getText());
                dlNumber = String.valueOf(etDriverDlNum.getText());
                dlExpiryDate = String.valueOf(etDlExpiry.getText());


                // An empty field is turned into null rather than an empty string, so the request
                // carries no referral code.
                String strReferralCode = tv_referral_code.getText().toString();
                if (!strReferralCode.equals("")) {
                    referralCode = strReferralCode;
                } else {
                    referralCode = null;
                }

                // Only the first empty required field is reported. The request is sent only when
                // all three are filled and a city is selected.
                if ("".equals(driverName)) {
                    Toast.makeText(this, "Please Fill Driver Name", Toast.LENGTH_SHORT).show();
                } else if ("".equals(dlNumber)) {
                    Toast.makeText(this, "Please Enter Licence Number", Toast.LENGTH_LONG).show();
                } else if ("".equals(dlExpiryDate)) {
                    Toast.makeText(this, "Please Enter Expiry Date",
                            Toast.LENGTH_LONG).show();
                } else if (cityId == null) {
                    Toast.makeText(this, "Please Select City", Toast.LENGTH_LONG).show();
                } else {
                    registerDriverInfo();
                }
                break;
        }

    }

    private void registerDriverInfo() {
        // The bar is hidden in the success listener, in the error listener and when the response
        // JSON fails to parse.
        progressBar.setVisibility(View.VISIBLE);
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                progressBar.setVisibility(View.GONE);

                try {


                    if (jsonObject != null) {
                        // getInt throws JSONException when "Status" is missing, and the catch
                        // below handles it. A non-zero status does nothing beyond hiding the bar.
                        int status = jsonObject.getInt("Status");
                        if (status == 0) {
                            // Both branches open UploadDriverDocs with the same contact number and
                            // is_cab_added set to false. They differ only in activity_name, chosen
                            // by the "fromAddNewDriver" flag. finish keeps Back from returning to
                            // this form.
                            if (MyPreferences.getBoolean(RegistrationActivity.this, "fromAddNewDriver")) {
                                Intent intent = new Intent(RegistrationActivity.this, UploadDriverDocs.class);
                                intent.putExtra("activity_name", "AddNewDriverActivity");
                                intent.putExtra("contact_number", contactNumber);
                                intent.putExtra("is_cab_added", false);
                                startActivity(intent);
                                RegistrationActivity.this.finish();
                            } else {
                                Intent intent = new Intent(RegistrationActivity.this, UploadDriverDocs.class);
                                intent.putExtra("activity_name", "LoginActivity");
                                intent.putExtra("contact_number", contactNumber);
                                intent.putExtra("is_cab_added", false);
                                startActivity(intent);
                                RegistrationActivity.this.finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.e("ServiceProcessor", "Json Exception.", e);
                    progressBar.setVisibility(View.GONE);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressBar.setVisibility(View.GONE);
            }
        };

        JSONObject jsonRequest = null;
        try {
            jsonRequest = WebServiceRequest.addDriverInfoWithReferral(driverName, contactNumber, dlExpiryDate, dlNumber, cityId, referralCode);
            PrintBigLog.printString("ServiceProcessor", "stealContacts():jsonRequest=" + jsonRequest);
            WebServiceRequest jReq = new WebServiceRequest(RegistrationActivity.this, "AddDriverWithReferral", jsonRequest, listener, errorListener);
            jReq.setInitTimeout(18000);
            jReq.setMaxRetryCount(1);
            jReq.sendnew();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the chosen date in myCalendar, then writes it into the expiry field as yyyy/MM/dd
     * with Locale.US digits. For example, monthOfYear 2 prints as 03, because MM formats
     * Calendar's zero-based month one-based.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {


        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

        private void updateLabel() {
            String myFormat = "yyyy/MM/dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

            etDlExpiry.setText(sdf.format(myCalendar.getTime()));
        }

    };

    String theDate;

    /**
     * The chosen option's text picks the action. Both capture paths add docIndex to their base, so
     * the result can be routed back to the same document.
     */
    private void selectImage(final int docIndex) {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    dispatchTakePictureIntent(REQUEST_CAMERA + docIndex);
                } else if (items[item].equals("Choose from Library")) {
                    galleryIntent(SELECT_FILE + docIndex);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Nothing launches when no camera activity resolves or when the file cannot be created. In
     * both cases no message is shown. The file is created before launch, and its FileProvider URI
     * is passed as EXTRA_OUTPUT with write permission, so the camera writes the photo into it.
     */
    private void dispatchTakePictureIntent(int req) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.e("UploadDocumentActivity", "Error in taking camera picture", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.cybeto.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, req);
            }
        }
    }

    /**
     * createTempFile adds its own unique part between the "coord_doc_<timestamp>" prefix and
     * ".jpg", inside the app's external Pictures directory. The path is recorded in the single
     * field mCurrentCameraFilePath, so only the latest capture's file is remembered.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = String.format("coord_doc_%s", timeStamp);
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentCameraFilePath = image.getAbsolutePath();
        return image;
    }

    private void galleryIntent(int req) {
        Log.i("UploadDocumentActivity", "galleryIntent() :requestCode=" + req);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), req);
    }

    /**
     * A successful result is routed by range: 100 to 199 goes to the gallery handler, 200 and
     * above to the camera handler. The decoded entry is then marked selected. A cancelled or
     * failed camera request deletes the empty file made before launch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int dIndex = 0;
        if (resultCode == Activity.RESULT_OK) {
            try {
                Log.i("UploadDocumentActivity", "_______________________   data=" + data);

                if (requestCode >= SELECT_FILE && requestCode < REQUEST_CAMERA) {
                    dIndex = requestCode % SELECT_FILE;
                    onSelectFromGalleryResult(data, dIndex);
                } else if (requestCode >= REQUEST_CAMERA) {
                    dIndex = requestCode % REQUEST_CAMERA;
                    onCaptureImageResult(data, dIndex);
                }
                Log.i("UploadDocumentActivity", "dIndex=" + dIndex);
                docLists.get(dIndex).setDocSelected(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode >= REQUEST_CAMERA) {
            File f = new File(mCurrentCameraFilePath);
            if (f.exists()) {
                f.delete();
            }
        }
    }

    /**
     * Stores the picked content URI and clears any captured file, so each document keeps a single
     * image source. With no returned intent, the entry is left unchanged.
     */
    private void onSelectFromGalleryResult(Intent data, int index) throws IOException {


        if (data != null) {
            Uri uri = data.getData();
            Log.i("UploadDocumentActivity ", "_________________________    docIndex=" + index + ";\turi=" + uri);
            docLists.get(index).setDocumentUri(uri);
            docLists.get(index).setDocument(null);
        }
    }

    /**
     * The returned intent is not read, because with EXTRA_OUTPUT the photo is already in the file
     * made before launch. The file replaces any gallery URI for this document.
     */
    private void onCaptureImageResult(Intent data, int docIndex) throws IOException {
        Log.i("UploadDocumentActivity", "onCaptureImageResult() :data=" + data + ";\tdocIndex=" + docIndex);

        File mCurrentCameraFile = new File(mCurrentCameraFilePath);
        docLists.get(docIndex).setDocumentUri(null);
        docLists.get(docIndex).setDocument(mCurrentCameraFile);

    }

    /**
     * Loads the city list for the "Out Station" tariff type. onPreExecute shows a modal,
     * non-cancelable dialog on the UI thread. doInBackground does the network call off it, and
     * onPostExecute rebuilds the spinner.
     */
    class GetCities extends AsyncTask<String, Integer, String> {
        private ProgressDialog progressDialog;
        private ArrayList<CitiesBean> citiesList;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(RegistrationActivity.this, "", "Loading...", true, false);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String str = null;
            try {
                // A JSONException here leaves the reply null, so onPostExecute only dismisses the
                // dialog and the spinner stays empty.
                str = ServiceProcessor.getCitiesFromTariffType(RegistrationActivity.this, "Out Station");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return str;
        }

        @Override
        protected void onPostExecute(String reply) {
            progressDialog.dismiss();
            if (reply != null) {
                try {
                    citiesList = new ArrayList<>();
                    JSONObject citiesObj = new JSONObject(reply);

                    // Each entry needs CityID, CityName and google_area_code. A missing key stops
                    // parsing before anything is assigned, so the previous list and adapter stay
                    // in place.
                    JSONArray jsonArray = citiesObj.getJSONArray("CitiesList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CitiesBean citiesBean = new CitiesBean();
                        citiesBean.setCityId(jsonObject.getString("CityID"));
                        citiesBean.setCityName(jsonObject.getString("CityName"));
                        citiesBean.setAreaCode(jsonObject.getString("google_area_code"));
                        citiesList.add(citiesBean);
                    }
                    // The parsed list replaces both this activity's list and the shared
                    // AppConstants.citiesList. The ArrayAdapter shows each CitiesBean through its
                    // toString.
                    cityBeanList = AppConstants.citiesList = citiesList;
                    ArrayAdapter<CitiesBean> citiesBeanArrayAdapter = new ArrayAdapter<CitiesBean>(RegistrationActivity.this, android.R.layout.simple_spinner_item, citiesList);
                    citiesBeanArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(citiesBeanArrayAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            super.onPostExecute(reply);
        }
    }
}
