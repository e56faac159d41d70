/*
 * Declares two Retrofit endpoints: a JSON POST returning LiveBookingResponse and a multipart
 * upload returning UploadDriverPicResponse.
 */
package com.cybeto.Retrofit;

import com.cybeto.Retrofit.Body.UploadDriverPicResponse;
import com.cybeto.model.LiveBookingParam;
import com.cybeto.model.LiveBookingResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WebApiService {

    @POST("getBookingdataForContractor")
    Call<LiveBookingResponse> getLiveBookings(@Body LiveBookingParam model);



    /**
     * The unnamed MultipartBody.Part carries its own form-data name and filename, while the
     * RequestBody goes out as a part named phone.
     */
    @Multipart
    @POST("files")
    Call<UploadDriverPicResponse> uploadDriverProfilePic(@Part MultipartBody.Part filePart, @Part("phone") RequestBody filePath);

}
