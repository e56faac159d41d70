/*
 * Holds the same two values as UpdateCabNewOtp, a driver phone and a cab number, which Gson
 * serializes as "driverphone" and "Cabno". The constructor sets both, and the setters allow
 * changing them after construction.
 */
package com.cybeto.updatecabotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCabOtp {
    @SerializedName("driverphone")
    @Expose
    private String driverphone;
    @SerializedName("Cabno")
    @Expose
    private String cabno;

    public UpdateCabOtp(String driverphone, String cabno) {
        this.driverphone = driverphone;
        this.cabno = cabno;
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


}
