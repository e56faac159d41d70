/*
 * Gson model for a cab-and-driver record: cab and driver ids, a cab number, a token value, a
 * tariff name, dlNo and dlExpiry, a driver name and avatar link, a contacts-sync flag, an app
 * version code and name, and an untyped JSON object under getresponse. Fields are filled by Gson
 * from matching keys or through the setters. Only the implicit constructor exists, and the class
 * has no logic beyond plain reads and writes.
 */
package com.cybeto.manaualbooking;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DLogout {
    @Expose
    @SerializedName(value = "CabId")
    private String cabId;

    @Expose
    @SerializedName(value = "CabNumber")
    private String cabNumber;

    @Expose
    @SerializedName(value = "virtual_customer_contact")
    private String virtualCustomerContact;

    @Expose
    @SerializedName(value = "DriverId")
    private String driverId;

    /**
     * Held as a string even though the key names a distance; callers must parse it and must handle
     * null or non-numeric text themselves.
     */
    @Expose
    @SerializedName(value = "ManualDistanceToBeAdded")
    private String manualDistanceToBeAdded;

    @Expose
    @SerializedName(value = "TokenValue")
    private String tokenValue;

    @Expose
    @SerializedName(value = "tariff_name")
    private String tariffName;

    @Expose
    @SerializedName(value = "dlNo")
    private String dlNo;

    @Expose
    @SerializedName(value = "dlExpiry")
    private String dlExpiry;

    @Expose
    @SerializedName(value = "driverName")
    private String driverName;

    @Expose
    @SerializedName(value = "driverAvatarLink")
    private String driverAvatarLink;

    /**
     * Integer rather than int, so an absent or null is_contacts_synced stays null instead of
     * becoming 0. Unboxing it into an int without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName(value = "is_contacts_synced")
    private Integer isContactsSynced;

    @Expose
    @SerializedName(value = "driver_class")
    private String driverClass;

    /**
     * Boxed like isContactsSynced, so it is null when the key is missing.
     */
    @Expose
    @SerializedName(value = "version_code")
    private Integer versionCode;

    @Expose
    @SerializedName(value = "version_name")
    private String versionName;

    /**
     * This field is Gson's JsonObject tree, not a model class, so callers read its members by
     * key.
     */
    @Expose
    @SerializedName(value = "getresponse")
    private JsonObject getresponse;

    /**
     * Returns the stored tree itself, not a copy, so any edits a caller makes to it change this
     * object's state.
     */
    public JsonObject getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(JsonObject getresponse) {
        this.getresponse = getresponse;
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

    /**
     * The accessors for virtualCustomerContact come last although the field is declared third;
     * accessor order has no effect on the JSON mapping.
     */
    public String getVirtualCustomerContact() {
        return virtualCustomerContact;
    }

    public void setVirtualCustomerContact(String virtualCustomerContact) {
        this.virtualCustomerContact = virtualCustomerContact;
    }
}
