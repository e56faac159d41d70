/*
 * Gson model for a JSON object with three keys: "__type" into type, "DriverWalletHistory" into a
 * list and "Response" into a Response object. Each getter returns null when its key is missing,
 * because no field gets a non-null default.
 */
package com.cybeto.Retrofit.Body.responsebookinghistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D {
    @SerializedName("__type")
    @Expose
    private String type;

    /**
     * Starts as null, not as an empty list, so callers must check it before iterating.
     */
    @SerializedName("DriverWalletHistory")
    @Expose
    private List<DriverWalletHistory> driverWalletHistory = null;

    @SerializedName("Response")
    @Expose
    private Response response;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DriverWalletHistory> getDriverWalletHistory() {
        return driverWalletHistory;
    }

    public void setDriverWalletHistory(List<DriverWalletHistory> driverWalletHistory) {
        this.driverWalletHistory = driverWalletHistory;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
