/*
 * Holds one cab number that Gson serializes under the JSON key "cabNo", making a one-field request
 * body.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchCabRequest {

    @SerializedName("cabNo")
    @Expose
    private String cabNo;

    public SearchCabRequest(String cabNo) {
        this.cabNo = cabNo;
    }


    public String getCabNo() {
        return cabNo;
    }

    public void setCabNo(String cabNo) {
        this.cabNo = cabNo;
    }

}
