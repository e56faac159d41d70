/*
 * Builds the request body for ending a ride by hand. The constructor takes every value at once,
 * and Gson writes each field under its @SerializedName key.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class EndRideManual {

    @SerializedName("bookingID")
    String bookingID;
    @SerializedName("gcmID")
    String gcmID;
    @SerializedName("tollPark")
    String tollPark;
    @SerializedName("currentLocation")
    String currentLocation;
    @SerializedName("emr")
    String emr;
    /**
     * Distances and wait time are primitive ints, so they always serialize as whole numbers, and a
     * 0 passed by the caller is sent as 0.
     */
    @SerializedName("route_distance")
    int route_distance;
    @SerializedName("formula_distance")
    int formula_distance;

    @SerializedName("wait_time")
    int wait_time;


    public EndRideManual(String bookingID, String gcmID, String tollPark, String currentLocation, String emr, int route_distance, int formula_distance, int wait_time) {
        this.bookingID = bookingID;
        this.gcmID = gcmID;
        this.tollPark = tollPark;
        this.currentLocation = currentLocation;
        this.emr = emr;
        this.route_distance = route_distance;
        this.formula_distance = formula_distance;
        this.wait_time = wait_time;
    }
}
