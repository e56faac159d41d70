/*
 * Receives the end-of-ride billing result that EndRideResp wraps under the JSON key "d", with Gson
 * binding each field to the key in its @SerializedName. It mirrors D2's fields but decodes the
 * status object as Response instead of Response2, and it adds an Integer paidbywallet value. Most
 * amounts are strings that the caller must parse. The wallet, cash-back and minute figures are
 * boxed numbers that read as null when absent. No method computes anything: each getter returns
 * the stored value as Gson left it.
 */
package com.cybeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndRideD {

    @Expose
    @SerializedName("BasicFare")
    private String BasicFare;
    /**
     * The JSON key "__type" lands here, and getType and setType are its only accessors.
     */
    @Expose
    @SerializedName("__type")
    private String __type;
    @Expose
    @SerializedName("PaidInAdvance")
    private String PaidInAdvance;
    /**
     * A field can share its type's name because Java treats Response as the type in declarations
     * and as the field in expressions. getResponse returns null when the key is missing.
     */
    @Expose
    @SerializedName("Response")
    private Response Response;
    @Expose
    @SerializedName("TotalCost")
    private String TotalCost;
    @Expose
    @SerializedName("TollPark")
    private String TollPark;
    @Expose
    @SerializedName("StartDateTime")
    private String StartDateTime;
    /**
     * TotalAmount, TotalCost and TotalRideCharges are independent strings. No method here checks
     * that they agree or computes one from the others.
     */
    @Expose
    @SerializedName("TotalAmount")
    private String TotalAmount;

    @Expose
    @SerializedName("TaxAmount")
    private String TaxAmount;
    @Expose
    @SerializedName("ElapsedDistance")
    private String ElapsedDistance;
    @Expose
    @SerializedName("NightAmount")
    private String NightAmount;
    @Expose
    @SerializedName("TotalWaitingCharge")
    private String TotalWaitingCharge;

    /**
     * This value is kept as text, so any sign or symbol in the JSON survives unchanged. For
     * example, Double.parseDouble("-40.00") gives -40.0, but a value with a currency symbol would
     * throw.
     */
    @Expose
    @SerializedName("NetBalanceToCustomer")
    private String NetBalanceToCustomer;
    @Expose
    @SerializedName("TaxPercent")
    private String TaxPercent;
    @Expose
    @SerializedName("TotalRideCharges")
    private String TotalRideCharges;

    @Expose
    @SerializedName("ExtraKmsAmount")
    private String ExtraKmsAmount;
    @Expose
    @SerializedName("ExtraHoursAmount")
    private String ExtraHoursAmount;
    @Expose
    @SerializedName("EndDateTime")
    private String EndDateTime;


    /**
     * This is an Integer, so JSON 1 reads as 1 and a missing key reads as null. A JSON true or
     * false under this key makes Gson fail the parse.
     */
    @Expose
    @SerializedName("paidbywallet")
    private Integer paidbywallet;
    /**
     * This is a boxed Double, so it is null when absent, and unboxing that null into a double
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("main_wallet_payable")
    private Double main_wallet_payable;

    @Expose
    @SerializedName("total_ride_min")
    private Integer total_ride_min;
    @SerializedName("used_cash_back")
    @Expose
    private Double used_cash_back;



    /**
     * The accessors use camelCase names over the raw keys, for example getMainWalletPayable for
     * main_wallet_payable and getTotalRideMin for total_ride_min.
     */
    public String getType(){
        return __type;
    }
    public void setType(String __type){
        this.__type=__type;
    }




    public String getBasicFare(){
        return BasicFare;
    }
    public void setBasicFare(String BasicFare){
        this.BasicFare=BasicFare;
    }




    public String getElapsedDistance(){
        return ElapsedDistance;
    }
    public void setElapsedDistance(String ElapsedDistance){
        this.ElapsedDistance=ElapsedDistance;
    }


    public String getEndDateTime(){
        return EndDateTime;
    }
    public void setEndDateTime(String EndDateTime){
        this.EndDateTime=EndDateTime;
    }




    public String getExtraHoursAmount(){
        return ExtraHoursAmount;
    }
    public void setExtraHoursAmount(String ExtraHoursAmount){
        this.ExtraHoursAmount=ExtraHoursAmount;
    }




    public String getExtraKmsAmount(){
        return ExtraKmsAmount;
    }
    public void setExtraKmsAmount(String ExtraKmsAmount){
        this.ExtraKmsAmount=ExtraKmsAmount;
    }



    public String getNetBalanceToCustomer(){
        return NetBalanceToCustomer;
    }
    public void setNetBalanceToCustomer(String NetBalanceToCustomer){
        this.NetBalanceToCustomer=NetBalanceToCustomer;
    }





    public String getNightAmount(){
        return NightAmount;
    }
    public void setNightAmount(String NightAmount){
        this.NightAmount=NightAmount;
    }



    public String getPaidInAdvance(){
        return PaidInAdvance;
    }
    public void setPaidInAdvance(String PaidInAdvance){
        this.PaidInAdvance=PaidInAdvance;
    }



    public Response getResponse(){
        return Response;
    }
    public void setResponse(Response Response){
        this.Response=Response;
    }




    public String getStartDateTime(){
        return StartDateTime;
    }
    public void setStartDateTime(String StartDateTime){
        this.StartDateTime=StartDateTime;
    }


    public String getTaxAmount(){
        return TaxAmount;
    }
    public void setTaxAmount(String TaxAmount){
        this.TaxAmount=TaxAmount;
    }




    public String getTaxPercent(){
        return TaxPercent;
    }
    public void setTaxPercent(String TaxPercent){
        this.TaxPercent=TaxPercent;
    }




    public String getTollPark(){
        return TollPark;
    }
    public void setTollPark(String TollPark){
        this.TollPark=TollPark;
    }




    public String getTotalAmount(){
        return TotalAmount;
    }
    public void setTotalAmount(String TotalAmount){
        this.TotalAmount=TotalAmount;
    }




    public String getTotalCost(){
        return TotalCost;
    }
    public void setTotalCost(String TotalCost){
        this.TotalCost=TotalCost;
    }




    public String getTotalRideCharges(){
        return TotalRideCharges;
    }
    public void setTotalRideCharges(String TotalRideCharges){
        this.TotalRideCharges=TotalRideCharges;
    }




    public String getTotalWaitingCharge(){
        return TotalWaitingCharge;
    }
    public void setTotalWaitingCharge(String TotalWaitingCharge){
        this.TotalWaitingCharge=TotalWaitingCharge;
    }

    public Double getMainWalletPayable(){
        return main_wallet_payable;
    }
    public void setMainWalletPayable(Double main_wallet_payable){
        this.main_wallet_payable=main_wallet_payable;
    }
    /**
     * This returns the boxed Integer as stored. Compare it with equals or unbox it first, because
     * == between two Integer objects compares references.
     */
    public Integer getPaidbywallet(){
        return paidbywallet;
    }
    public void setPaidbywallet(Integer paidbywallet){
        this.paidbywallet=paidbywallet;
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
