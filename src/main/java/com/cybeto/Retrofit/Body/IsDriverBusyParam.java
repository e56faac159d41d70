/*
 * Wraps one cab number for a busy check; the field is private and unannotated, so Gson keys it as
 * cabno.
 */
package com.cybeto.Retrofit.Body;

public class IsDriverBusyParam {
    private String cabno;

    public IsDriverBusyParam(String cabno) {
        this.cabno = cabno;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

}
