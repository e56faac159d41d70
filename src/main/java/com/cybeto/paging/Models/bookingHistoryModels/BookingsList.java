/*
 * One booking row of the booking history, deserialized by Gson and used as the item type of the
 * page-keyed booking history data source. Each value is kept as the raw JSON text except two
 * fields typed Object; the class only stores and returns values, with no parsing of dates, amounts
 * or coordinates.
 */
package com.cybeto.paging.Models.bookingHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingsList {

    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a string gives String, a number
     * Double, an object a LinkedTreeMap and an array an ArrayList, while null or a missing key
     * gives null; callers must check the type before use.
     */
    @SerializedName("AlternatePhone")
    @Expose
    private Object alternatePhone;
    @SerializedName("BookingID")
    @Expose
    private String bookingID;
    @SerializedName("BookingType")
    @Expose
    private String bookingType;
    @SerializedName("CashType")
    @Expose
    private String cashType;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("CustomerPhone")
    @Expose
    private String customerPhone;
    /**
     * Handled like alternatePhone, so code that reads it has to test with instanceof rather than
     * cast to one fixed type.
     */
    @SerializedName("DaysOfBooking")
    @Expose
    private Object daysOfBooking;
    /**
     * Coordinates come as one string rather than two numbers; splitting and parsing are left to
     * the caller, which must cope with null or malformed text.
     */
    @SerializedName("FromLocLatLong")
    @Expose
    private String fromLocLatLong;
    @SerializedName("JourneyStartDateTime")
    @Expose
    private String journeyStartDateTime;
    /**
     * The amount is a string, so nothing is rounded or parsed here; a value such as "150.50" is
     * stored exactly as sent.
     */
    @SerializedName("PaidAmount")
    @Expose
    private String paidAmount;
    @SerializedName("PickUpAddress")
    @Expose
    private String pickUpAddress;
    /**
     * Date and time arrive as separate strings, and JourneyStartDateTime and ToDate are further
     * strings; none is converted to a date type here.
     */
    @SerializedName("PickUpDate")
    @Expose
    private String pickUpDate;
    @SerializedName("PickUpTime")
    @Expose
    private String pickUpTime;
    @SerializedName("PlanType")
    @Expose
    private String planType;
    @SerializedName("TariffType")
    @Expose
    private String tariffType;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("ToLocLatLong")
    @Expose
    private String toLocLatLong;
    @SerializedName("ToLocation")
    @Expose
    private String toLocation;
    /**
     * "__type" is not a valid Java name, so SerializedName maps it to the field type.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * This key is lower-case, unlike the others, so the annotation must keep this spelling even if
     * the Java field is renamed.
     */
    @SerializedName("cabstatus")
    @Expose
    private String cabstatus;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getAlternatePhone() {
        return alternatePhone;
    }

    public void setAlternatePhone(Object alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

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

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Object getDaysOfBooking() {
        return daysOfBooking;
    }

    public void setDaysOfBooking(Object daysOfBooking) {
        this.daysOfBooking = daysOfBooking;
    }

    public String getFromLocLatLong() {
        return fromLocLatLong;
    }

    public void setFromLocLatLong(String fromLocLatLong) {
        this.fromLocLatLong = fromLocLatLong;
    }

    public String getJourneyStartDateTime() {
        return journeyStartDateTime;
    }

    public void setJourneyStartDateTime(String journeyStartDateTime) {
        this.journeyStartDateTime = journeyStartDateTime;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getToLocLatLong() {
        return toLocLatLong;
    }

    public void setToLocLatLong(String toLocLatLong) {
        this.toLocLatLong = toLocLatLong;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getCabstatus() {
        return cabstatus;
    }

    public void setCabstatus(String cabstatus) {
        this.cabstatus = cabstatus;
    }
}
