/*
 * Holds a deserialized driver-status reply: a nested status object under the key "getresponse" and
 * a nullable free flag under "is_free".
 */
package com.cybeto.Retrofit.Body.DriverStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverStatusMainResponse {

    @SerializedName("getresponse")
    @Expose
    private DriverStatusResponse getresponse;

    /**
     * Boxed Boolean, so it stays null when the reply omits "is_free", and unboxing it then throws
     * a NullPointerException.
     */
    @SerializedName("is_free")
    @Expose
    private Boolean isFree;

    public DriverStatusResponse getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(DriverStatusResponse getresponse) {
        this.getresponse = getresponse;
    }

    public Boolean getIsFree() {
        return isFree;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }
}
