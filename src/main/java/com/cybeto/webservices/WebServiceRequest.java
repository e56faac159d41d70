package com.cybeto.webservices;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybeto.DriverApplication;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.dao.CategoryServiceItem;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.dao.PkgServiceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One Volley call of the app's server: POSTs a JSON object to <server_url><method> and hands the
 * raw JSON reply to the listener (reply shapes differ per method). The static builders make the
 * request bodies; the key names of each are listed on it.
 */
public class WebServiceRequest {

    private final String method;
    private final JSONObject params;
    private final Response.Listener<JSONObject> listener;
    private final Response.ErrorListener errorListener;
    private int initTimeout = 30000;
    private int maxRetryCount = 0;

    /**
     * The context is not kept: the request goes through the application's queue, so a screen
     * closing before the reply does not leak.
     */
    public WebServiceRequest(Context context, String method, JSONObject params,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.params = params;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * Time in ms for the first attempt (0 = wait without limit, as Volley's HTTP stack reads it).
     */
    public void setInitTimeout(int initTimeout) {
        this.initTimeout = initTimeout;
    }

    /**
     * Retries after a timeout; the default is none, since most of these calls change state.
     */
    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    /**
     * Queues the POST on the application's Volley queue (tagged with the method name); the
     * listeners run on the main thread.
     */
    public void sendnew() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                ApiClient.baseUrl() + method, params, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(initTimeout, maxRetryCount,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        DriverApplication.getInstance().addToRequestQueue(request, method);
    }

    /**
     * GetDriverHistory: {"cab_number", "pageno"} (keys of BookingHistoryBody; pageno as passed).
     */
    public static JSONObject getBookingHistoryParams(String cabNumber, String pageNo) throws JSONException {
        return new JSONObject().put("cab_number", cabNumber).put("pageno", pageNo);
    }

    /**
     * GetVendorHistory: {"VendorID", "pageno"} (keys of the vendor wallet history call).
     */
    public static JSONObject getVendorBookingHistoryParams(String vendorId, String pageNo) throws JSONException {
        return new JSONObject().put("VendorID", vendorId).put("pageno", pageNo);
    }

    /**
     * VerifyVendorPhone (ask an OTP for a new phone number of the cab's driver):
     * {"Cabno", "driverphone"} (keys of UpdateCabOtp).
     */
    public static JSONObject updateDriverContactNumber(String cabNumber, String newPhone) throws JSONException {
        return cabAndPhone(cabNumber, newPhone);
    }

    /**
     * UpdateDriverPhone (the OTP matched: save the new number): {"Cabno", "driverphone"}.
     */
    public static JSONObject updateDriverContactConfirmation(String cabNumber, String newPhone) throws JSONException {
        return cabAndPhone(cabNumber, newPhone);
    }

    /**
     * updateCabPhone (the OTP matched: attach the cab to the driver): {"Cabno", "driverphone"}, the
     * body UploadDriverDocs sends to the same path.
     */
    public static JSONObject updateCabConfirmation(String cabNumber, String driverPhone) throws JSONException {
        return cabAndPhone(cabNumber, driverPhone);
    }

    /**
     * The body shared by the three phone/cab calls above.
     */
    private static JSONObject cabAndPhone(String cabNumber, String phone) throws JSONException {
        return new JSONObject().put("Cabno", cabNumber).put("driverphone", phone);
    }

    /**
     * RespondingToJobRequest (accept or decline an offer), the keys of its Retrofit twin
     * ResponseToJobaRequestParam, all strings: "isAccepted" ("true"/"false"), "tokenValue",
     * "bookingType", "bookingID", "currentLocation" ("lat,lng"), "cabNumber", "jobRequestToken",
     * "cab", "default_city", "from_location", "to_location", "tariff_type", "plan_type", "test".
     */
    public static JSONObject getJobNotificationParams(boolean isAccepted, String currentLocation, String cabNumber,
                                                      String token, JobRequestBean bean, String test) throws JSONException {
        return new JSONObject()
                .put("isAccepted", String.valueOf(isAccepted))
                .put("tokenValue", token)
                .put("bookingType", bean.getBookingType())
                .put("bookingID", bean.getBookingId())
                .put("currentLocation", currentLocation)
                .put("cabNumber", cabNumber)
                .put("jobRequestToken", bean.getJsonRequestToken())
                .put("cab", bean.getCab())
                .put("default_city", bean.getDefaultCity())
                .put("from_location", bean.getFromLocation())
                .put("to_location", bean.getToLocation())
                .put("tariff_type", bean.getTariffType())
                .put("plan_type", bean.getPlanType())
                .put("test", test);
    }

    /**
     * JobAcceptAcknowledgement (the accept got no usable reply): {"bookingID", "cabNumber",
     * "status" (int, -1 = no reply / server issue)}.
     */
    public static JSONObject getAcknowledgeAcceptBookingParams(String bookingId, String cabNumber, int status) throws JSONException {
        return new JSONObject().put("bookingID", bookingId).put("cabNumber", cabNumber).put("status", status);
    }

    /**
     * AddDriverWithReferral (driver sign-up), the keys of AddDriverVendorRequest: "driver_name",
     * "driver_phone", "driver_dl_expiry", "driver_dl_number", "city_id", "referralByCode".
     */
    public static JSONObject addDriverInfoWithReferral(String driverName, String driverPhone, String dlExpiry,
                                                       String dlNumber, String cityId, String referralCode) throws JSONException {
        return new JSONObject()
                .put("driver_name", driverName)
                .put("driver_phone", driverPhone)
                .put("driver_dl_expiry", dlExpiry)
                .put("driver_dl_number", dlNumber)
                .put("city_id", cityId)
                .put("referralByCode", referralCode);
    }

    /**
     * EndJobByDriver, the keys of the manual end-job twin (AcceptedBookingsFragment's
     * EndJobByDriverManually body): "BookingId", "tokenValue", "gcm_id", "bookingType", "omr"
     * (opening meter reading), "currentLocation" ("lat,lng"), "emr" (end meter reading), "cmr"
     * ("0"), "route_distance" and "formula_distance" (km, numbers: offline path and curve
     * distance), "wait_time" (halt time, number), "tollPark" ("0"), "isStarted" ("true").
     */
    public static JSONObject getEndJobParams(String token, String bookingId, String fcmToken, String bookingType,
                                             String omr, String currentLocation, String endMeterReading,
                                             double routeDistance, double formulaDistance, long waitTime) throws JSONException {
        return new JSONObject()
                .put("BookingId", bookingId)
                .put("tokenValue", token)
                .put("gcm_id", fcmToken)
                .put("bookingType", bookingType)
                .put("omr", omr)
                .put("currentLocation", currentLocation)
                .put("emr", endMeterReading)
                .put("cmr", "0")
                .put("route_distance", routeDistance)
                .put("formula_distance", formulaDistance)
                .put("wait_time", waitTime)
                .put("tollPark", "0")
                .put("isStarted", "true");
    }

    /**
     * StartJobByDriver, the keys of its twin StartRideManual: "tokenValue", "isStarted" (boolean),
     * "gcm_id", "current_location" ("lat,lng"), "BookingId", "bookingType", "omr", "cmr".
     */
    public static JSONObject getStartJobParams(String omr, String cmr, boolean isStarted, String fcmToken,
                                               String token, String currentLocation, String bookingType,
                                               String bookingId) throws JSONException {
        return new JSONObject()
                .put("tokenValue", token)
                .put("isStarted", isStarted)
                .put("gcm_id", fcmToken)
                .put("current_location", currentLocation)
                .put("BookingId", bookingId)
                .put("bookingType", bookingType)
                .put("omr", omr)
                .put("cmr", cmr);
    }

    /**
     * AfterVerifyOTP: {"Phone", "DeviceID"} (keys of OtpReceiveParams).
     */
    public static JSONObject afterOtpVerify(String phone, String deviceId) throws JSONException {
        return new JSONObject().put("Phone", phone).put("DeviceID", deviceId);
    }

    /**
     * SaveDriverServices: {"Cabno", "ServiceIDs": [id, ...]} with the ids of the selected
     * packages.
     */
    public static JSONObject getSendPkgServiceParams(String cabNumber, ArrayList<PkgServiceItem> selected) throws JSONException {
        JSONArray ids = new JSONArray();
        for (PkgServiceItem item : selected) {
            ids.put(item.getId());
        }
        return new JSONObject().put("Cabno", cabNumber).put("ServiceIDs", ids);
    }

    /**
     * SaveDriverCategory: {"Cabno", "CategoryIDs": [id, ...]} with the ids of the selected cab
     * categories.
     */
    public static JSONObject getSendCabCategoryServiceParams(String cabNumber, ArrayList<CategoryServiceItem> selected) throws JSONException {
        JSONArray ids = new JSONArray();
        for (CategoryServiceItem item : selected) {
            ids.put(item.getId());
        }
        return new JSONObject().put("Cabno", cabNumber).put("CategoryIDs", ids);
    }

    /**
     * Insert_Error_Log (one row of ERROR_MASTER): {"BookingId", "ErrorMsg", "PhoneNo",
     * "ClassName", "MethodName", "Time"}.
     */
    public static JSONObject getLogParams(String bookingId, String errorMsg, String phoneNo, String className,
                                          String methodName, String time) throws JSONException {
        return new JSONObject()
                .put("BookingId", bookingId)
                .put("ErrorMsg", errorMsg)
                .put("PhoneNo", phoneNo)
                .put("ClassName", className)
                .put("MethodName", methodName)
                .put("Time", time);
    }
}
