/*
 * Request body for addVendors, built in one call by AddVendorFragment.addVendor from the form
 * fields, the user's stored phone and the spinner's city id. Gson takes each JSON key from
 * @SerializedName, so the keys sent are vendor_name, vendor_email, vendor_phone, vendor_add,
 * driverPhone and cityid whatever the Java fields are called.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVendorRequest {
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("vendor_email")
    @Expose
    private String vendorEmail;
    @SerializedName("vendor_phone")
    @Expose
    private String vendorPhone;
    @SerializedName("vendor_add")
    @Expose
    private String vendorAdd;

    /**
     * The signed-in user's own phone goes out under the key driverPhone; renaming this field
     * leaves the JSON key unchanged.
     */
    @SerializedName("driverPhone")
    @Expose
    private String userMobileNumber;

    @SerializedName("cityid")
    @Expose
    private String cityId;

    /**
     * Argument order matters because all six are Strings: the vendor's phone is third and the
     * user's phone fifth, and swapping them would still compile.
     */
    public AddVendorRequest(String vendorName, String vendorEmail, String vendorPhone, String vendorAdd, String userMobileNumber, String cityId) {
        this.vendorName = vendorName;
        this.vendorEmail = vendorEmail;
        this.vendorPhone = vendorPhone;
        this.vendorAdd = vendorAdd;
        this.userMobileNumber = userMobileNumber;
        this.cityId = cityId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorEmail() {
        return vendorEmail;
    }

    public void setVendorEmail(String vendorEmail) {
        this.vendorEmail = vendorEmail;
    }

    public String getVendorPhone() {
        return vendorPhone;
    }

    public void setVendorPhone(String vendorPhone) {
        this.vendorPhone = vendorPhone;
    }

    public String getVendorAdd() {
        return vendorAdd;
    }

    public void setVendorAdd(String vendorAdd) {
        this.vendorAdd = vendorAdd;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
