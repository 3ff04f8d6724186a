/*
 * Carries one page of itemised prepaid call details, together with filter options, a total size, a
 * page number and flags for loading more and showing a button.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.prepaid.ItemisedPrepaidCallDetail;
import com.sysabex.hesabim.client.dto.prepaid.ItemisedPrepaidFilter;

import java.util.ArrayList;
import java.util.List;

public class PrepaidCallDetailsResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so it defaults to false and can never be null, unlike totalSize.
	 */
	private boolean loadNext;
	private boolean showButton = false;
	private Integer totalSize;
	/**
	 * The filters and the item list start as fresh objects, so their getters return non-null
	 * values until a setter replaces them.
	 */
	private ItemisedPrepaidFilter filters = new ItemisedPrepaidFilter();
	private List<ItemisedPrepaidCallDetail> itemisedList = new ArrayList<>();
	private String resultMessage;
	/**
	 * Primitive page number, 0 until set.
	 */
	private int pageNo;


	public ItemisedPrepaidFilter getFilters() {
		return filters;
	}

	public List<ItemisedPrepaidCallDetail> getItemisedList() {
		return itemisedList;
	}

	public boolean getLoadNext() {
		return loadNext;
	}

	public int getPageNo() {
		return pageNo;
	}

	/**
	 * Overrides the base accessor to read this class's own resultMessage field. A message set
	 * through setResultMessage on this type is kept here, not in whatever storage BaseResponseDto
	 * uses.
	 */
	@Override
	public String getResultMessage() {
		return resultMessage;
	}

	public boolean getShowButton() {
		return showButton;
	}

	public Integer getTotalSize() {
		return totalSize;
	}

	public void setFilters(ItemisedPrepaidFilter filters) {
		this.filters = filters;
	}

	public void setItemisedList(List<ItemisedPrepaidCallDetail> itemisedList) {
		this.itemisedList = itemisedList;
	}

	public void setLoadNext(boolean loadNext) {
		this.loadNext = loadNext;
	}
	
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	@Override
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	public void setTotalSize(Integer totalSize) {
		this.totalSize = totalSize;
	}

	@Override
	public String toString() {
		// filters and itemisedList print through their own toString methods, so an empty item list
		// shows as [].
		return "PrepaidCallDetailsResponseDto [loadNext=" + loadNext + ", showButton=" + showButton 
				+ ", totalSize=" + totalSize + ", filters=" + filters + ", itemisedList=" + itemisedList 
				+ ", resultMessage=" + resultMessage + "]";
	}


}
