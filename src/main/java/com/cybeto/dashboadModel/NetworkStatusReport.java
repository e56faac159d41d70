/*
 * Holds one row of a network status report. It is parsed by Gson from two JSON strings,
 * "NetworkOffTime" and "NetworkOnTime", both kept as unparsed text.
 */
package com.cybeto.dashboadModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkStatusReport {

    @SerializedName("NetworkOffTime")
    @Expose
    private String networkOffTime;

    @SerializedName("NetworkOnTime")
    @Expose
    private String networkOnTime;

    public String getNetworkOffTime() {
        return networkOffTime;
    }

    public void setNetworkOffTime(String networkOffTime) {
        this.networkOffTime = networkOffTime;
    }

    public String getNetworkOnTime() {
        return networkOnTime;
    }

    public void setNetworkOnTime(String networkOnTime) {
        this.networkOnTime = networkOnTime;
    }
}
