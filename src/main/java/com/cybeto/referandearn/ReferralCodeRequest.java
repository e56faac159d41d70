/*
 * Request body that Gson serializes as a single "driverPhone" field.
 */
package com.cybeto.referandearn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralCodeRequest {
    @SerializedName("driverPhone")
    @Expose
    private String driverPhone;

    /**
     * Stores the given number as is, without checks, so a null or empty value is sent unchanged.
     */
    public ReferralCodeRequest(String phoneno)
    {
        driverPhone=phoneno;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
