/*
 * Collects photos of a driver's documents, one RecyclerView row per document, and uploads each row
 * on its own; the submit button then requires the licence front, licence back and address-proof
 * rows to be uploaded before moving on. A row's image comes from the camera or the gallery, and
 * the request code carries the row index, so onActivityResult writes the image back into the
 * matching DocList entry and redraws the list. The activity and its adapter share one docLists
 * list, so flags set by upload callbacks are what the submit check counts. After the check passes,
 * the screen either finishes, opens UpdateCabActivity, or, for a new driver, fetches the vendor's
 * free cabs, lets the user pick and confirm one, and assigns it to the driver through the API
 * before a final dialog closes the screen.
 */
package com.cybeto;

import Interfaces.onDriverTaskListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybeto.Activity.UpdateCabActivity;
import com.cybeto.DecodeImage.ScalingImage;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.dao.DocList;
import com.cybeto.dao.DocumnetsNameList;
import com.cybeto.model.EmptyCabList;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadDriverDocs extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built in onCreate over the same docLists reference the activity holds, so
     * notifyDataSetChanged after a result redraws the updated entries.
     */
    private AddDriverAdapter addDriverAdapter;
    private RecyclerView addDriverRecycler;
    /**
     * One entry per document row, assigned by addDocumentNameList; an entry's position is the row
     * index that gets encoded into the camera and gallery request codes.
     */
    private ArrayList<DocList> docLists;
    /**
     * The intent's contact_number extra, or the stored "phoneno" preference when that extra is
     * null; passed to the document list lookup.
     */
    private String contactNumber;
    /**
     * Size of docLists taken once in onCreate; the submit check loops over this many entries.
     */
    private int documentCount;
    private Button submitImage;
    /**
     * Row captions by position; the adapter reads docInfo.get(position), so it needs at least as
     * many entries as docLists.
     */
    private List<String> docInformation;
    private final String role = "driver";
    /**
     * Raw contact_number extra, which may be null; unlike contactNumber it has no preference
     * fallback.
     */
    private String driverphnno;
    /**
     * Request code for the storage permission prompt; permission results don't go through
     * onActivityResult.
     */
    private int STORAGE_PERMISSION = 23;
    /**
     * Camera results use REQUEST_CAMERA + row index, so row 2 gives 202, and 202 % 200 decodes
     * back to 2.
     */
    private int REQUEST_CAMERA = 200;
    /**
     * Gallery results use SELECT_FILE + row index, so row 3 gives 103, which falls in the 100 to
     * 199 range and decodes as 103 % 100 = 3.
     */
    private int SELECT_FILE = 100;
    /**
     * Set by createImageFile before the camera starts, saved and restored across recreation, and
     * read back in onActivityResult to find the captured photo.
     */
    String mCurrentCameraFilePath;
    /**
     * Name of the launching screen from the activity_name extra; onCreate and onClick call
     * equalsIgnoreCase on it, so the launching intent has to supply this extra.
     */
    private String ACTIVITY_NAME;
    /**
     * Read once from preferences in onCreate; when true, a passing submit just finishes the screen
     * instead of moving on to cab selection.
     */
    private boolean isCabAdded;
    /**
     * Starts true and isn't reassigned in this class, so submit always runs the mandatory-document
     * check.
     */
    private boolean isMandatory = true;
    /**
     * Cab number chosen in the free-cab dialog; it stays an empty string until a row is tapped,
     * which the dialog's submit button checks before confirming.
     */
    String SelectedfreeCab = "";

    /** Keeps the camera file path while the camera app is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFilePath", mCurrentCameraFilePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path when the activity is recreated while the camera app is
        // open, so the capture result can still locate its file.
        if (savedInstanceState != null) {
            mCurrentCameraFilePath = savedInstanceState.getString("cameraFilePath");
        }
        Intent intent = getIntent();
        // Captions have to exist before the adapter is created below, because the adapter keeps
        // this list.
        setUpDocInfo();
        Log.d("TAG", "onCreate: 55 ");
        ACTIVITY_NAME = intent.getStringExtra("activity_name");
        driverphnno = intent.getStringExtra("contact_number");
        contactNumber = driverphnno != null ? driverphnno : MyPreferences.getData(getApplicationContext(), "phoneno");


        setContentView(R.layout.activity_upload_driver_docs);
        submitImage = findViewById(R.id.submit_button_upload);
        addDriverRecycler = findViewById(R.id.add_docs_recycler);

        // Controls which branch a passing submit takes.
        isCabAdded = MyPreferences.getBoolean(UploadDriverDocs.this, "is_cab_added");
        Log.d("TAG", "onCreate: iscabadded "+isCabAdded);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        addDriverRecycler.setLayoutManager(llm);
        // Has to run before the adapter is built and documentCount is taken, since it is what
        // assigns docLists.
        addDocumentNameList();
        addDriverAdapter = new AddDriverAdapter(docLists, docInformation);
        addDriverRecycler.setAdapter(addDriverAdapter);
        documentCount = docLists.size();

        submitImage.setOnClickListener(this);

        // Only the new-driver flow relabels the button; that flow later leads to the free-cab
        // dialog instead of UpdateCabActivity.
        if (ACTIVITY_NAME.equalsIgnoreCase("AddNewDriverActivity")) {
            submitImage.setText("Submit");
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_button_upload) {
            if (isMandatory == true) {
                // Counts uploaded rows whose code is dl, dl_bk or add; for example, with dl and
                // add uploaded but dl_bk still pending the count is 2, so the check fails and the
                // toast is shown.
                int isUploaded = 0;
                for (int i = 0; i < documentCount; i++) {
                    if (docLists.get(i).isUploaded() && !"Police_verification".equals(docLists.get(i).getCode())
                            && ("dl".equals(docLists.get(i).getCode()) || "dl_bk".equals(docLists.get(i).getCode())
                            || "add".equals(docLists.get(i).getCode()))) {
                        isUploaded++;
                    }
                }
                if (isUploaded < 3) {
                    Toast.makeText(this, "Some of the mandatory Documents are not Uploaded", Toast.LENGTH_LONG).show();
                } else {
                    // Runs only once the mandatory check has passed, before any branch leaves the
                    // screen.
                    Utils.clearUploadDir(this);
                    if (isCabAdded == true) {
                        Log.d("TAG", "onClick: if cab part ");
                        finish();
                    } else {
                        // New-driver flow: the screen stays open while the free-cab request runs,
                        // and the dialogs that follow decide when it closes.
                        if (ACTIVITY_NAME.equalsIgnoreCase("AddNewDriverActivity")) {
                           getEmptyCabList();
                        }else
                        {
                            Log.d("TAG", "onClick: else part ");
                            Intent intent = new Intent(UploadDriverDocs.this, UpdateCabActivity.class);
                            // Case-sensitive match here, so any other caller name is forwarded as
                            // LoginActivity.
                            if (ACTIVITY_NAME.equals("DrawerActivity")) {
                                intent.putExtra("activity_name", "DrawerActivity");
                            } else {
                                intent.putExtra("activity_name", "LoginActivity");
                            }
                            startActivity(intent);
                            finish();
                        }
                    }


                }
            } else {
                finish();
            }
        }
    }
    /**
     * Posts the stored Vendor_ID to the empty-cabs endpoint; when Response.Status is "0", each
     * CabList element becomes an EmptyCabList (vcabid, cabno, category) and the selection dialog
     * opens with the full list, even if it is empty.
     */
    private void getEmptyCabList() {
        ArrayList<EmptyCabList> vendorCablist = new ArrayList<>();
        // A new Retrofit client is built for each call, using the server URL from the app's string
        // resources.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);

        JsonObject jsonObject = new JsonObject();
        String vendorid=MyPreferences.getData(UploadDriverDocs.this,"Vendor_ID");
        Log.e("one", "~~~~~~~~vendorid~~~~~~~~~" +vendorid);
        jsonObject.addProperty("VendorID", vendorid);
        Call<JsonObject> call = service.getEmptyCabs(jsonObject);
        Log.e("one", "~~~~~~~~~getCarDetailsOfVendor~~~~~~~~" + call.request().url());
        Log.e("one", "~~~~~~~~~jsonObject~~~~~~~~" + jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                try {
                    // log output
                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    Log.e("one", "~~~~~~~~~jsonObject_d~~~~~~~~" + jsonObject_d);
                    // A missing Response object, Status field or CabList key throws a
                    // JSONException, which the catch below turns into a toast; when Status isn't
                    // "0", the lookup moves on to a getresponse object.
                    if (jsonObject_d.getJSONObject("Response").getString("Status").equalsIgnoreCase("0")) {
                        JSONArray cablist = jsonObject_d.getJSONArray("CabList");
                        for (int i = 0; i < cablist.length(); i++) {
                            JSONObject jsonObject = cablist.getJSONObject(i);
                            String vcabid = jsonObject.getString("vcabid");
                            String cabno = jsonObject.getString("cabno");
                            String category = jsonObject.getString("category");
                            EmptyCabList emptyCabList=new EmptyCabList(vcabid,cabno,category);
                            vendorCablist.add(emptyCabList);
                        }
                        // Called from the Retrofit callback, which Retrofit delivers on the
                        // Android main thread, so building the dialog here is allowed.
                        showCabListForVendor(vendorCablist);
                    } else if (jsonObject_d.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(UploadDriverDocs.this, "Error occur", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failure: the screen stays open so the user can press
                // submit again.
                Toast.makeText(UploadDriverDocs.this, "error occur", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Builds a non-cancellable dialog listing one inflated row per free cab; tapping a row records
     * its cab number and highlights it, and the dialog's submit button asks for confirmation
     * before any assignment request is sent.
     */
    private void showCabListForVendor(ArrayList<EmptyCabList> vendorCablist) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        final View customLayout = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_freecablist_vendor, null);
        builder1.setView(customLayout);
        // Not cancellable, so the dialog closes only through the cancel text or the OK button of
        // the confirmation.
        builder1.setCancelable(false);
        final AlertDialog dialog = builder1.create();

        final LinearLayout vendortbl = customLayout.findViewById(R.id.vtbl);
        final TextView cancel = customLayout.findViewById(R.id.cancel);
        final Button submitbtn = customLayout.findViewById(R.id.submitbtn);

        for (int i = 0; i < vendorCablist.size(); i++) {
            View tabledata = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_freecablist, null);
            TextView cabname = tabledata.findViewById(R.id.cabname);
            TextView categoryname = tabledata.findViewById(R.id.categoryname);
            LinearLayout fulllinear = tabledata.findViewById(R.id.fulllinear);
            cabname.setText(vendorCablist.get(i).getCabno());
            categoryname.setText(vendorCablist.get(i).getCategory());

            // Inserting at index i keeps each child's position equal to its list index, which the
            // row click handler relies on when it calls getChildAt.
            vendortbl.addView(tabledata, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Final copy of the loop index so the click listener can capture it.
            final int index = i;
            fulllinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // For three cabs, tapping index 1 greys child 1 and sets children 0 and 2
                        // to transparent, so only one row is highlighted at a time.
                        SelectedfreeCab = vendorCablist.get(index).getCabno();
                        vendortbl.getChildAt(index).setBackgroundColor(getResources().getColor(R.color.grey));
                        for (int j = 0; j < vendorCablist.size(); j++) {
                            if (j != index) {
                                vendortbl.getChildAt(j).setBackgroundColor(getResources().getColor(R.color.transparent));
                            }
                        }
                    } catch (Exception e) {
                        Log.e("one", "~~~~~~~~~~~~exception~~~~~~~~~" + e);
                    }
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SelectedfreeCab == "") {
                    Toast.makeText(UploadDriverDocs.this, "Please select cab first", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("one", "~~~~~SelectedfreeCab~~~~~~" +SelectedfreeCab);
                    // The list dialog is passed along so the confirmation's OK button can close it
                    // too.
                    showMsgDialog(SelectedfreeCab, dialog);
                }
            }
        });
        dialog.show();

    }
    /**
     * Posts the driver phone and the chosen cab number to the assign endpoint; when
     * getresponse.Status is "0", the verification dialog shows, and its OK button closes this
     * screen.
     */
    private void assigncabtodriver(String Cabno) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DriverApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService service = retrofit.create(ApiService.class);

        JsonObject jsonObject = new JsonObject();
        // The driver is identified by the number from the intent extra, as in the document list.
        jsonObject.addProperty("driverphone", driverphnno);
        jsonObject.addProperty("Cabno", Cabno);


        Call<JsonObject> call = service.assigncabtodriver(jsonObject);
        Log.e("one", "~~~~~~~~~cabno~~~~~~~~" + Cabno);
        Log.e("one", "~~~~~~~~~driverphnno~~~~~~~~" + driverphnno);
        Log.e("one", "~~~~~~~~~getCarDetailsOfVendor~~~~~~~~" + call.request().url());
        Log.e("one", "~~~~~~~~~jsonObject~~~~~~~~" + jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                try {
                    // log output
                    JSONObject jsonObject_d = new JSONObject(new Gson().toJson(response.body()));
                    Log.e("one", "~~~~~~~~~jsonObject_d~~~~~~~~" + jsonObject_d);
                    // A missing getresponse object or Status throws into the catch, which shows
                    // the error toast and keeps the screen open.
                    if (jsonObject_d.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("0")) {
                        showVerificationDialog();
                    } else if (jsonObject_d.getJSONObject("getresponse").getString("Status").equalsIgnoreCase("1")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(UploadDriverDocs.this, "Error occur", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(UploadDriverDocs.this, "error occur", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The SelectedfreeCab parameter shadows the field of the same name; the caller passes the
     * field's current value.
     */
    private void showMsgDialog(String SelectedfreeCab, AlertDialog dialog) {
        MaterialAlertDialogBuilder builder1 = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
        builder1.setMessage("Are You Sure For Selecting " + SelectedfreeCab);
        // Cancel closes only the confirmation, so the cab list stays open and another cab can be
        // chosen.
        builder1.setNegativeButton("Cancel", (dialog1, which) -> dialog1.dismiss());
        builder1.setPositiveButton("Ok", (dialog1, which) -> {
            // Handle OK button click
            dialog.dismiss();
            // The list dialog is dismissed before the request is sent, so a failed request leaves
            // the user back on the document screen.
            assigncabtodriver(SelectedfreeCab);
        });

        builder1.show();
    }
    private void showVerificationDialog() {
        MaterialAlertDialogBuilder builder1 = new MaterialAlertDialogBuilder(UploadDriverDocs.this, R.style.AlertDialogTheme);
        // Not cancellable, so the screen can only close through the OK button.
        builder1.setMessage("Thanks for attaching CAB with fleetco.Your Document Under Verification.").setCancelable(false);
        builder1.setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder1.show();
    }

    /**
     * Offers camera, gallery or cancel for one row; the row index is added to the request code so
     * the result can be routed back to that row.
     */
    private void selectImage(final int docIndex) {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(UploadDriverDocs.this);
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
     * Creates an empty .jpg in the app's own external pictures directory; createTempFile puts
     * random characters between the prefix and the suffix, so two shots in the same second still
     * get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);// directory where camera images are stored
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentCameraFilePath = image.getAbsolutePath();// absolute file path of image
        return image;
    }
    /**
     * Does nothing if no app can handle the capture intent or if the file can't be created;
     * otherwise the camera writes the full image to the FileProvider URI, whose authority has to
     * match the provider declared in the manifest.
     */
    private void dispatchTakePictureIntent(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(UploadDriverDocs.this, "com.cybeto.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, requestCode);
            }
        }
    }
    private void galleryIntent(int requestCode) {
        Log.i("UploadDocumentActivity", "galleryIntent() :requestCode=" + requestCode);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), requestCode);
    }
    private void addDocumentNameList() {
        docLists = DocumnetsNameList.getDocumentList(role, contactNumber);
    }
    /**
     * Routes results by request code: 100 to 199 are gallery picks and 200 or above are camera
     * shots, each reduced by modulo to the row index, which works while there are fewer than 100
     * rows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                Log.i("UploadDocumentActivity", "_______________________   data=" + data);
                int docIndex = 0;
                if (requestCode >= SELECT_FILE && requestCode < REQUEST_CAMERA) {
                    docIndex = requestCode % SELECT_FILE;
                    onSelectFromGalleryResult(data, docIndex);

                } else if (requestCode >= REQUEST_CAMERA) {
                    docIndex = requestCode % REQUEST_CAMERA;
                    onCaptureImageResult(data, docIndex);
                }
                Log.i("UploadDocumentActivity", "dIndex=" + docIndex);
                // Marks the row selected and redraws every row; an IOException from the capture
                // step skips this, so that row stays unmarked.
                docLists.get(docIndex).setDocSelected(true);
                addDriverAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode >= REQUEST_CAMERA) {
            File imgFile = new File(mCurrentCameraFilePath);
            if (imgFile.exists()) {
                imgFile.delete();
            }
        }
    }
    /**
     * Keeps only the picked Uri and clears any earlier camera file, so both the preview and the
     * upload take the Uri branch; a null intent leaves the row unchanged.
     */
    private void onSelectFromGalleryResult(Intent data, int docIndex) throws IOException {
        if (data != null) {
            Uri uri = data.getData();
            Log.i("UploadDocumentActivity ", "_________________________    docIndex=" + docIndex + ";\turi=" + uri);
            docLists.get(docIndex).setDocumentUri(uri);
            docLists.get(docIndex).setDocument(null);
        }
    }
    /**
     * The intent data is ignored because the camera wrote to EXTRA_OUTPUT; the photo is decoded
     * scaled toward 400 by 400 and rewritten in place as a JPEG at quality 100.
     */
    private void onCaptureImageResult(Intent data, int docIndex) throws IOException {
        Log.i("UploadDocumentActivity", "onCaptureImageResult() :data=" + data + ";\tdocIndex=" + docIndex);

        File image=new File(mCurrentCameraFilePath);

        Bitmap bm = ScalingImage.decodeScaledBitmapFromResource(image.getAbsolutePath(), 400, 400);
        // The decode has to finish before this stream opens, because opening a FileOutputStream
        // truncates the same file it was read from.
        FileOutputStream fos = new FileOutputStream(image);
        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();

        // The Uri is cleared so the preview and the upload use the file instead of an earlier
        // gallery pick.
        docLists.get(docIndex).setDocumentUri(null);
        docLists.get(docIndex).setDocument(image);
    }
    /**
     * The adapter pairs caption i with docLists entry i, so this order has to follow the order in
     * which the document list is returned.
     */
    public void setUpDocInfo() {
        docInformation = new ArrayList<>();
        docInformation.add("Add the Front side of your Driver license");
        docInformation.add("Add the back side of the Driver license");
        docInformation.add("Add the address proof document");
        docInformation.add("Add the police verification document(optional)");

    }
    /**
     * Holds the same list object the activity passed in, so changes made in either place are seen
     * by both.
     */
    private class AddDriverAdapter extends RecyclerView.Adapter<AddDriverAdapter.ListViewHolder> {
        private List<String> docInfo;
        ArrayList<DocList> docLists;

        public AddDriverAdapter(ArrayList<DocList> docLists, List<String> docInfo) {
            this.docLists = docLists;
            this.docInfo = docInfo;
        }

        @Override
        public AddDriverAdapter.ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.register_driver_doc_recycler, viewGroup, false);
            ListViewHolder listViewHolder = new ListViewHolder(v);
            return listViewHolder;
        }

        @Override
        public void onBindViewHolder(final AddDriverAdapter.ListViewHolder holder, final int position) {
            final DocList docList = docLists.get(position);
            holder.docName.setText(docInfo.get(position));
            // When both a Uri and a file are set the Uri wins, though the result handlers clear
            // one whenever they set the other.
            if (docList.getDocumentUri() != null || docList.getDocument() != null) {

                    if (docList.getDocumentUri() != null) {
                        try {
                            Utils.setScaledImage(UploadDriverDocs.this, holder.uploadImage, docList.getDocumentUri());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (docList.getDocument() != null) {
                        String absoluteFilePath = docList.getDocument().getAbsolutePath();
                        Utils.setScaledImage(holder.uploadImage, absoluteFilePath);
                    }

                if (!docList.isUploaded() && !docList.isUnderUploadProcess()) {
                    if (docList.isDocSelected()) {

                    }
                }
            }
            // Send button: builds a listener for this row and uploads the stored file, or else the
            // Uri; if the row has neither, the tap does nothing.
            holder.sendImage.setOnClickListener(view -> {

                onDriverTaskListener taskListener = new onDriverTaskListener() {

                    @Override
                    public void onTaskStart() {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.sendImage.setVisibility(View.GONE);
                        docList.setUnderUploadProcess(true);
                    }

                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        Log.i("UploadDocumentActivity", "CabInfoViewHolder:uploadData():onFailure(): e=" + e);


                        UploadDriverDocs.this.runOnUiThread(() -> {

                            holder.progressBar.setVisibility(View.GONE);
                            holder.sendImage.setVisibility(View.VISIBLE);
                            docList.setUnderUploadProcess(false);
                        });
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        JSONObject jsonResult;
                        Log.i("UploadDocumentActivity", "________________ CabInfoViewHolder:taskListener:onResponse():response=" + response);

                        UploadDriverDocs.this.runOnUiThread(() -> holder.progressBar.setVisibility(View.GONE));

                        if (response.isSuccessful()) {
                            Log.i("UploadDocumentActivity", "_________CabInfoViewHolder:successful response");
                            try {
                                // The body can be read only once, so the string is kept and parsed
                                // from here on.
                                String result = response.body().string();
                                Log.i("UploadDocumentActivity", "______result=" + result);
                                jsonResult = new JSONObject(result);
                                Log.i("UploadDocumentActivity", "______== " + jsonResult);
                                String message = jsonResult.getString("Message");
                                int status = jsonResult.getInt("Status");
                                Log.i("UploadDocumentActivity", "CabInfoViewHolder:taskListener:onResponse():_______________  status=" + status + "\t;\tmessage=" + message);

                                if (status == 0) {
                                    UploadDriverDocs.this.runOnUiThread(() -> {
                                        // Set inside the UI runnable, so the submit count sees
                                        // this row as uploaded only after the runnable has run.
                                        docList.setUploaded(true);
                                        holder.checkImage.setVisibility(View.VISIBLE);
                                        holder.sendImage.setVisibility(View.GONE);
                                    });
                                } else {
                                    UploadDriverDocs.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                                }
                            } catch (JSONException e) {
                                UploadDriverDocs.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                            } catch (Exception e) {
                                e.printStackTrace();
                                UploadDriverDocs.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                            }

                        } else {
                            UploadDriverDocs.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                        }
                        // Reached after every handled outcome, so the row can be uploaded again
                        // later; it runs on the callback thread, not on the UI thread.
                        docList.setUnderUploadProcess(false);
                    }
                };
                if (docList.getDocument() != null) {
                    Log.i("UploadDocumentActivity", "_____________________getId____________" + docList.getId());

                    UploadDriverImages.uploadDocument(UploadDriverDocs.this, taskListener, "DriverDocsFile",
                            String.valueOf(docList.getId()), docList.getCode(), docList.getRole(), docList.getDocument());
                } else if (docList.getDocumentUri() != null) {

                    Log.d("TAG", "onBindViewHolder: else if k");
                    // The Uri variant also passes the row position, which the file variant
                    // doesn't.
                    UploadDriverImages.uploadDocument(UploadDriverDocs.this, taskListener, "DriverDocsFile",
                            String.valueOf(docList.getId()), docList.getCode(), docList.getRole(), docList.getDocumentUri(), position);
                }
            });
            // Tapping the preview resets the row to its not-uploaded look, then needs the camera
            // permission and then the storage permission before the image chooser opens; a missing
            // permission only triggers the system prompt.
            holder.uploadImage.setOnClickListener(view -> {
                holder.sendImage.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.GONE);
                Log.e("one", "~~~~~UploadDriverDocs~~~~~~~1111111111111111111~~~~~~~~~~~~~");

                if (Utils.checkPermission(ActivityCompat.checkSelfPermission(UploadDriverDocs.this, Manifest.permission.CAMERA))) {
                    Log.e("one", "~~~~~UploadDriverDocs~~~~~~~22222222222222222~~~~~~~~~~~~~");
                    storagePermission(position);
                } else {
                    Log.e("one", "~~~~~UploadDriverDocs~~~~~~~33333333333333333~~~~~~~~~~~~~");
                    if (ActivityCompat.shouldShowRequestPermissionRationale(UploadDriverDocs.this, Manifest.permission.CAMERA)) {
                        Log.e("one", "~~~~~UploadDriverDocs~~~~~~~444444444444444~~~~~~~~~~~~~");
                    }
                    Log.e("one", "~~~~~UploadDriverDocs~~~~~~~55555555555555~~~~~~~~~~~~~");
                    // Permission results go to onRequestPermissionsResult, not onActivityResult,
                    // so reusing 200 here doesn't clash with the camera result decoding.
                    ActivityCompat.requestPermissions(UploadDriverDocs.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                }
            });
        }
        @Override
        public int getItemCount() {
            return docLists.size();
        }

        /**
         * API 33 and above uses READ_MEDIA_IMAGES and older versions use READ_EXTERNAL_STORAGE;
         * when the permission is held, the chooser opens for this row, and otherwise the
         * permission is requested.
         */
        private void storagePermission(int position) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (Utils.checkPermission(ActivityCompat.checkSelfPermission(UploadDriverDocs.this, Manifest.permission.READ_MEDIA_IMAGES))) {
                        Log.e("one", "~~~~~UploadDriverDocs~~~~~~~6666666666666666~~~~~~~~~~~~~");
                        selectImage(position);
                    } else {
                        Log.e("one", "~~~~~UploadDriverDocs~~~~~~~77777777777777777777~~~~~~~~~~~~~");
                        if (ActivityCompat.shouldShowRequestPermissionRationale(UploadDriverDocs.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                        }
                        ActivityCompat.requestPermissions(UploadDriverDocs.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, STORAGE_PERMISSION);
                    }
                } catch (Exception e) {
                    Log.e("one", "~~~~~~~~~~~UploadDriverDocs exe 1~~~~~~~~~~~~~~~~~" + e);
                }
            } else
            {
                try {
                    if (Utils.checkPermission(ActivityCompat.checkSelfPermission(UploadDriverDocs.this, Manifest.permission.READ_EXTERNAL_STORAGE))) {
                        Log.e("one", "~~~~~UploadDriverDocs~~~~~~~6666666666666666~~~~~~~~~~~~~");
                        selectImage(position);
                    } else {
                        Log.e("one", "~~~~~UploadDriverDocs~~~~~~~77777777777777777777~~~~~~~~~~~~~");
                        if (ActivityCompat.shouldShowRequestPermissionRationale(UploadDriverDocs.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        }
                        ActivityCompat.requestPermissions(UploadDriverDocs.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
                    }
                } catch (Exception e) {
                    Log.e("one", "~~~~~~~~~~~UploadDriverDocs exe 2~~~~~~~~~~~~~~~~~" + e);
                }
            }
        }

        /**
         * Caches the row's views once per inflated layout so binding doesn't repeat findViewById.
         */
        public class ListViewHolder extends RecyclerView.ViewHolder {
            TextView docName;
            ImageView uploadImage, sendImage, checkImage;
            ProgressBar progressBar;

            public ListViewHolder(View itemView) {
                super(itemView);
                docName = itemView.findViewById(R.id.doc_name);
                uploadImage = itemView.findViewById(R.id.upload_image);
                sendImage = itemView.findViewById(R.id.send_image);
                checkImage = itemView.findViewById(R.id.checkImage);
                progressBar = itemView.findViewById(R.id.progress_bar);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
