/*
 * Groups cab number, status, booking id and device id for a job-status request; the fields are
 * package-private and carry no @SerializedName, so Gson keys follow the field names.
 */
package com.cybeto.Retrofit.Body;

public class JobStatusParams {
    String cabno;
    String status;
    String bookingId;
    String deviceUniqueId;

    /**
     * Takes four Strings in a fixed order (cab, status, booking, device), so swapped arguments
     * compile unnoticed.
     */
    public JobStatusParams(String cabno, String status, String bookingId, String deviceUniqueId) {
        this.cabno = cabno;
        this.status = status;
        this.bookingId = bookingId;
        this.deviceUniqueId = deviceUniqueId;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }
}
