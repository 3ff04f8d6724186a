/*
 * Holds one name and value pair for a SOL offer property as two mutable strings, set and read
 * through plain accessors, and gives them a bracketed text form.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class SolChangeOfferPropertyDto extends BaseDto {

    private static final long serialVersionUID = 6968786017277981211L;
    private String solOfferPropertyName;
    private String solOfferPropertyValue;

    public String getSolOfferPropertyName() {
	return solOfferPropertyName;
    }

    public String getSolOfferPropertyValue() {
	return solOfferPropertyValue;
    }

    public void setSolOfferPropertyName(String solOfferPropertyName) {
	this.solOfferPropertyName = solOfferPropertyName;
    }

    public void setSolOfferPropertyValue(String solOfferPropertyValue) {
	this.solOfferPropertyValue = solOfferPropertyValue;
    }

    @Override
    public String toString() {
	// Both fields are joined as they are, so an unset one shows as the text null, e.g.
	// SolChangeOfferPropertyDto [solOfferPropertyName=color, solOfferPropertyValue=null].
	return "SolChangeOfferPropertyDto [solOfferPropertyName=" + solOfferPropertyName + ", solOfferPropertyValue="
		+ solOfferPropertyValue + "]";
    }

}
