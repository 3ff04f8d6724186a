/*
 * Response listing the communication languages on offer, as settings entries.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.settings.CommunicationLanguageDto;

import java.util.ArrayList;
import java.util.List;

public class CommunicationLanguageResponseDto extends BaseResponseDto {

	/**
	 * Starts empty, so callers get an empty list rather than null unless null is set.
	 */
	private List<CommunicationLanguageDto> languageList = new ArrayList<CommunicationLanguageDto>();

	public List<CommunicationLanguageDto> getLanguageList() {
		return languageList;
	}

	public void setLanguageList(List<CommunicationLanguageDto> languageList) {
		this.languageList = languageList;
	}

	/**
	 * Uses the list's own toString; a null list prints as "null".
	 */
	@Override
	public String toString() {
		return "CommunicationLanguageResponseDto [languageList="
				+ languageList + "]";
	}

}
