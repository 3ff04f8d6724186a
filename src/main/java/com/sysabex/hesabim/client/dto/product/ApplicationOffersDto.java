/*
 * Groups a list of ApplicationOfferDto entries under a heading string, together with one ButtonDto
 * for choosing an application. It only stores and returns what the setters give it.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;
import java.util.List;

public class ApplicationOffersDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = -894664479165027053L;
	private List<ApplicationOfferDto> applicationOffers;
	private String applicationOffersTitle;
	private ButtonDto chooseApplicationButton;

	/**
	 * Returns the stored list reference itself, so changes a caller makes to that list show up in
	 * this object; returns null when the list was never set.
	 */
	public List<ApplicationOfferDto> getApplicationOffers() {
		return applicationOffers;
	}

	public String getApplicationOffersTitle() {
		return applicationOffersTitle;
	}

	public ButtonDto getChooseApplicationButton() {
		return chooseApplicationButton;
	}

	public void setApplicationOffers(List<ApplicationOfferDto> applicationOffers) {
		this.applicationOffers = applicationOffers;
	}

	public void setApplicationOffersTitle(String applicationOffersTitle) {
		this.applicationOffersTitle = applicationOffersTitle;
	}

	public void setChooseApplicationButton(ButtonDto chooseApplicationButton) {
		this.chooseApplicationButton = chooseApplicationButton;
	}

	/**
	 * Concatenates the list with string conversion, which for standard lists prints each offer
	 * through ApplicationOfferDto.toString.
	 */
	@Override
	public String toString() {
		return "ApplicationOffersDto [applicationOffersTitle=" + applicationOffersTitle + ", applicationOffers="
		        + applicationOffers + ", chooseApplicationButton=" + chooseApplicationButton + "]";
	}

}
