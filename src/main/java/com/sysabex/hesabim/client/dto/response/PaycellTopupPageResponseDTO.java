/*
 * Gathers what a top-up page shows: the saved credit cards, continue and edit-cards buttons,
 * several labels, the current balance, the transaction fee, and the minimum and maximum top-up
 * amounts with a text describing them. It is a plain data holder over BaseResponseDto. Nothing
 * here checks the limits against each other or against any amount. toString builds a single-line
 * summary of the cards, fee, labels, balance and limits.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;

import java.util.List;

public class PaycellTopupPageResponseDTO extends BaseResponseDto {


    private static final long serialVersionUID = 401768473253945962L;

    /**
     * Has no initial value, unlike the list fields in the other responses here, so
     * getCreditCardList returns null until the setter runs.
     */
    private List<CreditCardDto> creditCardList;

    /**
     * ButtonDto objects for the continue action and for editing the saved cards. Both are null
     * until set.
     */
    private ButtonDto continueButton;

    private ButtonDto editCreditCardsButton;

    /**
     * Numeric fee, with transactionFeeText as a separate display string. The class keeps no link
     * between the two, so each must be set on its own.
     */
    private Double transactionFee;

    private String transactionFeeText;

    private String creditCardSelectLabel;

    private String addCreditCardLabel;

    /**
     * Boxed Double that is null until set. A client reading it must allow for null as well as a
     * number.
     */
    private Double paycellBalance;

    private String topupAmountLabel;

    private String topupAmountUnitLabel;

    /**
     * Integer bounds for a top-up amount, and both are null until set. Nothing here enforces
     * topupMinLimit <= topupMaxLimit, so code comparing an amount with them has to handle null and
     * the order itself. For example, with 10 and 500 an amount of 5 is below the minimum.
     */
    private Integer topupMaxLimit;

    private Integer topupMinLimit;

    /**
     * Set independently of topupMinLimit and topupMaxLimit. Changing the limits does not update
     * this text.
     */
    private String topupMinMaxLimitDescription;

    public String getAddCreditCardLabel() {
        return addCreditCardLabel;
    }

    public ButtonDto getContinueButton() {
        return continueButton;
    }

    public List<CreditCardDto> getCreditCardList() {
        return creditCardList;
    }

    public String getCreditCardSelectLabel() {
        return creditCardSelectLabel;
    }

    public ButtonDto getEditCreditCardsButton() {
        return editCreditCardsButton;
    }

    public Double getPaycellBalance() {
        return paycellBalance;
    }

    public String getTopupAmountLabel() {
        return topupAmountLabel;
    }

    public String getTopupAmountUnitLabel() {
        return topupAmountUnitLabel;
    }

    public Integer getTopupMaxLimit() {
        return topupMaxLimit;
    }

    public Integer getTopupMinLimit() {
        return topupMinLimit;
    }

    public String getTopupMinMaxLimitDescription() {
        return topupMinMaxLimitDescription;
    }

    public Double getTransactionFee() {
        return transactionFee;
    }

    public String getTransactionFeeText() {
        return transactionFeeText;
    }

    public void setAddCreditCardLabel(String addCreditCardLabel) {
        this.addCreditCardLabel = addCreditCardLabel;
    }

    public void setContinueButton(ButtonDto continueButton) {
        this.continueButton = continueButton;
    }

    public void setCreditCardList(List<CreditCardDto> creditCardList) {
        this.creditCardList = creditCardList;
    }

    public void setCreditCardSelectLabel(String creditCardSelectLabel) {
        this.creditCardSelectLabel = creditCardSelectLabel;
    }

    public void setEditCreditCardsButton(ButtonDto editCreditCardsButton) {
        this.editCreditCardsButton = editCreditCardsButton;
    }

    public void setPaycellBalance(Double paycellBalance) {
        this.paycellBalance = paycellBalance;
    }

    public void setTopupAmountLabel(String topupAmountLabel) {
        this.topupAmountLabel = topupAmountLabel;
    }

    public void setTopupAmountUnitLabel(String topupAmountUnitLabel) {
        this.topupAmountUnitLabel = topupAmountUnitLabel;
    }

    public void setTopupMaxLimit(Integer topupMaxLimit) {
        this.topupMaxLimit = topupMaxLimit;
    }

    public void setTopupMinLimit(Integer topupMinLimit) {
        this.topupMinLimit = topupMinLimit;
    }

    public void setTopupMinMaxLimitDescription(String topupMinMaxLimitDescription) {
        this.topupMinMaxLimitDescription = topupMinMaxLimitDescription;
    }

    public void setTransactionFee(Double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setTransactionFeeText(String transactionFeeText) {
        this.transactionFeeText = transactionFeeText;
    }

    @Override
    public String toString() {
        // creditCardList prints through the list's own toString, so a null list shows as null and
        // each card appears as CreditCardDto renders it. String fields are quoted and numeric
        // fields are not.
        return "PaycellTopupPageResponseDTO{" +
                "creditCardList=" + creditCardList +
                ", transactionFee=" + transactionFee +
                ", transactionFeeText='" + transactionFeeText + '\'' +
                ", creditCardSelectLabel='" + creditCardSelectLabel + '\'' +
                ", addCreditCardLabel='" + addCreditCardLabel + '\'' +
                ", paycellBalance=" + paycellBalance +
                ", topupAmountLabel='" + topupAmountLabel + '\'' +
                ", topupAmountUnitLabel='" + topupAmountUnitLabel + '\'' +
                ", topupMaxLimit=" + topupMaxLimit +
                ", topupMinLimit=" + topupMinLimit +
                ", topupMinMaxLimitDescription='" + topupMinMaxLimitDescription + '\'' +
                '}';
    }
}
