/*
 * Shows one row per driver document, lets the user attach an image to each row from the camera or
 * the gallery, uploads each row on its own, and lets them continue only once the licence front,
 * licence back and address proof are confirmed uploaded. The document list and label list are
 * built in onCreate and shared with the inner adapter, so changes made in onActivityResult show up
 * after notifyDataSetChanged. The row index rides inside the activity request code and is decoded
 * when the result comes back. The camera output path lives in mCurrentCameraFilePath and is saved
 * across recreation, because the camera app writes to a file this screen created beforehand.
 */
package com.cybeto.Activity;

import Interfaces.onDriverTaskListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.DecodeImage.ScalingImage;
import com.cybeto.R;
import com.cybeto.UploadDriverImages;
import com.cybeto.dao.DocList;
import com.cybeto.dao.DocumnetsNameList;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCabDocumentActivity extends BaseActivity implements View.OnClickListener {

    private final String role = "driver";
    /**
     * Permission request code for storage; it is handled apart from activity results.
     */
    private int STORAGE_PERMISSION = 23;
    /**
     * Base request codes: a row index is added to them, so gallery codes for rows 0 to 99 fall in
     * 100 to 199 and camera codes start at 200.
     */
    private int REQUEST_CAMERA = 200, SELECT_FILE = 100;

    private RecyclerView addDriverRecycler;
    private Toolbar toolbar;
    private Button submitImage;
    private List<String> docInformation;
    private ArrayList<DocList> docLists;

    private AddDriverAdapter addDriverAdapter;
    /**
     * When true, submit runs the mandatory-document check; when false, submit only closes the
     * screen.
     */
    private boolean isMandatory = true;

    private String contactNumber;
    private String ACTIVITY_NAME;

    /**
     * When true, a passing submit just closes this screen instead of opening UpdateCabActivity.
     */
    private boolean isCabAdded;

    /**
     * Row count taken once in onCreate; the submit check loops only up to this count.
     */
    private int documentCount;

    /** Keeps the camera file path while the camera app is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The activity can be destroyed while the camera app is in front, and onActivityResult
        // needs this path to find or delete the photo, so onCreate reads it back first.
        super.onSaveInstanceState(outState);
        outState.putString("cameraFilePath", mCurrentCameraFilePath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the labels and the phone number must exist before the document list
        // and adapter are built further down.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentCameraFilePath = savedInstanceState.getString("cameraFilePath");
        }
        Intent intent = getIntent();
        setUpDocInfo();

        // May be null; onClick treats null like any caller other than HomieActivity.
        ACTIVITY_NAME = intent.getStringExtra("activity_name");
        contactNumber = MyPreferences.getData(getApplicationContext(), "phoneno");

        setContentView(R.layout.layout_update_cab_document);
        submitImage = findViewById(R.id.submit_button_upload);
        addDriverRecycler = findViewById(R.id.add_docs_recycler);

        toolbar = findViewById(R.id.upload_image_upload_driver_tool);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        addDriverRecycler.setLayoutManager(manager);

        // Must run after contactNumber is read, since the list lookup takes the phone number.
        addDocumentNameList();
        // The adapter holds the same list objects, not copies, so row changes made by the activity
        // appear once the adapter is notified.
        addDriverAdapter = new AddDriverAdapter(docLists, docInformation);
        addDriverRecycler.setAdapter(addDriverAdapter);

        documentCount = docLists.size();

        submitImage.setOnClickListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen with a slide-out animation.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_right);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.submit_button_upload) {
            // Each uploaded row whose code is dl, dl_bk or add adds one; Police_verification never
            // counts. For example, with dl and add uploaded but not dl_bk the count is 2, below 3,
            // so a toast is shown and the screen stays. Rows are counted, not distinct codes.
            if (isMandatory) {

                int mandatoryCount = 0;
                for (int i = 0; i < documentCount; i++) {
                    if (docLists.get(i).isUploaded()) {
                        String docCode = docLists.get(i).getCode();
                        if (!("Police_verification".equals(docCode))) {
                            if ("dl".equals(docCode) || "dl_bk".equals(docCode) || "add".equals(docCode)) {
                                mandatoryCount++;
                            }
                        }
                    }
                }
                if (mandatoryCount < 3) {
                    Toast.makeText(this, "Some of the mandatory Documents are not Uploaded", Toast.LENGTH_LONG).show();
                } else {

                    // Clears the upload directory only after the check passes, right before this
                    // screen is left.
                    Utils.clearUploadDir(this);

                    if (isCabAdded) {
                        finish();
                    } else {
                        Intent intent = new Intent(this, UpdateCabActivity.class);
                        // Any caller name other than HomieActivity is forwarded as LoginActivity
                        // (also none: the drawer starts this screen without one).
                        if ("HomieActivity".equals(ACTIVITY_NAME)) {
                            intent.putExtra("activity_name", "HomieActivity");
                        } else {
                            intent.putExtra("activity_name", "LoginActivity");
                        }
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                finish();
            }
        }
    }


    private void selectImage(final int dIndex) {
        // The listener compares the tapped label text, so the strings here and in the checks below
        // must match.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(UpdateCabDocumentActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals("Take Photo")) {
                    // The row index is added to the base code so onActivityResult can tell which
                    // row the image belongs to.
                    dispatchTakePictureIntent(REQUEST_CAMERA + dIndex);

                } else if (items[item].equals("Choose from Library")) {
                    galleryIntent(SELECT_FILE + dIndex);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    //___________________________________________________camera_____________________________________________________//

    String mCurrentCameraFilePath;

    /**
     * File.createTempFile puts random characters between prefix and suffix, so two captures in the
     * same second still get separate files. The file sits in this app's own external Pictures
     * directory and exists, empty, before the camera writes to it.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Recorded before the camera starts so the result handler knows which file to decode or
        // delete.
        mCurrentCameraFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * The argument is already the full request code, base plus row index. Nothing starts if no
     * camera app resolves the intent or the file cannot be created; the IOException is swallowed.
     */
    private void dispatchTakePictureIntent(int dIndex) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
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
                // The camera app gets a content URI for the file through the FileProvider
                // authority and writes the full image there, so the result intent need not carry
                // the picture.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.cybeto.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, dIndex);
            }
        }
    }


    //_____________________________________gallery_________________________________________//
    private void galleryIntent(int dIndex) {
        Log.i("UploadDocumentActivity", "galleryIntent() :requestCode=" + dIndex);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), dIndex);
    }

    private void addDocumentNameList() {
        // Role and phone number select which documents are listed; the row order here is the order
        // the labels in setUpDocInfo are matched against.
        docLists = DocumnetsNameList.getDocumentList("driver", contactNumber);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                int dIndex = 0;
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
                addDriverAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // A cancelled capture leaves the empty temp file from createImageFile behind, so it is
            // removed here.
            if (requestCode >= REQUEST_CAMERA) {
                File imgFile = new File(mCurrentCameraFilePath);
                if (imgFile.exists()) {
                    imgFile.delete();
                }
            }

        }
    }

    /**
     * Keeps the URI and clears any earlier camera file so the row has one image source. If data is
     * null nothing is stored, though the caller still flags the row selected.
     */
    private void onSelectFromGalleryResult(Intent data, int dIndex) throws IOException {
        if (data != null) {
            Uri uri = data.getData();
            Log.i("UploadDocumentActivity ", "_________________________    docIndex=" + dIndex + ";\turi=" + uri);
            docLists.get(dIndex).setDocumentUri(uri);
            docLists.get(dIndex).setDocument(null);
        }
    }


    /**
     * The data intent is not used because EXTRA_OUTPUT sent the photo to the file. The image is
     * decoded scaled to 400 by 400 bounds and written back over the same file as JPEG at quality
     * 100, which shrinks what gets uploaded.
     */
    private void onCaptureImageResult(Intent data, int dIndex) throws IOException {
        Log.i("UploadDocumentActivity", "onCaptureImageResult() :data=" + data + ";\tdocIndex=" + dIndex);
        File file = new File(mCurrentCameraFilePath);

        Bitmap bitmap = ScalingImage.decodeScaledBitmapFromResource(file.getAbsolutePath(), 400, 400);
        // Try-with-resources closes the stream even if compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }

        // Clearing the URI makes the send button take the file upload branch for this row.
        docLists.get(dIndex).setDocumentUri(null);
        docLists.get(dIndex).setDocument(file);
    }

    /**
     * Row i shows label i, so the adapter needs at least as many labels as there are documents;
     * the fourth label marks police verification as optional, matching the submit check.
     */
    public void setUpDocInfo() {
        docInformation = new ArrayList<>();
        docInformation.add("Add the Front side of your Driver license");
        docInformation.add("Add the back side of the Driver license");
        docInformation.add("Add the address proof document");
        docInformation.add("Add the police verification document(optional)");
    }


    //____________________________Adapter Class for Driver Adapter  / RECYCLERVIEW ______________________________//
    private class AddDriverAdapter extends RecyclerView.Adapter<AddDriverAdapter.ListViewHolder> {

        /**
         * Same list instance as the activity's field; the activity changes its rows and then calls
         * notifyDataSetChanged.
         */
        ArrayList<DocList> docLists;
        private List<String> docInfo;

        public AddDriverAdapter(ArrayList<DocList> docLists, List<String> docInfo) {
            this.docLists = docLists;
            this.docInfo = docInfo;
        }


        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_cab_document, parent, false);
            return new ListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ListViewHolder holder, final int position) {
            // When a row has both a URI and a file, the URI preview is shown; the activity clears
            // one whenever it sets the other.
            final DocList docList = docLists.get(position);

            holder.docName.setText(docInfo.get(position));
            if (docList.getDocumentUri() != null || docList.getDocument() != null) {

                if (docList.getDocumentUri() != null) {
                    try {
                        Utils.setScaledImage(UpdateCabDocumentActivity.this, holder.uploadImage, docList.getDocumentUri());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (docList.getDocument() != null) {
                    String documentAbsolutePath = docList.getDocument().getAbsolutePath();
                    Utils.setScaledImage(holder.uploadImage, documentAbsolutePath);
                }

                if (!docList.isUploaded() && !docList.isUnderUploadProcess()) {
                    docList.isDocSelected();
                }
            }

            // Each tap builds a fresh listener bound to this holder and row, so callbacks update
            // only the row that started the upload.
            holder.sendImage.setOnClickListener(view -> {

                onDriverTaskListener listener = new onDriverTaskListener() {
                    @Override
                    public void onTaskStart() {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.sendImage.setVisibility(View.GONE);
                        docList.setUnderUploadProcess(true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i("UploadDocumentActivity", "CabInfoViewHolder:uploadData():onFailure(): e=" + e);
                        // UI changes are posted with runOnUiThread because these callbacks can
                        // arrive off the main thread.
                        runOnUiThread(() -> {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.sendImage.setVisibility(View.VISIBLE);
                            docList.setUnderUploadProcess(false);
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Log.i("UploadDocumentActivity", "________________ CabInfoViewHolder:taskListener:onResponse():response=" + response);
                        runOnUiThread(() -> holder.progressBar.setVisibility(View.GONE));

                        // The body must hold "Message" and "Status"; only Status 0 marks the row
                        // uploaded, which is what the submit check counts. Any other status, a
                        // missing key or a bad body shows the send button again for a retry.
                        if (response.isSuccessful()) {
                            Log.i("UploadDocumentActivity", "_________CabInfoViewHolder:successful response");
                            try {
                                String result = response.body().string();
                                Log.i("UploadDocumentActivity", "______result=" + result);
                                JSONObject jsonObject = new JSONObject(result);
                                Log.i("UploadDocumentActivity", "______== " + jsonObject);
                                String message = jsonObject.getString("Message");
                                int status = jsonObject.getInt("Status");
                                Log.i("UploadDocumentActivity", "CabInfoViewHolder:taskListener:onResponse():_______________  status=" + status + "\t;\tmessage=" + message);
                                if (status == 0) {
                                    runOnUiThread(() -> {
                                        docList.setUploaded(true);
                                        holder.checkImage.setVisibility(View.VISIBLE);
                                        holder.sendImage.setVisibility(View.GONE);
                                    });
                                } else {
                                    runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                                }
                            } catch (JSONException e) {
                                runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                            }
                        } else {
                            runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                        }
                        // Runs for every response, success or not, so the row can be sent again.
                        docList.setUnderUploadProcess(false);
                    }
                };
                // A camera file takes priority; only a gallery URI sends the row position as well.
                if (docList.getDocument() != null) {
                    Log.i("UploadDocumentActivity", "_____________________getId____________" + docList.getId());

                    UploadDriverImages.uploadDocument(UpdateCabDocumentActivity.this, listener, "DriverDocsFile", String.valueOf(docList.getId()),
                            docList.getCode(), docList.getRole(), docList.getDocument());
                } else if (docList.getDocumentUri() != null) {
                    UploadDriverImages.uploadDocument(UpdateCabDocumentActivity.this, listener, "DriverDocsFile", String.valueOf(docList.getId()),
                            docList.getCode(), docList.getRole(), docList.getDocumentUri(), position);
                }
            });

            // Choosing a new image resets the row icons first. Camera permission is checked, then
            // storage, then the picker dialog opens; if a permission is missing it is requested
            // and this tap ends, so the user taps again once it is granted.
            holder.uploadImage.setOnClickListener(view -> {

                holder.sendImage.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.GONE);
                if (Utils.checkPermission(ActivityCompat.checkSelfPermission(UpdateCabDocumentActivity.this,
                        Manifest.permission.CAMERA))) {
                    storagePermission(position);
                } else {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                            UpdateCabDocumentActivity.this,
                            Manifest.permission.CAMERA);
                    // The permission request reuses REQUEST_CAMERA as its code; permission results
                    // and activity results come back through separate callbacks.
                    ActivityCompat.requestPermissions(UpdateCabDocumentActivity.this,
                            new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                }

            });
        }

        @Override
        public int getItemCount() {
            return docLists.size();
        }


        /**
         * Opens the picker for the row only when storage read permission is held; otherwise it
         * requests that permission and returns.
         */
        private void storagePermission(int dIndex) {
            if (Utils.checkPermission(ActivityCompat.checkSelfPermission(UpdateCabDocumentActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE))) {
                selectImage(dIndex);
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(
                        UpdateCabDocumentActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                ActivityCompat.requestPermissions(UpdateCabDocumentActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
            }
        }

        public class ListViewHolder extends RecyclerView.ViewHolder {
            TextView docName;
            ImageView uploadImage;
            ImageView sendImage;
            ImageView checkImage;
            ProgressBar progressBar;

            /**
             * Views are looked up once per holder and reused as rows are rebound.
             */
            public ListViewHolder(@NonNull View itemView) {
                super(itemView);
                docName = itemView.findViewById(R.id.doc_name);
                uploadImage = itemView.findViewById(R.id.upload_image);
                sendImage = itemView.findViewById(R.id.send_image);
                checkImage = itemView.findViewById(R.id.checkImage);
                progressBar = itemView.findViewById(R.id.progress_bar);
            }
        }
    }


}
