package com.cybeto.bidding.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver's details sent as JSON with the hub's "connect" message, so the bidding hub knows
 * who is bidding, with which cab and from where.
 */
public class ConnectBid {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("driverId")
    @Expose
    private int driverId;

    @SerializedName("cabId")
    @Expose
    private int cabId;

    @SerializedName("cabNo")
    @Expose
    private String cabNo;

    /**
     * "latitude,longitude".
     */
    @SerializedName("latLng")
    @Expose
    private String latLng;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Takes the values in the order UpdatingBiddingService reads them from the prefs.
     */
    public ConnectBid(String name, String phone, int driverId, int cabId, String cabNo, String latLng,
                      String location, String city, String address) {
        this.name = name;
        this.phone = phone;
        this.driverId = driverId;
        this.cabId = cabId;
        this.cabNo = cabNo;
        this.latLng = latLng;
        this.location = location;
        this.city = city;
        this.address = address;
    }
}
