package com.cybeto.Retrofit.Body.updatepayu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status block ("getresponse") of the wallet recharge replies: 0 = credited, Message is shown.
 */
public class WalletUpdateResult {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
