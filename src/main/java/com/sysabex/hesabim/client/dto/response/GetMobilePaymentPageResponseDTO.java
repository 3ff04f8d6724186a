/*
 * Holds the texts and values for a mobile payment settings page: a header, the current limit with
 * its minimum and maximum, an on/off switch and a field for entering a new limit. Each value is
 * set and read through its own setter and getter, and toString lists them all for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class GetMobilePaymentPageResponseDTO extends BaseResponseDto {
	/**
	 * A fixed serialVersionUID keeps the serialized form compatible across recompiles; changing it
	 * makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -2733792058111470086L;
	/**
	 * Card title text for mobile payment page
	 */
	private String headerTitle;
	
	/**
	 * Card description text for mobile payment page
	 */
	private String headerDescription;
	
	/**
	 * Mobile remaining limit
	 */
	private String remainingLimit;	
	
	/**
	 * Label of {@link #mobilePaymentLimit} field
	 */
	private String mobilePaymentLimitLabel;
	
	/**
	 * The mobile payment limit
	 */
	private String mobilePaymentLimit;
	
	/**
	 * Min limit
	 */
	private String minLimit;
	
	/**
	 * Max limit
	 */
	private String maxLimit;
	
	/**
	 * Switch label
	 */
	private String mobilePaymentSwitchLabel;
	
	/**
	 * Switch description
	 */
	private String mobilePaymentSwitchDescription;
	
	/**
	 * true sets the switch ON, otherwise OFF.
	 */
	private Boolean mobilePaymentSwitch;
	
	/**
	 * Label for the new mobile payment limit
	 */
	private String newMobilePaymentLimitLabel;

	/**
	 * Description for the new mobile payment limit
	 */
	private String newMobilePaymentDescription;
	
	/**
	 * Input value for the new mobile payment limit
	 */
	private String newMobilePaymentInputValue;
	
	public String getHeaderDescription() {
		return headerDescription;
	}
	public String getHeaderTitle() {
		return headerTitle;
	}
	/**
	 * Limits are held as text, so no numeric check and no min-below-max rule is applied here; the
	 * setters accept any string, including null.
	 */
	public String getMaxLimit() {
		return maxLimit;
	}
	public String getMinLimit() {
		return minLimit;
	}
	public String getMobilePaymentLimit() {
		return mobilePaymentLimit;
	}
	public String getMobilePaymentLimitLabel() {
		return mobilePaymentLimitLabel;
	}
	/**
	 * Returns the boxed value, which is null until set; a caller that unboxes it to a primitive
	 * boolean gets a NullPointerException in that case.
	 */
	public Boolean getMobilePaymentSwitch() {
		return mobilePaymentSwitch;
	}
	public String getMobilePaymentSwitchDescription() {
		return mobilePaymentSwitchDescription;
	}
	public String getMobilePaymentSwitchLabel() {
		return mobilePaymentSwitchLabel;
	}
	public String getNewMobilePaymentDescription() {
		return newMobilePaymentDescription;
	}
	public String getNewMobilePaymentInputValue() {
		return newMobilePaymentInputValue;
	}
	public String getNewMobilePaymentLimitLabel() {
		return newMobilePaymentLimitLabel;
	}
	public String getRemainingLimit() {
		return remainingLimit;
	}
	public void setHeaderDescription(String headerDescription) {
		this.headerDescription = headerDescription;
	}
	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}
	public void setMaxLimit(String maxLimit) {
		this.maxLimit = maxLimit;
	}
	public void setMinLimit(String minLimit) {
		this.minLimit = minLimit;
	}
	public void setMobilePaymentLimit(String mobilePaymentLimit) {
		this.mobilePaymentLimit = mobilePaymentLimit;
	}
	public void setMobilePaymentLimitLabel(String mobilePaymentLimitLabel) {
		this.mobilePaymentLimitLabel = mobilePaymentLimitLabel;
	}
	public void setMobilePaymentSwitch(Boolean mobilePaymentSwitch) {
		this.mobilePaymentSwitch = mobilePaymentSwitch;
	}
	public void setMobilePaymentSwitchDescription(
			String mobilePaymentSwitchDescription) {
		this.mobilePaymentSwitchDescription = mobilePaymentSwitchDescription;
	}
	public void setMobilePaymentSwitchLabel(String mobilePaymentSwitchLabel) {
		this.mobilePaymentSwitchLabel = mobilePaymentSwitchLabel;
	}
	public void setNewMobilePaymentDescription(String newMobilePaymentDescription) {
		this.newMobilePaymentDescription = newMobilePaymentDescription;
	}
	public void setNewMobilePaymentInputValue(String newMobilePaymentInputValue) {
		this.newMobilePaymentInputValue = newMobilePaymentInputValue;
	}
	public void setNewMobilePaymentLimitLabel(String newMobilePaymentLimitLabel) {
		this.newMobilePaymentLimitLabel = newMobilePaymentLimitLabel;
	}
	public void setRemainingLimit(String remainingLimit) {
		this.remainingLimit = remainingLimit;
	}
	@Override
	public String toString() {
		// String fields are wrapped in single quotes and the switch is printed bare, so an unset
		// field shows as 'null' or null. The order differs from the declaration order; for
		// example, remainingLimit comes second here.
		return "GetMobilePaymentPageResponseDTO{headerTitle='" + headerTitle
				+ "', remainingLimit='" + remainingLimit + "', headerDescription='"
				+ headerDescription + "', mobilePaymentLimit='"
				+ mobilePaymentLimit + "', mobilePaymentLimitLabel='"
				+ mobilePaymentLimitLabel + "', newMobilePaymentLimitLabel='"
				+ newMobilePaymentLimitLabel
				+ "', newMobilePaymentDescription='"
				+ newMobilePaymentDescription
				+ "', newMobilePaymentInputValue='"
				+ newMobilePaymentInputValue + "', minLimit='" + minLimit
				+ "', maxLimit='" + maxLimit + "', mobilePaymentSwitchLabel='"
				+ mobilePaymentSwitchLabel
				+ "', mobilePaymentSwitchDescription='"
				+ mobilePaymentSwitchDescription + "', mobilePaymentSwitch="
				+ mobilePaymentSwitch + "}";
	}
	
}
