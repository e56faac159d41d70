/*
 * Callers fill this body through the setters, since it has no getters, and Gson writes each field
 * under its @SerializedName key. Renaming a Java field keeps the JSON the same, but changing a key
 * string breaks what the server receives. A setter that is never called leaves its field null.
 */
package com.cybeto.pointTopoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of insertDriverLatlong: the driver's position during a point-to-point trip; one
 * instance is refilled before each send.
 */
public class InsertLatLong {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;

    @SerializedName("cabno")
    @Expose
    private String cabno;

    @SerializedName("driverid")
    @Expose
    private String driverid;

    @SerializedName("drivername")
    @Expose
    private String drivername;

    @SerializedName("driverphone")
    @Expose
    private String driverphone;

    /**
     * The position travels as a single text value, not two numbers, so its format is whatever the
     * caller builds.
     */
    @SerializedName("latlong")
    @Expose
    private String latlong;

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public void setDriverphone(String driverphone) {
        this.driverphone = driverphone;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }
}
