/*
 * Declares Retrofit POST endpoints with three return styles: Call for callback or blocking use,
 * RxJava Single for reactive chains, and Call of raw ResponseBody. The Single methods work only if
 * the Retrofit instance that creates this interface has an RxJava call adapter registered. Request
 * bodies are either typed model classes or raw JsonObject trees. Several paths are declared twice
 * with different result types, so the same reply can be read either typed or untyped.
 */
package com.cybeto.Retrofit;

import com.google.gson.JsonObject;
import com.cybeto.Retrofit.Body.DriverStatus.DriverStatusMainResponse;
import com.cybeto.Retrofit.Body.DriverStatus.DriverStatusParam;
import com.cybeto.Retrofit.Body.GetWalletParam;
import com.cybeto.Retrofit.Body.GetWalletRecordsResponse;
import com.cybeto.Retrofit.Body.InsertNewJobBody;
import com.cybeto.Retrofit.Body.IsDriverBusyParam;
import com.cybeto.Retrofit.Body.JobStatusParams;
import com.cybeto.Retrofit.Body.ResponseToJobaRequestParam;
import com.cybeto.Retrofit.Body.internetlog.InternetLogParams;
import com.cybeto.Retrofit.Body.internetlog.InternetLogResponse;
import com.cybeto.Retrofit.Body.jobStautsResponse.JobStatusResponse;
import com.cybeto.Retrofit.Body.responsebookinghistory.HistoryBody;
import com.cybeto.Retrofit.Body.updatepayu.WalletUpdate;
import com.cybeto.dashboadModel.DashBoardRequest;
import com.cybeto.dashboadModel.DashboardModel;
import com.cybeto.loginmodule.OtpBaseModel;
import com.cybeto.loginmodule.OtpRequest;
import com.cybeto.manaualbooking.BillingBookingRequest;
import com.cybeto.manaualbooking.ManaualDataBookingHistoryRequest;
import com.cybeto.manaualbooking.ManualBooingHistoryBase;
import com.cybeto.manaualbooking.ManualBookingAcknowldge;
import com.cybeto.manaualbooking.ManualBookingAcknowldgeRequest;
import com.cybeto.manaualbooking.ManualBookingTimeData;
import com.cybeto.manaualbooking.Manualtimerrequest;
import com.cybeto.manaualbooking.logoutRequest;
import com.cybeto.model.BookingDetailResponse;
import com.cybeto.model.Getresponse;
import com.cybeto.model.IsDriverBusyResponse;
import com.cybeto.model.driverCancleBooking.DriverCancleBookingReq;
import com.cybeto.model.updateDriverLocation.UpdateDriverLocationRequest;
import com.cybeto.model.updateDriverLocation.UpdateDriverLocationResponse;
import com.cybeto.model.workingStatus.WorkingStatusRequest;
import com.cybeto.model.workingStatus.WorkingStatusResponse;
import com.cybeto.paging.Models.bookingHistoryModels.BookingHistoryBody;
import com.cybeto.paging.Models.bookingHistoryModels.BookingHistoryData;
import com.cybeto.paging.Models.notificationModels.NotificationBody;
import com.cybeto.paging.Models.notificationModels.NotificationData;
import com.cybeto.paging.Models.vendorwalletHistoryModels.VendorDriverWalletData;
import com.cybeto.paging.Models.walletHistoryModels.DriverWalletData;
import com.cybeto.payU.PayUParams;
import com.cybeto.paytmapi.Example;
import com.cybeto.paytmapi.RequestServerChecksum;
import com.cybeto.pointTopoint.InsertLatLong;
import com.cybeto.referandearn.GetReferralCode;
import com.cybeto.referandearn.ReferralCodeRequest;
import com.cybeto.registermodule.AddCabRequest;
import com.cybeto.registermodule.AddCabSearchBaseModel;
import com.cybeto.registermodule.AddDriverVendorRequest;
import com.cybeto.registermodule.AddDriverVendorResponse;
import com.cybeto.registermodule.AddVendorModel;
import com.cybeto.registermodule.AddVendorRequest;
import com.cybeto.registermodule.CabCategoryBaseModel;
import com.cybeto.registermodule.CheckVendorModel;
import com.cybeto.registermodule.CheckVendorRequest;
import com.cybeto.registermodule.ModelList;
import com.cybeto.registermodule.SearchCabRequest;
import com.cybeto.registermodule.UploadImageModel;
import com.cybeto.updatecabotp.UpdateCabNewOtp;
import com.cybeto.updatecabotp.UpdateCabOtp;
import com.cybeto.updatecabotp.UpdateCabOtpDrawer;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WebApiTestService {


    @POST("GetAllBookingsForDriver")
    Call<BookingHistoryData> getBookingHistory(@Body BookingHistoryBody carBookingModel);



    /**
     * getHistory_new and getHistory go to different paths, so switching between them changes the
     * server call and not only how the reply is parsed.
     */
    @POST("GetDriverWalletRecords")
    Call<JsonObject> getHistory_new(@Body JsonObject carBookingModel);

    @POST("GetDriverWalletHistory")
    Call<DriverWalletData> getHistory(@Body HistoryBody carBookingModel);


    /**
     * The reply stays a raw ResponseBody, so the caller must close it even when it ignores the
     * content, or the connection stays held.
     */
    @POST("UpdateNotifyStatus")
    Call<ResponseBody> readNotification(@Body JsonObject carBookingModel);




    @POST("VendorWalletHistoryResponse")
    Call<VendorDriverWalletData> getVendorHistory(@Body JsonObject carBookingModel);

    /**
     * Single results are cold: nothing is sent until subscription, and each new subscriber or
     * retry sends this POST again.
     */
    @POST("bookingCustomerData")
    Single<BookingDetailResponse> getBookingDetails(@Body BookingDetailsParam forgotpassRequest);

    /**
     * This method and respondToJobRequest take the same ResponseToJobaRequestParam and return
     * Getresponse but go to different paths, so one param object can be passed to either.
     */
    @POST("getDriverRespopnse")
    Single<Getresponse> getAcceptDat(@Body ResponseToJobaRequestParam forgotpassRequest);

    @POST("RespondingToJobRequest")
    Single<Getresponse> respondToJobRequest(@Body ResponseToJobaRequestParam forgotpassRequest);

    @POST("changeGoToRideStatus")
    Call<ManualBookingAcknowldge> getAcknowldgeStatus(@Body ManualBookingAcknowldgeRequest manualRequest);

    @POST("GetBookingStatus")
    Call<ManualBookingTimeData> getTimerStatus(@Body Manualtimerrequest manualRequest);

    @POST("GetVendorStatus")
    Call<JsonObject> getVendorStatus(@Body JsonObject manualRequest);


    /**
     * A Call is single-use, so each repeated update needs a new Call from this method, or a clone
     * of the earlier one.
     */
    @POST("PostCurrentLocationOfDriver")
    Call<UpdateDriverLocationResponse> updateLocationOfDriver(@Body UpdateDriverLocationRequest manualRequest);

    @POST("getPendingBookingFrDriver")
    Call<ManualBooingHistoryBase> getManualPendingData(@Body ManaualDataBookingHistoryRequest manualRequest);

    /**
     * Both methods post the same NotificationBody to GetDriverNotification and differ only in
     * decoding, one into NotificationData and the other into an untyped JsonObject.
     */
    @POST("GetDriverNotification")
    Call<NotificationData> getNotifications(@Body NotificationBody manualRequest);
    @POST("GetDriverNotification")
    Call<JsonObject> getNotifications_new(@Body NotificationBody manualRequest);

    /**
     * Because the Single emits the body itself, a non-2xx status arrives in onError as an
     * HttpException rather than as a value.
     */
    @POST("insertDriverLatlong")
    Single<Getresponse> updateLocation(@Body InsertLatLong manualRequest);

    @POST("InsertnewJobRequest")
    Single<Getresponse> updateStats(@Body InsertNewJobBody manualRequest);

    @POST("checkCabStatus")
    Single<IsDriverBusyResponse> isDriverBusy(@Body IsDriverBusyParam manualRequest);

    @POST("searchCab")
    Call<AddCabSearchBaseModel> checkCabExists(@Body SearchCabRequest cabSearchRequest);

    /**
     * Cabfiles and Vendorfiles take the same four parts: the three RequestBody values go out as
     * text parts named vcabid, doc_type and role, while the file part supplies its own name.
     */
    @Multipart
    @POST("Cabfiles")
    Call<UploadImageModel> uploadImagecab(@Part MultipartBody.Part filePart, @Part("vcabid") RequestBody vcabid, @Part("doc_type") RequestBody doc_type, @Part("role") RequestBody role);

    @Multipart
    @POST("Vendorfiles")
    Call<UploadImageModel> uploadImagevendor(@Part MultipartBody.Part filePart, @Part("vcabid") RequestBody vcabid, @Part("doc_type") RequestBody doc_type, @Part("role") RequestBody role);

    @POST("addCab")
    Call<JsonObject> addCabs(@Body AddCabRequest manualRequest);

    /**
     * Both GetCabCategory methods take no argument, so Retrofit sends the POST with an empty body;
     * they differ only in decoding into ModelList or CabCategoryBaseModel.
     */
    @POST("GetCabCategory")
    Call<ModelList> getCabCategory1();

    @POST("GetCabCategory")
    Call<CabCategoryBaseModel> getCabCategory();

    @POST("addVendor")
    Call<AddVendorModel> addVendors(@Body AddVendorRequest addVendorRequest);

    @POST("AddDriverByVendor")
    Call<JsonObject> AddDriverByVendor(@Body JsonObject jsonObject);

    @POST("addCabDoneByVendor")
    Call<JsonObject> addCabsbyvendor(@Body JsonObject addVendorRequest);

    @POST("AddcabbyVendor")
    Call<JsonObject> addNewCabVendor(@Body JsonObject addVendorRequest);


    /**
     * getDashBoard and getDashBoardTesting match in path, body and result type, so they send the
     * same request.
     */
    @POST("GetDriverdashboard")
    Call<DashboardModel> getDashBoard(@Body DashBoardRequest addVendorRequest);

    @POST("GetDriverdashboard")
    Call<DashboardModel> getDashBoardTesting(@Body DashBoardRequest addVendorRequest);

    /**
     * Retrofit sends each path exactly as written, so getreferralcode and getreferalcode reach
     * different URLs.
     */
    @POST("getreferralcode")
    Call<GetReferralCode> getReferCodeTesting(@Body ReferralCodeRequest addVendorRequest);

    @POST("getreferalcode")
    Call<JsonObject> getreferalcode(@Body JsonObject jsonObject);

    @POST("SubmitBillingRecords")
    Call<JsonObject> getBilling(@Body BillingBookingRequest addVendorRequest);

    @POST("SubmitBillingRecordsforPartner")
    Call<JsonObject> getVendorBilling(@Body JsonObject addBookingRequest);

    @POST("DriverLogout")
    Call<JsonObject> getLogout(@Body logoutRequest addVendorRequest);

    @POST("vendorExist")
    Call<CheckVendorModel> checkVendor(@Body CheckVendorRequest checkVendorRequest);

    @POST("DriverStatus")
    Call<DriverStatusMainResponse> isDriverFree(@Body DriverStatusParam jobDeliveryParam);

    @POST("locationupdate")
    Call<WorkingStatusResponse> updateWorkingStatus(@Body WorkingStatusRequest manualRequest);


    @POST("newAddDriver")
    Call<AddDriverVendorResponse> registerDriverWithVendor(@Body AddDriverVendorRequest addDriverVendorRequest);

    /**
     * rechargeWallet sends a typed parameter object and rechargeWalletVendor sends a raw
     * JsonObject, but both replies decode into WalletUpdate.
     */
    @POST("RechargeVendor")
    Call<WalletUpdate> rechargeWallet(@Body PayUParams addDriverVendorRequest);
    @POST("VendorWalletRecharge")
    Call<WalletUpdate> rechargeWalletVendor(@Body JsonObject addDriverVendorRequest);

    @POST("DriverNetworkStatus")
    Call<InternetLogResponse> logInternetOnOffTime(@Body InternetLogParams addDriverVendorRequest);

    @POST("updatestatus")
    Call<JobStatusResponse> deliverJobStatus(@Body JobStatusParams addDriverVendorRequest);

    /**
     * A path that starts with a slash is resolved against the host root of the base URL, so any
     * path segments in the base URL are dropped for this call.
     */
    @POST("/default//generateCheckSum")
    Call<Example> generateCheckSum(@Body RequestServerChecksum generateCheckSumRequest);

    @POST("getCustomerWalletRecrds")
    Call<GetWalletRecordsResponse> getWalletRecords(@Body GetWalletParam walletParam);

    @POST("GetDriverotp")
    Call<OtpBaseModel> getDriverOtp(@Body OtpRequest cabSearchRequest);

    @POST("DriverUpdate")
    Call<JsonObject> getDriverUpdate(@Body JsonObject cabSearchRequest);

    @POST("GetVendorWalletRecords")
    Call<JsonObject> getVendorWalletHistory_new(@Body JsonObject cabSearchRequest);

    /**
     * This path and VerifyUpdateCabPhoneNewafterlogin take different body types, UpdateCabOtp and
     * UpdateCabOtpDrawer, so each caller must build the type that matches its path.
     */
    @POST("VerifyUpdateCabPhoneNew")
    Call<JsonObject> getVendorOtp(@Body UpdateCabOtp cabSearchRequest);

    @POST("RegisterCabNoByDriverNew")
    Call<JsonObject> getNEwDriverWithOtp(@Body UpdateCabNewOtp cabSearchRequest);

    @POST("driverPenaltyAsPerTime")
    Call<JsonObject> getDriverPanalty(@Body DriverCancleBookingReq cabSearchRequest);

    @POST("VerifyUpdateCabPhoneNewafterlogin")
    Call<JsonObject> getVendorOtpDrawer(@Body UpdateCabOtpDrawer cabSearchRequest);

}
