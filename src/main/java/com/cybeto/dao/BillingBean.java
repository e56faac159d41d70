/*
 * Holds the figures of one booking's bill as a mutable bean that other code fills through setters
 * and reads back through getters. Most amounts, the tax percent and both date-times are kept as
 * Strings exactly as given, so this class does no arithmetic, parsing or cross-checking; any total
 * or balance must be worked out by the caller before it is set. Only totalTime, distance and
 * formulaDistance are numeric. Those three start at 0, while every String field starts as null
 * until its setter runs.
 */
package com.cybeto.dao;

public class BillingBean {

/**
 * These fare breakdown fields are stored independently. Setting totalCost, taxPercent or taxAmount
 * never updates the other two, so a caller that changes one must set the others itself.
 */
private String bookingId,boookingType,basicFare,waitingAmount,extraHoursAmount,extraKmsAmount,nightAmount,
            totalCost,taxPercent,taxAmount;

/**
 * elapsedDistance is text and is separate from the numeric distance field; nothing here keeps the
 * two in step.
 */
private String  endDateTime, elapsedDistance;

/**
 * These are the payment split fields, also plain strings. Nothing checks that totalAmount equals
 * rideAmount plus tollPark or any other combination of them.
 */
private String  tollPark,paidInAdvance,totalAmount,mainWalletPayable,usedCashBackWallet,rideAmount,netBAlanceToCustomer;

/**
 * Numeric, so it reads 0 rather than null when never set; this class fixes no unit for it.
 */
private int totalTime;

private String pickDateTime;

private double distance;


    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Accessor names follow the field spelling boookingType, so callers must use getBoookingType
     * and setBoookingType.
     */
    public String getBoookingType() {
        return boookingType;
    }

    public void setBoookingType(String boookingType) {
        this.boookingType = boookingType;
    }

    public String getBasicFare() {
        return basicFare;
    }

    public void setBasicFare(String basicFare) {
        this.basicFare = basicFare;
    }

    public String getWaitingAmount() {
        return waitingAmount;
    }

    public void setWaitingAmount(String waitingAmount) {
        this.waitingAmount = waitingAmount;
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

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getElapsedDistance() {
        return elapsedDistance;
    }

    public void setElapsedDistance(String elapsedDistance) {
        this.elapsedDistance = elapsedDistance;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    /**
     * Returns 0.0 when setDistance was never called, which a caller cannot tell apart from a real
     * zero distance.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * This is an ordinary instance field declared among the accessors. It is independent of
     * distance and also defaults to 0.0.
     */
    private double formulaDistance;

    public double getFormulaDistance() {
        return formulaDistance;
    }

    public void setFormulaDistance(double formulaDistance) {
        this.formulaDistance = formulaDistance;
    }

    /**
     * The name keeps the field's spelling netBAlanceToCustomer, and the value is whatever string
     * the caller last set, with no sign or format check.
     */
    public String getNetBAlanceToCustomer() {
        return netBAlanceToCustomer;
    }

    public void setNetBAlanceToCustomer(String netBAlanceToCustomer) {
        this.netBAlanceToCustomer = netBAlanceToCustomer;
    }

    public String getPaidInAdvance() {
        return paidInAdvance;
    }

    public void setPaidInAdvance(String paidInAdvance) {
        this.paidInAdvance = paidInAdvance;
    }

    public String getTollPark() {
        return tollPark;
    }

    public void setTollPark(String tollPark) {
        this.tollPark = tollPark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRideAmount() {
        return rideAmount;
    }

    public void setRideAmount(String rideAmount) {
        this.rideAmount = rideAmount;
    }

    public String getUsedCashBackWallet() {
        return usedCashBackWallet;
    }

    public void setUsedCashBackWallet(String usedCashBackWallet) {
        this.usedCashBackWallet = usedCashBackWallet;
    }

    public String getMainWalletPayable() {
        return mainWalletPayable;
    }

    public void setMainWalletPayable(String mainWalletPayable) {
        this.mainWalletPayable = mainWalletPayable;
    }


    /**
     * Returns 0 until setTotalTime runs, since an int field cannot be null.
     */
    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * pickDateTime and endDateTime are both free text, so any elapsed-time calculation must parse
     * them outside this class.
     */
    public String getPickDateTime() {
        return pickDateTime;
    }

    public void setPickDateTime(String pickDateTime) {
        this.pickDateTime = pickDateTime;
    }
}
