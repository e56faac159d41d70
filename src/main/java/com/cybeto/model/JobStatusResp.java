/*
 * Receives a booking's details from a JSON reply: Gson fills each field from the key in its
 * @SerializedName and matches key names exactly, so a key that differs only in letter case is
 * ignored and the field keeps its default. Callers read the result through getters. Some fields
 * also have setters, while others have only a getter and are set solely by deserialization. The
 * nested "getresponse" object is read as a GetRespJob.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobStatusResp{

	@Expose
	@SerializedName("DriverName")
	private String driverName;

	@Expose
	@SerializedName("bookingType")
	private String bookingType;

	@Expose
	@SerializedName("bookingId")
	private String bookingId;

	/**
	 * Holds the nested "getresponse" object; if the key is missing or null, getGetresponse returns
	 * null, so check it before reading its fields.
	 */
	@Expose
	@SerializedName("getresponse")
	private GetRespJob getresponse;

	@Expose
	@SerializedName("jsonRequestToken")
	private String jsonRequestToken;

	@Expose
	@SerializedName("otp")
	private String otp;

	@Expose
	@SerializedName("fromLocLatLong")
	private String fromLocLatLong;

	@Expose
	@SerializedName("DLexpiry")
	private String dlExpiry;

	/**
	 * Gson matches "CABNUMBER" only in upper case; a reply sending "CabNumber" would leave
	 * cabNumber null.
	 */
	@Expose
	@SerializedName("CABNUMBER")
	private String cabNumber;

	@Expose
	@SerializedName("TokenValue")
	private String token;


	/**
	 * Stores the "__type" key's value as an ordinary string; Gson gives the key no special
	 * meaning.
	 */
	@Expose
	@SerializedName("__type")
	private String type;

	@Expose
	@SerializedName("Dlno")
	private String Dlno;

	/**
	 * The two distances are primitives, so a reply lacking "formula_ds" or "route_ds" leaves them
	 * at 0.0, which cannot be told apart from a zero that was actually sent.
	 */
	@Expose
	@SerializedName("formula_ds")
	private double formulaDistance;

	@Expose
	@SerializedName("route_ds")
	private double routeDistance;


	@Expose
	@SerializedName("cmr")
	private String cmr;

	/**
	 * A missing "wait_time" leaves this at 0; a non-integer value such as 2.5, or text, makes Gson
	 * throw a JsonSyntaxException during parsing.
	 */
	@Expose
	@SerializedName("wait_time")
	private int waitime;


	@Expose
	@SerializedName("tariffType")
	private String tariffType;

	@Expose
	@SerializedName("toLocLatLong")
	private String toLocLatLong;

	@Expose
	@SerializedName("planType")
	private String planType;

	@Expose
	@SerializedName("cab")
	private String cab;

	@Expose
	@SerializedName("pickUpAddress")
	private String pickUpAddress;

	@Expose
	@SerializedName("fromLocation")
	private String fromLocation;

	/**
	 * daysOfBooking, paidAmount and response are boxed Integers: an absent or null key leaves them
	 * null, and unboxing that null into an int throws NullPointerException.
	 */
	@Expose
	@SerializedName("daysOfBooking")
	private Integer daysOfBooking;

	@Expose
	@SerializedName("paymentMode")
	private String paymentMode;

	@Expose
	@SerializedName("toDate")
	private String toDate;

	@Expose
	@SerializedName("defaultCity")
	private String defaultCity;

	@Expose
	@SerializedName("pickUpTime")
	private String pickUpTime;


	@Expose
	@SerializedName("paidAmount")
	private Integer paidAmount;

	@Expose
	@SerializedName("customerPhone")
	private String customerPhone;

	@Expose
	@SerializedName("response")
	private Integer response;

	@Expose
	@SerializedName("toLocation")
	private String toLocation;

	@Expose
	@SerializedName("customerName")
	private String customerName;

	@Expose
	@SerializedName("Walkin")
	private String walkin;



	@Expose
	@SerializedName("pickUpDate")
	private String pickUpDate;

	/**
	 * otp, DLexpiry, Dlno, DriverName, CABNUMBER, cmr, wait_time, both distances and TokenValue
	 * have getters but no setters, so only deserialization fills them.
	 */
	public String getOtp() {
		return otp;
	}

	public String getDlExpiry() {
		return dlExpiry;
	}

	public String getDlno() {
		return Dlno;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getCabNumber() {
		return cabNumber;
	}

	public String getCmr() {
		return cmr;
	}

	/**
	 * Returns 0 both when the reply said 0 and when it sent no "wait_time".
	 */
	public int getWaitime() {
		return waitime;
	}

	public double getFormulaDistance() {
		return formulaDistance;
	}

	public double getRouteDistance() {
		return routeDistance;
	}

	public String getToken() {
		return token;
	}

	public String getType() {
		return type;
	}

	/**
	 * Setters change only this object in memory; nothing in this class sends the new value
	 * anywhere.
	 */
	public void setType(String type) {
		this.type = type;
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

	/**
	 * Returns the same GetRespJob instance Gson created, so changes made through it show up in
	 * later reads from this object.
	 */
	public GetRespJob getGetresponse() {
		return getresponse;
	}

	public void setGetresponse(GetRespJob getresponse) {
		this.getresponse = getresponse;
	}

	public String getJsonRequestToken() {
		return jsonRequestToken;
	}

	public void setJsonRequestToken(String jsonRequestToken) {
		this.jsonRequestToken = jsonRequestToken;
	}

	/**
	 * Returns null when the reply had no "paidAmount", so compare with null before treating it as
	 * a number.
	 */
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

	/**
	 * The response code is nullable like the other Integer fields; an absent key gives null rather
	 * than 0.
	 */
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
}
