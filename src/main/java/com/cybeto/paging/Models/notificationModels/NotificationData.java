/*
 * Binds one page of notifications from JSON: a "getresponse" object, a "hashmore" flag and a
 * "NotificationList" array of Notus items. Each of these can be read and replaced through a getter
 * and setter pair.
 */
package com.cybeto.paging.Models.notificationModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationData {
    @SerializedName("getresponse")
    @Expose
    private GetResponse getresponse;
    /**
     * This is a Boolean wrapper, so it is null when the key is absent, and unboxing it in an if
     * test then throws NullPointerException.
     */
    @SerializedName("hashmore")
    @Expose
    private Boolean hashmore;
    @SerializedName("NotificationList")
    @Expose
    private ArrayList<Notus> notificationList = null;

    public Boolean getHashmore() {
        return hashmore;
    }

    public void setHashmore(Boolean hashmore) {
        this.hashmore = hashmore;
    }

    public GetResponse getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(GetResponse getresponse) {
        this.getresponse = getresponse;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes shows up
     * here.
     */
    public ArrayList<Notus> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(ArrayList<Notus> notificationList) {
        this.notificationList = notificationList;
    }
}
