/*
 * Gson model of a bid manager record: area, name, high and low bid limits, rating range, cab type,
 * package, city and tariff text, and audit fields. It is Serializable so it can be placed in a
 * Bundle or Intent extra. Dates are kept as the server's strings and never parsed. There is no
 * constructor, so instances come from Gson or the default constructor followed by setters.
 */
package com.cybeto.bidding.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidMangerResponse implements Serializable {

    @SerializedName("AreaID")
    @Expose
    private Integer areaID;
    @SerializedName("AreaName")
    @Expose
    private String areaName;
    /**
     * BidHigh and BidLow are Integer, while the bid rows use Double. A JSON value with a fraction
     * such as 12.5 fails Gson's integer parsing here.
     */
    @SerializedName("BidHigh")
    @Expose
    private Integer bidHigh;
    @SerializedName("BidLow")
    @Expose
    private Integer bidLow;
    @SerializedName("BidManageName")
    @Expose
    private String bidManageName;
    /**
     * Boolean, so an absent key leaves null. Unboxing getBidManagementStatus() without a check
     * would throw.
     */
    @SerializedName("BidManagementStatus")
    @Expose
    private Boolean bidManagementStatus;
    @SerializedName("BidManagerID")
    @Expose
    private Integer bidManagerID;
    @SerializedName("CabType")
    @Expose
    private String cabType;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON: a number becomes Double (7
     * becomes 7.0), a string becomes String, an object becomes a map, and null stays null.
     */
    @SerializedName("CabTypeId")
    @Expose
    private Object cabTypeId;
    @SerializedName("CityDetails")
    @Expose
    private String cityDetails;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * The date is kept as the raw string; nothing here parses or validates its format.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * DeletedBy, DeletedDate, UpdatedBy and UpdatedDate are Object for the same reason as
     * CabTypeId, so callers must check the runtime type before casting.
     */
    @SerializedName("DeletedBy")
    @Expose
    private Object deletedBy;
    @SerializedName("DeletedDate")
    @Expose
    private Object deletedDate;
    /**
     * The getter is named getIsDeleted and the setter setIsDeleted, matching the field name rather
     * than the isX pattern.
     */
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("PackageId")
    @Expose
    private Object packageId;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("RatingFrom")
    @Expose
    private Integer ratingFrom;
    @SerializedName("RatingTo")
    @Expose
    private Integer ratingTo;
    /**
     * The JSON key is spelled "TraiffDetails", and the field and accessors follow that spelling,
     * so all three must change together.
     */
    @SerializedName("TraiffDetails")
    @Expose
    private String traiffDetails;
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;

    public Integer getBidManagerID() {
        return bidManagerID;
    }

    public void setBidManagerID(Integer bidManagerID) {
        this.bidManagerID = bidManagerID;
    }

    public String getBidManageName() {
        return bidManageName;
    }

    public void setBidManageName(String bidManageName) {
        this.bidManageName = bidManageName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getAreaID() {
        return areaID;
    }

    public void setAreaID(Integer areaID) {
        this.areaID = areaID;
    }

    public String getCabType() {
        return cabType;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public Object getCabTypeId() {
        return cabTypeId;
    }

    public void setCabTypeId(Object cabTypeId) {
        this.cabTypeId = cabTypeId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Object getPackageId() {
        return packageId;
    }

    public void setPackageId(Object packageId) {
        this.packageId = packageId;
    }

    public String getCityDetails() {
        return cityDetails;
    }

    public void setCityDetails(String cityDetails) {
        this.cityDetails = cityDetails;
    }

    public String getTraiffDetails() {
        return traiffDetails;
    }

    public void setTraiffDetails(String traiffDetails) {
        this.traiffDetails = traiffDetails;
    }

    public Integer getRatingTo() {
        return ratingTo;
    }

    public void setRatingTo(Integer ratingTo) {
        this.ratingTo = ratingTo;
    }

    public Integer getRatingFrom() {
        return ratingFrom;
    }

    public void setRatingFrom(Integer ratingFrom) {
        this.ratingFrom = ratingFrom;
    }

    public Integer getBidHigh() {
        return bidHigh;
    }

    public void setBidHigh(Integer bidHigh) {
        this.bidHigh = bidHigh;
    }

    public Integer getBidLow() {
        return bidLow;
    }

    public void setBidLow(Integer bidLow) {
        this.bidLow = bidLow;
    }

    public Boolean getBidManagementStatus() {
        return bidManagementStatus;
    }

    public void setBidManagementStatus(Boolean bidManagementStatus) {
        this.bidManagementStatus = bidManagementStatus;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Object getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Object deletedDate) {
        this.deletedDate = deletedDate;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


}
