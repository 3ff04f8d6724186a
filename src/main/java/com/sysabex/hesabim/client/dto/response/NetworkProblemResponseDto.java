/*
 * Carries a list of network problems back to the client with two flags, one to reload the page and
 * one to show the complaint section, on top of what BaseResponseDto holds.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.problem.NetworkProblemDto;

import java.util.ArrayList;
import java.util.List;

public class NetworkProblemResponseDto extends BaseResponseDto {


	private static final long serialVersionUID = 6218293336652099522L;

	/**
	 * Starts as an empty list, so the getter returns a list rather than null until a setter
	 * replaces it.
	 */
	private List<NetworkProblemDto> networkProblemList = new ArrayList<>();

	/**
	 * Left null unless set, unlike showComplaintSection, which starts as Boolean.FALSE.
	 */
	private Boolean reloadPage;

	private Boolean showComplaintSection = Boolean.FALSE;

	public List<NetworkProblemDto> getNetworkProblemList() {
		return networkProblemList;
	}

	public Boolean getReloadPage() {
		return reloadPage;
	}

	public Boolean getShowComplaintSection() {
		return showComplaintSection;
	}

	public void setNetworkProblemList(List<NetworkProblemDto> networkProblemList) {
		this.networkProblemList = networkProblemList;
	}

	public void setReloadPage(Boolean reloadPage) {
		this.reloadPage = reloadPage;
	}

	public void setShowComplaintSection(Boolean showComplaintSection) {
		this.showComplaintSection = showComplaintSection;
	}

	@Override
	public String toString() {
		// In this output the showComplaintSection value appears under the label
		// showComplaintButton.
		return "NetworkProblemResponseDto [reloadPage=" + reloadPage + ", networkProblemList=" + networkProblemList + ", showComplaintButton="
				+ showComplaintSection + "]";
	}
}
