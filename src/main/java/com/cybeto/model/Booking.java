package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One open booking of the live-bookings list. LiveBookingsFragment fills it by hand from the
 * driver reply (keys below); BookingService receives it through Gson inside LiveBookingResponse.
 * Two bookings are equal when their bookingId is, so a page's duplicates collapse in a set.
 */
public class Booking {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    @SerializedName("planType")
    @Expose
    private String planType;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    @SerializedName("datetime")
    @Expose
    private String datetime;

    /**
     * The fare the customer pays, as text.
     */
    @SerializedName("CustomerReceivedAmount")
    @Expose
    private String totalAmount;

    /**
     * Date heading shown after this row ("0" = none); computed by the list builder.
     */
    @SerializedName("dateTag")
    @Expose
    private String dateTag;

    /**
     * Advance the driver receives; 0 when the reply has none.
     */
    @SerializedName("DriverReceivedAmount")
    @Expose
    private Double advamnceAmount = 0.0;

    @SerializedName("paidWalletAmount")
    @Expose
    private double paidWalletAmount;

    @SerializedName("basic_fare")
    @Expose
    private String basic_fare;

    @SerializedName("extra_km_charge")
    @Expose
    private String extra_km_charge;

    @SerializedName("extra_day_charge")
    @Expose
    private String extra_day_charge;

    @SerializedName("extra_hr_charge")
    @Expose
    private String extra_hr_charge;

    @SerializedName("gst")
    @Expose
    private String gst;

    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;

    @SerializedName("toLocation")
    @Expose
    private String toLocation;

    @SerializedName("cabCategory")
    @Expose
    private String cabCategory;

    @SerializedName("bookingDays")
    @Expose
    private int bookingDays;

    @SerializedName("terrifType")
    @Expose
    private String terrifType;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDateTag() {
        return dateTag;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public Double getAdvamnceAmount() {
        return advamnceAmount;
    }

    /**
     * Takes a primitive so the list builder's literal 0 fits.
     */
    public void setAdvamnceAmount(double advamnceAmount) {
        this.advamnceAmount = advamnceAmount;
    }

    public double getPaidWalletAmount() {
        return paidWalletAmount;
    }

    public void setPaidWalletAmount(double paidWalletAmount) {
        this.paidWalletAmount = paidWalletAmount;
    }

    public String getBasic_fare() {
        return basic_fare;
    }

    public void setBasic_fare(String basic_fare) {
        this.basic_fare = basic_fare;
    }

    public String getExtra_km_charge() {
        return extra_km_charge;
    }

    public void setExtra_km_charge(String extra_km_charge) {
        this.extra_km_charge = extra_km_charge;
    }

    public String getExtra_day_charge() {
        return extra_day_charge;
    }

    public void setExtra_day_charge(String extra_day_charge) {
        this.extra_day_charge = extra_day_charge;
    }

    public String getExtra_hr_charge() {
        return extra_hr_charge;
    }

    public void setExtra_hr_charge(String extra_hr_charge) {
        this.extra_hr_charge = extra_hr_charge;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getCabCategory() {
        return cabCategory;
    }

    public void setCabCategory(String cabCategory) {
        this.cabCategory = cabCategory;
    }

    public int getBookingDays() {
        return bookingDays;
    }

    public void setBookingDays(int bookingDays) {
        this.bookingDays = bookingDays;
    }

    public String getTerrifType() {
        return terrifType;
    }

    public void setTerrifType(String terrifType) {
        this.terrifType = terrifType;
    }

    /**
     * Same booking id means the same booking, whatever else the row says; this is what lets a
     * LinkedHashSet drop the repeats a page can carry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Booking)) return false;
        Booking other = (Booking) o;
        return bookingId == null ? other.bookingId == null : bookingId.equals(other.bookingId);
    }

    /**
     * Hashes the booking id only, to agree with equals.
     */
    @Override
    public int hashCode() {
        return bookingId == null ? 0 : bookingId.hashCode();
    }
}
