/*
 * Carries the parameters of a dashboard query as a Gson-mapped object: a cab number, a from date,
 * a to date, a type and a device identifier, each written under the JSON key named in its
 * @SerializedName. The constructor sets all five values at once, and each setter can replace one
 * of them later.
 */
package com.cybeto.dashboadModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashBoardRequest {

    @SerializedName("cabno")
    @Expose
    private String cabno;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("todate")
    @Expose
    private String todate;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Written under the key "deviceUniqueId" even though the Java field is deviceIdUnique.
     * Renaming the field leaves the JSON unchanged, but editing the annotation changes the wire
     * format.
     */
    @SerializedName("deviceUniqueId")
    @Expose
    private String deviceIdUnique;

    public DashBoardRequest(String cabno, String fromdate, String todate, String type, String deviceIdUnique) {

        this.cabno = cabno;
        this.fromdate = fromdate;
        this.todate = todate;
        this.type = type;
        this.deviceIdUnique = deviceIdUnique;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceIdUnique() {
        return deviceIdUnique;
    }

    public void setDeviceIdUnique(String deviceIdUnique) {
        this.deviceIdUnique = deviceIdUnique;
    }
}
