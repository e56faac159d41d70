/*
 * Records one wallet transaction. All four values are set in the constructor and only read
 * afterwards, since the class has no setters. The amount is a double and the date is kept as text.
 */
package com.cybeto.dao;

public class WalletHistoryItem {

    private String paymentSummary, transactionId, transationDate;
    private double transactionAmount;

    /**
     * The parameter order is id, date, amount, summary, which differs from the field declaration
     * order, so positional callers must follow this order.
     */
    public WalletHistoryItem(String transactionId, String transationDate, double transactionAmount, String paymentSummary) {
        this.transactionId = transactionId;
        this.transationDate = transationDate;
        this.transactionAmount = transactionAmount;
        this.paymentSummary = paymentSummary;
    }

    public String getPaymentSummary() {
        return paymentSummary;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransationDate() {
        return transationDate;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }



}
