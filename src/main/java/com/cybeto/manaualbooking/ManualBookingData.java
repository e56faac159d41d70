/*
 * Carries one manual booking as plain fields: an int id, a string booking id, and the customer's
 * name, phone, from and to locations, package type and date-time, each with a getter and setter.
 * Implementing Serializable lets an instance be placed in an Intent or Bundle extra.
 */
package com.cybeto.manaualbooking;

import java.io.Serializable;

public class ManualBookingData implements Serializable {
    private String customerName;
    private String customerPhone;
    private String customerFromLocation;
    private String customerToLocation;
    private String customerPackageType;
    /**
     * Date and time stay one unparsed string; no format is checked here.
     */
    private String customerDateTime;
    private String bookingId;
    /**
     * Numeric id held apart from the string bookingId; nothing here relates the two.
     */
    private int id;
    /**
     * Arguments run id, bookingId, then name, phone, from, to, package type, date-time; seven are
     * Strings, so passing two in the wrong order still compiles and only shows up as swapped
     * fields.
     */
    public ManualBookingData(int id,String bookingId,String customerName,String customerPhone,String customerFromLocation,String customerToLocation,String customerPackageType,String customerDateTime) {
        this.bookingId = bookingId;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerFromLocation = customerFromLocation;
        this.customerToLocation = customerToLocation;
        this.customerPackageType = customerPackageType;
        this.customerDateTime = customerDateTime;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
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

    public String getCustomerFromLocation() {
        return customerFromLocation;
    }

    public void setCustomerFromLocation(String customerFromLocation) {
        this.customerFromLocation = customerFromLocation;
    }

    public String getCustomerToLocation() {
        return customerToLocation;
    }

    public void setCustomerToLocation(String customerToLocation) {
        this.customerToLocation = customerToLocation;
    }

    public String getCustomerPackageType() {
        return customerPackageType;
    }

    public void setCustomerPackageType(String customerPackageType) {
        this.customerPackageType = customerPackageType;
    }

    public String getCustomerDateTime() {
        return customerDateTime;
    }

    public void setCustomerDateTime(String customerDateTime) {
        this.customerDateTime = customerDateTime;
    }
}
