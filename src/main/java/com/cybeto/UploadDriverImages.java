/*
 * Sends a multipart form POST to a path under the server_url string resource, used here to upload
 * one driver document along with its id, type and role. Each instance holds one form builder and
 * one request builder: callers add text parts with addContent and files with addFileContent, then
 * call upload once. The static uploadDocument overloads run that sequence for a Uri or a File, and
 * the overloads without isSyncronized default to the asynchronous path. All instances share a
 * single OkHttpClient with a disk cache.
 */
package com.cybeto;

import Interfaces.onDriverTaskListener;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.cybeto.utils.Utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UploadDriverImages {
    /**
     * Shared by all instances and built by the first constructor call, so its cache lives in the
     * cache directory of the first caller's application.
     */
    private static OkHttpClient client;
    private MultipartBody.Builder mMultiparBuilder;
    private Request.Builder mRequestBuilder;
    private onDriverTaskListener taskListener;
    private boolean isSyncronized;
    private MediaType mediaType;

    public UploadDriverImages(Activity activity, onDriverTaskListener taskListener, String webserviceName, boolean isSyncronized) {
        this.isSyncronized = isSyncronized;
        this.taskListener = taskListener;
        if (client == null) {
            // 10 * 1024 * 1024 gives a disk cache of 10485760 bytes.
            Cache cache = new Cache(new File(activity.getApplication().getCacheDir(), "ContractorCacheFileName"), 10 * 1024 * 1024); // 10 MB
            client = new OkHttpClient.Builder().cache(cache).build();
        }
        Log.i("UploadData", "___________________________  url=" + DriverApplication.getInstance().getString(R.string.server_url));
        // Every file part is tagged with this one media type, whatever the file actually contains.
        mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
        mMultiparBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The webservice name is appended directly to server_url with no separator, so one of the
        // two strings must supply the slash.
        mRequestBuilder = new Request.Builder()
                .url(DriverApplication.getInstance().getString(R.string.server_url) + webserviceName);
    }

    public static void uploadDocument(Activity activity, onDriverTaskListener taskListener, String webservicename, String id, String docType, String role, Uri fileUri, int fileIndex, boolean isSyncronized) {
        UploadDriverImages uploadDocument = new UploadDriverImages(activity, taskListener, webservicename, isSyncronized);
        Log.i("UploadData", "static uploadDocument(): _______________>>>>>>>>>>>>>>________________\n id =" + id);
        uploadDocument.addContent("id", id);
        uploadDocument.addContent("doc_type", docType);
        uploadDocument.addContent("role", role);
        // Resolves the Uri to a File through Utils.getSelectedFile with fileIndex and names it
        // role_docType_id.extension. For example, role driver, type license, id 42 and extension
        // jpg give "driver_license_42.jpg".
        File file = Utils.getSelectedFile(activity, fileUri, fileIndex);
        String docImgIdentifier = "doc_img";
        String fileName = String.format("%s_%s_%s.%s", role, docType, id, Utils.getDocumentExtention(activity, fileUri));
        uploadDocument.addFileContent(docImgIdentifier, fileName, file);
        uploadDocument.upload();
    }

    public static void uploadDocument(Activity activity, onDriverTaskListener taskListener, String webservicename, String id, String docType, String role, File fileUri, boolean isSyncronized) {
        UploadDriverImages uploadDocument = new UploadDriverImages(activity, taskListener, webservicename, isSyncronized);
        uploadDocument.addContent("id", id);
        uploadDocument.addContent("doc_type", docType);
        uploadDocument.addContent("role", role);
        String ext = Utils.getFileExtension(fileUri.getName());
        Log.i("UploadData", "static uploadDocument(): _______________>>>>>>>>>>>>>>extension=" + ext + "\n id =" + id+"\n extension ="+ext);
        String docImgIdentifier = "doc_img";
        // No dot is inserted here, so the extension is appended exactly as Utils.getFileExtension
        // returns it.
        String fileName = String.format("%s_%s_%s%s", role, docType, id, ext);

        uploadDocument.addFileContent(docImgIdentifier, fileName, fileUri);
        uploadDocument.upload();
    }

    /**
     * Overloads without isSyncronized pass false, so the upload is enqueued and its result reaches
     * the listener.
     */
    public static void uploadDocument(Activity activity, onDriverTaskListener taskListener, String webservicename, String id, String docType, String role, Uri fileUri, int fileIndex) {
        Log.d("TAG", "uploadDocument: k1");
        uploadDocument(activity, taskListener, webservicename, id, docType, role, fileUri, fileIndex, false);

    }

    public static void uploadDocument(Activity activity, onDriverTaskListener taskListener, String webservicename, String id, String docType, String role, File fileUri) {
        Log.d("TAG", "uploadDocument: k1");
        uploadDocument(activity, taskListener, webservicename, id, docType, role, fileUri, false);

    }


    /**
     * Parts must be added before upload, because upload builds the body from whatever the builder
     * holds at that moment.
     */
    public void addContent(String identifier, String value) {
        mMultiparBuilder.addFormDataPart(identifier, value);
    }

    public void addFileContent(String identifier, String fileName, File file) {
        mMultiparBuilder.addFormDataPart(identifier, fileName, RequestBody.create(mediaType, file));
    }

    public void addFileContent(String identifier, String fileName, byte[] fileArray) {
        mMultiparBuilder.addFormDataPart(identifier, fileName, RequestBody.create(mediaType, fileArray));
    }


    public void upload() {
        Log.i("UploadData", "mRequestBuilder >>>>>>>>>>>>>>>>>>> =" + mRequestBuilder);
        // onTaskStart is called before the request is built or sent, in both modes.
        if (taskListener != null) {
            taskListener.onTaskStart();
        }
        RequestBody body = mMultiparBuilder.build();
        Request request = mRequestBuilder.post(body).build();
        okhttp3.Response response;
        try {
            Log.i("UploadData", "__________A s h ______  __ resp :" + request);
            // Synchronous mode runs execute on the calling thread, so it must not be called from
            // the main thread on Android. The response is only logged, its body is read once, and
            // an IOException is printed rather than passed to the listener.
            if (isSyncronized) {
                Log.e("UploadData", "__________A s h ______  __ resp :" + request + "  ===  isSyncronized = " + isSyncronized);
                response = (client.newCall(request)).execute();
                Log.i("UploadData", "________________  __ resp :" + response);
                Log.i("UploadData", "_____________   ___resp body:" + response.body().string());
                Log.i("UploadData", "______________   ___ result=" + (response.isSuccessful() ? "SUCCESS" : "FAILURE"));
            } else {
                // Asynchronous mode passes the listener as the OkHttp Callback, so
                // onDriverTaskListener must implement Callback. It then receives onResponse or
                // onFailure on an OkHttp worker thread.
                client.newCall(request).enqueue(this.taskListener);
                Log.i("UploadData", "__________A s h ______  __ this is  else isSyncronized value = " + isSyncronized);

            }
        } catch (IOException e) {
            e.printStackTrace();


        }
    }
}
