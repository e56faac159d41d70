/*
 * Holds one internet-connectivity log entry as four strings, which Gson writes as a JSON object
 * with the keys cabno, time, NetworkStatus and message; the constructor fills every field and the
 * setters can change any of them before serialization.
 */
package com.cybeto.Retrofit.Body.internetlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InternetLogParams {

    @SerializedName("cabno")
    @Expose
    private String cabno;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * This JSON key is capitalised, unlike the other three, so renaming it changes the JSON the
     * server sees.
     */
    @SerializedName("NetworkStatus")
    @Expose
    private String networkStatus;
    @SerializedName("message")
    @Expose
    private String message;

    public InternetLogParams(String cabno, String time, String networkStatus, String message) {
        this.cabno = cabno;
        this.time = time;
        this.networkStatus = networkStatus;
        this.message = message;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
