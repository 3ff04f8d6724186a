/*
 * Returns one page of itemised bill lines with the filters that were applied, the page number, the
 * total size and flags for loading more rows and showing a button. It keeps its own copy of the
 * result message: its getter and setter override the inherited ones and read and write the field
 * declared here.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.bill.ItemisedBillDetail;
import com.sysabex.hesabim.client.dto.bill.ItemisedBillFilter;

import java.util.ArrayList;
import java.util.List;

public class ItemisedBillResponseDto extends BaseResponseDto {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds whether another page can be loaded; it defaults to false like the other primitive
	 * flags, and it has a boolean getter named getLoadNext rather than isLoadNext.
	 */
	private boolean loadNext;
	private boolean showButton = false;
	/**
	 * Boxed, unlike pageNo, so an unknown total stays null, while pageNo defaults to 0 when it is
	 * not set.
	 */
	private Integer totalSize;
	private int pageNo;
	/**
	 * Both the filters and the list start as empty objects, so a new response can be read without
	 * null checks until a setter replaces them.
	 */
	private ItemisedBillFilter filters = new ItemisedBillFilter();
	private List<ItemisedBillDetail> itemisedList = new ArrayList<>();
	/**
	 * Declared in this class, so the overridden getter and setter below work on this field, and
	 * the value set through this class is kept in this field.
	 */
	private String resultMessage;
	
	public ItemisedBillFilter getFilters() {
		return filters;
	}

	public List<ItemisedBillDetail> getItemisedList() {
		return itemisedList;
	}

	public boolean getLoadNext() {
		return loadNext;
	}

	public int getPageNo() {
		return pageNo;
	}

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

	public void setFilters(ItemisedBillFilter filters) {
		this.filters = filters;
	}

	public void setItemisedList(List<ItemisedBillDetail> itemisedList) {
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
		// The list is shown under the label itemisedContent, and pageNo is not included in the
		// output.
		return "ItemisedBillResponseDto [loadNext=" + loadNext
				+ ", showButton=" + showButton + ", totalSize=" + totalSize
				+ ", filters=" + filters + ", itemisedContent=" + itemisedList
				+ ", resultMessage=" + resultMessage + "]";
	}
}
