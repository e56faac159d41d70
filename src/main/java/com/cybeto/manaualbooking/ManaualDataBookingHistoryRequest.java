/*
 * Request body holding a single cab number, which Gson serializes under the lowercase key "cabno".
 * The constructor sets the number and the setter can replace it.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManaualDataBookingHistoryRequest {
    @Expose
    @SerializedName(value = "cabno")
    private String cabno;

    public ManaualDataBookingHistoryRequest(String cabNo) {
        cabno = cabNo;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }
}
