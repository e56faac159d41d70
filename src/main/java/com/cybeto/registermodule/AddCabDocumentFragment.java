package com.cybeto.registermodule;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.cybeto.Activity.LoginActivity;
import com.cybeto.DecodeImage.ScalingImage;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.databinding.FragmentAddCabDocumentBinding;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity (named like a fragment) where the cab just added (pref vendorCabId) gets its documents:
 * each row's image is picked from the camera or the gallery and sent at once to "Cabfiles"; Next
 * checks the mandatory ones (RC, insurance). AddVendorDocumentFragment reuses the same flow.
 */
public class AddCabDocumentFragment extends AppCompatActivity {
    private static final int SELECT_FILE = 100;
    private static final int REQUEST_CAMERA = 200;
    protected final List<Doc> docs = new ArrayList<>();
    private String mCurrentCameraFilePath;

    /** One document row: its code for the server, whether Next needs it, and its views. */
    protected static class Doc {
        final String code;
        final boolean mandatory;
        final ImageView pick, preview, check;
        final ProgressBar progress;
        boolean uploaded;

        Doc(String code, boolean mandatory, ImageView pick, ImageView preview, ProgressBar progress, ImageView check) {
            this.code = code;
            this.mandatory = mandatory;
            this.pick = pick;
            this.preview = preview;
            this.progress = progress;
            this.check = check;
        }
    }

    /** Keeps the camera file path while the camera app is open. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFilePath", mCurrentCameraFilePath);
    }

    /** Builds the rows of this screen's layout and lets each row's image be picked. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentCameraFilePath = savedInstanceState.getString("cameraFilePath");
        }
        setUpDocs();
        for (int i = 0; i < docs.size(); i++) {
            final int index = i;
            docs.get(i).pick.setOnClickListener(v -> selectImage(index));
        }
    }

    /**
     * Shows the cab layout and lists its five documents; RC and insurance are mandatory.
     */
    protected void setUpDocs() {
        FragmentAddCabDocumentBinding b = FragmentAddCabDocumentBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.toolbarTitle.setText("Cab Documents");
        docs.add(new Doc("rc", true, b.uploadImageRc, b.selectedImgRc, b.processBarRowRc, b.checkImageRc));
        docs.add(new Doc("insurance", true, b.uploadImageInsurance, b.selectedImgInsurance, b.processBarRowInsurance, b.checkImageInsurance));
        docs.add(new Doc("fitness", false, b.uploadImageFitnessCertificate, b.selectedImgFitnessCertificate, b.processBarRowFitnessCertificate, b.checkImageFitnessCertificate));
        docs.add(new Doc("state_permit", false, b.uploadImageStatePermit, b.selectedImgStatePermit, b.processBarRowStatePermit, b.checkImageStatePermit));
        docs.add(new Doc("all_india_permit", false, b.uploadImageAllIndiaPermit, b.selectedImgAllIndiaPermit, b.processBarRowAllIndiaPermit, b.checkImageAllIndiaPermit));
        b.submitButtonUpload.setOnClickListener(v -> submit());
    }

    /**
     * The upload call of this screen: the cab's file with its vendor cab id.
     */
    protected Call<UploadImageModel> upload(WebApiTestService service, MultipartBody.Part part, String docType) {
        return service.uploadImagecab(part, text(MyPreferences.getData(this, "vendorCabId")), text(docType), text("cab"));
    }

    /**
     * After the cab's documents: a logged-in vendor (add new cab) goes back to the screen below;
     * a sign-up is complete, so the user logs in (the sign-up screens leave the task).
     */
    protected void next() {
        if (!MyPreferences.getBoolean(this, "key_isloggedin")) {
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        finish();
    }

    /**
     * Goes on only when every mandatory document has been accepted by the server.
     */
    protected void submit() {
        for (Doc doc : docs) {
            if (doc.mandatory && !doc.uploaded) {
                Toast.makeText(this, "Some of the mandatory Documents are not Uploaded", Toast.LENGTH_LONG).show();
                return;
            }
        }
        Utils.clearUploadDir(this);
        next();
    }

    /**
     * Asks camera or gallery for row index; the request code carries the row.
     */
    private void selectImage(int index) {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        new AlertDialog.Builder(this).setTitle("Add Photo!").setItems(items, (dialog, item) -> {
            if (item == 0) {
                takePicture(index);
            } else if (item == 1) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE + index);
            } else {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Starts the camera writing into a new file of the app's pictures folder (shared through the
     * FileProvider); asks for the camera permission first when it is missing.
     */
    private void takePicture(int index) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        try {
            File photo = File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            mCurrentCameraFilePath = photo.getAbsolutePath();
            Uri uri = FileProvider.getUriForFile(this, "com.cybeto.fileprovider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA + index);
        } catch (IOException e) {
            Log.e("AddCabDocument", "camera file", e);
        }
    }

    /**
     * Turns the picked image into a file (a camera shot is scaled down first), shows it in its row
     * and uploads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode < SELECT_FILE) {
            return;
        }
        try {
            File file;
            int index;
            if (requestCode < REQUEST_CAMERA) {
                index = requestCode - SELECT_FILE;
                file = Utils.getSelectedFile(this, data.getData(), index);
            } else {
                index = requestCode - REQUEST_CAMERA;
                file = new File(mCurrentCameraFilePath);
                Bitmap bitmap = ScalingImage.decodeScaledBitmapFromResource(file.getAbsolutePath(), 400, 400);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            Utils.setScaledImage(docs.get(index).preview, file.getAbsolutePath());
            send(docs.get(index), file);
        } catch (Exception e) {
            Log.e("AddCabDocument", "picked image", e);
        }
    }

    /**
     * Uploads one document; Status 0 marks the row done, anything else lets the user pick again.
     */
    private void send(Doc doc, File file) {
        doc.uploaded = false;
        doc.check.setVisibility(View.GONE);
        doc.progress.setVisibility(View.VISIBLE);
        MultipartBody.Part part = MultipartBody.Part.createFormData("doc_img", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        WebApiTestService service = ApiClient.getInstanceNEW().create(WebApiTestService.class);
        upload(service, part, doc.code).enqueue(new Callback<UploadImageModel>() {
            @Override
            public void onResponse(Call<UploadImageModel> call, Response<UploadImageModel> response) {
                doc.progress.setVisibility(View.GONE);
                doc.uploaded = response.body() != null && response.body().getStatus() == 0;
                doc.check.setVisibility(doc.uploaded ? View.VISIBLE : View.GONE);
                if (!doc.uploaded) {
                    Toast.makeText(AddCabDocumentFragment.this, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadImageModel> call, Throwable t) {
                doc.progress.setVisibility(View.GONE);
                Toast.makeText(AddCabDocumentFragment.this, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A plain-text form field. */
    protected static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /** Left empty like the other sign-up document screens: the documents must be finished here. */
    @Override
    public void onBackPressed() {
    }
}
