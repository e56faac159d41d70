/*
 * Holds a cancellation reply parsed by Gson: the nested "getresponse" object is kept as an untyped
 * JSON tree, while "penaltyAmount" stays a string.
 */
package com.cybeto.model.driverCancleBooking;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverCancleBookingResp
{

    /**
     * Kept as a JsonObject, so callers read its members by key; this class does not fix their
     * shape.
     */
    @SerializedName("getresponse")
    @Expose
    private JsonObject getresponse;

    @SerializedName("penaltyAmount")
    @Expose
    private String penaltyAmount;

    public JsonObject getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(JsonObject getresponse) {
        this.getresponse = getresponse;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }
}
