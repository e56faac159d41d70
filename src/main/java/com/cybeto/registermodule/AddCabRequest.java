/*
 * Holds the five values sent to the server when a cab is added. Gson writes each field under the
 * key given in its @SerializedName, so renaming a Java field leaves the JSON key unchanged, while
 * editing the quoted string changes what is sent. The constructor fills every field at once, and
 * the setters let a caller replace one value afterwards.
 */
package com.cybeto.registermodule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCabRequest {
    @SerializedName("cab_number")
    @Expose
    private String cabNumber;
    @SerializedName("model_id")
    @Expose
    private String modelId;
    @SerializedName("vendor_id")
    @Expose
    private String vendorId;
    /**
     * This key is driverphone with no underscore, unlike the other snake_case keys, so it must be
     * copied exactly when the request format is changed.
     */
    @SerializedName("driverphone")
    @Expose
    private String driverphone;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;

    /**
     * Every parameter is a String, so passing two arguments in the wrong order still compiles and
     * silently sends values under the wrong keys.
     */
    public AddCabRequest(String cabNumber, String modelId, String vendorId,String driverphone,String referralCode) {
        this.cabNumber = cabNumber;
        this.modelId = modelId;
        this.vendorId = vendorId;
        this.driverphone = driverphone;
        this.referralCode = referralCode;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getDriverphone() {
        return driverphone;
    }

    public void setDriverphone(String driverphone) {
        this.driverphone = driverphone;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
