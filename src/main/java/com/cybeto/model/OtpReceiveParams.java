/*
 * Bundles a phone number and device ID that Gson writes under the capitalised keys "Phone" and
 * "DeviceID".
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class OtpReceiveParams  {

    @SerializedName("Phone")
    String phone;

    @SerializedName("DeviceID")
    String deviceId;

    public OtpReceiveParams(String phone, String deviceId) {
        this.phone = phone;
        this.deviceId = deviceId;
    }
}
