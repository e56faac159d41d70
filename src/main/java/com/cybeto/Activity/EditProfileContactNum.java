/*
 * Lets a logged-in driver or vendor view profile details read from MyPreferences, change the
 * contact number through a server request followed by an OTP dialog, and replace the profile
 * picture from the camera or gallery. onCreate binds the views, reads the isVendorLogin flag, then
 * fills the fields and sets card visibility according to that flag. A phone change goes from the
 * update button to a server status check, then to OtpFragment, and back through updateNumber. A
 * picture goes from selectImage to onActivityResult, which writes a JPEG under the app files
 * directory, then to uploadImage over Retrofit, and finally to showImage. Preferences carry the
 * upload flag, download link and URI between runs.
 */
package com.cybeto.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.cybeto.DecodeImage.ScalingImage;
import com.cybeto.Dialog.ProgressLoading;
import com.cybeto.R;
import com.cybeto.Retrofit.Body.UploadDriverPicResponse;
import com.cybeto.Retrofit.WebApiClient;
import com.cybeto.Retrofit.WebApiService;
import com.cybeto.fragments.OtpFragment;
import com.cybeto.utils.MyPreferences;
import com.cybeto.utils.PrintBigLog;
import com.cybeto.webservices.WebServiceRequest;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves as the click listener for its own buttons and as the UpdateContactNum callback handed to
 * OtpFragment through setUpdater, receiving the new number in updateNumber.
 */
public class EditProfileContactNum extends BaseActivity implements View.OnClickListener, OtpFragment.UpdateContactNum {
    private Toolbar mToolbar;
    private CircleImageView driverImage;
    private TextView driverNameTv, driverContactNumber, cabNumberTv, dlNumberTv, expiryDLDateTv;
    private Button updateButton;
    private ImageButton editImageButton;
    private EditText updatePhone;
    private LinearLayout updatePhoneLayout;
    /**
     * One-shot flag that stays true until the edit button first reveals the phone input.
     */
    boolean edit1 = true;
    private OtpFragment otpFragment;
    /**
     * Profile values loaded by setData; newPhoneNumber holds the validated input that is sent to
     * the server and passed to OtpFragment. cabNumber, dlExpiryDate, dl_Number and deviceId are
     * only loaded in the driver branch.
     */
    private String newPhoneNumber, oldPhone, cabNumber, driverName, dlExpiryDate, dl_Number, deviceId;
    private ProgressLoading mProgressLoading;
    private LinearLayout linearLayout;
    WebApiService service;
    private ProgressBar progressBar;
    private boolean isImageUploaded;
    private ImageView back_btn_editprofile;
    /**
     * PICK_IMAGE and REQUEST_CAMERA identify results in onActivityResult; REQUEST_CAMERA and
     * REQUEST_EXTERNAL_STORAGE are also used as permission request codes.
     */
    public static final int PICK_IMAGE = 1;
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_EXTERNAL_STORAGE = 100;
    /**
     * Target size passed to ScalingImage when decoding a gallery picture; camera captures are not
     * rescaled.
     */
    public static final int REQ_WIDTH = 400;
    public static final int REQ_HEIGHT = 400;
    /**
     * Last URI read from the uploaded_driver_pic_URI preference by showImage.
     */
    String fileUri = "";
    boolean isVendorLogin = false;
    private CardView Cvcab_number, Cvphone_number, Cvdl_number, Cvdl_expiry_date, Cvemail_id;

    /**
     * Must run after isVendorLogin is read. The email card is shown in both cases. Vendors lose
     * the cab, licence number and expiry cards, while the driver branch makes the cab, expiry,
     * phone and email cards visible and leaves the licence number card at its layout visibility.
     */
    public void vendorprofile() {
        Cvcab_number = findViewById(R.id.Cab_Number);
        Cvphone_number = findViewById(R.id.Phone_Number);
        Cvdl_number = findViewById(R.id.Dl_Number);
        Cvdl_expiry_date = findViewById(R.id.Dl_Expiry);
        Cvemail_id = findViewById(R.id.Email_Id);

        Cvemail_id.setVisibility(View.VISIBLE);

        if (isVendorLogin) {
            Cvcab_number.setVisibility(View.GONE);
            Cvphone_number.setVisibility(View.VISIBLE);
            Cvdl_number.setVisibility(View.GONE);
            Cvdl_expiry_date.setVisibility(View.GONE);

        } else {
            Cvcab_number.setVisibility(View.VISIBLE);
            Cvdl_expiry_date.setVisibility(View.VISIBLE);
            Cvemail_id.setVisibility(View.VISIBLE);
            Cvphone_number.setVisibility(View.VISIBLE);
            Cvemail_id.setVisibility(View.VISIBLE);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_edit_info);
        Log.e("one", "~~~~~~~~~~~~~~~~~onCreate~~EditProfileContactNum~~~~~~~~~~~~~");
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens over the
        // phone input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Order matters here: init binds the views that setData writes to, and isVendorLogin must
        // be read before setData and vendorprofile branch on it.
        init();
        isVendorLogin = MyPreferences.getBoolean(EditProfileContactNum.this, "isVendorLogin");
        setData();
        vendorprofile();

        // The stored picture is loaded only when an earlier successful upload set pic_uploaded.
        isImageUploaded = MyPreferences.getBoolean(EditProfileContactNum.this, "pic_uploaded");
        if (isImageUploaded) {
            showImage();
        }

    }

    /**
     * Vendors read only Vendor_Name and Vendor_Phone; drivers read cab, phone, name and licence
     * data. Phone and cab values are trimmed before display.
     */
    public void setData() {
        if (isVendorLogin == true) {
            driverName = MyPreferences.getData(EditProfileContactNum.this, "Vendor_Name");
            oldPhone = MyPreferences.getData(EditProfileContactNum.this, "Vendor_Phone").trim();
            driverContactNumber.setText(oldPhone);
            driverNameTv.setText(driverName);
        } else {

            cabNumber = MyPreferences.getData(this, "Cab_No").trim();
            oldPhone = MyPreferences.getData(this, "phoneno").trim();
            driverName = MyPreferences.getData(this, "driverName");
            dlExpiryDate = MyPreferences.getData(this, "dlExpiryDate");
            dl_Number = MyPreferences.getData(this, "dlNo");
            deviceId = MyPreferences.getData(this, "deviceUniqueId");
            driverNameTv.setText(driverName);
            cabNumberTv.setText(cabNumber);
            driverContactNumber.setText(oldPhone);
            dlNumberTv.setText(dl_Number);
            expiryDLDateTv.setText(dlExpiryDate);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the phone on every resume, using the key that matches the login type, so the
        // label follows the stored preference rather than what was last typed.
        oldPhone = MyPreferences.getData(this, isVendorLogin ? "Vendor_Phone" : "phoneno").trim();
        driverContactNumber.setText(oldPhone);
        Log.i("Edit____", "____________OnResume");

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("Edit____", "onStart");

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("Edit____", "_________onPause");

    }

    private void init() {
        driverImage = (CircleImageView) findViewById(R.id.driverPic_EditProfilePic);
        driverNameTv = (TextView) findViewById(R.id.driver_nameEditProfile);
        driverContactNumber = (TextView) findViewById(R.id.driverContactNumberEditProfile);
        cabNumberTv = (TextView) findViewById(R.id.cabNumberEditProfile);
        dlNumberTv = (TextView) findViewById(R.id.dlNumberEditProfile);
        expiryDLDateTv = (TextView) findViewById(R.id.dlExpiryEditProfile);
        updatePhoneLayout = (LinearLayout) findViewById(R.id.updateLayout);
        updatePhone = (EditText) findViewById(R.id.newPhoneEt);
        updateButton = (Button) findViewById(R.id.update_button);
        editImageButton = (ImageButton) findViewById(R.id.edit);
        progressBar = (ProgressBar) findViewById(R.id.uploadImageProgressBar);
        back_btn_editprofile = (ImageView) findViewById(R.id.back_to_fragment);
        linearLayout = (LinearLayout) findViewById(R.id.llmain);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        editImageButton.setOnClickListener(this);
        driverImage.setOnClickListener(this);
        updateButton.setOnClickListener(this);

        back_btn_editprofile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edit:
                // Reveals the input and hides the edit button only on the first press, because
                // edit1 stays false afterwards.
                if (edit1) {
                    updatePhoneLayout.setVisibility(View.VISIBLE);
                    editImageButton.setVisibility(View.GONE);
                    edit1 = false;
                }
                break;
            case R.id.update_button:
                String contactNum = updatePhone.getText().toString();
                Log.i(" EditFragment", " hello = contactNum =" + contactNum);

                // Together the two bounds accept exactly 10 characters: "1234567890" passes, while
                // 9 or 11 characters fall through without any request or message.
                if (contactNum != null && (contactNum.length() >= 10) && (contactNum.length() <= 10)) {
                    newPhoneNumber = contactNum;

                    updateDriverContactNumber();

                }
                break;
            case R.id.back_to_fragment:
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.driverPic_EditProfilePic:
                selectImage();
                break;

        }
    }

    /**
     * Sends cabNumber and newPhoneNumber as a VerifyVendorPhone request. The progress dialog is
     * shown and the update button disabled before sending. Both listeners hide the dialog and
     * re-enable the button before doing anything else, so a reply that fails to parse still leaves
     * the screen usable.
     */
    public void updateDriverContactNumber() {
        showDialog("Updating ContactNumber");
        updateButton.setClickable(false);
        Response.Listener<JSONObject> serviceResponseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                hideDialog();
                updateButton.setClickable(true);
                if (jsonObject != null) {
                    try {
                        Log.i("EditFragment", "  RESPONSE ____________________ =" + jsonObject);
                        // Both OTP and Response.Status must be present. A missing key throws
                        // JSONException, which is only logged, so no dialog appears. Status "0"
                        // starts OTP entry, "67" shows the cannot-update popup, and any other
                        // value shows the fixed message from showDialog1.
                        String otp = jsonObject.getString("OTP");
                        String status = jsonObject.getJSONObject("Response").getString("Status");
                        if (status.equals("0")) {
                            // The OTP is saved under update_contact_otp before the fragment opens,
                            // and setUpdater lets the fragment call updateNumber back on this
                            // activity. The fourth argument is String.valueOf applied to the
                            // resource id, so it carries the integer id as text, not the string's
                            // content.
                            MyPreferences.saveData(EditProfileContactNum.this, "update_contact_otp", otp);
                            otpFragment = OtpFragment.newInstance(otp, cabNumber, newPhoneNumber, String.valueOf(R.string.edit_profile_activity_token));
                            otpFragment.setUpdater(EditProfileContactNum.this);
                            Log.i("EditFragment", "\n Editprof token   ========" + String.valueOf(R.string.edit_profile_activity_token));
                            otpFragment.show(EditProfileContactNum.this);
                        } else if (status.equals("67")) {
                            Log.d("TAG", "onResponse: driver else patt 67");
                            View dialogView = getLayoutInflater().inflate(R.layout.cannot_update_no_popup, null);
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(EditProfileContactNum.this);
                            dialogBuilder.setView(dialogView);
                            AlertDialog alertDialog = dialogBuilder.create();
                            // A transparent window background means only the inflated layout's own
                            // background is drawn around the popup.
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            Button button = dialogView.findViewById(R.id.ok_button);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                        } else {
                            showDialog1();


                        }
                    } catch (JSONException exception) {
                        Log.e("ServiceProcessor", "Json Exception.", exception);
                    }
                }
            }

            // Builds a full-width, title-less dialog that shows a fixed Hindi message and one
            // button that dismisses it.
            private void showDialog1() {
                // Create custom dialog object
                final Dialog dialog = new Dialog(EditProfileContactNum.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_dialog_edit_frag);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView text = (TextView) dialog.findViewById(R.id.tv_msg);
                text.setText("यह नंबर पहले से ही पंजीकृत है कृपया किसी अन्य नंबर के साथ प्रयास करें !!!");
                Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        };
        // Any network or server error gives a generic toast and leaves the displayed number
        // unchanged.
        Response.ErrorListener serviceErrorListener = error -> {
            hideDialog();
            Toast.makeText(EditProfileContactNum.this, "Failed", Toast.LENGTH_SHORT).show();
            updateButton.setClickable(true);
        };
        JSONObject jsonObject;
        try {
            jsonObject = WebServiceRequest.updateDriverContactNumber(cabNumber, newPhoneNumber);
            PrintBigLog.printString("ServiceProcessor", "stealContacts():jsonRequest=" + jsonObject);
            WebServiceRequest request = new WebServiceRequest(EditProfileContactNum.this, "VerifyVendorPhone", jsonObject, serviceResponseListener, serviceErrorListener);
            // The initial timeout of 18000 and a retry count of one are set on WebServiceRequest
            // before sendnew dispatches the request.
            request.setInitTimeout(18000);
            request.setMaxRetryCount(1);
            request.sendnew();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by OtpFragment with the new number. It clears the input, shows the new number,
     * collapses the input layout and restores the edit button.
     */
    @Override
    public void updateNumber(String newPhoneNumber) {
        updatePhone.setText("");
        driverContactNumber.setText(newPhoneNumber);
        updatePhoneLayout.setVisibility(View.GONE);
        editImageButton.setVisibility(View.VISIBLE);
    }


    //******************************************************Image uplod ********************************************************************


    private void selectImage() {
        // The index of the chosen item drives the switch: 0 is the camera, 1 the gallery, and 2
        // cancels with a toast that echoes the label.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");

        builder.setItems(items, (dialog, item) -> {
            switch (item) {
                case 0:
                    // Without CAMERA permission, only the permission request is made and no
                    // capture is started on this tap.
                    if (ContextCompat.checkSelfPermission(EditProfileContactNum.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditProfileContactNum.this, new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA);

                    } else {

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // resolveActivity returns null when no app handles image capture, and in
                        // that case nothing is launched.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, REQUEST_CAMERA);
                        }

                    }
                    break;

                case 1:
                    if (ContextCompat.checkSelfPermission(EditProfileContactNum.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(EditProfileContactNum.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_EXTERNAL_STORAGE);
                    } else {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        // The gallery pick goes through a chooser and its result returns under
                        // PICK_IMAGE.
                        startActivityForResult(Intent.createChooser(intent, "Select Image"), PICK_IMAGE);
                    }
                    break;

                case 2:
                    Toast.makeText(EditProfileContactNum.this, "" + items[item], Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        builder.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE) {
            try {
                if (resultCode == RESULT_OK) {
                    // Resolves the picked URI to a file path through the MediaStore DATA column,
                    // and a null cursor aborts silently. The cursor is closed in finally even if
                    // reading the column throws.
                    Uri imageUri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    // Decodes a scaled copy toward 400 by 400, then overwrites
                    // files/imageDir/profilePic.jpg at JPEG quality 100, and a write failure
                    // returns before any upload. The upload sends the saved file but records the
                    // original gallery URI, which showImage later reloads.
                    Bitmap bitmap = ScalingImage.decodeScaledBitmapFromResource(picturePath, REQ_WIDTH, REQ_HEIGHT);
                    String path = getFilesDir().getAbsolutePath();
                    File myDir = new File(path, "imageDir");
                    if (!myDir.exists()) {
                        myDir.mkdir();
                    }
                    File mypath = new File(myDir, "profilePic.jpg");
                    try (FileOutputStream outputStream = new FileOutputStream(mypath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    uploadImage(mypath.getAbsolutePath(), imageUri);
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }

        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // A camera result arrives as a Bitmap in the "data" extra and is written at
                    // quality 90 to the same profilePic.jpg path. Here the recorded URI is that
                    // local file, so both paths share one file.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    String path = getFilesDir().getAbsolutePath();
                    File myDir = new File(path, "imageDir");
                    if (!myDir.exists()) {
                        myDir.mkdir();
                    }
                    File mypath = new File(myDir, "profilePic.jpg");
                    try (FileOutputStream outputStream = new FileOutputStream(mypath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    uploadImage(mypath.getAbsolutePath(), Uri.fromFile(mypath));
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            }
        }
    }

    /**
     * Loads the stored URI into the avatar with Picasso, and on a load error falls back to the
     * server download link saved under uploaded_driver_pic. Either outcome hides the upload
     * progress bar. Nothing is loaded when the stored URI is empty.
     */
    public void showImage() {
        fileUri = MyPreferences.getData(EditProfileContactNum.this, "uploaded_driver_pic_URI");
        if (!fileUri.equals("")) {
            Picasso.get().load(Uri.parse(fileUri)).fit().placeholder(R.drawable.user_pic).into(driverImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(MyPreferences.getData(EditProfileContactNum.this, "uploaded_driver_pic")).fit().placeholder(R.drawable.user_pic).into(driverImage);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds a multipart request with the image as the fileInput part and the phoneno preference
     * as a text part, for both login types. On an HTTP success it stores the download link, sets
     * pic_uploaded and saves the URI, then redraws through showImage. A non-success response only
     * hides the bar and shows a toast.
     */
    public void uploadImage(String path, Uri imageUri) {
        File file = new File(path);
        // Captured by the callback so that the URI can be stored on success.
        final Uri finalUri = imageUri;
        String phoneNumber = MyPreferences.getData(EditProfileContactNum.this, "phoneno");
        RequestBody updatedDriverPicResponse = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody phoneNumberToUpload = RequestBody.create(MediaType.parse("text/plain"), phoneNumber);
        MultipartBody.Part vFile = MultipartBody.Part.createFormData("fileInput", file.getName(), updatedDriverPicResponse);
        service = WebApiClient.getInstance().create(WebApiService.class);
        Call<UploadDriverPicResponse> updatedDriverPicResponseCall = service.uploadDriverProfilePic(vFile, phoneNumberToUpload);
        progressBar.setVisibility(View.VISIBLE);
        updatedDriverPicResponseCall.enqueue(new retrofit2.Callback<UploadDriverPicResponse>() {
            @Override
            public void onResponse(Call<UploadDriverPicResponse> call, retrofit2.Response<UploadDriverPicResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(EditProfileContactNum.this, "Response is  : " + response.body().toString(), Toast.LENGTH_LONG).show();
                    Log.d("Response is : ", "  " + response.body().toString());
                    UploadDriverPicResponse uploadDriverPicResponse = response.body();
                    MyPreferences.saveData(EditProfileContactNum.this, "uploaded_driver_pic", uploadDriverPicResponse.getDownloadLink());
                    MyPreferences.saveBoolean(EditProfileContactNum.this, "pic_uploaded", true);
                    MyPreferences.saveData(EditProfileContactNum.this, "uploaded_driver_pic_URI", finalUri.toString());
                    showImage();
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(EditProfileContactNum.this, "Failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadDriverPicResponse> call, Throwable t) {
                Toast.makeText(EditProfileContactNum.this, "Failed" + t.getMessage(), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // On a transport failure the saved JPEG and its folder are deleted, and the avatar
                // is reset to the default drawable only when the folder is actually removed.
                boolean status = removeDirectory();
                if (status) {
                    driverImage.setImageResource(R.drawable.user);
                } else {
                    Toast.makeText(EditProfileContactNum.this, "Failed to remove image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reuses a single ProgressLoading fragment, replacing its title argument each time before
     * showing it under the tag progress_dialog.
     */
    public void showDialog(String msg) {
        if (mProgressLoading == null) {
            mProgressLoading = new ProgressLoading();
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", msg);
        mProgressLoading.setArguments(bundle);
        mProgressLoading.show(getSupportFragmentManager(), "progress_dialog");
    }

    /**
     * Dismisses only while the fragment is visible, and relies on showDialog having created it
     * first.
     */
    public void hideDialog() {
        if (mProgressLoading.isVisible()) {
            mProgressLoading.dismiss();
        }
    }

    /**
     * Deletes profilePic.jpg first, because File.delete removes a directory only when it is empty.
     * The result reflects the directory deletion alone, so any other file left in imageDir makes
     * it false.
     */
    public Boolean removeDirectory() {
        String dirPath = getFilesDir() + "/imageDir";
        File dir = new File(dirPath);
        new File(dir, "profilePic.jpg").delete();
        return dir.delete();
    }


}
