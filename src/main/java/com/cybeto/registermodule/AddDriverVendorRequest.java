/*
 * Carries a driver's registration data to the server, with each field written under its
 * @SerializedName key. AddDriverWithVendor builds one in registerDriverInfo from the form, the
 * saved phone number and the selected city, then passes it to registerDriverWithVendor.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDriverVendorRequest {

    @SerializedName("driver_name")
    @Expose
    private String driverName;

    @SerializedName("driver_phone")
    @Expose
    private String driverPhone;

    /**
     * The expiry is a plain string. AddDriverWithVendor fills it in yyyy/MM/dd form from its date
     * picker.
     */
    @SerializedName("driver_dl_expiry")
    @Expose
    private String driverDlExpiry;
    @SerializedName("driver_dl_number")
    @Expose
    private String driverDlNumber;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    /**
     * Unlike the snake_case keys above, this key is camelCase. AddDriverWithVendor passes null
     * here when the referral field is left empty.
     */
    @SerializedName("referralByCode")
    @Expose
    private String referralByCode;

    /**
     * The expiry comes before the licence number here, which is the reverse of the field order.
     * All six parameters are Strings, so a swapped call still compiles, and the one caller passes
     * dlExpiryDate followed by dlNumber to match.
     */
    public AddDriverVendorRequest(String driverName, String driverPhone, String driverDlExpiry,
                                  String driverDlNumber,String cityId,String referralByCode) {
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.driverDlExpiry = driverDlExpiry;
        this.driverDlNumber = driverDlNumber;
        this.cityId = cityId;
        this.referralByCode = referralByCode;

    }

    public String getReferralByCode() {
        return referralByCode;
    }

    public void setReferralByCode(String referralByCode) {
        this.referralByCode = referralByCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverDlNumber() {
        return driverDlNumber;
    }

    public void setDriverDlNumber(String driverDlNumber) {
        this.driverDlNumber = driverDlNumber;
    }

    public String getDriverDlExpiry() {
        return driverDlExpiry;
    }

    public void setDriverDlExpiry(String driverDlExpiry) {
        this.driverDlExpiry = driverDlExpiry;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

}
