/*
 * Holds one wallet transaction read by Gson: its date, amount, transaction id, vendor id and name,
 * net balance, summary and row id. It also holds the paging fields hasmore, pageno and totalpage.
 * Its keys match VendorDriverWalletHistory except that it has no "cabno", and every accessor only
 * reads or writes its field.
 */
package com.cybeto.paging.Models.vendorwalletHistoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VendorDriverWalletRecord {
    /**
     * This is a number, not a Boolean, and a missing key leaves it null, so check for null before
     * unboxing.
     */
    @SerializedName("hasmore")
    @Expose
    private Integer hasmore;
    /**
     * Unparsed date text, exactly as it arrived.
     */
    @SerializedName("trans_date")
    @Expose
    private String transDate;
    /**
     * This Double wrapper is null when the key is missing, and it holds the decimal amount in
     * binary floating point.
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
     * pageno and totalpage come with each record, and nothing here checks one against the other.
     */
    @SerializedName("pageno")
    @Expose
    private Integer pageno;
    /**
     * The Integer id and the String trans_id are separate fields, and nothing here links them.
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
