/*
 * Carries TL balance details for an account screen: the remaining balance, the last top-up refill
 * date with its text and a warning, usage and advance-debt labels, details and amounts, cancel and
 * semi-active dates, a price unit and two buttons. Each value is a plain field with a getter and
 * setter. The remaining balance is reachable under two names: both getters read remainingTLBalance
 * and both setters write it, so the last write wins. Most values are display strings, and the two
 * Double amounts stay null until set. toString reports only the balance, the refill date and the
 * buttons.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class TLOperationsResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -5932843721661335336L;

    /**
     * Single store for the balance behind both the RemainingTLAmount and RemainingTLBalance
     * accessors. For example, setRemainingTLAmount("25") makes getRemainingTLBalance() return
     * "25".
     */
    private String remainingTLBalance;
    private String lastTopUpRefillDate;
    private ButtonDto rightButton;
    private ButtonDto leftButton;
    private String priceUnit;
    private String lastTopUpRefillDateText;
    private String lastTopUpDayWarning;
    private String tkuTotalUsageChargeLabel;
    private String tkuTotalUsageCharge;
    private String dynamicAdvanceDebtLabel;
    /**
     * Boxed Double, so null means the setter was never called or was given null. That is distinct
     * from 0.0.
     */
    private Double dynamicAdvanceDebtCharge;
    private String tkuUsageChargeDetail;
    private String dynamicAdvanceDebtDetail;
    /**
     * Numeric counterpart kept beside the string tkuTotalUsageCharge. The two are set separately,
     * and nothing in this class keeps them in step.
     */
    private Double tkuTotalUsageChargeAmount;
    /**
     * Each date comes as a raw value plus a separate Text field. Both are plain strings and are
     * not parsed or checked here.
     */
    private String cancelDate;
    private String cancelDateText;
    private String semiActiveDate;
    private String semiActiveDateText;

    
    // getters
    public String getCancelDate() {
		return cancelDate;
	}
	public String getCancelDateText() {
		return cancelDateText;
	}
	public Double getDynamicAdvanceDebtCharge() {
		return dynamicAdvanceDebtCharge;
	}
	public String getDynamicAdvanceDebtDetail() {
		return dynamicAdvanceDebtDetail;
	}
	public String getDynamicAdvanceDebtLabel() {
		return dynamicAdvanceDebtLabel;
	}
	public String getLastTopUpDayWarning() {
		return lastTopUpDayWarning;
	}
	public String getLastTopUpRefillDate() {
		return lastTopUpRefillDate;
	}
	public String getLastTopUpRefillDateText() {
		return lastTopUpRefillDateText;
	}
	public ButtonDto getLeftButton() {
		return leftButton;
	}
	public String getPriceUnit() {
		return priceUnit;
	}
	/**
	 * Alias of getRemainingTLBalance that reads the same field.
	 */
	public String getRemainingTLAmount() {
		return remainingTLBalance;
	}
	public String getRemainingTLBalance() {
		return remainingTLBalance;
	}
	public ButtonDto getRightButton() {
		return rightButton;
	}
	public String getSemiActiveDate() {
		return semiActiveDate;
	}
	public String getSemiActiveDateText() {
		return semiActiveDateText;
	}
	public String getTkuTotalUsageCharge() {
		return tkuTotalUsageCharge;
	}
	public Double getTkuTotalUsageChargeAmount() {
		return tkuTotalUsageChargeAmount;
	}
	public String getTkuTotalUsageChargeLabel() {
		return tkuTotalUsageChargeLabel;
	}
	public String getTkuUsageChargeDetail() {
		return tkuUsageChargeDetail;
	}
	// setters
	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}
	public void setCancelDateText(String cancelDateText) {
		this.cancelDateText = cancelDateText;
	}
	public void setDynamicAdvanceDebtCharge(Double dynamicAdvanceDebtCharge) {
		this.dynamicAdvanceDebtCharge = dynamicAdvanceDebtCharge;
	}
	public void setDynamicAdvanceDebtDetail(String dynamicAdvanceDebtDetail) {
		this.dynamicAdvanceDebtDetail = dynamicAdvanceDebtDetail;
	}
	public void setDynamicAdvanceDebtLabel(String dynamicAdvanceDebtLabel) {
		this.dynamicAdvanceDebtLabel = dynamicAdvanceDebtLabel;
	}
	public void setLastTopUpDayWarning(String lastTopUpDayWarning) {
		this.lastTopUpDayWarning = lastTopUpDayWarning;
	}
	public void setLastTopUpRefillDate(String lastTopUpRefillDate) {
		this.lastTopUpRefillDate = lastTopUpRefillDate;
	}
	public void setLastTopUpRefillDateText(String lastTopUpRefillDateText) {
		this.lastTopUpRefillDateText = lastTopUpRefillDateText;
	}
	public void setLeftButton(ButtonDto leftButton) {
		this.leftButton = leftButton;
	}
	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}
	/**
	 * Writes the same field as setRemainingTLBalance. Whichever setter runs last decides what both
	 * getters return.
	 */
	public void setRemainingTLAmount(String remainingTLBalance) {
		this.remainingTLBalance = remainingTLBalance;
	}
	public void setRemainingTLBalance(String remainingTLBalance) {
		this.remainingTLBalance = remainingTLBalance;
	}
	public void setRightButton(ButtonDto rightButton) {
		this.rightButton = rightButton;
	}
	public void setSemiActiveDate(String semiActiveDate) {
		this.semiActiveDate = semiActiveDate;
	}
	public void setSemiActiveDateText(String semiActiveDateText) {
		this.semiActiveDateText = semiActiveDateText;
	}
	public void setTkuTotalUsageCharge(String tkuTotalUsageCharge) {
		this.tkuTotalUsageCharge = tkuTotalUsageCharge;
	}
	public void setTkuTotalUsageChargeAmount(Double tkuTotalUsageChargeAmount) {
		this.tkuTotalUsageChargeAmount = tkuTotalUsageChargeAmount;
	}
	public void setTkuTotalUsageChargeLabel(String tkuTotalUsageChargeLabel) {
		this.tkuTotalUsageChargeLabel = tkuTotalUsageChargeLabel;
	}
	public void setTkuUsageChargeDetail(String tkuUsageChargeDetail) {
		this.tkuUsageChargeDetail = tkuUsageChargeDetail;
	}
	// end of getters/setters

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TLOperationsResponseDto [");
        // Labelled remainingTLAmount, though it prints remainingTLBalance. The labels, dates, debt
        // fields and usage fields do not appear in this string.
        sb.append("remainingTLAmount=").append(remainingTLBalance);
        sb.append(", lastTopUpRefillDate=").append(lastTopUpRefillDate);
        // A missing button prints as null instead of calling toString on it.
        sb.append(", rightButton=").append(rightButton != null ? rightButton.toString() : null);
        sb.append(", leftButton=").append(leftButton != null ? leftButton.toString() : null);
        sb.append("]");
        return sb.toString();
    }

}
