/*
 * Gson-mapped row describing one bid in a MainResponse list: its ids, status values, type, area,
 * and the system, current and own bid amounts. The SerializedName annotations bridge the JSON
 * keys, some of which are capitalised ("Area", "SysHigh"), to the Java field names. Every field is
 * boxed, so a key missing from the JSON leaves null, and callers that unbox a getter result must
 * check for null first. Being Serializable, a row can be stored in a Bundle or Intent extra.
 */
package com.cybeto.bidding.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidRowList implements Serializable {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation. Every
     * field here carries it, so all are included either way.
     */
    @SerializedName("bidId")
    @Expose
    private Integer bidId;
    @SerializedName("bidManagerId")
    @Expose
    private Integer bidManagerId;
    @SerializedName("bidManagerIdStatus")
    @Expose
    private Integer bidManagerIdStatus;
    @SerializedName("bidIdStatus")
    @Expose
    private Integer bidIdStatus;
    @SerializedName("bidType")
    @Expose
    private Integer bidType;
    /**
     * JSON key "Area" is capitalised, unlike the id keys above it. A lower-case "area" in the JSON
     * would not bind.
     */
    @SerializedName("Area")
    @Expose
    private String area;
    /**
     * Amounts are Double, so JSON numbers with or without a fraction both map here, for example
     * 120 becomes 120.0.
     */
    @SerializedName("SysHigh")
    @Expose
    private Double sysHigh;
    @SerializedName("SysLow")
    @Expose
    private Double sysLow;
    @SerializedName("CurrentHigh")
    @Expose
    private Double currentHigh;
    @SerializedName("CurrentLow")
    @Expose
    private Double currentLow;
    /**
     * The JSON key is "OwnBid". SaveBid sends the same value as an int under "ownBid".
     */
    @SerializedName("OwnBid")
    @Expose
    private Double ownBid;

    /**
     * Full constructor, taking the fields in declaration order. Gson does not need it and can fill
     * the fields directly.
     */
    public BidRowList(Integer bidId, Integer bidManagerId, Integer bidManagerIdStatus, Integer bidIdStatus, Integer bidType, String area, Double sysHigh, Double sysLow, Double currentHigh, Double currentLow, Double ownBid) {
        this.bidId = bidId;
        this.bidManagerId = bidManagerId;
        this.bidManagerIdStatus = bidManagerIdStatus;
        this.bidIdStatus = bidIdStatus;
        this.bidType = bidType;
        this.area = area;
        this.sysHigh = sysHigh;
        this.sysLow = sysLow;
        this.currentHigh = currentHigh;
        this.currentLow = currentLow;
        this.ownBid = ownBid;
    }

    public Integer getBidId() {
        return bidId;
    }

    public void setBidId(Integer bidId) {
        this.bidId = bidId;
    }

    public Integer getBidManagerId() {
        return bidManagerId;
    }

    public void setBidManagerId(Integer bidManagerId) {
        this.bidManagerId = bidManagerId;
    }

    public Integer getBidManagerIdStatus() {
        return bidManagerIdStatus;
    }

    public void setBidManagerIdStatus(Integer bidManagerIdStatus) {
        this.bidManagerIdStatus = bidManagerIdStatus;
    }

    public Integer getBidIdStatus() {
        return bidIdStatus;
    }

    public void setBidIdStatus(Integer bidIdStatus) {
        this.bidIdStatus = bidIdStatus;
    }

    public Integer getBidType() {
        return bidType;
    }

    public void setBidType(Integer bidType) {
        this.bidType = bidType;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Double getSysHigh() {
        return sysHigh;
    }

    public void setSysHigh(Double sysHigh) {
        this.sysHigh = sysHigh;
    }

    public Double getSysLow() {
        return sysLow;
    }

    public void setSysLow(Double sysLow) {
        this.sysLow = sysLow;
    }

    public Double getCurrentHigh() {
        return currentHigh;
    }

    public void setCurrentHigh(Double currentHigh) {
        this.currentHigh = currentHigh;
    }

    public Double getCurrentLow() {
        return currentLow;
    }

    public void setCurrentLow(Double currentLow) {
        this.currentLow = currentLow;
    }

    public Double getOwnBid() {
        return ownBid;
    }

    public void setOwnBid(Double ownBid) {
        this.ownBid = ownBid;
    }

}
