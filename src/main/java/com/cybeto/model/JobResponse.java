/*
 * Carries one job or booking record through Gson in either direction, with each field tied to the
 * JSON key in its @SerializedName. It mixes string, boxed and primitive types. Boxed Integer
 * fields read null when their key is missing. The primitive wait time and distances fall back to 0
 * or 0.0, so an absent value and a real zero look the same. The "getresponse" member is kept as a
 * raw JsonObject, so callers walk it by key instead of reading typed fields. Several keys differ
 * from their field names or use other capitals, such as "TokenValue" for token and "CABNUMBER" for
 * cabNumber.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every accessor reads or writes exactly one field and neither validates nor converts it. Any
 * format rule on dates, times or coordinates is left to the caller.
 */
public class JobResponse {

    @SerializedName("bookingId")
    @Expose
    private String bookingId;

    /**
     * This is held as a JsonObject tree rather than a class, so Gson accepts any object shape
     * here. A JSON array or plain string under this key makes the parse fail, while JSON null
     * leaves the field null.
     */
    @SerializedName("getresponse")
    @Expose
    private com.google.gson.JsonObject getresponse;
    @SerializedName("bookingType")
    @Expose
    private String bookingType;
    @SerializedName("cab")
    @Expose
    private String cab;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    @SerializedName("daysOfBooking")
    @Expose
    private Integer daysOfBooking;
    @SerializedName("defaultCity")
    @Expose
    private String defaultCity;
    /**
     * Each coordinate pair comes as one string, so callers must split it and parse latitude and
     * longitude themselves, since nothing here checks the format.
     */
    @SerializedName("fromLocLatLong")
    @Expose
    private String fromLocLatLong;
    @SerializedName("fromLocation")
    @Expose
    private String fromLocation;
    @SerializedName("jsonRequestToken")
    @Expose
    private String jsonRequestToken;
    /**
     * This is an Integer, so a whole amount such as 250 reads fine, but a fractional amount such
     * as 250.5 makes Gson fail the whole parse.
     */
    @SerializedName("paidAmount")
    @Expose
    private Integer paidAmount;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("pickUpAddress")
    @Expose
    private String pickUpAddress;
    /**
     * Pickup date and time arrive as separate strings, and this class never combines or parses
     * them.
     */
    @SerializedName("pickUpDate")
    @Expose
    private String pickUpDate;
    @SerializedName("pickUpTime")
    @Expose
    private String pickUpTime;
    @SerializedName("planType")
    @Expose
    private String planType;
    /**
     * This "response" is a separate Integer value, distinct from the "getresponse" object held
     * above.
     */
    @SerializedName("response")
    @Expose
    private Integer response;
    @SerializedName("tariffType")
    @Expose
    private String tariffType;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("toLocLatLong")
    @Expose
    private String toLocLatLong;
    @SerializedName("toLocation")
    @Expose
    private String toLocation;
    /**
     * The JSON key "TokenValue" maps to token. The jsonRequestToken field above uses its own key,
     * so the two never share a value through Gson.
     */
    @SerializedName("TokenValue")
    @Expose
    private String token;
    @SerializedName("cmr")
    @Expose
    private String cmr;

    /**
     * This is a primitive int, so a missing "wait_time" reads as 0. Its accessors keep the
     * single-t spelling, getWaitime and setWaitime.
     */
    @SerializedName("wait_time")
    @Expose
    private int waitime;

    /**
     * The keys "formula_ds" and "route_ds" hold doubles. EndRideManual takes its distances as int,
     * so moving a value there needs a cast that truncates, for example 12.7 becomes 12.
     */
    @SerializedName("formula_ds")
    @Expose
    private double formulaDistance;
    @SerializedName("route_ds")
    @Expose
    private double routeDistance;

    /**
     * This is kept apart from "cab": both keys can arrive, and each fills its own field.
     */
    @SerializedName("CABNUMBER")
    @Expose
    private String cabNumber;

    @SerializedName("DLexpiry")
    @Expose
    private String dlExpiry;

    /**
     * The field keeps the key's capital D, so setDlno assigns Dlno without needing this.
     */
    @SerializedName("Dlno")
    @Expose
    private String Dlno;

    @SerializedName("DriverName")
    @Expose
    private String driverName;

    /**
     * The OTP is stored as a string, which keeps leading zeros, so a code such as "0427" stays
     * four characters.
     */
    @SerializedName("otp")
    @Expose
    private String otp;

    /**
     * The key "Walkin" starts with a capital W, and JSON keys match case-sensitively, so "walkin"
     * would not fill this field.
     */
    @SerializedName("Walkin")
    @Expose
    private String walkin;

    /**
     * This returns the stored JsonObject itself, so changes a caller makes to it show up in this
     * object too.
     */
    public com.google.gson.JsonObject getGetresponse() {
        return getresponse;
    }

    public void setGetresponse(com.google.gson.JsonObject getresponse) {
        this.getresponse = getresponse;
    }

    public String getWalkin() {
        return walkin;
    }

    public void setWalkin(String walkin) {
        this.walkin = walkin;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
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

    public Integer getDaysOfBooking() {
        return daysOfBooking;
    }

    public void setDaysOfBooking(Integer daysOfBooking) {
        this.daysOfBooking = daysOfBooking;
    }

    public String getDefaultCity() {
        return defaultCity;
    }

    public void setDefaultCity(String defaultCity) {
        this.defaultCity = defaultCity;
    }

    public String getFromLocLatLong() {
        return fromLocLatLong;
    }

    public void setFromLocLatLong(String fromLocLatLong) {
        this.fromLocLatLong = fromLocLatLong;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getJsonRequestToken() {
        return jsonRequestToken;
    }

    public void setJsonRequestToken(String jsonRequestToken) {
        this.jsonRequestToken = jsonRequestToken;
    }

    public Integer getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Integer paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public Integer getResponse() {
        return response;
    }

    public void setResponse(Integer response) {
        this.response = response;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getToLocLatLong() {
        return toLocLatLong;
    }

    public void setToLocLatLong(String toLocLatLong) {
        this.toLocLatLong = toLocLatLong;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCmr() {
        return cmr;
    }

    public void setCmr(String cmr) {
        this.cmr = cmr;
    }

    /**
     * Returns 0 both when the wait time was zero and when the key was missing.
     */
    public int getWaitime() {
        return waitime;
    }

    public void setWaitime(int waitime) {
        this.waitime = waitime;
    }

    public double getFormulaDistance() {
        return formulaDistance;
    }

    public void setFormulaDistance(double formulaDistance) {
        this.formulaDistance = formulaDistance;
    }

    public double getRouteDistance() {
        return routeDistance;
    }

    public void setRouteDistance(double routeDistance) {
        this.routeDistance = routeDistance;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public String getDlExpiry() {
        return dlExpiry;
    }

    public void setDlExpiry(String dlExpiry) {
        this.dlExpiry = dlExpiry;
    }

    public String getDlno() {
        return Dlno;
    }

    public void setDlno(String dlno) {
        Dlno = dlno;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
