package com.cybeto.webservices;

import android.content.Context;

import com.cybeto.Retrofit.ApiClient;
import com.cybeto.listener.UploadTaskListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads a file the server asked for by push (type 3: a trip's recorded path, type 4: the
 * device event log) as a multipart POST to <server_url><method>, like UploadDriverImages. The
 * listener is the OkHttp callback, so its result methods run on an OkHttp thread.
 */
public class UploadData {

    private static final MediaType FILE_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Posts the path file of a booking (JSON): parts "id" (booking id) and "file".
     */
    public static void uploadTravelData(Context context, UploadTaskListener listener, String method,
                                        String bookingId, File file) {
        upload(listener, method, bookingId, file);
    }

    /**
     * Posts the device event log of a cab (JSON): parts "id" (cab number) and "file".
     */
    public static void uploadDeviceEventLog(Context context, UploadTaskListener listener, String method,
                                            String cabNumber, File file) {
        upload(listener, method, cabNumber, file);
    }

    /**
     * Tells the listener the task started, then queues the multipart POST with it as callback.
     */
    private static void upload(UploadTaskListener listener, String method, String id, File file) {
        listener.onTaskStart();
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", id)
                .addFormDataPart("file", file.getName(), RequestBody.create(FILE_TYPE, file))
                .build();
        Request request = new Request.Builder().url(ApiClient.baseUrl() + method).post(body).build();
        ApiClient.httpClient().newCall(request).enqueue(listener);
    }
}
