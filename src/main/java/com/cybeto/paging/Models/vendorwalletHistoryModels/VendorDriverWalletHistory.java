/*
 * Holds one wallet transaction row bound by Gson, flat rather than wrapped. Each row carries a cab
 * number, vendor id and name, transaction id, date, amount, net balance and summary. Each row also
 * carries its own copy of the paging fields pageno, totalpage and hasmore. Every field has a plain
 * getter and setter, with no checks or conversions.
 */
package com.cybeto.paging.Models.vendorwalletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorDriverWalletHistory {

    @SerializedName("cabno")
    @Expose
    private String cabno;
    /**
     * Here hasmore is an Integer, unlike the Boolean "hashmore" of the container classes, so a
     * caller must read it as a number rather than a flag; it is null when absent.
     */
    @SerializedName("hasmore")
    @Expose
    private Integer hasmore;
    /**
     * Kept as the raw JSON string, with no parsing or format check here, so it must be parsed
     * before any ordering or date arithmetic.
     */
    @SerializedName("trans_date")
    @Expose
    private String transDate;
    /**
     * amount and netBalance are Double wrappers, so a missing key gives null, and unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("trans_id")
    @Expose
    private String transId;
    @SerializedName("vendor_name")
    @Expose
    private String vendorName;
    @SerializedName("vid")
    @Expose
    private Integer vid;
    @SerializedName("net_balance")
    @Expose
    private Double netBalance;
    @SerializedName("trans_summary")
    @Expose
    private String transSummary;
    /**
     * pageno and totalpage are per-row copies of paging state, and nothing here relates one to the
     * other.
     */
    @SerializedName("pageno")
    @Expose
    private Integer pageno;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("totalpage")
    @Expose
    private Integer totalpage;

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public Integer getHasmore() {
        return hasmore;
    }

    public void setHasmore(Integer hasmore) {
        this.hasmore = hasmore;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public Integer getVid() {
        return vid;
    }

    public void setVid(Integer vid) {
        this.vid = vid;
    }

    public Double getNetBalance() {
        return netBalance;
    }

    public void setNetBalance(Double netBalance) {
        this.netBalance = netBalance;
    }

    public String getTransSummary() {
        return transSummary;
    }

    public void setTransSummary(String transSummary) {
        this.transSummary = transSummary;
    }

    public Integer getPageno() {
        return pageno;
    }

    public void setPageno(Integer pageno) {
        this.pageno = pageno;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(Integer totalpage) {
        this.totalpage = totalpage;
    }
}
