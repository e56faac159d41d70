/*
 * Wraps one contid value that Gson writes as {"contid": ...} in a request body.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class LiveBookingParam {

    @SerializedName("contid")
    String contId;

    public LiveBookingParam(String contId) {
        this.contId = contId;
    }
}
