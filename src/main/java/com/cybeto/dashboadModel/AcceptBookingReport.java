package com.cybeto.dashboadModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the dashboard's accepted-bookings report (key "AcceptBookingReport"), shown by the driver
 * report adapter. Keys follow NetworkStatusReport's capitalised style; every value is text.
 */
public class AcceptBookingReport {

    @SerializedName("TimeOfRequest")
    @Expose
    private String timeOfRequest;

    @SerializedName("PackageType")
    @Expose
    private String packageType;

    @SerializedName("BookingId")
    @Expose
    private String bookingId;

    @SerializedName("FromLocation")
    @Expose
    private String fromLocation;

    @SerializedName("Tolocation")
    @Expose
    private String tolocation;

    @SerializedName("Status")
    @Expose
    private String status;

    public String getTimeOfRequest() {
        return timeOfRequest;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getTolocation() {
        return tolocation;
    }

    public String getStatus() {
        return status;
    }
}
