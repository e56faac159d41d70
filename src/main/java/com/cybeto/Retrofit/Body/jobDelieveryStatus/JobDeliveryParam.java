package com.cybeto.Retrofit.Body.jobDelieveryStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the push-delivery acknowledgement: which offer (booking, cab, request token) arrived.
 * Keys as in ResponseToJobaRequestParam.
 */
public class JobDeliveryParam {

    @SerializedName("bookingID")
    @Expose
    private String bookingID;

    @SerializedName("cabNumber")
    @Expose
    private String cabNumber;

    @SerializedName("jobRequestToken")
    @Expose
    private String jobRequestToken;

    /**
     * Fills the fields the request body carries; Gson writes them under the keys above.
     */
    public JobDeliveryParam(String bookingID, String cabNumber, String jobRequestToken) {
        this.bookingID = bookingID;
        this.cabNumber = cabNumber;
        this.jobRequestToken = jobRequestToken;
    }
}
