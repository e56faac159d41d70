package com.cybeto.webservices;

import android.content.Context;
import android.util.Log;

import com.cybeto.R;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.db.GeneralInfoDao;
import com.cybeto.db.ServiceCabCategoryDao;
import com.cybeto.db.ServicePackageDao;
import com.cybeto.listener.OnTaskExecuteListener;
import com.cybeto.model.updateDriverLocation.UpdateDriverLocationRequest;
import com.cybeto.model.updateDriverLocation.UpdateDriverLocationResponse;
import com.cybeto.utils.MyPreferences;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Server calls that are not tied to one screen: the self-service and general-info lists that
 * fill local tables, the two synchronous calls made from AsyncTasks, the push-token update and
 * the location sync of the tracking service.
 */
public class ServiceProcessor {

    private static final String TAG = "ServiceProcessor";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static int syncCounter;

    /**
     * Stores one row of a downloaded list in the local database.
     */
    private interface RowWriter {
        void write(Context context, JSONObject row) throws JSONException;
    }

    /**
     * Volley GetDriverServices {"Cabno"} -> {"d":{"Status","Message","Services":[{"ServiceID"
     * (long),"ServiceName","IsSelected" (bool)}]}}: refreshes SERVICE_PKG_MASTER, so the
     * self-service package tab can show and edit the cab's packages.
     */
    public static void getPackageServiceData(Context context, OnTaskExecuteListener<String> listener) {
        fetchRows(context, "GetDriverServices", "Services", listener, (ctx, row) -> {
            ServicePackageDao dao = new ServicePackageDao(ctx);
            dao.insertPackage(row.getLong("ServiceID"), row.getString("ServiceName"),
                    row.optBoolean("IsSelected") ? 1 : 0);
            dao.close();
        });
    }

    /**
     * Volley GetDriverCategories {"Cabno"} -> {"d":{"Status","Message","Categories":[
     * {"CategoryID" (long),"CategoryName","CategoryCode","IsSelected" (bool),"IsOriginal" (bool),
     * "Hierarchy" (int)}]}}: refreshes SERVICE_CAB_CATEGORY_MASTER for the category tab.
     */
    public static void getCabCategoryServiceData(Context context, OnTaskExecuteListener<String> listener) {
        fetchRows(context, "GetDriverCategories", "Categories", listener, (ctx, row) -> {
            ServiceCabCategoryDao dao = new ServiceCabCategoryDao(ctx);
            long id = row.getLong("CategoryID");
            dao.insertCabCategory(id, id, row.getString("CategoryName"), row.getString("CategoryCode"),
                    row.optBoolean("IsSelected") ? 1 : 0, row.optBoolean("IsOriginal") ? 1 : 0,
                    row.optInt("Hierarchy"));
            dao.close();
        });
    }

    /**
     * Volley GetGeneralInfo {"Cabno"} -> {"d":{"Status","Message","Info":[{"ID" (long),"Name",
     * "Value","Type" (1 text, 2 int, 3 decimal)}]}}: stores the properties with GeneralInfoDao.
     */
    public static void getGeneralInfo(Context context, OnTaskExecuteListener<String> listener) {
        fetchRows(context, "GetGeneralInfo", "Info", listener, (ctx, row) ->
                GeneralInfoDao.insertProperty(ctx, row.getLong("ID"), row.getString("Name"),
                        row.getString("Value"), (byte) row.getInt("Type")));
    }

    /**
     * Posts {"Cabno": pref Cab_No} to the method and writes each row of d.<listKey> when
     * d.Status is 0. The listener (may be null) hears onStart now, then onSuccess(d.Message) or
     * onFailure(reason) on the main thread.
     */
    private static void fetchRows(Context context, String method, final String listKey,
                                  final OnTaskExecuteListener<String> listener, final RowWriter writer) {
        final Context app = context.getApplicationContext();
        if (listener != null) {
            listener.onStart();
        }
        JSONObject params = new JSONObject();
        try {
            params.put("Cabno", cabNumber(app));
        } catch (JSONException e) {
            Log.e(TAG, method, e);
        }
        new WebServiceRequest(app, method, params, reply -> {
            String failure;
            try {
                JSONObject d = reply.getJSONObject("d");
                failure = d.optString("Message");
                if (d.getInt("Status") == 0) {
                    JSONArray rows = d.getJSONArray(listKey);
                    for (int i = 0; i < rows.length(); i++) {
                        writer.write(app, rows.getJSONObject(i));
                    }
                    if (listener != null) {
                        listener.onSuccess(failure);
                    }
                    return;
                }
            } catch (Exception e) {
                // Bad reply or a database error (the GENERAL_INFO table is created by no script).
                Log.e(TAG, method, e);
                failure = e.toString();
            }
            if (listener != null) {
                listener.onFailure(failure);
            }
        }, error -> {
            if (listener != null) {
                listener.onFailure(String.valueOf(error));
            }
        }).sendnew();
    }

    /**
     * GetCitiesFromTariffType {"TariffType"} -> {"CitiesList":[{"CityID","CityName",
     * "google_area_code"}]}: the reply text, or null when the call fails. Blocks: call it off the
     * main thread (the sign-up screens do, from doInBackground).
     */
    public static String getCitiesFromTariffType(Context context, String tariffType) throws JSONException {
        return postNow("GetCitiesFromTariffType", new JSONObject().put("TariffType", tariffType));
    }

    /**
     * CancelBookingByDriver {"BookingId","bookingType","CancelReason","tokenValue"} ->
     * {"d":{"Status","Message"}}: the driver cancels the booking he is on. Returns the reply text,
     * or null when the call fails. Blocks: call it off the main thread.
     */
    public static String cancelBooking(String reason, String bookingType, String bookingId, Context context) throws JSONException {
        JSONObject params = new JSONObject()
                .put("BookingId", bookingId)
                .put("bookingType", bookingType)
                .put("CancelReason", reason)
                .put("tokenValue", MyPreferences.getData(context, "Token"));
        return postNow("CancelBookingByDriver", params);
    }

    /**
     * Volley UpdateFCMToken {"Phone","gcm_id"} -> {"d":{"Status","Message"}}: tells the server the
     * push token of the logged-in user, so offers reach this device. The listener may be null.
     */
    public static void updateFCMToken(Context context, String userId, String token,
                                      final OnTaskExecuteListener<String> listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("Phone", userId).put("gcm_id", token);
        } catch (JSONException e) {
            Log.e(TAG, "updateFCMToken", e);
        }
        new WebServiceRequest(context, "UpdateFCMToken", params, reply -> {
            JSONObject d = reply.optJSONObject("d");
            if (listener == null) {
                return;
            }
            if (d != null && d.optInt("Status", -1) == 0) {
                listener.onSuccess(d.optString("Message"));
            } else {
                listener.onFailure(String.valueOf(reply));
            }
        }, error -> {
            if (listener != null) {
                listener.onFailure(String.valueOf(error));
            }
        }).sendnew();
    }

    /**
     * Sends one location fix of the tracking service: Retrofit PostCurrentLocationOfDriver with
     * UpdateDriverLocationRequest (gcmID, currentLocation "lat,lng", counter, tokenValue,
     * passedDistanceInMeters, bearing, region_id, deviceUniqueId). Fire and forget: the reply is
     * only logged.
     */
    public static void syncInfo(Context context, LatLng position, double passedDistance, float bearing, long regionId) {
        UpdateDriverLocationRequest request = new UpdateDriverLocationRequest(
                MyPreferences.getData(context, context.getString(R.string.arg_fcm_token)),
                position.latitude + "," + position.longitude, ++syncCounter,
                MyPreferences.getData(context, "Token"), passedDistance, bearing, regionId,
                MyPreferences.getData(context, "deviceUniqueId"));
        WebApiTestClient.getInstance().create(WebApiTestService.class).updateLocationOfDriver(request)
                .enqueue(new Callback<UpdateDriverLocationResponse>() {
                    @Override
                    public void onResponse(Call<UpdateDriverLocationResponse> call,
                                           retrofit2.Response<UpdateDriverLocationResponse> response) {
                        Log.d(TAG, "syncInfo: HTTP " + response.code());
                    }

                    @Override
                    public void onFailure(Call<UpdateDriverLocationResponse> call, Throwable t) {
                        Log.d(TAG, "syncInfo failed", t);
                    }
                });
    }

    /**
     * POSTs the JSON to <server_url><method> on the calling thread and returns the reply text,
     * or null on a network error or a non-2xx reply.
     */
    private static String postNow(String method, JSONObject params) {
        Request request = new Request.Builder()
                .url(ApiClient.baseUrl() + method)
                .post(RequestBody.create(JSON, params.toString()))
                .build();
        try (okhttp3.Response response = ApiClient.httpClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            Log.e(TAG, method, e);
            return null;
        }
    }

    /**
     * The logged-in cab number (pref Cab_No), trimmed; null when none is saved (vendors).
     */
    private static String cabNumber(Context context) {
        String cab = MyPreferences.getData(context, "Cab_No");
        return cab == null ? null : cab.trim();
    }
}
