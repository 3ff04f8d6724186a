/*
 * Response wrapping a list of AppCardDto entries on top of the BaseResponseDto fields.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.card.AppCardDto;

import java.util.ArrayList;
import java.util.List;

public class AppCardResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -7814494600000091708L;
	private List<AppCardDto> appList;

	public AppCardResponseDto() {
		super();
		// An empty list rather than null, so toString can loop over it on a new instance before
		// setAppList runs.
		this.appList = new ArrayList<AppCardDto>();
	}

	public List<AppCardDto> getAppList() {
		return appList;
	}

	public void setAppList(List<AppCardDto> appList) {
		this.appList = appList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppCardResponseDto [appList=");
		// Entries print back to back with no separator; an empty list gives AppCardResponseDto
		// [appList=].
		for(AppCardDto card : appList) {
			builder.append(card.toString());
		}
		
		builder.append("]");
		return builder.toString();
	}
	
	
}
