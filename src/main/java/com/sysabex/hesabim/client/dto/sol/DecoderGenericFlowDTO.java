/*
 * Groups a problem name, a problem description, a footer text and a list of
 * DecoderDynamicComponentDTO entries into one flow object on top of BaseDto.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.List;

public class DecoderGenericFlowDTO extends BaseDto {
	private static final long serialVersionUID = 2660252277063556330L;
	private String problemName;
	private String problemDescription;
	private String footerDescription;
	/**
	 * Has no initial value, so getDynamicComponentList returns null until a list is set; the
	 * setter stores the given list itself.
	 */
	private List<DecoderDynamicComponentDTO> dynamicComponentList;
	
	public List<DecoderDynamicComponentDTO> getDynamicComponentList() {
		return dynamicComponentList;
	}
	public String getFooterDescription() {
		return footerDescription;
	}
	public String getProblemDescription() {
		return problemDescription;
	}
	public String getProblemName() {
		return problemName;
	}
	public void setDynamicComponentList(List<DecoderDynamicComponentDTO> dynamicComponentList) {
		this.dynamicComponentList = dynamicComponentList;
	}
	public void setFooterDescription(String footerDescription) {
		this.footerDescription = footerDescription;
	}
	public void setProblemDescription(String problemDescription) {
		this.problemDescription = problemDescription;
	}
	
	public void setProblemName(String problemName) {
		this.problemName = problemName;
	}
	/**
	 * Goes through the getters and prints only the three text fields; the component list does not
	 * appear in the output.
	 */
	@Override
	public String toString() {
		return "DecoderGenericFlowDTO [problemName=" + getProblemName() + ", problemDescription="
				+ getProblemDescription() + ", footerDescription=" + getFooterDescription() + "]";
	}

}
