/*
 * Bundles what a usage offer page needs: flags for showing a message and the web chat, a
 * recommended offer, lists of packages and campaigns, and a web chat script URL. Both lists start
 * empty and both flags start false, so a newly built instance describes a page with nothing to
 * show until the setters are called.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.tariffpackage.CampaignDTO;
import com.sysabex.hesabim.client.dto.tariffpackage.PackageDTO;
import com.sysabex.hesabim.client.dto.tariffpackage.RecommendedOfferDTO;

import java.util.ArrayList;
import java.util.List;

public class UsageOfferPageResponseDto extends BaseResponseDto {

	/**
	 * The explicit false matches Java's default for boolean fields, so it only makes the starting
	 * state visible.
	 */
	private boolean showMessage = false;
	private RecommendedOfferDTO recommended;
	/**
	 * Each instance gets its own lists, so getPackages and getCampaigns return a list that can be
	 * added to even before any setter runs; the setters replace that list and will accept null.
	 */
	private List<PackageDTO> packages = new ArrayList<PackageDTO>();
	private List<CampaignDTO> campaigns = new ArrayList<CampaignDTO>();
	private boolean showWebChat = false;
	private String tgbWebchatScriptURL;

	public boolean isShowMessage() {
		return showMessage;
	}

	public void setShowMessage(boolean showMessage) {
		this.showMessage = showMessage;
	}

	public RecommendedOfferDTO getRecommended() {
		return recommended;
	}

	public void setRecommended(RecommendedOfferDTO recommended) {
		this.recommended = recommended;
	}

	public List<PackageDTO> getPackages() {
		return packages;
	}

	public void setPackages(List<PackageDTO> packages) {
		this.packages = packages;
	}

	public List<CampaignDTO> getCampaigns() {
		return campaigns;
	}

	public void setCampaigns(List<CampaignDTO> campaigns) {
		this.campaigns = campaigns;
	}

	public String getTgbWebchatScriptURL() {
		return tgbWebchatScriptURL;
	}

	public void setTgbWebchatScriptURL(String tgbWebchatScriptURL) {
		this.tgbWebchatScriptURL = tgbWebchatScriptURL;
	}

	public boolean isShowWebChat() {
		return showWebChat;
	}

	public void setShowWebChat(boolean showWebChat) {
		this.showWebChat = showWebChat;
	}

	/**
	 * The lists print through their own toString, so the format of each PackageDTO and
	 * CampaignDTO, like that of recommended, depends on those classes.
	 */
	@Override
	public String toString() {
		return "UsageOfferPageResponseDto [showMessage=" + showMessage + ", recommended=" + recommended + ", packages=" + packages + ", campaigns="
				+ campaigns + ", showWebChat=" + showWebChat + ", tgbWebchatScriptURL=" + tgbWebchatScriptURL + "]";
	}
}
