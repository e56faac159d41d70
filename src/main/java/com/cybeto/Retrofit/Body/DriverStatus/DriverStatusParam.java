/*
 * Wraps a single cab number as a request parameter; with no @SerializedName, Gson keys it by the
 * field name cabno.
 */
package com.cybeto.Retrofit.Body.DriverStatus;

public class DriverStatusParam {
    String cabno;

    public DriverStatusParam(String cabno) {
        this.cabno = cabno;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

}
