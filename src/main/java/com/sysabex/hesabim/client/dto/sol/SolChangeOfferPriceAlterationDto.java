/*
 * Holds one price change for an offer: the price, its unit and its time range, all kept as strings
 * rather than numbers.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class SolChangeOfferPriceAlterationDto extends BaseDto {

	private static final long serialVersionUID = 6968786017277981211L;

	/**
	 * Being a String, the price is stored exactly as given, and no arithmetic or validation is
	 * done on it in this class.
	 */
	private String solOfferPrice;
	private String solOfferPriceUnit;
	private String solOfferPriceTimeRange;
	
	
	public String getSolOfferPrice() {
		return solOfferPrice;
	}
	public String getSolOfferPriceTimeRange() {
		return solOfferPriceTimeRange;
	}
	public String getSolOfferPriceUnit() {
		return solOfferPriceUnit;
	}
	public void setSolOfferPrice(String solOfferPrice) {
		this.solOfferPrice = solOfferPrice;
	}
	public void setSolOfferPriceTimeRange(String solOfferPriceTimeRange) {
		this.solOfferPriceTimeRange = solOfferPriceTimeRange;
	}
	public void setSolOfferPriceUnit(String solOfferPriceUnit) {
		this.solOfferPriceUnit = solOfferPriceUnit;
	}
	
	
	/**
	 * This text is what SolChangeOfferDto appends for each price alteration in its own toString.
	 */
	@Override
	public String toString() {
		return "SolChangeOfferPriceAlterationDto [solOfferPrice=" + solOfferPrice + ", solOfferPriceUnit="
				+ solOfferPriceUnit + ", solOfferPriceTimeRange=" + solOfferPriceTimeRange + "]";
	}
}
