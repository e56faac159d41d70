/*
 * Describes one booking record as Gson reads or writes it: ids, customer and cab, route and
 * package days, fare pieces (basic, extra hour, km and day charges, GST, min and max hours), job
 * and bill-close status, replacement counters and feed timing. Fields are interleaved with
 * accessors, but Gson binds by key rather than position, so the order has no effect. Every value
 * is a String passing through its getter and setter unchanged, except seconds, a primitive int.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Booking_1 {


    private String advanceAmt;

    @SerializedName("StatusBillClose")
    String StatusBillClose;

    public String getExtra_hr_charge() {
        return extra_hr_charge;
    }

    public void setExtra_hr_charge(String extra_hr_charge) {
        this.extra_hr_charge = extra_hr_charge;
    }

    @SerializedName("driverphonenumber")
    String driverphonenumber;

    /**
     * Primitive int: an absent Seconds key leaves 0, so a reply omitting it cannot be told apart
     * from one sending 0.
     */
    @SerializedName("Seconds")
    int seconds;

    @SerializedName("Visibility")
    String visibility;

    @SerializedName("feeddate")
    String feedDate;

    @SerializedName("feedtime")
    String feedTime;

    public String getMin_val_hrs() {
        return Min_val_hrs;
    }

    public void setMin_val_hrs(String min_val_hrs) {
        Min_val_hrs = min_val_hrs;
    }

    public String getMax_val_hrs() {
        return Max_val_hrs;
    }

    public void setMax_val_hrs(String max_val_hrs) {
        Max_val_hrs = max_val_hrs;
    }

    /**
     * Fare components are strings, so arithmetic needs parsing first: basic_fare "500" plus
     * extra_km_charge "12.5" gives 512.5 only after Double.parseDouble on each, while plain +
     * concatenates to "50012.5". A numeric JSON value is read into these as its text.
     */
    @Expose
    @SerializedName("basic_fare")
    private String basic_fare;

    @Expose
    @SerializedName("extra_hr_charge")
    private String extra_hr_charge;
    @Expose
    @SerializedName("extra_km_charge")
    private String extra_km_charge;
    @Expose
    @SerializedName("extra_day_charge")
    private String extra_day_charge;


    /**
     * Min_val_hrs and Max_val_hrs keep the capitalised keys; as strings they compare lexically, so
     * "9" sorts after "10" unless both are parsed to numbers first.
     */
    @Expose
    @SerializedName("Min_val_hrs")
    private String Min_val_hrs;

    @Expose
    @SerializedName("Max_val_hrs")
    private String Max_val_hrs;
    @SerializedName("gst_cash")
    @Expose
    private String gst_cash;
    @SerializedName("jobstatus")
    @Expose
    private String jobstatus;
    @SerializedName("mobile_no")
    @Expose
    private String mobile_no;
    public String getMax_replace_val() {
        return max_replace_val;
    }

    public void setMax_replace_val(String max_replace_val) {
        this.max_replace_val = max_replace_val;
    }

    /**
     * max_replace_val and replace_counter are both strings; checking the counter against the limit
     * needs both parsed, since "3" and "10" compared as text put 3 above 10.
     */
    @SerializedName("max_replace_val")
    @Expose
    private String max_replace_val;

    public String getReplace_counter() {
        return replace_counter;
    }

    public void setReplace_counter(String replace_counter) {
        this.replace_counter = replace_counter;
    }

    @SerializedName("replace_counter")
    @Expose
    private String replace_counter;
    @SerializedName("gst")
    @Expose
    private String gst;

    private String totalamount;
    private String paidWalletAmount;

    public String getStatusBillClose() {
        return StatusBillClose;
    }

    public void setStatusBillClose(String statusBillClose) {
        StatusBillClose = statusBillClose;
    }

    /**
     * The key is "__type" with two underscores, distinct from every other key here; Gson rejects a
     * class in which two fields resolve to the same key, so a new field must not reuse any of
     * these keys.
     */
    @SerializedName("__type")
    @Expose
    private String type;

    @SerializedName("BookingID")
    @Expose
    private String bookingID;
    /**
     * CabNo and cab are different keys because Gson matches case-sensitively, so each is filled
     * only from its own key and either may be null alone.
     */
    @SerializedName("CabNo")
    @Expose
    private String CabNo;
    @SerializedName("CusName")
    @Expose
    private String cusName;
    /**
     * Fare is a separate key from basic_fare; nothing in this class derives one from the other or
     * from totalamount.
     */
    @SerializedName("Fare")
    @Expose
    private String fare;
    @SerializedName("cab")
    @Expose
    private String cab;
    @SerializedName("fromdays")
    @Expose
    private String fromdays;
    @SerializedName("fromlocation")
    @Expose
    private String fromlocation;
    @SerializedName("pkgdays")
    @Expose
    private String pkgdays;
    @SerializedName("plantype")
    @Expose
    private String plantype;
    @SerializedName("tolocation")
    @Expose
    private String tolocation;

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

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getGst_cash() {
        return gst_cash;
    }

    public void setGst_cash(String gst_cash) {
        this.gst_cash = gst_cash;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getJobstatus() {
        return jobstatus;
    }

    public void setJobstatus(String jobstatus) {
        this.jobstatus = jobstatus;
    }


    public String getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getPaidWalletAmount() {
        return paidWalletAmount;
    }

    public void setPaidWalletAmount(String paidWalletAmount) {
        this.paidWalletAmount = paidWalletAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }
    public void setCabNo(String cabNo) {
        this.CabNo = cabNo;
    }
    public String getCabNo() {
        return CabNo;
    }
    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getFromdays() {
        return fromdays;
    }

    public void setFromdays(String fromdays) {
        this.fromdays = fromdays;
    }

    public String getFromlocation() {
        return fromlocation;
    }

    public void setFromlocation(String fromlocation) {
        this.fromlocation = fromlocation;
    }

    public String getPkgdays() {
        return pkgdays;
    }

    public void setPkgdays(String pkgdays) {
        this.pkgdays = pkgdays;
    }

    public String getPlantype() {
        return plantype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public String getTolocation() {
        return tolocation;
    }

    public void setTolocation(String tolocation) {
        this.tolocation = tolocation;
    }

    public String getDriverphonenumber() {
        return driverphonenumber;
    }

    public void setDriverphonenumber(String driverphonenumber) {
        this.driverphonenumber = driverphonenumber;
    }

    public int getseconds() {
        return seconds;
    }

    public String getVisibility() {
        return visibility;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

}
