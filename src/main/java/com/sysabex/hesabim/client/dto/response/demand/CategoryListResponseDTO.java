/*
 * Carries a category list response: a list of CategoryDTO entries plus one live service area, on
 * top of the fields inherited from BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.demand;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.demand.CategoryDTO;
import com.sysabex.hesabim.client.dto.demand.LiveServiceAreaDTO;

import java.util.ArrayList;
import java.util.List;

public class CategoryListResponseDTO extends BaseResponseDto {
	private static final long serialVersionUID = 1L;
	private LiveServiceAreaDTO liveServiceArea;	
	/**
	 * Starts as an empty list, so getList returns an empty list rather than null until setList is
	 * given null.
	 */
	private List<CategoryDTO> list = new ArrayList<>();
	

	public List<CategoryDTO> getList() {
		return list;
	}

	public LiveServiceAreaDTO getLiveServiceArea() {
		return liveServiceArea;
	}

	/**
	 * Keeps the passed list itself rather than a copy, so later changes by the caller show through
	 * here.
	 */
	public void setList(List<CategoryDTO> list) {
		this.list = list;
	}

	public void setLiveServiceArea(LiveServiceAreaDTO liveServiceArea) {
		this.liveServiceArea = liveServiceArea;
	}

	@Override
	public String toString() {
		return "CategoryListResponseDTO [list=" + list + ", liveServiceArea=" + liveServiceArea +"]";
	}

	
}
