/*
 * Lets a driver attach a photo to each document in a list, upload the documents one by one, and go
 * on to AddVendorFragment once the licence front, licence back and address proof are uploaded.
 * onCreate builds the document list from the stored phone number and gives that same list to an
 * inner RecyclerView adapter, which draws one row per document. Tapping a row's image checks the
 * camera and media permissions, offers camera or gallery, and launches the chosen one with a
 * request code that carries the row index. onActivityResult decodes that index, stores a File or
 * Uri on the matching DocList and redraws the list. Tapping a row's send icon passes that source
 * to UploadDriverImages, and its callbacks update the row and its uploaded flag, which the submit
 * button checks. The camera temp file path is kept in a field between launch and result.
 */
package com.cybeto.registermodule;

import Interfaces.onDriverTaskListener;

import android.Manifest;
import android.app.AlertDialog;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

public class AddDriverWithVendorDocFragment extends AppCompatActivity implements View.OnClickListener {
    /**
     * The adapter holds this same list object, so entries written in onActivityResult show up on
     * rebind; assigning a new list here later would not reach the existing adapter.
     */
    private ArrayList<DocList> docLists;
    private AddDriverAdapter addDriverAdapter;
    private RecyclerView addDriverRecycler;
    private String ACTIVITY_NAME;
    /**
     * Taken once from docLists.size() in onCreate; the submit loop walks exactly this many
     * entries.
     */
    private int documentCount;
    private Button submitImage;
    private String contactNumber;
    private boolean isCabAdded;
    private final String role = "driver";
    /**
     * Request code for the media or storage permission dialog, kept apart from the activity-result
     * codes below.
     */
    private int STORAGE_PERMISSION = 23;
    /**
     * Base request codes: each launch adds the row index, so gallery uses 100–199 and camera uses
     * 200 and up. onActivityResult splits on these ranges, so a row index must stay below 100 for
     * a gallery code to stay under 200.
     */
    private int REQUEST_CAMERA = 200;
    private int SELECT_FILE = 100;
    private List<String> docInformation;
    /**
     * Read only in onClick: when true, submit requires the three mandatory uploads; when false,
     * submit just closes the screen.
     */
    private boolean isMandatory = true;
    /**
     * Absolute path of the newest camera temp file, set by createImageFile and read back when the
     * camera result arrives.
     */
    String mCurrentCameraFilePath;

    /** Keeps the camera file path while the camera app is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFilePath", mCurrentCameraFilePath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before the pending result is delivered, so a capture started before the
            // activity was recreated still finds its file.
            mCurrentCameraFilePath = savedInstanceState.getString("cameraFilePath");
        }
        setContentView(R.layout.fragment_driver_documents);
        // docInformation must exist before the adapter is built, because each row takes its label
        // from it by position.
        setUpDocInfo();
        submitImage = findViewById(R.id.submit_button_upload);
        addDriverRecycler = (RecyclerView) findViewById(R.id.add_docs_recycler);
        // Read before addDocumentNameList, which builds the list from the role and this phone
        // number.
        contactNumber = MyPreferences.getData(AddDriverWithVendorDocFragment.this, "phoneno");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        addDriverRecycler.setLayoutManager(layoutManager);
        addDocumentNameList();
        addDriverAdapter = new AddDriverAdapter(docLists, docInformation);
        addDriverRecycler.setAdapter(addDriverAdapter);
        documentCount = docLists.size();
        submitImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        if (view.getId() == R.id.submit_button_upload) {
            if (isMandatory) {
                int docId = 0;
                // Counts uploaded rows whose code is dl, dl_bk or add. For example, front and back
                // licence uploaded without address proof gives 2, which is below 3 and shows the
                // toast. Police verification never adds to the count, so it stays optional.
                for (int i = 0; i < documentCount; i++) {
                    if (docLists.get(i).isUploaded()) {
                        if (!"Police_verification".equals(docLists.get(i).getCode())) {
                            if ("dl".equals(docLists.get(i).getCode())
                                    || "dl_bk".equals(docLists.get(i).getCode())
                                    || "add".equals(docLists.get(i).getCode())) {
                                docId += 1;
                            }
                        }
                    }
                }
                if (docId < 3) {
                    Toast.makeText(AddDriverWithVendorDocFragment.this, "Some of the mandatory Documents are not Uploaded", Toast.LENGTH_LONG).show();
                } else {
                    // The upload directory is cleared only on a successful exit, and this screen
                    // is finished so it does not stay on the back stack.
                    Utils.clearUploadDir(AddDriverWithVendorDocFragment.this);
                    intent = new Intent(AddDriverWithVendorDocFragment.this, AddVendorFragment.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * The row index is added to the base request code so the result comes back to the same row;
     * for example, row 1 taken with the camera launches with 201.
     */
    private void selectImage(final int dIndex) {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDriverWithVendorDocFragment.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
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

    private File createImageFile() throws IOException {
        // createTempFile adds a unique suffix after this timestamp prefix, so two captures in the
        // same second still get separate files in the app's external Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The path is stored here as a side effect because the result handler reads the image from
        // this path, not from the returned intent.
        mCurrentCameraFilePath = image.getAbsolutePath();
        return image;
    }

    private void dispatchTakePictureIntent(int dIndex) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // An IOException is swallowed and photoFile stays null, so no camera is launched
                // and nothing is shown to the user.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.cybeto.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT set, the camera writes the full image to this Uri, which is
                // why onCaptureImageResult opens the file by path.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // dIndex here is already the full request code, 200 plus the row.
                startActivityForResult(takePictureIntent, dIndex);
            }
        }
    }

    private void galleryIntent(int dIndex) {
        Log.i("UploadDocumentActivity", "galleryIntent() :requestCode=" + dIndex);

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picked content Uri comes back in data.getData() and is handled in
        // onSelectFromGalleryResult.
        startActivityForResult(Intent.createChooser(intent, "Select File"), dIndex);
    }

    private void addDocumentNameList() {
        // Called once in onCreate before the adapter is created, so the activity and the adapter
        // share the list assigned here.
        docLists = DocumnetsNameList.getDocumentList(role, contactNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success the request code is decoded back to a row: 103 gives gallery row 3 (103 %
        // 100), and 202 gives camera row 2 (202 % 200).
        if (resultCode == AddDriverWithVendorDocFragment.this.RESULT_OK)
            try {
                Log.i("UploadDocumentActivity", "_______________________   data=" + data);
                int dIndex = 0;
                if (requestCode >= SELECT_FILE && requestCode < REQUEST_CAMERA) {
                    dIndex = (requestCode % SELECT_FILE);
                    onSelectFromGalleryResult(data, dIndex);
                } else if (requestCode >= REQUEST_CAMERA) {
                    dIndex = (requestCode % REQUEST_CAMERA);
                    onCaptureImageResult(data, dIndex);
                }
                Log.i("UploadDocumentActivity", "dIndex=" + dIndex);
                // The row is flagged as selected and the list is redrawn so the preview appears;
                // any exception raised while storing the pick is only printed.
                docLists.get(dIndex).setDocSelected(true);
                addDriverAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        else if (requestCode >= REQUEST_CAMERA) {
            try {

                File file = new File(mCurrentCameraFilePath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }

    }

    private void onSelectFromGalleryResult(Intent data, int dIndex) throws IOException {
        if (data != null) {
            Uri uri = data.getData();
            Log.i("UploadDocumentActivity ", "_________________________    docIndex=" + dIndex + ";\turi=" + uri);
            // The chosen Uri replaces any earlier camera File for this row, so both preview and
            // upload take the Uri path. With null data the row is left unchanged.
            docLists.get(dIndex).setDocumentUri(uri);
            docLists.get(dIndex).setDocument(null);
        }
    }

    private void onCaptureImageResult(Intent data, int dIndex) throws IOException {
        Log.i("UploadDocumentActivity", "onCaptureImageResult() :data=" + data + ";\tdocIndex=" + dIndex);

        try {
            File file = new File(mCurrentCameraFilePath);
            // The photo is decoded through ScalingImage with 400, 400 as size arguments and then
            // written back over the same file as a JPEG at quality 100, so the upload sends the
            // rescaled image rather than the camera original.
            Bitmap bitmap = ScalingImage.decodeScaledBitmapFromResource(file.getAbsolutePath(), 400, 400);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

            // Clearing the Uri makes the File the source for preview and upload; on any exception
            // the row keeps its previous source.
            docLists.get(dIndex).setDocumentUri(null);
            docLists.get(dIndex).setDocument(file);

        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Labels are paired with documents only by list position, so this order and count must match
     * what DocumnetsNameList returns; a document list longer than these four entries fails in
     * onBindViewHolder.
     */
    public void setUpDocInfo() {
        docInformation = new ArrayList<>();
        docInformation.add("Add the Front side of your Driver license");
        docInformation.add("Add the back side of the Driver license");
        docInformation.add("Add the address proof document");
        docInformation.add("Add the police verification document(optional)");
    }


    /**
     * Left empty so the system back button does nothing; the toolbar home button is routed here
     * too, so the screen is left only through the submit button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Keeps the activity's list object rather than a copy, so notifyDataSetChanged after
     * onActivityResult shows the new picks.
     */
    private class AddDriverAdapter extends RecyclerView.Adapter<AddDriverAdapter.ListViewHolder> {
        ArrayList<DocList> docLists;
        private List<String> docInfo;

        public AddDriverAdapter(ArrayList<DocList> docLists, List<String> docInfo) {
            this.docLists = docLists;
            this.docInfo = docInfo;
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.register_driver_doc_recycler, parent, false);
            ListViewHolder listViewHolder = new ListViewHolder(view);
            return listViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ListViewHolder holder, final int position) {
            // The preview prefers the gallery Uri over the camera File; rows with neither leave
            // the image view untouched.
            final DocList docList = docLists.get(position);
            holder.docName.setText(docInfo.get(position));
            if ((docList.getDocumentUri() != null) || (docList.getDocument() != null)) {
                if (docList.getDocumentUri() != null) {
                    try {
                        Utils.setScaledImage(AddDriverWithVendorDocFragment.this, holder.uploadImage, docList.getDocumentUri());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (docList.getDocument() != null) {
                    String filepath = docList.getDocument().getAbsolutePath();
                    Utils.setScaledImage(holder.uploadImage, filepath);
                }
                if (!docList.isUploaded() && !docList.isUnderUploadProcess()) {
                    docList.isDocSelected();
                }
            }

            // Tapping send builds a listener that captures this holder and DocList, then starts
            // the upload for this row.
            holder.sendImage.setOnClickListener(view -> {
                onDriverTaskListener listener = new onDriverTaskListener() {
                    @Override
                    public void onTaskStart() {
                        // The send icon is swapped for the progress bar and the row is marked busy
                        // while the upload runs.
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.sendImage.setVisibility(View.GONE);
                        docList.setUnderUploadProcess(true);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i("UploadDocumentActivity", "CabInfoViewHolder:uploadData():onFailure(): e=" + e);
                        // View changes in the network callbacks go through runOnUiThread; a
                        // failure restores the send icon so the user can retry.
                        AddDriverWithVendorDocFragment.this.runOnUiThread(() -> {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.sendImage.setVisibility(View.VISIBLE);
                            docList.setUnderUploadProcess(false);
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        Log.i("UploadDocumentActivity", "________________ CabInfoViewHolder:taskListener:onResponse():response=" + response);
                        // The progress bar is hidden for every response outcome, whatever the body
                        // says.
                        AddDriverWithVendorDocFragment.this.runOnUiThread(() -> holder.progressBar.setVisibility(View.GONE));
                        if (response.isSuccessful()) {
                            Log.i("UploadDocumentActivity", "_________CabInfoViewHolder:successful response");
                            try {
                                String result = response.body().string();
                                Log.i("UploadDocumentActivity", "______result=" + result);
                                JSONObject object = new JSONObject(result);
                                Log.i("UploadDocumentActivity", "______== " + object);
                                String msg = object.getString("Message");
                                int status = object.getInt("Status");
                                Log.i("UploadDocumentActivity", "CabInfoViewHolder:taskListener:onResponse():_______________  status=" + status + "\t;\tmessage=" + msg);
                                // Status 0 in the JSON body is the only case that marks the row
                                // uploaded and so counts toward submit. Any other status,
                                // unparsable JSON, any other exception or a non-success HTTP code
                                // shows the send icon again.
                                if (status == 0) {
                                    AddDriverWithVendorDocFragment.this.runOnUiThread(() -> {
                                        docList.setUploaded(true);
                                        holder.checkImage.setVisibility(View.VISIBLE);
                                        holder.sendImage.setVisibility(View.GONE);
                                    });
                                } else {
                                    AddDriverWithVendorDocFragment.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                                }
                            } catch (JSONException e) {
                                AddDriverWithVendorDocFragment.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AddDriverWithVendorDocFragment.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                            }

                        } else {
                            AddDriverWithVendorDocFragment.this.runOnUiThread(() -> holder.sendImage.setVisibility(View.VISIBLE));
                        }
                        // Cleared directly on the callback thread, not through runOnUiThread,
                        // after the view updates have been posted.
                        docList.setUnderUploadProcess(false);
                    }
                };

                // A camera File takes priority over a Uri, and the Uri overload also receives the
                // row position. With neither set, tapping send does nothing and the listener is
                // never called.
                if (docList.getDocument() != null) {
                    Log.i("UploadDocumentActivity", "_____________________getId____________" + docList.getId());
                    UploadDriverImages.uploadDocument(AddDriverWithVendorDocFragment.this, listener, "DriverDocsFile", String.valueOf(docList.getId())
                            , docList.getCode(), docList.getRole(), docList.getDocument());
                } else if (docList.getDocumentUri() != null) {
                    UploadDriverImages.uploadDocument(AddDriverWithVendorDocFragment.this, listener, "DriverDocsFile", String.valueOf(docList.getId())
                            , docList.getCode(), docList.getRole(), docList.getDocumentUri(), position);
                }

            });

            holder.uploadImage.setOnClickListener(view -> {
                // Re-picking resets only the icons; the DocList uploaded flag stays true, so
                // submit keeps counting the earlier upload.
                holder.sendImage.setVisibility(View.VISIBLE);
                holder.checkImage.setVisibility(View.GONE);

                Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~1111111111111111111~~~~~~~~~~~~~");
                // The camera permission is checked first, and when it is held storagePermission
                // decides whether the picker opens. When it is missing, the camera request is made
                // and this handler does not open the dialog.
                if (Utils.checkPermission(
                        ActivityCompat.checkSelfPermission(AddDriverWithVendorDocFragment.this, Manifest.permission.CAMERA))) {
                    // Permission already granted.
                    Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~222222222222222~~~~~~~~~~~~~");
                    storagePermission(position);


                } else {
                    // Permission is missing and must be requested.
                    Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~33333333333333333333~~~~~~~~~~~~~");
                    // The rationale check only logs; the permission request is made either way.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(AddDriverWithVendorDocFragment.this,
                            Manifest.permission.CAMERA)) {
                        Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~4444444444444~~~~~~~~~~~~~");
                    }

                    ActivityCompat.requestPermissions(AddDriverWithVendorDocFragment.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA);
                }

            });

        }

        @Override
        public int getItemCount() {
            return docLists.size();
        }

        /**
         * Caches the five row views, looked up once per inflated layout.
         */
        public class ListViewHolder extends RecyclerView.ViewHolder {

            TextView docName;
            ImageView uploadImage;
            ImageView sendImage;
            ProgressBar progressBar;
            ImageView checkImage;

            public ListViewHolder(@NonNull View itemView) {
                super(itemView);
                docName = itemView.findViewById(R.id.doc_name);
                uploadImage = itemView.findViewById(R.id.upload_image);
                sendImage = itemView.findViewById(R.id.send_image);
                checkImage = itemView.findViewById(R.id.checkImage);
                progressBar = itemView.findViewById(R.id.progress_bar);
            }
        }

        private void storagePermission(int position) {
            // From API 33 image access is gated by READ_MEDIA_IMAGES, and below that by
            // READ_EXTERNAL_STORAGE. Either branch opens selectImage only when the permission is
            // already held; otherwise it requests the permission with code 23 and returns.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (Utils.checkPermission(ActivityCompat.checkSelfPermission(AddDriverWithVendorDocFragment.this,
                            Manifest.permission.READ_MEDIA_IMAGES))) {
                        Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~555555555555555555555~~~~~~~~~~~~~");
                        selectImage(position);
                    } else {

                        Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~66666666666666666666666~~~~~~~~~~~~~");

                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                AddDriverWithVendorDocFragment.this,
                                Manifest.permission.READ_MEDIA_IMAGES)) {

                            Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~77777777777777777777~~~~~~~~~~~~~");
                        }

                        ActivityCompat.requestPermissions(AddDriverWithVendorDocFragment.this,
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                STORAGE_PERMISSION);
                    }
                } catch (Exception e) {
                    // Any exception from the check or the request is logged, and the picker is not
                    // shown.
                    Log.e("one", "~~~~~~~~~~~UploadDriverDocs exe 1~~~~~~~~~~~~~~~~~" + e);
                }

            } else {
                try {
                    if (Utils.checkPermission(ActivityCompat.checkSelfPermission(AddDriverWithVendorDocFragment.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE))) {
                        Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~555555555555555555555~~~~~~~~~~~~~");
                        selectImage(position);
                    } else {

                        Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~66666666666666666666666~~~~~~~~~~~~~");

                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                AddDriverWithVendorDocFragment.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            Log.e("one", "~~~~~AddDriverWithVendorDocFragment~~~~~~~77777777777777777777~~~~~~~~~~~~~");
                        }

                        ActivityCompat.requestPermissions(AddDriverWithVendorDocFragment.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                STORAGE_PERMISSION);
                    }
                } catch (Exception e) {
                    // Same handling as the newer-API branch: the exception is logged and no dialog
                    // opens.
                    Log.e("one", "~~~~~~~~~~~UploadDriverDocs exe 1~~~~~~~~~~~~~~~~~" + e);
                }
            }


        }
    }


}
