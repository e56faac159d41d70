/*
 * Read-only holder for vendor and booking fields such as cab number and status, driver, route,
 * date, plan, commission and bill amount. It declares no setters or constructor, so any values
 * must be written into its fields by other means.
 */
package com.cybeto;

public class Response {
    private int vendorId;
    private String cashType;
    private String cabNo;
    private String cabStatus;
    private String driverName;

    public String getCabNo() {
        return cabNo;
    }

    public String getCabStatus() {
        return cabStatus;
    }

    private String bookingId;
    private String fromLocation;
    private String toLocation;
    /**
     * comm and billAmount are typed Object, so callers must check the runtime type before treating
     * either as a number or as text.
     */
    private Object comm;
    private Object billAmount;
    private String fromDate;

    private String planType;

    public String getBookingId() {
        return bookingId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPlanType() {
        return planType;
    }

    public Object getComm() {
        return comm;
    }

    public Object getBillAmount() {
        return billAmount;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToLocation() {
        return toLocation;
    }

    public int getVendorId() {
        return vendorId;
    }

    public String getCashType() {
        return cashType;
    }

    public String getFromLocation() {
        return fromLocation;
    }
}
