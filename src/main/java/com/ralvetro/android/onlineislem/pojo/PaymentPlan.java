/*
 * Holds a count and two double amounts as independent mutable fields; nothing here computes
 * totalAmount from insCount and insAmount, so setting one leaves the others unchanged.
 */
package com.ralvetro.android.onlineislem.pojo;

public class PaymentPlan {
    private int insCount;
    private double insAmount;
    private double totalAmount;

    public int getInsCount() {
        return insCount;
    }

    public void setInsCount(int insCount) {
        this.insCount = insCount;
    }

    public double getInsAmount() {
        return insAmount;
    }

    public void setInsAmount(double insAmount) {
        this.insAmount = insAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
