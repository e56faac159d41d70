/*
 * Wraps the pending-bookings reply as Gson reads it: a numeric status and the list of
 * DriverDataManual rows.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of getPendingBookingFrDriver: Status 0 with rows, 2 when there are none.
 */
public class ManualBooingHistoryBase {

    @SerializedName("Status")
    @Expose
    private int status;

    /**
     * Null when the reply omits the key, so a caller must check it before iterating.
     */
    @SerializedName("driverData")
    @Expose
    private List<DriverDataManual> driverData;

    public int getStatus() {
        return status;
    }

    public List<DriverDataManual> getDriverData() {
        return driverData;
    }
}
