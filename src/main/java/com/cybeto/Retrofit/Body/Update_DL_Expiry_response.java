package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the licence-expiry update: Status "0" means the new date was stored.
 */
public class Update_DL_Expiry_response {

    @SerializedName("Status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
