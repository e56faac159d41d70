/*
 * Gson-mapped request body that carries the billing figures of one finished booking: charges, tax,
 * wallet split, cab, end time, ride minutes, distance and a customer signature. A caller fills
 * every field at once through the constructor, and Gson writes each field under the JSON key in
 * its @SerializedName, so the Java field names never reach the wire. All money, percentage and
 * distance values are held as strings and passed through untouched. The class does no arithmetic
 * and no checks, so the values must already agree with each other when it is built.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingBookingRequest {
    @Expose
    @SerializedName(value = "BookingId")
    private String bookingID;

    @Expose
    @SerializedName(value = "bookingType")
    private String bookingType;

    @Expose
    @SerializedName(value = "tollPark")
    private String tollPark;

    @Expose
    @SerializedName(value = "extraHoursAmount")
    private String extraHoursAmount;

    @Expose
    @SerializedName(value = "extraKmsAmount")
    private String extraKmsAmount;

    @Expose
    @SerializedName(value = "nightAmount")
    private String nightAmount;

    @Expose
    @SerializedName(value = "totalCost")
    private String totalCost;

    /**
     * taxPercent and taxAmount are stored independently; nothing here derives one from the other
     * or from totalCost.
     */
    @Expose
    @SerializedName(value = "taxPercent")
    private String taxPercent;

    @Expose
    @SerializedName(value = "tokenValue")
    private String tokenValue;

    @Expose
    @SerializedName(value = "taxAmount")
    private String taxAmount;

    @Expose
    @SerializedName(value = "Cabno")
    private String cabNumber;

    @Expose
    @SerializedName(value = "endDateTime")
    private String endDateTime;

    @Expose
    @SerializedName(value = "ride_amount")
    private String rideAmount;

    @Expose
    @SerializedName(value = "used_cash_back")
    private String usedCashBack;

    @Expose
    @SerializedName(value = "main_wallet_payable")
    private String mainWalletPayable;

    /**
     * The only primitive field. A missing total_ride_min deserializes to 0 rather than null, and
     * it is always serialized, even when 0, whereas null String fields are left out under Gson's
     * default settings.
     */
    @Expose
    @SerializedName(value = "total_ride_min")
    private int totalRideMin;

    @Expose
    @SerializedName(value = "elapsedDistance")
    private String elapsedDistance;

    /**
     * Held as a plain string like every other field; any encoding of the signature is up to the
     * caller.
     */
    @Expose
    @SerializedName(value = "customerSignature")
    private String customerSignature;

    /**
     * Takes 18 values in field order, with totalRideMin the only int, in sixteenth place. The
     * other 17 are all String, so the compiler cannot catch two swapped arguments, and a swap
     * silently sends one value under another key.
     */
    public BillingBookingRequest(String bookingId, String bookingType, String tollPark, String extraHoursAmount, String extraKmsAmount, String nightAmount, String totalCost, String taxPercent, String tokenValue, String taxAmount, String cabNumber, String endDateTime, String rideAmount, String usedCashBack, String mainWalletPayable, int totalRideMin, String elapsedDistance, String customerSignature) {
        // The bookingId parameter fills the bookingID field, which Gson writes under the key
        // BookingId.
        bookingID = bookingId;
        this.bookingType = bookingType;
        this.tollPark = tollPark;
        this.extraHoursAmount = extraHoursAmount;
        this.extraKmsAmount = extraKmsAmount;
        this.nightAmount = nightAmount;
        this.totalCost = totalCost;
        this.taxPercent = taxPercent;
        this.tokenValue = tokenValue;
        this.taxAmount = taxAmount;
        this.cabNumber = cabNumber;
        this.endDateTime = endDateTime;
        this.rideAmount = rideAmount;
        this.usedCashBack = usedCashBack;
        this.mainWalletPayable = mainWalletPayable;
        this.totalRideMin = totalRideMin;
        this.elapsedDistance = elapsedDistance;
        this.customerSignature = customerSignature;
    }

    /**
     * The accessors below are plain reads and writes with no validation, so null or malformed
     * numeric strings pass through unchanged.
     */
    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getTollPark() {
        return tollPark;
    }

    public void setTollPark(String tollPark) {
        this.tollPark = tollPark;
    }

    public String getExtraHoursAmount() {
        return extraHoursAmount;
    }

    public void setExtraHoursAmount(String extraHoursAmount) {
        this.extraHoursAmount = extraHoursAmount;
    }

    public String getExtraKmsAmount() {
        return extraKmsAmount;
    }

    public void setExtraKmsAmount(String extraKmsAmount) {
        this.extraKmsAmount = extraKmsAmount;
    }

    public String getNightAmount() {
        return nightAmount;
    }

    public void setNightAmount(String nightAmount) {
        this.nightAmount = nightAmount;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getRideAmount() {
        return rideAmount;
    }

    public void setRideAmount(String rideAmount) {
        this.rideAmount = rideAmount;
    }

    public String getUsedCashBack() {
        return usedCashBack;
    }

    public void setUsedCashBack(String usedCashBack) {
        this.usedCashBack = usedCashBack;
    }

    public String getMainWalletPayable() {
        return mainWalletPayable;
    }

    public void setMainWalletPayable(String mainWalletPayable) {
        this.mainWalletPayable = mainWalletPayable;
    }

    public int getTotalRideMin() {
        return totalRideMin;
    }

    public void setTotalRideMin(int totalRideMin) {
        this.totalRideMin = totalRideMin;
    }

    public String getElapsedDistance() {
        return elapsedDistance;
    }

    public void setElapsedDistance(String elapsedDistance) {
        this.elapsedDistance = elapsedDistance;
    }

    public String getCustomerSignature() {
        return customerSignature;
    }

    public void setCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
    }
}
