/*
 * Holds the phone number, gcm id and device ID that Gson writes out under the JSON keys named in
 * @SerializedName.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class JobStatusParam  {

    @SerializedName("phoneNumber")
    String phone;

    @SerializedName("gcm_id")
    String gcm;

    @SerializedName("deviceID")
    String deviceId;

    public JobStatusParam(String phone, String gcmId, String deviceId) {
        this.phone = phone;
        this.gcm = gcmId;
        this.deviceId = deviceId;
    }

}
