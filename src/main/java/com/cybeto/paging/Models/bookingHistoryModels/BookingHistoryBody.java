/*
 * Paging request body that names a cab and a page number, written by Gson as "cab_number" and
 * "pageno".
 */
package com.cybeto.paging.Models.bookingHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingHistoryBody {

    /**
     * Primitive int, so it is always serialized and is 0 if never set.
     */
    @SerializedName("pageno")
    @Expose
    int pageno;
    @SerializedName("cab_number")
    @Expose
    String cab_number;

    public BookingHistoryBody(String cab_number,int pageno) {
        this.cab_number = cab_number;
        this.pageno = pageno;
    }

    public String getCab_number() {
        return cab_number;
    }

    public void setCab_number(String cab_number) {
        this.cab_number = cab_number;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

}
