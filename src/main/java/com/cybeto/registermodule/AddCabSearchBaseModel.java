/*
 * Receives a cab search result parsed from JSON. Gson fills each field from the key named in its
 * @SerializedName, including a nested GetresponseVendor object under getresponse. There is no
 * constructor, so a key that is missing from the JSON leaves its field null.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCabSearchBaseModel {
    @SerializedName("getresponse")
    @Expose
    private GetresponseVendor getresponse;

    @SerializedName("cab_number")
    @Expose
    private String cabNumber;


    @SerializedName("car_name")
    @Expose
    private String carName;



    /**
     * Only Gson or the setter assigns vcabid, so callers should allow for null.
     */
    @SerializedName("vcabid")
    @Expose
    private String vcabid;

    public GetresponseVendor getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(GetresponseVendor getresponse) {
        this.getresponse = getresponse;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVcabid() {
        return vcabid;
    }

    public void setVcabid(String vcabid) {
        this.vcabid = vcabid;
    }
}
