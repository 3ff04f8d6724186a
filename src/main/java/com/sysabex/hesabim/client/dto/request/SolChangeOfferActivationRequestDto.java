/*
 * Carries the contract detail id, the campaign id and the Sol offer id for activating an offer
 * change.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SolChangeOfferActivationRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	/**
	 * These three fields have package-private access, so classes in the same package can read and
	 * write them directly, bypassing the getters and setters.
	 */
	Long contractDetailId;
	String campaignId;
	String solOfferId;

	public SolChangeOfferActivationRequestDto() {
		super();
	}

	public String getCampaignId() {
		return campaignId;
	}

	public Long getContractDetailId() {
		return contractDetailId;
	}

	public String getSolOfferId() {
		return solOfferId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public void setContractDetailId(Long contractDetailId) {
		this.contractDetailId = contractDetailId;
	}

	public void setSolOfferId(String solOfferId) {
		this.solOfferId = solOfferId;
	}

	@Override
	public String toString() {
		// Appends the fields in declaration order; a null value appears as the text null.
		StringBuilder builder = new StringBuilder();
		builder.append("SolChangeOfferActivationRequestDto [contractDetailId=");
		builder.append(contractDetailId);
		builder.append(", campaignId=");
		builder.append(campaignId);
		builder.append(", solOfferId=");
		builder.append(solOfferId);
		builder.append("]");
		return builder.toString();
	}

}
