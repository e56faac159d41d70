/*
 * Reads a notification page from JSON under the keys "__type", "getresponse", "hashmore" and
 * "noti". It has no setters and no constructor, so its private fields are filled only by
 * reflective binding such as Gson.
 */
package com.cybeto.paging.Models.notificationModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("getresponse")
    @Expose
    private GetResponse getresponse;
    @SerializedName("hashmore")
    @Expose
    private Boolean hashmore;
    /**
     * Stays null, not an empty list, when "noti" is missing.
     */
    @SerializedName("noti")
    @Expose
    private List<Notus> noti = null;

    public String getType() {
        return type;
    }

    public GetResponse getGetresponse() {
        return getresponse;
    }

    public Boolean getHashmore() {
        return hashmore;
    }

    public List<Notus> getNoti() {
        return noti;
    }
}
