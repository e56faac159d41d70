/*
 * Holds one transaction row as plain strings: date, amount, transaction id, vendor name, vid,
 * summary and id. It has getters and setters and no JSON annotations.
 */
package com.cybeto.model;

public class VendorWalletDao {


    String trans_date;
    /**
     * The amount stays a String, so any sum or comparison must parse it first, and text that is
     * not a number makes Double.parseDouble throw NumberFormatException.
     */
    String amount;
    String trans_id;
    String vendor_name;
    String vid;
    String trans_summary;
    String id;

    /**
     * All seven parameters are Strings, so arguments passed in the wrong order still compile and
     * land in the wrong fields. The order is date, amount, transaction id, vendor name, vid,
     * summary, id.
     */
    public VendorWalletDao(String trans_date, String amount, String trans_id, String vendor_name, String vid, String trans_summary, String id) {
        this.trans_date = trans_date;
        this.amount = amount;
        this.trans_id = trans_id;
        this.vendor_name = vendor_name;
        this.vid = vid;
        this.trans_summary = trans_summary;
        this.id = id;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTrans_summary() {
        return trans_summary;
    }

    public void setTrans_summary(String trans_summary) {
        this.trans_summary = trans_summary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
