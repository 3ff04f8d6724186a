/*
 * Holds a single application offer as a title and an image URL. Both are set and read through
 * plain accessors and printed by toString, and lists of these are wrapped by ApplicationOffersDto.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;

public class ApplicationOfferDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = -1399462454173916544L;
	private String applicationTitle;
	private String applicationImageUrl;

	public String getApplicationImageUrl() {
		return applicationImageUrl;
	}

	public String getApplicationTitle() {
		return applicationTitle;
	}

	public void setApplicationImageUrl(String applicationImageUrl) {
		this.applicationImageUrl = applicationImageUrl;
	}

	public void setApplicationTitle(String applicationTitle) {
		this.applicationTitle = applicationTitle;
	}

	/**
	 * Prints both fields; a field that was never set appears as "null".
	 */
	@Override
	public String toString() {
		return "ApplicationOfferDto [applicationTitle=" + applicationTitle + ", applicationImageUrl=" + applicationImageUrl + "]";
	}

}
