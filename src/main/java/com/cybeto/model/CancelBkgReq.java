/*
 * Wraps one booking id, which Gson writes under the JSON key "bid".
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class CancelBkgReq {

    @SerializedName("bid")
    String bookingId;

    public CancelBkgReq(String bookingId) {
        this.bookingId = bookingId;
    }
}
