/*
 * Holds the body of the driver wallet-recharge request that PayUCheckoutActivity.processResponse
 * sends: cab number, amount, transaction ID, payment mode and bank reference. The constructor
 * fills all five fields, and each getter and setter pair reads or replaces one of them.
 */
package com.cybeto.payU;

public class PayUParams {

    /**
     * The field is named cabno even though its getter and setter use cab_no.
     */
    String cabno;
    /**
     * Parsed from the amount text in the payment response before this object is built.
     */
    double amount;
    String transid;
    String paymode;
    String bank_ref_number;

    public PayUParams(String cab_no, double amount, String transid, String paymode, String bank_ref_number) {
        this.cabno = cab_no;
        this.amount = amount;
        this.transid = transid;
        this.paymode = paymode;
        this.bank_ref_number = bank_ref_number;
    }

    public String getCab_no() {
        return cabno;
    }

    public void setCab_no(String cab_no) {
        this.cabno = cab_no;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getBank_ref_number() {
        return bank_ref_number;
    }

    public void setBank_ref_number(String bank_ref_number) {
        this.bank_ref_number = bank_ref_number;
    }

}
