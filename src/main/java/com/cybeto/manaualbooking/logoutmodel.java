/*
 * Maps a JSON response object onto fields via Gson. Each value is read from the key named in its
 * @SerializedName, and plain getters and setters read or replace it without checks. Keys missing
 * from the JSON leave their fields null, including the two Integer fields, and the Response key
 * fills a nested ResponseLogout object.
 */
package com.cybeto.manaualbooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class logoutmodel {
    /**
     * Filled from the "__type" key; because the key differs from the field name, the annotation is
     * what links them.
     */
    @SerializedName("__type")
    @Expose
    private String type;

    @SerializedName("CabId")
    @Expose
    private String cabId;

    @SerializedName("CabNumber")
    @Expose
    private String cabNumber;

    @SerializedName("DriverId")
    @Expose
    private String driverId;

    @SerializedName("ManualDistanceToBeAdded")
    @Expose
    private String manualDistanceToBeAdded;

    /**
     * A nested object parsed with the same Gson rules into ResponseLogout; it stays null if the
     * key is absent.
     */
    @SerializedName("Response")
    @Expose
    private ResponseLogout response;

    @SerializedName("TokenValue")
    @Expose
    private String tokenValue;


    @SerializedName("dlExpiry")
    @Expose
    private String dlExpiry;

    @SerializedName("dlNo")
    @Expose
    private String dlNo;

    @SerializedName("driverAvatarLink")
    @Expose
    private String driverAvatarLink;

    @SerializedName("driverName")
    @Expose
    private String driverName;

    @SerializedName("driver_class")
    @Expose
    private String driverClass;

    /**
     * A boxed Integer, so an absent key stays null; unboxing that null into an int throws a
     * NullPointerException.
     */
    @SerializedName("is_contacts_synced")
    @Expose
    private Integer isContactsSynced;

    @SerializedName("tariff_name")
    @Expose
    private String tariffName;

    /**
     * version_code and version_name are read independently, so one may be present without the
     * other.
     */
    @SerializedName("version_code")
    @Expose
    private Integer versionCode;

    @SerializedName("version_name")
    @Expose
    private String versionName;

    @SerializedName("virtual_customer_contact")
    @Expose
    private String virtualCustomerContact;

    /**
     * Getters return each value as parsed, which may be null for any field.
     */
    public String getType() {
        return type;
    }

    /**
     * Setters replace the value with no validation, so a null or empty string is kept as given.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getCabId() {
        return cabId;
    }

    public void setCabId(String cabId) {
        this.cabId = cabId;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getManualDistanceToBeAdded() {
        return manualDistanceToBeAdded;
    }

    public void setManualDistanceToBeAdded(String manualDistanceToBeAdded) {
        this.manualDistanceToBeAdded = manualDistanceToBeAdded;
    }

    public ResponseLogout getResponse() {
        return response;
    }

    public void setResponse(ResponseLogout response) {
        this.response = response;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public String getDlExpiry() {
        return dlExpiry;
    }

    public void setDlExpiry(String dlExpiry) {
        this.dlExpiry = dlExpiry;
    }

    public String getDlNo() {
        return dlNo;
    }

    public void setDlNo(String dlNo) {
        this.dlNo = dlNo;
    }

    public String getDriverAvatarLink() {
        return driverAvatarLink;
    }

    public void setDriverAvatarLink(String driverAvatarLink) {
        this.driverAvatarLink = driverAvatarLink;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverClass() {
        return driverClass;
    }

    public void setDriverClass(String driverClass) {
        this.driverClass = driverClass;
    }

    /**
     * Returns Integer, not int, so callers must handle null before comparing.
     */
    public Integer getIsContactsSynced() {
        return isContactsSynced;
    }

    public void setIsContactsSynced(Integer isContactsSynced) {
        this.isContactsSynced = isContactsSynced;
    }

    public String getTariffName() {
        return tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVirtualCustomerContact() {
        return virtualCustomerContact;
    }

    public void setVirtualCustomerContact(String virtualCustomerContact) {
        this.virtualCustomerContact = virtualCustomerContact;
    }
}
