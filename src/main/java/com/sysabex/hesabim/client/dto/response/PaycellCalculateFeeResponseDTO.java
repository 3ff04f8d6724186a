/*
 * Carries the result of a fee calculation: a numeric transaction fee, its display text, and a
 * total amount with its unit, the last two as strings.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class PaycellCalculateFeeResponseDTO extends BaseResponseDto {

    /**
     * Held as a String, unlike transactionFee, so this class does no arithmetic on it.
     */
    private String totalAmount;

    private String totalAmountUnit;

    /**
     * A boxed Double that stays null until set. toString then prints transactionFee=null.
     */
    private Double transactionFee;

    private String transactionFeeText;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountUnit() {
        return totalAmountUnit;
    }

    public Double getTransactionFee() {
        return transactionFee;
    }

    public String getTransactionFeeText() {
        return transactionFeeText;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountUnit(String totalAmountUnit) {
        this.totalAmountUnit = totalAmountUnit;
    }

    public void setTransactionFee(Double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setTransactionFeeText(String transactionFeeText) {
        this.transactionFeeText = transactionFeeText;
    }

    @Override
    public String toString() {
        // Fields print in the order fee, fee text, total amount, unit, and only the string fields
        // are quoted. For example, a total of 10.50 with unit EUR prints as totalAmount='10.50',
        // totalAmountUnit='EUR'.
        return "PaycellCalculateFeeResponseDTO{" +
                "transactionFee=" + transactionFee +
                ", transactionFeeText='" + transactionFeeText + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", totalAmountUnit='" + totalAmountUnit + '\'' +
                '}';
    }
}
