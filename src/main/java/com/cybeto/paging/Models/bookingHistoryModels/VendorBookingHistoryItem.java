/*
 * Plain holder for one vendor booking row, with twelve string fields and a getter and setter for
 * each; it has no serialization annotations and no logic.
 */
package com.cybeto.paging.Models.bookingHistoryModels;

public class VendorBookingHistoryItem {

    /**
     * With no SerializedName, a reflective mapper such as default Gson would need incoming keys
     * spelled exactly as these fields, mixed casing included, such as cash_Type and booking_Id.
     */
    private String cab_status;
    private String vendor_id;
    private String cab_no;
    /**
     * Amounts such as bill_amount and comm are plain strings, so formatting or arithmetic must
     * parse them first and handle null.
     */
    private String bill_amount;
    private String cash_Type;
    private String driver_name;
    private String from_location;
    private String to_Location;
    private String comm;
    private String plan_Type;
    /**
     * Only a start date is held; there is no end-date or time field.
     */
    private String from_date;
    private String booking_Id;

    /**
     * The accessors appear in a different order from the fields, but each reads or writes exactly
     * its own field.
     */
    public String getBooking_Id() {
        return booking_Id;
    }

    public void setBooking_Id(String booking_Id) {
        this.booking_Id = booking_Id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getPlan_Type() {
        return plan_Type;
    }

    public void setPlan_Type(String plan_Type) {
        this.plan_Type = plan_Type;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getTo_Location() {
        return to_Location;
    }

    public void setTo_Location(String to_Location) {
        this.to_Location = to_Location;
    }

    public String getFrom_location() {
        return from_location;
    }

    public void setFrom_location(String from_location) {
        this.from_location = from_location;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getCash_Type() {
        return cash_Type;
    }

    public void setCash_Type(String cash_Type) {
        this.cash_Type = cash_Type;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getCab_status() {
        return cab_status;
    }

    public void setCab_status(String cab_status) {
        this.cab_status = cab_status;
    }

    public String getCab_no() {
        return cab_no;
    }

    public void setCab_no(String cab_no) {
        this.cab_no = cab_no;
    }



}
