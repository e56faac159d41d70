/*
 * Top-level Gson payload carrying a connection id, a user name, and lists of BidRowList and
 * SignalManagerList rows. Either list stays null when its key is absent from the JSON.
 */
package com.cybeto.bidding.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainResponse {

    @SerializedName("conid")
    @Expose
    private String conid;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * The explicit null is the value kept when "bidRowList" is missing, so callers must handle
     * null as well as an empty list.
     */
    @SerializedName("bidRowList")
    @Expose
    private List<BidRowList> bidRowList = null;
    /**
     * The JSON key starts with a capital, "SignalManagerList", unlike "bidRowList".
     */
    @SerializedName("SignalManagerList")
    @Expose
    private List<SignalManagerList> signalManagerList = null;

    public String getConid() {
        return conid;
    }

    public void setConid(String conid) {
        this.conid = conid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<BidRowList> getBidRowList() {
        return bidRowList;
    }

    public void setBidRowList(List<BidRowList> bidRowList) {
        this.bidRowList = bidRowList;
    }

    public List<SignalManagerList> getSignalManagerList() {
        return signalManagerList;
    }

    public void setSignalManagerList(List<SignalManagerList> signalManagerList) {
        this.signalManagerList = signalManagerList;
    }

}
