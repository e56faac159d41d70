package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getCustomerWalletRecrds: the booking whose customer wallet use is asked for.
 */
public class GetWalletParam {

    @SerializedName("BookingId")
    @Expose
    private String bookingId;

    /**
     * Fills the fields the request body carries; Gson writes them under the keys above.
     */
    public GetWalletParam(String bookingId) {
        this.bookingId = bookingId;
    }
}
