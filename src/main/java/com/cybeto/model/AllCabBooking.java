/*
 * Carries one booking row as strings only: id, package and start days, route, customer, plan, cab,
 * advance, wallet payment, job status, date tag and basic fare. All thirteen values arrive through
 * the constructor, and each field then has a getter and setter that pass the value through
 * unchanged, so numeric-looking values such as advance or fare must be parsed by whoever reads
 * them.
 */
package com.cybeto.model;

public class AllCabBooking {

    /**
     * Package-private, so any class in com.cybeto.model can read or write these directly and
     * bypass the setters; nothing here maps the Java names to external keys.
     */
    String BookingID, pkgdays, fromdays, fromlocation, tolocation, CusName, plantype, cab, advanceAmt, paidByWallet, jobstatus, dateTag, basic_fare;

    /**
     * All thirteen parameters share the String type, so the compiler cannot catch two swapped
     * arguments; callers must keep this exact order, e.g. pkgdays before fromdays and fromlocation
     * before tolocation. Nulls are stored as given.
     */
    public AllCabBooking(String bookingID, String pkgdays, String fromdays, String fromlocation, String tolocation, String cusName, String plantype, String cab, String advanceAmt, String paidByWallet, String jobstatus, String dateTag, String basic_fare) {
        BookingID = bookingID;
        this.pkgdays = pkgdays;
        this.fromdays = fromdays;
        this.fromlocation = fromlocation;
        this.tolocation = tolocation;
        CusName = cusName;
        this.plantype = plantype;
        this.cab = cab;
        this.advanceAmt = advanceAmt;
        this.paidByWallet = paidByWallet;
        this.jobstatus = jobstatus;
        this.dateTag = dateTag;
        this.basic_fare = basic_fare;
    }

    public String getBookingID() {
        return BookingID;
    }

    public void setBookingID(String bookingID) {
        BookingID = bookingID;
    }

    public String getPkgdays() {
        return pkgdays;
    }

    public void setPkgdays(String pkgdays) {
        this.pkgdays = pkgdays;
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

    public String getTolocation() {
        return tolocation;
    }

    public void setTolocation(String tolocation) {
        this.tolocation = tolocation;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getPlantype() {
        return plantype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(String advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public String getPaidByWallet() {
        return paidByWallet;
    }

    public void setPaidByWallet(String paidByWallet) {
        this.paidByWallet = paidByWallet;
    }

    public String getJobstatus() {
        return jobstatus;
    }

    public void setJobstatus(String jobstatus) {
        this.jobstatus = jobstatus;
    }

    public String getDateTag() {
        return dateTag;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public String getBasic_fare() {
        return basic_fare;
    }

    public void setBasic_fare(String basic_fare) {
        this.basic_fare = basic_fare;
    }
}
