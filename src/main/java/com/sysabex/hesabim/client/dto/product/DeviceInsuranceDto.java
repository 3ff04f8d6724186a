/*
 * Describes a device insurance for display: a title, start and end dates each paired with its own
 * label, and a ButtonDto for details. It is held both by DeviceCampaignsDto and by each
 * DeviceCampaignDto. Dates are plain strings that are neither parsed nor checked, so their format
 * is whatever the setter received.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;

public class DeviceInsuranceDto extends BaseDto implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -3003433741562776754L;
	private String deviceInsuranceTitle;
	private String startDateTitle;
	private String startDate;
	private String endDateTitle;
	private String endDate;
	private ButtonDto detailInfoButton;

	public ButtonDto getDetailInfoButton() {
		return detailInfoButton;
	}

	public String getDeviceInsuranceTitle() {
		return deviceInsuranceTitle;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndDateTitle() {
		return endDateTitle;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartDateTitle() {
		return startDateTitle;
	}

	public void setDetailInfoButton(ButtonDto detailInfoButton) {
		this.detailInfoButton = detailInfoButton;
	}

	public void setDeviceInsuranceTitle(String deviceInsuranceTitle) {
		this.deviceInsuranceTitle = deviceInsuranceTitle;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndDateTitle(String endDateTitle) {
		this.endDateTitle = endDateTitle;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStartDateTitle(String startDateTitle) {
		this.startDateTitle = startDateTitle;
	}

	/**
	 * Prints all six fields in declaration order. detailInfoButton appears through its own
	 * toString, and unset fields print as "null".
	 */
	@Override
	public String toString() {
		return "DeviceInsuranceDto [deviceInsuranceTitle=" + deviceInsuranceTitle + ", startDateTitle=" + startDateTitle
		        + ", startDate=" + startDate + ", endDateTitle=" + endDateTitle + ", endDate=" + endDate + ", detailInfoButton="
		        + detailInfoButton + "]";
	}

}
