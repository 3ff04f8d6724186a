/*
 * Describes one campaign for display: a name, start and end dates each paired with its own label
 * string, and two ButtonDto actions. Three further identifiers (cpcmOfferId, campaignId and
 * urlPostfix) are marked @JsonIgnore. Jackson therefore leaves them out of JSON written from or
 * read into this object, while Java serialization still keeps them. Dates are kept as ready
 * strings, and nothing here parses or checks them.
 */
package com.sysabex.hesabim.client.dto.product;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.io.Serializable;

public class CampaignDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = 4929324551949758109L;
	private String startDateTitle;
	private String startDate;
	private String campaignName;
	private String endDateTitle;
	private String endDate;
	private ButtonDto detailInfoButton;
	private ButtonDto chooseApplicationButton;
	/**
	 * Excluded from JSON by Jackson, so after this object is read from JSON this field is still
	 * null until the setter is called in code.
	 */
	@JsonIgnore
	private String cpcmOfferId;
	@JsonIgnore
	private String campaignId;
	@JsonIgnore
	private String urlPostfix;

	public String getCampaignId() {
		return campaignId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public ButtonDto getChooseApplicationButton() {
		return chooseApplicationButton;
	}

	public String getCpcmOfferId() {
		return cpcmOfferId;
	}

	public ButtonDto getDetailInfoButton() {
		return detailInfoButton;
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

	public String getUrlPostfix() {
		return urlPostfix;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public void setChooseApplicationButton(ButtonDto chooseApplicationButton) {
		this.chooseApplicationButton = chooseApplicationButton;
	}

	public void setCpcmOfferId(String cpcmOfferId) {
		this.cpcmOfferId = cpcmOfferId;
	}

	public void setDetailInfoButton(ButtonDto detailInfoButton) {
		this.detailInfoButton = detailInfoButton;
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

	public void setUrlPostfix(String urlPostfix) {
		this.urlPostfix = urlPostfix;
	}

	/**
	 * Includes cpcmOfferId and campaignId even though JSON omits them, but leaves out urlPostfix.
	 */
	@Override
	public String toString() {
		return "CampaignDto [startDateTitle=" + startDateTitle + ", startDate=" + startDate + ", campaignName=" + campaignName
		        + ", endDateTitle=" + endDateTitle + ", endDate=" + endDate + ", detailInfoButton=" + detailInfoButton
		        + ", chooseApplicationButton=" + chooseApplicationButton + ", cpcmOfferId=" + cpcmOfferId + ", campaignId="
		        + campaignId + "]";
	}

}
