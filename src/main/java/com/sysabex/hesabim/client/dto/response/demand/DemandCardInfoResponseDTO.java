/*
 * Holds the texts and button flags for a demand card: a description and a show flag for the demand
 * list, and a description and a show flag for appointments, all set one by one through the
 * setters.
 */
package com.sysabex.hesabim.client.dto.response.demand;

import com.ralvetro.data.model.base.BaseResponseDto;

public class DemandCardInfoResponseDTO extends BaseResponseDto {
	private static final long serialVersionUID = 1L;
	private String demandDescription;
	/**
	 * Defaults to false, so the demand list button stays hidden unless
	 * setShowDemandListButton(true) is called.
	 */
	private boolean showDemandListButton;
	private String appointmentDescription;
	/**
	 * Also defaults to false; its bean property name follows the getter isShowAppoinmentButton and
	 * the setter setShowAppoinmentButton.
	 */
	private boolean showAppoinmentButton;	


	

	public String getAppointmentDescription() {
		return appointmentDescription;
	}

	public String getDemandDescription() {
		return demandDescription;
	}

	public boolean isShowAppoinmentButton() {
		return showAppoinmentButton;
	}

	public boolean isShowDemandListButton() {
		return showDemandListButton;
	}

	public void setAppointmentDescription(String appointmentDescription) {
		this.appointmentDescription = appointmentDescription;
	}

	public void setDemandDescription(String demandDescription) {
		this.demandDescription = demandDescription;
	}

	public void setShowAppoinmentButton(boolean showAppoinmentButton) {
		this.showAppoinmentButton = showAppoinmentButton;
	}

	public void setShowDemandListButton(boolean showDemandListButton) {
		this.showDemandListButton = showDemandListButton;
	}

	/**
	 * Prints all four fields; descriptions that were never set appear as the text null.
	 */
	@Override
	public String toString() {
		return "DemandCardInfoResponseDTO [demandDescription=" + demandDescription + ", showDemandListButton="
				+ showDemandListButton + ", appointmentDescription=" + appointmentDescription
				+ ", showAppoinmentButton=" + showAppoinmentButton + "]";
	}

}
