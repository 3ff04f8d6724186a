/*
 * Wraps the support item list returned to the client. The list starts empty and can be replaced
 * whole through the setter.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.support.SupportItemDto;

import java.util.ArrayList;
import java.util.List;

public class SupportListResponseDto extends BaseResponseDto{

	private static final long serialVersionUID = 1L;
	
	private List<SupportItemDto> supportItemDtoList;
	

	public SupportListResponseDto() {
		supportItemDtoList = new ArrayList<SupportItemDto>();
	}


	public List<SupportItemDto> getSupportItemDtoList() {
		return supportItemDtoList;
	}

	public void setSupportItemDtoList(List<SupportItemDto> supportItemDtoList) {
		this.supportItemDtoList = supportItemDtoList;
	}


	@Override
	public String toString() {
		// Uses the list's own toString, so a null list prints as null instead of failing. An
		// ArrayList shows its items in brackets, separated by commas.
		return "SupportListResponseDto [supportItemDtoList=" + supportItemDtoList + "]";
	}

	
	
}
