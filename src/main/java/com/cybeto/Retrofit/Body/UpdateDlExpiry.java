/*
 * Request body for updating the driver_dl_expiry value, sent together with a phone number, an id
 * and a device id. The Java names differ from the keys: phone goes out as "phoneNumber", gCMID as
 * "gcm_id" and deviceIdUnique as "deviceUniqueId".
 */
package com.cybeto.Retrofit.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDlExpiry {


    /**
     * Parameter order is phone, expiry, id, device; the expiry is a plain string whose format
     * nothing here checks.
     */
    public UpdateDlExpiry(String phone, String driverDlExpiry, String gCMID, String deviceIdUnique) {
        this.phone = phone;
        this.driverDlExpiry = driverDlExpiry;
        this.gCMID = gCMID;
        this.deviceIdUnique = deviceIdUnique;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDriverDlExpiry() {
        return driverDlExpiry;
    }

    public void setDriverDlExpiry(String driverDlExpiry) {
        this.driverDlExpiry = driverDlExpiry;
    }

    public String getGCMID() {
        return gCMID;
    }

    public void setGCMID(String gCMID) {
        this.gCMID = gCMID;
    }

    public String getDeviceIdUnique() {
        return deviceIdUnique;
    }

    public void setDeviceIdUnique(String deviceIdUnique) {
        this.deviceIdUnique = deviceIdUnique;
    }

    @Expose
    @SerializedName("phoneNumber")
    private String phone;

    @Expose
    @SerializedName("driver_dl_expiry")
    private String driverDlExpiry;

    @Expose
    @SerializedName("gcm_id")
    private String gCMID;

    @Expose
    @SerializedName("deviceUniqueId")
    private String deviceIdUnique;


}
