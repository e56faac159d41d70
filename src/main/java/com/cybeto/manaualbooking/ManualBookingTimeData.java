/*
 * Gson model for a server reply holding a status block, a maintenance number and a list of
 * entries.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybeto.model.Getresponse;

import java.util.List;

public class ManualBookingTimeData {
    @SerializedName("getresponse")
    @Expose
    private Getresponse getresponse;
    @SerializedName("maintenance")
    @Expose
    private Integer maintenance;

    public List<Getlistdatum> getGetlistdata() {
        return getlistdata;
    }

    public void setGetlistdata(List<Getlistdatum> getlistdata) {
        this.getlistdata = getlistdata;
    }

    /**
     * Stays null when the reply has no "getlistdata" key.
     */
    @SerializedName("getlistdata")
    @Expose
    private List<Getlistdatum> getlistdata = null;


    public Getresponse getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(Getresponse getresponse) {
        this.getresponse = getresponse;
    }

    public Integer getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(Integer maintenance) {
        this.maintenance = maintenance;
    }

}
