/*
 * Gson model mapping the JSON key "getresponse" to a WalletUpdateResult; getGetresponse returns
 * null when the reply lacks that key.
 */
package com.cybeto.Retrofit.Body.updatepayu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletUpdate {

    @SerializedName("getresponse")
    @Expose
    private WalletUpdateResult getresponse;

    public WalletUpdateResult getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(WalletUpdateResult getresponse) {
        this.getresponse = getresponse;
    }

}
