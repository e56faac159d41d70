/*
 * Paging request body for a vendor's booking history: a vendor ID and a page number, written by
 * Gson as "VendorID" and "pageno".
 */
package com.cybeto.paging.Models.bookingHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorBookingHistoryBody {

    /**
     * Boxed Integer, so unlike the cab-based body it can be null, and default Gson then leaves
     * "pageno" out.
     */
    @SerializedName("pageno")
    @Expose
    Integer pageno;
    @SerializedName("VendorID")
    @Expose
    String vendorID;

    public VendorBookingHistoryBody(String vendorID, Integer pageno) {
        this.vendorID = vendorID;
        this.pageno = pageno;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String cab_number) {
        this.vendorID = cab_number;
    }

    public Integer getPageno() {
        return pageno;
    }

    public void setPageno(Integer pageno) {
        this.pageno = pageno;
    }

}
