/*
 * Outgoing bid payload that the service serializes with Gson and sends to the hub. The fields
 * carry no annotations, so the JSON keys are the Java field names, for example
 * {"bidManagerId":3,"bidId":9,...}. Primitive ints mean an unset value is sent as 0, never
 * omitted.
 */
package com.cybeto.bidding.models;

public class SaveBid {
    /**
     * The fields are public as well as having accessors, and Gson reads the fields directly either
     * way.
     */
    public int bidManagerId;
    public int bidId;
    public int ownBid;
    public int userId;
    public int cabId;
    public String cabNo;
    public int bidType;
    /**
     * The service passes its bidTypeStatus argument into this slot, so it goes out under the key
     * "bidIdStatus".
     */
    public int bidIdStatus;

    public SaveBid(int bidManagerId, int bidId, int ownBid, int userId, int cabId, String cabNo, int bidType, int bidIdStatus) {
        this.bidManagerId = bidManagerId;
        this.bidId = bidId;
        this.ownBid = ownBid;
        this.userId = userId;
        this.cabId = cabId;
        this.cabNo = cabNo;
        this.bidType = bidType;
        this.bidIdStatus = bidIdStatus;
    }

    public int getBidManagerId() {
        return bidManagerId;
    }

    public void setBidManagerId(int bidManagerId) {
        this.bidManagerId = bidManagerId;
    }

    public int getBidId() {
        return bidId;
    }

    public void setBidId(int bidId) {
        this.bidId = bidId;
    }

    public int getOwnBid() {
        return ownBid;
    }

    public void setOwnBid(int ownBid) {
        this.ownBid = ownBid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCabId() {
        return cabId;
    }

    public void setCabId(int cabId) {
        this.cabId = cabId;
    }

    public String getCabNo() {
        return cabNo;
    }

    public void setCabNo(String cabNo) {
        this.cabNo = cabNo;
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public int getBidIdStatus() {
        return bidIdStatus;
    }

    public void setBidIdStatus(int bidIdStatus) {
        this.bidIdStatus = bidIdStatus;
    }
}
