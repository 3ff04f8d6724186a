/*
 * Response carrying a device's installment payment details: installment amount, unit and count,
 * the remaining amount with its unit, description and info, and the share already paid. All values
 * except the paid share are text stored as given, with no parsing, and toString lists every field
 * for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class GetDevicePaymentInfoResponseDto extends BaseResponseDto{

    private static final long serialVersionUID = 1628143075010196539L;

    /**
     * The amount and its unit are kept in separate fields, so a display such as "250 TL" has to be
     * put together by the caller.
     */
    private String installmentAmount;

    private String installmentAmountUnit;

    private String installmentCount;

    /**
     * The fields spelled "remaning" and "remaing" are separate from the "remaining" fields below;
     * each getter and setter touches only its own field, so setting remainingAmount leaves
     * getRemaningAmount unchanged.
     */
    private String remaningAmount;

    private String remaningAmountUnit;

    private String remaingDescription;

    private String remaningInfo;

    /**
     * This second group mirrors the first but is stored on its own; callers have to set whichever
     * group their readers use.
     */
    private String remainingAmount;

    private String remainingAmountUnit;

    private String remainingDescription;

    private String remainingInfo;

    /**
     * A primitive double, so it is 0.0 when never set, while the string fields are null.
     */
    private double paidPercentage;

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getInstallmentAmountUnit() {
        return installmentAmountUnit;
    }

    public void setInstallmentAmountUnit(String installmentAmountUnit) {
        this.installmentAmountUnit = installmentAmountUnit;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }

    public String getRemaningAmount() {
        return remaningAmount;
    }

    public void setRemaningAmount(String remaningAmount) {
        this.remaningAmount = remaningAmount;
    }

    public String getRemaningAmountUnit() {
        return remaningAmountUnit;
    }

    public void setRemaningAmountUnit(String remaningAmountUnit) {
        this.remaningAmountUnit = remaningAmountUnit;
    }

    public String getRemaingDescription() {
        return remaingDescription;
    }

    public void setRemaingDescription(String remaingDescription) {
        this.remaingDescription = remaingDescription;
    }

    public String getRemaningInfo() {
        return remaningInfo;
    }

    public void setRemaningInfo(String remaningInfo) {
        this.remaningInfo = remaningInfo;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getRemainingAmountUnit() {
        return remainingAmountUnit;
    }

    public void setRemainingAmountUnit(String remainingAmountUnit) {
        this.remainingAmountUnit = remainingAmountUnit;
    }

    public String getRemainingDescription() {
        return remainingDescription;
    }

    public void setRemainingDescription(String remainingDescription) {
        this.remainingDescription = remainingDescription;
    }

    /**
     * Returns only the correctly spelled field; remaningInfo has its own getter above.
     */
    public String getRemainingInfo() {
		return remainingInfo;
	}

	public void setRemainingInfo(String remainingInfo) {
		this.remainingInfo = remainingInfo;
	}

	public double getPaidPercentage() {
        return paidPercentage;
    }

    /**
     * No range is enforced, so values outside 0 to 100 are stored as given.
     */
    public void setPaidPercentage(double paidPercentage) {
        this.paidPercentage = paidPercentage;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so an unset field prints as 'null', while
        // paidPercentage prints bare, such as 0.0.
        return "GetDevicePaymentInfoResponseDto{" +
                "installmentAmount='" + installmentAmount + '\'' +
                ", installmentAmountUnit='" + installmentAmountUnit + '\'' +
                ", installmentCount='" + installmentCount + '\'' +
                ", remaningAmount='" + remaningAmount + '\'' +
                ", remaningAmountUnit='" + remaningAmountUnit + '\'' +
                ", remaingDescription='" + remaingDescription + '\'' +
                ", remaningInfo='" + remaningInfo + '\'' +
                ", remainingAmount='" + remainingAmount + '\'' +
                ", remainingAmountUnit='" + remainingAmountUnit + '\'' +
                ", remainingDescription='" + remainingDescription + '\'' +
                ", remainingInfo='" + remainingInfo + '\'' +
                ", paidPercentage=" + paidPercentage +
                '}';
    }
}
