/*
 * Wraps a list of CampaignDto under a title string and builds a summary string from them.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;
import java.util.List;

public class CampaignsDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = 8087631501607122737L;
	private String campaignsTitle;
	private List<CampaignDto> campaigns;

	public List<CampaignDto> getCampaigns() {
		return campaigns;
	}

	public String getCampaignsTitle() {
		return campaignsTitle;
	}

	public void setCampaigns(List<CampaignDto> campaigns) {
		this.campaigns = campaigns;
	}

	public void setCampaignsTitle(String campaignsTitle) {
		this.campaignsTitle = campaignsTitle;
	}

	/**
	 * Appends the toString of each non-null campaign back to back with no separator; a null list
	 * or null entries add nothing. Two campaigns give "CampaignsDto [campaignsTitle=T,
	 * campaigns=CampaignDto [...]CampaignDto [...]]".
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CampaignsDto [campaignsTitle=");
		builder.append(campaignsTitle);
		builder.append(", campaigns=");
		if (campaigns != null) {
			for (final CampaignDto c : campaigns) {
				if (c != null) {
					builder.append(c.toString());
				}
			}
		}
		builder.append("]");
		return builder.toString();
	}

}
