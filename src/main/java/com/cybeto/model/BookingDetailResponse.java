/*
 * Models a JSON reply that Gson fills by key: a Status code, a Message and a nested
 * getCustomerData object holding one booking's customer, pickup, route, fare and job details.
 * Matching goes by the @SerializedName strings, which are case-sensitive and mix PascalCase,
 * camelCase and snake_case, so a Java field can be renamed freely but its key string must match
 * the reply exactly. Keys missing from the reply leave their fields null; every value is boxed or
 * a String, so nothing defaults to zero. The outer getter hands back the nested object, whose
 * getters and setters only pass values through.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetailResponse {

    /**
     * Null when the reply lacks getCustomerData or sends it as JSON null, so check it before
     * calling any nested getter.
     */
    @SerializedName("getCustomerData")
    @Expose
    private GetCustomerData getCustomerData;
    /**
     * Bound to the capitalised key "Message"; a reply sending "message" would leave this null
     * because Gson compares keys exactly.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Boxed Integer, so an absent Status reads as null rather than 0; a test like status == 1
     * unboxes and throws NullPointerException when null, so check for null first or use
     * Integer.valueOf(1).equals(status).
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    public GetCustomerData getGetCustomerData() {
        return getCustomerData;
    }

    public void setGetCustomerData(GetCustomerData getCustomerData) {
        this.getCustomerData = getCustomerData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public class GetCustomerData {

        @SerializedName("alert")
        @Expose
        private String alert;
        @SerializedName("AlternatePhone")
        @Expose
        private String alternatePhone;
        @SerializedName("BookingID")
        @Expose
        private String bookingID;
        @SerializedName("CustomerName")
        @Expose
        private String customerName;
        /**
         * Like AlternatePhone, kept as a string, so leading zeros or a plus sign in the reply
         * survive as sent; nothing here checks the format.
         */
        @SerializedName("CustomerPhone")
        @Expose
        private String customerPhone;
        @SerializedName("PickUpAddress")
        @Expose
        private String pickUpAddress;
        /**
         * PickUpDate, ToDate and PickUpTime are raw strings; no date parsing or time-zone handling
         * happens in this class, so format checks and comparisons belong to the caller.
         */
        @SerializedName("PickUpDate")
        @Expose
        private String pickUpDate;
        @SerializedName("ToDate")
        @Expose
        private String toDate;
        @SerializedName("PickUpTime")
        @Expose
        private String pickUpTime;
        /**
         * Kept as one unparsed string; any splitting into parts or numeric conversion is left to
         * the caller.
         */
        @SerializedName("FromLocLatLong")
        @Expose
        private String fromLocLatLong;
        @SerializedName("ToLocLatLong")
        @Expose
        private String toLocLatLong;
        /**
         * bookingType and PointToPointBookingType are separate keys with different casing, each
         * filled only from its own key.
         */
        @SerializedName("bookingType")
        @Expose
        private String bookingType;

        /**
         * Destination slots run ToLocation, then ToLocation2 through ToLocation8, each paired with
         * the ToLocLatLong key of the same suffix; the first slot has no 1 suffix. Absent keys
         * stay null, e.g. a reply with only ToLocation and ToLocation2 leaves toLocation3 to
         * toLocation8 null, so code walking the stops must handle nulls.
         */
        @SerializedName("ToLocation")
        @Expose
        private String toLocation;

        @SerializedName("ToLocation2")
        @Expose
        private String toLocation2;

        @SerializedName("ToLocation3")
        @Expose
        private String toLocation3;

        @SerializedName("ToLocation4")
        @Expose
        private String toLocation4;

        @SerializedName("ToLocation5")
        @Expose
        private String toLocation5;

        @SerializedName("ToLocation6")
        @Expose
        private String toLocation6;
        @SerializedName("ToLocation7")
        @Expose
        private String toLocation7;

        @SerializedName("ToLocation8")
        @Expose
        private String toLocation8;

        @SerializedName("PlanType")
        @Expose
        private String planType;
        @SerializedName("TariffType")
        @Expose
        private String tariffType;
        /**
         * TotalAmount and paid_amount are boxed Doubles: null when absent, and a non-numeric value
         * in the reply makes Gson parsing fail. Binary floating point holds a value such as 0.1
         * only approximately, so sums or equality tests on these can show tiny rounding
         * differences.
         */
        @SerializedName("TotalAmount")
        @Expose
        private Double totalAmount;
        @SerializedName("CashType")
        @Expose
        private String cashType;
        /**
         * Boxed Integer, so a missing DaysOfBooking is null; unboxing it to int without a check
         * throws NullPointerException.
         */
        @SerializedName("DaysOfBooking")
        @Expose
        private Integer daysOfBooking;
        /**
         * Paired by suffix with ToLocation2 to ToLocation8 above; the matching numbers are the
         * only link between a stop's name field and its lat/long field.
         */
        @SerializedName("ToLocLatLong2")
        @Expose
        private String toLocLatLong2;
        @SerializedName("ToLocLatLong3")
        @Expose
        private String toLocLatLong3;
        @SerializedName("ToLocLatLong4")
        @Expose
        private String toLocLatLong4;
        @SerializedName("ToLocLatLong5")
        @Expose
        private String toLocLatLong5;
        @SerializedName("ToLocLatLong6")
        @Expose
        private String toLocLatLong6;
        @SerializedName("ToLocLatLong7")
        @Expose
        private String toLocLatLong7;
        @SerializedName("ToLocLatLong8")
        @Expose
        private String toLocLatLong8;

        /**
         * Declared as a single String, so the reply must carry a string or primitive here; a JSON
         * array under registration_ids makes Gson throw JsonSyntaxException.
         */
        @SerializedName("registration_ids")
        @Expose
        private String registrationIds;
        @SerializedName("PointToPointBookingType")
        @Expose
        private String pointToPointBookingType;
        @SerializedName("City")
        @Expose
        private String city;
        @SerializedName("Cab")
        @Expose
        private String cab;
        @SerializedName("FromLocation")
        @Expose
        private String fromLocation;
        @SerializedName("paid_amount")
        @Expose
        private Double paidAmount;
        /**
         * Stays a raw string; no numeric parsing is applied here.
         */
        @SerializedName("valid_duration")
        @Expose
        private String validDuration;
        /**
         * Key "type" is distinct from "bookingType" and "PointToPointBookingType"; Gson fills each
         * only from its own key.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("Server")
        @Expose
        private String server;
        /**
         * Kept as a String, so a code like "0421" keeps its leading zero, where an Integer field
         * would turn it into 421.
         */
        @SerializedName("job_start_otp")
        @Expose
        private String jobStartOtp;
        /**
         * The key is one lowercase word with no separators, and the reply must spell it exactly
         * this way.
         */
        @SerializedName("jobrequesttoken")
        @Expose
        private String jobrequesttoken;

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public String getAlternatePhone() {
            return alternatePhone;
        }

        public void setAlternatePhone(String alternatePhone) {
            this.alternatePhone = alternatePhone;
        }

        public String getBookingID() {
            return bookingID;
        }

        public void setBookingID(String bookingID) {
            this.bookingID = bookingID;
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

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public String getFromLocLatLong() {
            return fromLocLatLong;
        }

        public void setFromLocLatLong(String fromLocLatLong) {
            this.fromLocLatLong = fromLocLatLong;
        }

        public String getToLocLatLong() {
            return toLocLatLong;
        }

        public void setToLocLatLong(String toLocLatLong) {
            this.toLocLatLong = toLocLatLong;
        }

        public String getBookingType() {
            return bookingType;
        }

        public void setBookingType(String bookingType) {
            this.bookingType = bookingType;
        }

        public String getToLocation() {
            return toLocation;
        }

        public void setToLocation(String toLocation) {
            this.toLocation = toLocation;
        }

        public String getToLocation2() {
            return toLocation2;
        }

        public void setToLocation2(String toLocation2) {
            this.toLocation2 = toLocation2;
        }

        public String getToLocation3() {
            return toLocation3;
        }

        public void setToLocation3(String toLocation3) {
            this.toLocation3 = toLocation3;
        }

        public String getToLocation4() {
            return toLocation4;
        }

        public void setToLocation4(String toLocation4) {
            this.toLocation4 = toLocation4;
        }

        public String getToLocation5() {
            return toLocation5;
        }

        public void setToLocation5(String toLocation5) {
            this.toLocation5 = toLocation5;
        }

        public String getToLocation6() {
            return toLocation6;
        }

        public void setToLocation6(String toLocation6) {
            this.toLocation6 = toLocation6;
        }

        public String getToLocation7() {
            return toLocation7;
        }

        public void setToLocation7(String toLocation7) {
            this.toLocation7 = toLocation7;
        }

        public String getToLocation8() {
            return toLocation8;
        }

        public void setToLocation8(String toLocation8) {
            this.toLocation8 = toLocation8;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public String getTariffType() {
            return tariffType;
        }

        public void setTariffType(String tariffType) {
            this.tariffType = tariffType;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getCashType() {
            return cashType;
        }

        public void setCashType(String cashType) {
            this.cashType = cashType;
        }

        public Integer getDaysOfBooking() {
            return daysOfBooking;
        }

        public void setDaysOfBooking(Integer daysOfBooking) {
            this.daysOfBooking = daysOfBooking;
        }

        public String getToLocLatLong2() {
            return toLocLatLong2;
        }

        public void setToLocLatLong2(String toLocLatLong2) {
            this.toLocLatLong2 = toLocLatLong2;
        }

        public String getToLocLatLong3() {
            return toLocLatLong3;
        }

        public void setToLocLatLong3(String toLocLatLong3) {
            this.toLocLatLong3 = toLocLatLong3;
        }

        public String getToLocLatLong4() {
            return toLocLatLong4;
        }

        public void setToLocLatLong4(String toLocLatLong4) {
            this.toLocLatLong4 = toLocLatLong4;
        }

        public String getToLocLatLong5() {
            return toLocLatLong5;
        }

        public void setToLocLatLong5(String toLocLatLong5) {
            this.toLocLatLong5 = toLocLatLong5;
        }

        public String getToLocLatLong6() {
            return toLocLatLong6;
        }

        public void setToLocLatLong6(String toLocLatLong6) {
            this.toLocLatLong6 = toLocLatLong6;
        }

        public String getToLocLatLong7() {
            return toLocLatLong7;
        }

        public void setToLocLatLong7(String toLocLatLong7) {
            this.toLocLatLong7 = toLocLatLong7;
        }

        public String getToLocLatLong8() {
            return toLocLatLong8;
        }

        public void setToLocLatLong8(String toLocLatLong8) {
            this.toLocLatLong8 = toLocLatLong8;
        }

        public String getRegistrationIds() {
            return registrationIds;
        }

        public void setRegistrationIds(String registrationIds) {
            this.registrationIds = registrationIds;
        }

        public String getPointToPointBookingType() {
            return pointToPointBookingType;
        }

        public void setPointToPointBookingType(String pointToPointBookingType) {
            this.pointToPointBookingType = pointToPointBookingType;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCab() {
            return cab;
        }

        public void setCab(String cab) {
            this.cab = cab;
        }

        public String getFromLocation() {
            return fromLocation;
        }

        public void setFromLocation(String fromLocation) {
            this.fromLocation = fromLocation;
        }

        public Double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(Double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getValidDuration() {
            return validDuration;
        }

        public void setValidDuration(String validDuration) {
            this.validDuration = validDuration;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public String getJobStartOtp() {
            return jobStartOtp;
        }

        public void setJobStartOtp(String jobStartOtp) {
            this.jobStartOtp = jobStartOtp;
        }

        public String getJobrequesttoken() {
            return jobrequesttoken;
        }

        public void setJobrequesttoken(String jobrequesttoken) {
            this.jobrequesttoken = jobrequesttoken;
        }

    }
}
