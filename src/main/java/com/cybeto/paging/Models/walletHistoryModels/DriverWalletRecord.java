/*
 * Holds one driver wallet transaction read by Gson: its date, amount, transaction id, vendor id
 * and name, net balance, summary and row id. It also holds the paging fields hasmore, pageno and
 * totalpage. Its JSON keys match VendorDriverWalletRecord, but it is reached through
 * DriverWalletHistory rather than sitting directly in the list, and its accessors only read or
 * write fields.
 */
package com.cybeto.paging.Models.walletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverWalletRecord {
    /**
     * This is an Integer, not the Boolean "hashmore" of DriverWalletData, and a missing key gives
     * null.
     */
    @SerializedName("hasmore")
    @Expose
    private Integer hasmore;
    /**
     * Date text as received, which must be parsed before sorting or comparing.
     */
    @SerializedName("trans_date")
    @Expose
    private String transDate;
    /**
     * amount and netBalance are Double wrappers, so a missing key gives null and unboxing it
     * throws; both hold their decimals in binary floating point.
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
     * pageno and totalpage arrive with each record and are not checked against each other.
     */
    @SerializedName("pageno")
    @Expose
    private Integer pageno;
    /**
     * The Integer id and the String trans_id are separate fields, and no link between them is
     * enforced here.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("totalpage")
    @Expose
    private Integer totalpage;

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
