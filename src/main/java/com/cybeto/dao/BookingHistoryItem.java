/*
 * Carries one row of booking history as eleven String fields, with snake_case getters and setters
 * that match the field names, such as getBooking_id and setCab_no. There is only the default
 * constructor, so every field is null until its setter runs. Nothing here parses bill_amount or
 * from_date or checks booking_status against a set of values.
 */
package com.cybeto.dao;

public class BookingHistoryItem {

    /**
     * bill_amount and from_date are kept as text, so sorting or summing history items requires the
     * caller to parse them first.
     */
    private String booking_id,booking_type,comm,plan_type,to_location,from_location,bill_amount,payment_mode,
            booking_status, cab_no, from_date;

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getTo_location() {
        return to_location;
    }

    public void setTo_location(String to_location) {
        this.to_location = to_location;
    }

    public String getFrom_location() {
        return from_location;
    }

    public void setFrom_location(String from_location) {
        this.from_location = from_location;
    }

    public String getBooking_type() {
        return booking_type;
    }

    public void setBooking_type(String booking_type) {
        this.booking_type = booking_type;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    /**
     * booking_status is stored unchanged; any comparison against particular status values happens
     * in the caller.
     */
    public String getBooking_status() {
        return booking_status;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    public String getCab_no() {
        return cab_no;
    }

    public void setCab_no(String cab_no) {
        this.cab_no = cab_no;
    }
}
