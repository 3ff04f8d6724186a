/*
 * Holds one page of SMS messages together with the available filter types, the active filter and
 * an offset. It also holds a show-all button text, and toString prints every field for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.SmsCardFilterType;
import com.ralvetro.data.model.support.SMSDTO;
import com.sysabex.hesabim.client.dto.support.SMSTypeModel;

import java.util.List;

public class InOutSMSResponseDTO extends BaseResponseDto {

	private String showAllButton;
	private List<SMSDTO> smsList;	
	private List<SMSTypeModel> filterList;
	private SmsCardFilterType currentSmsCardFilterType;
	/**
	 * The offset is a boxed Integer, so it stays null until it is set; callers must check for null
	 * before unboxing it.
	 */
	private Integer offset;
	
	public SmsCardFilterType getCurrentSmsCardFilterType() {
		return currentSmsCardFilterType;
	}
	public List<SMSTypeModel> getFilterList() {
		return filterList;
	}
	public Integer getOffset() {
		return offset;
	}
	public String getShowAllButton() {
		return showAllButton;
	}
	public List<SMSDTO> getSmsList() {
		return smsList;
	}
	public void setCurrentSmsCardFilterType(
			SmsCardFilterType currentSmsCardFilterType) {
		this.currentSmsCardFilterType = currentSmsCardFilterType;
	}
	public void setFilterList(List<SMSTypeModel> filterList) {
		this.filterList = filterList;
	}
	public void setOffset(Integer offset) {
		this.offset = offset;
	}
	public void setShowAllButton(String showAllButton) {
		this.showAllButton = showAllButton;
	}
	public void setSmsList(List<SMSDTO> smsList) {
		this.smsList = smsList;
	}
	@Override
	public String toString() {
		// The two lists are printed through their own toString, so every SMS and filter entry
		// appears in the output.
		return "InOutSMSResponseDTO{showAllButton='" + showAllButton
				+ "', smsList=" + smsList + ", filterList=" + filterList
				+ ", currentSmsCardFilterType=" + currentSmsCardFilterType
				+ ", offset=" + offset + "}";
	}
	
}
