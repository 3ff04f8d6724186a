/*
 * Holds three display texts, a header title, a flow title and a flow description, with plain
 * getters and setters on top of BaseDto.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class DecoderAsynchFinishFlowDTO extends BaseDto {
	private static final long serialVersionUID = 6802893163186291878L;
	private String headerTitle;
	private String flowTitle;
	private String flowDescription;
	
	public String getFlowDescription() {
		return flowDescription;
	}
	public String getFlowTitle() {
		return flowTitle;
	}
	public String getHeaderTitle() {
		return headerTitle;
	}
	public void setFlowDescription(String flowDescription) {
		this.flowDescription = flowDescription;
	}
	public void setFlowTitle(String flowTitle) {
		this.flowTitle = flowTitle;
	}
	public void setHeaderTitle(String headerTitle) {
		this.headerTitle = headerTitle;
	}
	/**
	 * Prints all three texts in declaration order; any that were never set appear as null.
	 */
	@Override
	public String toString() {
		return "DecoderAsynchFinishFlowDTO [headerTitle=" + headerTitle
			+ ", flowTitle=" + flowTitle + ", flowDescription="
				+ flowDescription + "]";
	}


	
}
