/*
 * Carries a cab number and a page number, which Gson binds to the JSON keys "cabno" and "pageno";
 * the single constructor sets both together.
 */
package com.cybeto.paging.Models.notificationModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationBody {

    @SerializedName("cabno")
    @Expose
    String cabno;

    @SerializedName("pageno")
    @Expose
    Integer pageno;



    /**
     * There is no no-arg constructor, so every caller supplies both values, and either value may
     * be null.
     */
    public NotificationBody(String cabno, Integer pageno) {
        this.cabno = cabno;
        this.pageno = pageno;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public Integer getPageno() {
        return pageno;
    }

    public void setPageno(Integer pageno) {
        this.pageno = pageno;
    }
}
