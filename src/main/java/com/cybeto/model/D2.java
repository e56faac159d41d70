/*
 * Holds one block of ride-billing figures that Gson reads from JSON, with each field bound to the
 * key named in its @SerializedName. Most money, distance and time values arrive and stay as
 * strings, so any arithmetic on them needs parsing first. Only the wallet, cash-back and
 * ride-minute values are typed numbers. The fields closely match EndRideD's, except that the
 * nested status object is a Response2 rather than a Response and there is no paidbywallet field.
 * Nothing is computed here: the getters and setters only read and write the fields Gson fills.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class D2 {

    /**
     * The key "__type" is bound with its underscores intact, and getType and setType are the only
     * accessors for it.
     */
    @SerializedName("__type")
    @Expose
    private String __type;
    /**
     * Fare amounts are kept as text, so a caller adding them must parse each one. For example,
     * Double.parseDouble("120.50") gives 120.5, while a null or non-numeric value throws instead.
     */
    @SerializedName("BasicFare")
    @Expose
    private String BasicFare;


    @SerializedName("ElapsedDistance")
    @Expose
    private String ElapsedDistance;


    @SerializedName("EndDateTime")
    @Expose
    private String EndDateTime;



    @SerializedName("ExtraHoursAmount")
    @Expose
    private String ExtraHoursAmount;


    @SerializedName("ExtraKmsAmount")
    @Expose
    private String ExtraKmsAmount;

    @SerializedName("NetBalanceToCustomer")
    @Expose
    private String NetBalanceToCustomer;


    @SerializedName("NightAmount")
    @Expose
    private String NightAmount;

    @SerializedName("PaidInAdvance")
    @Expose
    private String PaidInAdvance;


    /**
     * This nested object is decoded into a Response2. If the JSON carries null or lacks the key,
     * getResponse returns null, so check it before reading inside.
     */
    @SerializedName("Response")
    @Expose
    private Response2 Response;


    @SerializedName("StartDateTime")
    @Expose
    private String StartDateTime;



    /**
     * TaxPercent and TaxAmount are separate strings, and nothing here derives one from the other.
     */
    @SerializedName("TaxAmount")
    @Expose
    private String TaxAmount;

    @SerializedName("TaxPercent")
    @Expose
    private String TaxPercent;


    @SerializedName("TollPark")
    @Expose
    private String TollPark;



    @SerializedName("TotalAmount")
    @Expose
    private String TotalAmount;


    @SerializedName("TotalCost")
    @Expose
    private String TotalCost;

    @SerializedName("TotalRideCharges")
    @Expose
    private String TotalRideCharges;



    @SerializedName("TotalWaitingCharge")
    @Expose
    private String TotalWaitingCharge;


    /**
     * The last three keys use snake_case and boxed number types, so an absent value reads as null
     * rather than 0. Unboxing a null Double or Integer throws NullPointerException.
     */
    @SerializedName("main_wallet_payable")
    @Expose
    private Double main_wallet_payable;


    /**
     * Integer accepts only whole numbers, so a fractional value such as 12.5 under this key makes
     * Gson fail the whole parse.
     */
    @SerializedName("total_ride_min")
    @Expose
    private Integer total_ride_min;
    @SerializedName("used_cash_back")
    @Expose
    private Double used_cash_back;


    public String getType() {
        return __type;
    }


    public void setType(String __type) {
        this.__type = __type;
    }




    public String getBasicFare() {
        return BasicFare;
    }

    public void setBasicFare(String BasicFare) {
        this.BasicFare = BasicFare;
    }




    public String getElapsedDistance() {
        return ElapsedDistance;
    }

    public void setElapsedDistance(String ElapsedDistance) {
        this.ElapsedDistance = ElapsedDistance;
    }


    public String getEndDateTime() {
        return EndDateTime;
    }


    public void setEndDateTime(String EndDateTime) {
        this.EndDateTime = EndDateTime;
    }




    public String getExtraHoursAmount() {
        return ExtraHoursAmount;
    }

    public void setExtraHoursAmount(String ExtraHoursAmount) {
        this.ExtraHoursAmount = ExtraHoursAmount;
    }




    public String getExtraKmsAmount() {
        return ExtraKmsAmount;
    }

    public void setExtraKmsAmount(String ExtraKmsAmount) {
        this.ExtraKmsAmount = ExtraKmsAmount;
    }



    public String getNetBalanceToCustomer() {
        return NetBalanceToCustomer;
    }

    public void setNetBalanceToCustomer(String NetBalanceToCustomer) {
        this.NetBalanceToCustomer = NetBalanceToCustomer;
    }





    public String getNightAmount() {
        return NightAmount;
    }

    public void setNightAmount(String NightAmount) {
        this.NightAmount = NightAmount;
    }



    public String getPaidInAdvance() {
        return PaidInAdvance;
    }

    public void setPaidInAdvance(String PaidInAdvance) {
        this.PaidInAdvance = PaidInAdvance;
    }



    public Response2 getResponse() {
        return Response;
    }

    public void setResponse(Response2 Response) {
        this.Response = Response;
    }




    public String getStartDateTime() {
        return StartDateTime;
    }

    public void setStartDateTime(String StartDateTime) {
        this.StartDateTime = StartDateTime;
    }


    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String TaxAmount) {
        this.TaxAmount = TaxAmount;
    }




    public String getTaxPercent() {
        return TaxPercent;
    }

    public void setTaxPercent(String TaxPercent) {
        this.TaxPercent = TaxPercent;
    }




    public String getTollPark() {
        return TollPark;
    }

    public void setTollPark(String TollPark) {
        this.TollPark = TollPark;
    }




    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }




    public String getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(String TotalCost) {
        this.TotalCost = TotalCost;
    }




    public String getTotalRideCharges() {
        return TotalRideCharges;
    }

    public void setTotalRideCharges(String TotalRideCharges) {
        this.TotalRideCharges = TotalRideCharges;
    }




    public String getTotalWaitingCharge() {
        return TotalWaitingCharge;
    }

    public void setTotalWaitingCharge(String TotalWaitingCharge) {
        this.TotalWaitingCharge = TotalWaitingCharge;
    }

    /**
     * Snake_case fields are reached through camelCase accessors, such as this one and
     * getTotalRideMin.
     */
    public Double getMainWalletPayable() {
        return main_wallet_payable;
    }

    public void setMainWalletPayable(Double main_wallet_payable) {
        this.main_wallet_payable = main_wallet_payable;
    }

    public Integer getTotalRideMin() {
        return total_ride_min;
    }

    public void setTotalRideMin(Integer total_ride_min) {
        this.total_ride_min = total_ride_min;
    }

    public Double getUsedCashBack() {
        return used_cash_back;
    }

    public void setUsedCashBack(Double used_cash_back) {
        this.used_cash_back = used_cash_back;
    }

}
