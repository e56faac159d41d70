/*
 * Declares Retrofit endpoints in which every method sends an HTTP POST to a path resolved against
 * the Retrofit instance's base URL, converting its @Body argument with the instance's converter.
 * Calling a method sends nothing: it returns a Call that the caller must execute or enqueue, and
 * each Call can run only once unless it is cloned. Most methods take and return raw Gson
 * JsonObject trees, so request keys and response fields are checked only at run time by the
 * calling code.
 */
package com.cybeto.Retrofit;

import com.google.gson.JsonObject;
import com.cybeto.Retrofit.Body.UpdateDlExpiry;
import com.cybeto.Retrofit.Body.Update_DL_Expiry_response;
import com.cybeto.Retrofit.Body.jobDelieveryStatus.JobDeliveryMainResponse;
import com.cybeto.Retrofit.Body.jobDelieveryStatus.JobDeliveryParam;
import com.cybeto.model.GetDeviceIdParam;
import com.cybeto.model.GetDeviceIdResp;
import com.cybeto.model.JobStatusParam;
import com.cybeto.model.StartRideManual;
import com.cybeto.model.StartRideResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("GetMaualAssignedBookings")
    Call<JsonObject> postgetbookinglist(@Body JsonObject forgotpassRequest);


    @POST("VendorManualAssignedBookings")
    Call<JsonObject> vendor_postgetbookinglist(@Body JsonObject forgotpassRequest);



    @POST("getdistancebooking")
    Call<JsonObject> getCalculatedDistance(@Body JsonObject forgotpassRequest);


    /**
     * Unlike most of its neighbours, this takes a typed JobStatusParam, so the request keys come
     * from that class's field mapping, while the reply is still an untyped JsonObject.
     */
    @POST("DriverJobStatus")
    Call<JsonObject> getDriverStatus(@Body JobStatusParam forgotpassRequest);


    @POST("getFreeStatus")
    Call<JsonObject> postgetFreeStatus(@Body JsonObject jsonObject);


    @POST("AllocatedCabs")
    Call<JsonObject> getAllocatedCabs(@Body JsonObject jsonObject);

    @POST("GetEmptyCabs")
    Call<JsonObject> getEmptyCabs(@Body JsonObject jsonObject);

    /**
     * DriverDeviceID and VendorDeviceID use the same request and response types, so one
     * GetDeviceIdParam built by a caller fits either path.
     */
    @POST("DriverDeviceID")
    Call<GetDeviceIdResp> getDeviceId(@Body GetDeviceIdParam getDeviceIdParam);

    @POST("VendorDeviceID")
    Call<GetDeviceIdResp> getVendorDeviceId(@Body GetDeviceIdParam getDeviceIdParam);

    @POST("GetCarListOfVendor")
    Call<JsonObject> getReplaceCarlist(@Body JsonObject getDeviceIdParam);

    @POST("CarDetailsOfVendor")
    Call<JsonObject> getCarDetailsOfVendor(@Body JsonObject getDeviceIdParam);

    @POST("CarDetailsOfVendorChangeDriver")
    Call<JsonObject> getCarDetailsOfVendorChangeDriver(@Body JsonObject getDeviceIdParam);

    @POST("ReplaceDriver")
    Call<JsonObject> getReplaceDriver(@Body JsonObject jsonObject);

    @POST("ChangeDriveOfCabInVendorPage")
    Call<JsonObject> getChangeDriveOfCabInVendorPage(@Body JsonObject jsonObject);


    @POST("getBookingdataForDriver")
    Call<JsonObject> postgetBookingdataForDriver(@Body JsonObject jsonObject);

    @POST("getDriverService")
    Call<JsonObject> postgetDriverService(@Body JsonObject jsonObject);

    @POST("getbookingofallcabs")
    Call<JsonObject> getbookingofallcabs(@Body JsonObject getDeviceIdParam);

    /////////post manual booking deatails
    @POST("AcceptManualBooking")
    Call<JsonObject> postRawJSON_1(@Body JsonObject jsonObject_post);////// Manaual booking

    /**
     * The driver path sends a typed StartRideManual and the vendor path below sends a raw
     * JsonObject, yet both replies decode into StartRideResp.
     */
    @POST("StartJobByDriverManually")
    Call<StartRideResp> startManualRide(@Body StartRideManual startRideParam);

    @POST("StartJobByPartnerManually")
    Call<StartRideResp> startManualRidebyVendor(@Body JsonObject startRideParam);

    @POST("EndJobByDriverManually")
    Call<JsonObject> postendjob(@Body JsonObject jsonObject_post);

    @POST("EndJobByPartnerManually")
    Call<JsonObject> postendjob_vendor(@Body JsonObject jsonObject_post);

    @POST("updateCabPhone")
    Call<JsonObject> assigncabtodriver(@Body JsonObject jsonObject);

    @POST("get_Otp")
    Call<JsonObject> startVerfiyOtp(@Body JsonObject jsonObject);

    /**
     * A non-2xx reply still reaches the callback's onResponse with a null body, so callers check
     * isSuccessful before reading the JobDeliveryMainResponse.
     */
    @POST("GCMResponse")
    Call<JobDeliveryMainResponse> sendAcknowledgementToServer(@Body JobDeliveryParam jobDeliveryParam);

    @POST("ResendOtp")
    Call<JsonObject> resendOtpReq(@Body JsonObject jsonObject);

    @POST("Update_Driver_Dl_Expiry")
    Call<Update_DL_Expiry_response> updateDriverExpiry(@Body UpdateDlExpiry dl);
}
