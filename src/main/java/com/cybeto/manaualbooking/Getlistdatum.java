/*
 * Serializable Gson model holding one customer booking's details: name, phone, from and to
 * locations, package type, ride time, booking id, maintenance type and job status, plus a Status
 * and Message pair and an isShowing flag. It only stores values. Gson fills the annotated fields
 * from matching keys, and standard Java serialization can carry the whole object.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole object, including isShowing, be written with standard
 * Java serialization; every field type here is itself serializable.
 */
public class Getlistdatum implements Serializable {
    @Expose
    @SerializedName(value = "customerName")
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerfromLocation() {
        return customerfromLocation;
    }

    public void setCustomerfromLocation(String customerfromLocation) {
        this.customerfromLocation = customerfromLocation;
    }

    public String getCustomerTolocation() {
        return customerTolocation;
    }

    public void setCustomerTolocation(String customerTolocation) {
        this.customerTolocation = customerTolocation;
    }

    public String getCustomerPackageType() {
        return customerPackageType;
    }

    public void setCustomerPackageType(String customerPackageType) {
        this.customerPackageType = customerPackageType;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerRideTime() {
        return customerRideTime;
    }

    public void setCustomerRideTime(String customerRideTime) {
        this.customerRideTime = customerRideTime;
    }
    /**
     * These fields are declared after their accessors; where a field is declared does not change
     * which JSON key maps to it.
     */
    @Expose
    @SerializedName(value = "customerfromLocation")
    private String customerfromLocation;
    @Expose
    @SerializedName(value = "customerTolocation")
    private String customerTolocation;
    @Expose
    @SerializedName(value = "customerPackageType")
    private String customerPackageType;
    @Expose
    @SerializedName(value = "customerPhone")
    private String customerPhone;
    @Expose
    @SerializedName(value = "customerRideTime")
    private String customerRideTime;
    @Expose
    @SerializedName(value = "bookingId")
    private String bookingId;
    @Expose
    @SerializedName(value = "maintenanceType")
    private String maintenanceType;

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(String maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public Integer getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(Integer jobStatus) {
        this.jobStatus = jobStatus;
    }

    /**
     * Integer, like status, so a missing key leaves null rather than 0; unboxing it without a null
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "jobStatus")
    private Integer jobStatus;


    /**
     * Status and Message use capitalised keys, unlike the camelCase keys above, and must be kept
     * exactly as written.
     */
    @Expose
    @SerializedName(value = "Status")
    private Integer status;
    @Expose
    @SerializedName(value = "Message")
    private String message;

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * The only field without Gson annotations; it starts false and changes only through
     * setShowing.
     */
    private boolean isShowing = false;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
