/*
 * Gson request body carrying one cab number, serialized under the key "cabNumber".
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Manualtimerrequest {
    @SerializedName("cabNumber")
    @Expose
    private String cabNumber;

    public Manualtimerrequest(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }
}
