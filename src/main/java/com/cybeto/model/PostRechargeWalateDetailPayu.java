/*
 * Packs a cab number, an amount, a transaction id, a bank reference number and a vendor id for
 * Gson to write under the keys in @SerializedName.
 */
package com.cybeto.model;

import com.google.gson.annotations.SerializedName;

public class PostRechargeWalateDetailPayu {

    @SerializedName("cabno")
    String cabno;

    /**
     * Written as a JSON number with a decimal point, so an amount of 150 appears as 150.0.
     */
    @SerializedName("amount")
    double amount;

    @SerializedName("trans_id")
    String trans_id;
    @SerializedName("bank_ref_no")

    String bank_ref_no;
    @SerializedName("vid")

    long vendor_id;

    public PostRechargeWalateDetailPayu(String cabno,double amount,String trans_id,String bank_ref_no,long vendor_id) {


        this.cabno=cabno;
        this.amount = amount;
        this.trans_id=trans_id;
        this.bank_ref_no=bank_ref_no;
        this.vendor_id=vendor_id;
    }
}
