/*
 * Adds a third string to the driver-phone and cab-number pair; Gson writes each value under its
 * @SerializedName key.
 */
package com.cybeto.updatecabotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCabOtpDrawer {
    @SerializedName("driverphone")
    @Expose
    private String driverphone;
    @SerializedName("Cabno")
    @Expose
    private String cabno;
    /**
     * The JSON key is "driverUniqueId" although the field and its accessors say deviceUniqueId;
     * Gson follows the annotation, so the serialized output uses the driver key.
     */
    @SerializedName("driverUniqueId")
    @Expose
    private String deviceUniqueId;

    public UpdateCabOtpDrawer(String driverphone, String cabno, String deviceUniqueId) {
        this.driverphone = driverphone;
        this.cabno = cabno;
        this.deviceUniqueId = deviceUniqueId;
    }

    public String getDriverphone() {
        return driverphone;
    }

    public void setDriverphone(String driverphone) {
        this.driverphone = driverphone;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }
}
