/*
 * Carries the list of top-up categories. The list starts empty and may be replaced whole by the
 * setter.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.topup.TopUpCategoryDto;

import java.util.ArrayList;
import java.util.List;

public class TopUpCategoryResponseDto extends BaseResponseDto {

	private List<TopUpCategoryDto> categoryList;

	public TopUpCategoryResponseDto() {
		categoryList = new ArrayList<TopUpCategoryDto>();
	}

	public List<TopUpCategoryDto> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<TopUpCategoryDto> hotSpotList) {
		this.categoryList = hotSpotList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TopUpCategoryResponseDto [categoryList=");
		// Iterates categoryList directly, relying on it being non-null. Category strings are
		// appended with no separator.
		for (TopUpCategoryDto h : categoryList)	sb.append(h.toString());
		sb.append("]");
		return sb.toString();
	}

}
