/*
 * Holds a dashboard response that Gson builds from JSON. It carries booking counts and percentages
 * by outcome, rating, login and logout hours, maintenance text, total earnings, a version code, a
 * nested Response and five lists of report rows. Every field is bound to a JSON key through
 * @SerializedName and also carries @Expose, so the mapping holds whether or not the Gson instance
 * excludes unexposed fields. The four booking report lists and the network list use the same
 * element types as the lists the adapters in the dashboardAdapter package take. Callers read the
 * parsed values through the getters.
 */
package com.cybeto.dashboadModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardModel {

    /**
     * Read from the key "logout". As a primitive it stays false when the key is absent, and its
     * accessors are isLogout() and setLogout() rather than names built from the field.
     */
    @SerializedName("logout")
    @Expose
    private boolean isLogout;
    @SerializedName("referralCode")
    @Expose
    private String referralCode;
    /**
     * The counts arrive as strings, not numbers, so any arithmetic needs parsing and handling of
     * null or non-numeric text. Keys match case exactly, so "CancelBooking" starts with a capital
     * while "rating" does not.
     */
    @SerializedName("CancelBooking")
    @Expose
    private String cancelBooking;
    @SerializedName("AcceptBooking")
    @Expose
    private String acceptBooking;
    @SerializedName("NoResponseBooking")
    @Expose
    private String noResponseBooking;
    @SerializedName("TransferBooking")
    @Expose
    private String transferBooking;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Mapped from "loginTimeHours" while the field and its accessors drop the word Time, so search
     * by JSON key when tracing where this value comes from.
     */
    @SerializedName("loginTimeHours")
    @Expose
    private String loginHours;
    @SerializedName("logoutTimeHours")
    @Expose
    private String logoutHours;
    /**
     * The key is matched letter for letter. Changing its spelling here without changing the JSON
     * leaves this field null.
     */
    @SerializedName("maintanance")
    @Expose
    private String maintanance;
    /**
     * Parsed as a double. When the key is missing it stays 0.0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName("totalEarning")
    @Expose
    private double totalEarning;
    /**
     * Percentages are strings as well, so a value such as "12.5" must be parsed before use.
     */
    @SerializedName("CancelBookingPercentage")
    @Expose
    private String cancelBookingPercentage;
    @SerializedName("AcceptBookingPercentage")
    @Expose
    private String acceptBookingPercentage;
    @SerializedName("NoResponseBookingPercentage")
    @Expose
    private String noResponseBookingPercentage;
    @SerializedName("TransferBookingPercentage")
    @Expose
    private String transferBookingPercentage;

    /**
     * Stays 0 when the key is absent, because it is a primitive int.
     */
    @SerializedName("versioncode")
    @Expose
    private int versioncode;

    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Starts as null, and Gson leaves it null when the key is missing. Check it before handing it
     * to a report adapter, whose getItemCount calls size() on the list.
     */
    @SerializedName("CancelBookingReport")
    @Expose
    private List<CancelBookingReport> cancelBookingReport = null;

    @SerializedName("TransferBookingReport")
    @Expose
    private List<TransferBookingReport> transferBookingReport = null;
    @SerializedName("NoResponseBookingReport")
    @Expose
    private List<NoResponseBookingReport> noResponseBookingReport = null;
    @SerializedName("AcceptBookingReport")
    @Expose
    private List<AcceptBookingReport> acceptBookingReport = null;
    @SerializedName("NetworkStatusReport")
    @Expose
    private List<NetworkStatusReport> networkStatusReport = null;

    /**
     * Read from the lower-case key "bookingid" into a field named bookingIdCancel.
     */
    @SerializedName("bookingid")
    @Expose
    private String bookingIdCancel;


    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getCancelBooking() {
        return cancelBooking;
    }

    public void setCancelBooking(String cancelBooking) {
        this.cancelBooking = cancelBooking;
    }

    public String getAcceptBooking() {
        return acceptBooking;
    }

    public void setAcceptBooking(String acceptBooking) {
        this.acceptBooking = acceptBooking;
    }

    public String getNoResponseBooking() {
        return noResponseBooking;
    }

    public void setNoResponseBooking(String noResponseBooking) {
        this.noResponseBooking = noResponseBooking;
    }

    public String getTransferBooking() {
        return transferBooking;
    }

    public void setTransferBooking(String transferBooking) {
        this.transferBooking = transferBooking;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getMaintanance() {
        return maintanance;
    }

    public void setMaintanance(String maintanance) {
        this.maintanance = maintanance;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    public String getCancelBookingPercentage() {
        return cancelBookingPercentage;
    }

    public void setCancelBookingPercentage(String cancelBookingPercentage) {
        this.cancelBookingPercentage = cancelBookingPercentage;
    }

    public String getAcceptBookingPercentage() {
        return acceptBookingPercentage;
    }

    public void setAcceptBookingPercentage(String acceptBookingPercentage) {
        this.acceptBookingPercentage = acceptBookingPercentage;
    }

    public String getNoResponseBookingPercentage() {
        return noResponseBookingPercentage;
    }

    public void setNoResponseBookingPercentage(String noResponseBookingPercentage) {
        this.noResponseBookingPercentage = noResponseBookingPercentage;
    }

    public String getTransferBookingPercentage() {
        return transferBookingPercentage;
    }

    public void setTransferBookingPercentage(String transferBookingPercentage) {
        this.transferBookingPercentage = transferBookingPercentage;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<CancelBookingReport> getCancelBookingReport() {
        return cancelBookingReport;
    }

    public void setCancelBookingReport(List<CancelBookingReport> cancelBookingReport) {
        this.cancelBookingReport = cancelBookingReport;
    }

    public List<TransferBookingReport> getTransferBookingReport() {
        return transferBookingReport;
    }

    public void setTransferBookingReport(List<TransferBookingReport> transferBookingReport) {
        this.transferBookingReport = transferBookingReport;
    }

    public List<NoResponseBookingReport> getNoResponseBookingReport() {
        return noResponseBookingReport;
    }

    public void setNoResponseBookingReport(List<NoResponseBookingReport> noResponseBookingReport) {
        this.noResponseBookingReport = noResponseBookingReport;
    }

    public List<AcceptBookingReport> getAcceptBookingReport() {
        return acceptBookingReport;
    }

    public void setAcceptBookingReport(List<AcceptBookingReport> acceptBookingReport) {
        this.acceptBookingReport = acceptBookingReport;
    }

    public List<NetworkStatusReport> getNetworkStatusReport() {
        return networkStatusReport;
    }

    public void setNetworkStatusReport(List<NetworkStatusReport> networkStatusReport) {
        this.networkStatusReport = networkStatusReport;
    }

    public String getLoginHours() {
        return loginHours;
    }

    public void setLoginHours(String loginHours) {
        this.loginHours = loginHours;
    }

    public String getLogoutHours() {
        return logoutHours;
    }

    public void setLogoutHours(String logoutHours) {
        this.logoutHours = logoutHours;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public String getBookingIdCancel() {
        return bookingIdCancel;
    }

    public void setBookingIdCancel(String bookingIdCancel) {
        this.bookingIdCancel = bookingIdCancel;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }
}
