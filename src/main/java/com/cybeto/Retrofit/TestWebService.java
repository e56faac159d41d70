/*
 * Declares four Retrofit POST endpoints: three decode into the project's Response model, while
 * checkstatus returns the raw OkHttp ResponseBody.
 */
package com.cybeto.Retrofit;

import com.cybeto.model.CancelParams;
import com.cybeto.model.PenaltyParams;
import com.cybeto.model.PenaltyParams_drivercancel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TestWebService {

    @POST("DriverCancelBooking")
    Call<com.cybeto.model.Response> cancelNoPenalty(@Body PenaltyParams penaltyParams);

    @POST("DriverCancelBookingWithPenalty")
    Call<com.cybeto.model.Response> cancelPenalty(@Body CancelParams penaltyParams);

    @POST("DriverPenalty")
    Call<com.cybeto.model.Response> freeDriverPenalty(@Body PenaltyParams penaltyParams);

    /**
     * The raw ResponseBody is not converted, so the caller reads it once and must close it to
     * release the connection.
     */
    @POST("checkstatus")
    Call<okhttp3.ResponseBody> freeDriverPenalty_drivercancel(@Body PenaltyParams_drivercancel penaltyParams);




}
