package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;

/**
 * Serializable view of one device installment campaign. Amounts, counts and dates are preformatted
 * strings; only id and paidPercentage are numeric.
 */
public class DeviceCampaignDto extends BaseDto implements Serializable {

	/**
	 * This value is identical to the one in NetworkProblemDto; each class's serialization is
	 * checked separately, so the two do not clash.
	 */
	private static final long serialVersionUID = -5995919422647379658L;

	/**
	 * Primitive field, so it defaults to 0 rather than null when never set.
	 */
	private long id;
	private String deviceName;
	private String deviceImageUrl;
	/**
	 * Primitive double defaulting to 0.0. No range is enforced, so values below 0 or above 100 are
	 * stored as given.
	 */
	private double paidPercentage;
	private String startDateTitle;
	private String startDate;
	private String endDateTitle;
	private String endDate;
	private String installmentAmount;
	private String installmentAmountUnit;
	private String installmentCount;
	/**
	 * The "remaning"/"remaing" fields and the "remaining" fields below are separate properties
	 * with separate accessors; setting one never updates its twin, and both appear in serialized
	 * output.
	 */
	private String remaningAmount;
	private String remaningAmountUnit;
	private String remaingDescription;
	private String remaningInfo;
	private String remainingAmount;
	private String remainingAmountUnit;
	private String remainingDescription;
	private String remainingInfo;
	private ButtonDto detailInfoButton;
	
	/**
	 * Per-campaign insurance details, kept apart from the list-level insurance held in
	 * DeviceCampaignsDto.
	 */
	private DeviceInsuranceDto deviceInsuranceDto;

	/**
	 * @return the detailInfoButton
	 */
	public ButtonDto getDetailInfoButton() {
		return detailInfoButton;
	}

	/**
	 * @return the deviceImageUrl
	 */
	public String getDeviceImageUrl() {
		return deviceImageUrl;
	}

	/**
	 * @return the deviceInsuranceDto
	 */
	public DeviceInsuranceDto getDeviceInsuranceDto() {
		return deviceInsuranceDto;
	}

	/**
	 * @return the deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @return the endDateTitle
	 */
	public String getEndDateTitle() {
		return endDateTitle;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the installmentAmount
	 */
	public String getInstallmentAmount() {
		return installmentAmount;
	}

	/**
	 * @return the installmentAmountUnit
	 */
	public String getInstallmentAmountUnit() {
		return installmentAmountUnit;
	}

	/**
	 * @return the installmentCount
	 */
	public String getInstallmentCount() {
		return installmentCount;
	}

	/**
	 * @return the paidPercentage
	 */
	public double getPaidPercentage() {
		return paidPercentage;
	}

	/**
	 * @return the remaingDescription
	 */
	public String getRemaingDescription() {
		return remaingDescription;
	}

	/**
	 * @return the remainingAmount
	 */
	public String getRemainingAmount() {
		return remainingAmount;
	}

	/**
	 * @return the remainingAmountUnit
	 */
	public String getRemainingAmountUnit() {
		return remainingAmountUnit;
	}

	/**
	 * @return the remainingDescription
	 */
	public String getRemainingDescription() {
		return remainingDescription;
	}

	/**
	 * @return the remainingInfo
	 */
	public String getRemainingInfo() {
		return remainingInfo;
	}

	/**
	 * @return the remaningAmount
	 */
	public String getRemaningAmount() {
		return remaningAmount;
	}

	/**
	 * @return the remaningAmountUnit
	 */
	public String getRemaningAmountUnit() {
		return remaningAmountUnit;
	}

	/**
	 * @return the remaningInfo
	 */
	public String getRemaningInfo() {
		return remaningInfo;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @return the startDateTitle
	 */
	public String getStartDateTitle() {
		return startDateTitle;
	}

	/**
	 * @param detailInfoButton
	 *            the detailInfoButton to set
	 */
	public void setDetailInfoButton(ButtonDto detailInfoButton) {
		this.detailInfoButton = detailInfoButton;
	}

	/**
	 * @param deviceImageUrl
	 *            the deviceImageUrl to set
	 */
	public void setDeviceImageUrl(String deviceImageUrl) {
		this.deviceImageUrl = deviceImageUrl;
	}

	/**
	 * @param deviceInsuranceDto
	 *            the deviceInsuranceDto to set
	 */
	public void setDeviceInsuranceDto(DeviceInsuranceDto deviceInsuranceDto) {
		this.deviceInsuranceDto = deviceInsuranceDto;
	}

	/**
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @param endDateTitle
	 *            the endDateTitle to set
	 */
	public void setEndDateTitle(String endDateTitle) {
		this.endDateTitle = endDateTitle;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param installmentAmount
	 *            the installmentAmount to set
	 */
	public void setInstallmentAmount(String installmentAmount) {
		this.installmentAmount = installmentAmount;
	}

	/**
	 * @param installmentAmountUnit
	 *            the installmentAmountUnit to set
	 */
	public void setInstallmentAmountUnit(String installmentAmountUnit) {
		this.installmentAmountUnit = installmentAmountUnit;
	}

	/**
	 * @param installmentCount
	 *            the installmentCount to set
	 */
	public void setInstallmentCount(String installmentCount) {
		this.installmentCount = installmentCount;
	}

	/**
	 * @param paidPercentage
	 *            the paidPercentage to set
	 */
	public void setPaidPercentage(double paidPercentage) {
		this.paidPercentage = paidPercentage;
	}

	/**
	 * @param remaingDescription
	 *            the remaingDescription to set
	 */
	public void setRemaingDescription(String remaingDescription) {
		this.remaingDescription = remaingDescription;
	}

	/**
	 * @param remainingAmount
	 *            the remainingAmount to set
	 */
	public void setRemainingAmount(String remainingAmount) {
		this.remainingAmount = remainingAmount;
	}

	/**
	 * @param remainingAmountUnit
	 *            the remainingAmountUnit to set
	 */
	public void setRemainingAmountUnit(String remainingAmountUnit) {
		this.remainingAmountUnit = remainingAmountUnit;
	}

	/**
	 * @param remainingDescription
	 *            the remainingDescription to set
	 */
	public void setRemainingDescription(String remainingDescription) {
		this.remainingDescription = remainingDescription;
	}

	/**
	 * @param remainingInfo
	 *            the remainingInfo to set
	 */
	public void setRemainingInfo(String remainingInfo) {
		this.remainingInfo = remainingInfo;
	}

	/**
	 * @param remaningAmount
	 *            the remaningAmount to set
	 */
	public void setRemaningAmount(String remaningAmount) {
		this.remaningAmount = remaningAmount;
	}

	/**
	 * @param remaningAmountUnit
	 *            the remaningAmountUnit to set
	 */
	public void setRemaningAmountUnit(String remaningAmountUnit) {
		this.remaningAmountUnit = remaningAmountUnit;
	}

	/**
	 * @param remaningInfo
	 *            the remaningInfo to set
	 */
	public void setRemaningInfo(String remaningInfo) {
		this.remaningInfo = remaningInfo;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @param startDateTitle
	 *            the startDateTitle to set
	 */
	public void setStartDateTitle(String startDateTitle) {
		this.startDateTitle = startDateTitle;
	}

	@Override
	public String toString() {
		// Prints each String field wrapped in single quotes, so a null value appears as 'null'
		// inside the quotes.
		return "DeviceCampaignDto{" + "id=" + id + ", deviceName='" + deviceName + '\'' + ", deviceImageUrl='" + deviceImageUrl
		        + '\'' + ", paidPercentage=" + paidPercentage + ", startDateTitle='" + startDateTitle + '\'' + ", startDate='"
		        + startDate + '\'' + ", endDateTitle='" + endDateTitle + '\'' + ", endDate='" + endDate + '\''
		        + ", installmentAmount='" + installmentAmount + '\'' + ", installmentAmountUnit='" + installmentAmountUnit + '\''
		        + ", installmentCount='" + installmentCount + '\'' + ", remaningAmount='" + remaningAmount + '\''
		        + ", remaningAmountUnit='" + remaningAmountUnit + '\'' + ", remaingDescription='" + remaingDescription + '\''
		        + ", remaningInfo='" + remaningInfo + '\'' + ", remainingAmount='" + remainingAmount + '\''
		        + ", remainingAmountUnit='" + remainingAmountUnit + '\'' + ", remainingDescription='" + remainingDescription + '\''
		        + ", remainingInfo='" + remainingInfo + '\'' + ", detailInfoButton=" + detailInfoButton + ", deviceInsuranceDto="
		        + deviceInsuranceDto + '}';
	}
}
