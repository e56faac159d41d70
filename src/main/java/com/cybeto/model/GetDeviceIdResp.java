/*
 * Reads a device ID from the JSON key "DeviceID". There is no setter, so only Gson's reflection
 * fills it.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDeviceIdResp {

    @SerializedName("DeviceID")
    @Expose
    private String DeviceID;


    public String getDeviceID() {
        return DeviceID;
    }


}
