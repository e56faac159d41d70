/*
 * Holds one pending manual booking as Gson reads it from the reply list. Every field is a String
 * filled from the JSON key named above it. With no setters, the object is only read after parsing.
 * Because every field is a String, writing the whole list into a Bundle as Serializable works;
 * adding a field of a non-serializable type would make that write throw.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One pending manual booking of getPendingBookingFrDriver. Serializable because the list is
 * put into a broadcast Bundle. jobStatus "1" = to be confirmed, "0" = to be started.
 */
public class DriverDataManual implements Serializable {

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("packageType")
    @Expose
    private String packageType;

    /**
     * Amounts arrive as text, so a caller doing arithmetic must parse them and handle null when
     * the key is absent.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("advanceAmount")
    @Expose
    private String advanceAmount;

    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;

    @SerializedName("toLocation")
    @Expose
    private String toLocation;

    /**
     * Also text, even though it counts days.
     */
    @SerializedName("totalDays")
    @Expose
    private String totalDays;

    @SerializedName("rideTime")
    @Expose
    private String rideTime;

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    @SerializedName("jobStatus")
    @Expose
    private String jobStatus;

    public String getCustomerName() {
        return customerName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAdvanceAmount() {
        return advanceAmount;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public String getRideTime() {
        return rideTime;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getJobStatus() {
        return jobStatus;
    }
}
