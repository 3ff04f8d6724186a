/*
 * Describes a change offer: its id, name and campaign id plus lists of properties and price
 * alterations. toString walks both lists so that each nested entry's own text appears in the
 * output.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;

public class SolChangeOfferDto extends BaseDto {

	private static final long serialVersionUID = 6968786017277981211L;

	
	private String solOfferId;
	private String solOfferName;
	private String campaignId;
	/**
	 * Declared as ArrayList rather than List, so the setters accept only ArrayList instances; both
	 * lists stay null until set.
	 */
	private ArrayList<SolChangeOfferPropertyDto> properties;
	private ArrayList<SolChangeOfferPriceAlterationDto> priceAlterations;
	
	public String getCampaignId() {
		return campaignId;
	}
	public ArrayList<SolChangeOfferPriceAlterationDto> getPriceAlterations() {
		return priceAlterations;
	}
	public ArrayList<SolChangeOfferPropertyDto> getProperties() {
		return properties;
	}
	public String getSolOfferId() {
		return solOfferId;
	}
	public String getSolOfferName() {
		return solOfferName;
	}
	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}
	public void setPriceAlterations(ArrayList<SolChangeOfferPriceAlterationDto> priceAlterations) {
		this.priceAlterations = priceAlterations;
	}
	public void setProperties(ArrayList<SolChangeOfferPropertyDto> properties) {
		this.properties = properties;
	}

	public void setSolOfferId(String solOfferId) {
		this.solOfferId = solOfferId;
	}
	public void setSolOfferName(String solOfferName) {
		this.solOfferName = solOfferName;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SolChangeOfferDto [solOfferId=");
		sb.append(solOfferId).append(", solOfferName=");
		sb.append(solOfferName).append(", campaignId=");
		sb.append(campaignId).append(", properties=");
		// A null list is skipped, leaving its label followed directly by the next one, for example
		// properties=, priceAlterations=.
		if (properties != null) {
			// Entries are appended back to back with no separator, so two properties print as
			// their two toString texts joined; a null entry throws NullPointerException here.
			for (SolChangeOfferPropertyDto solChangeOfferPropertyDto : properties) {
				sb.append(solChangeOfferPropertyDto.toString());
			}
		}
		sb.append(", priceAlterations=");
		if (priceAlterations != null) {
			for (SolChangeOfferPriceAlterationDto solChangeOfferPriceAlterationDto : priceAlterations) {
				sb.append(solChangeOfferPriceAlterationDto.toString());
			}
		}
		sb.append("]");
		return sb.toString();
	}
}
