/*
 * Holds a problem name, a problem description and a flow description as plain text fields on top
 * of BaseDto, each null until set.
 */
package com.sysabex.hesabim.client.dto.sol;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class DecoderSynchFinishFlowDTO extends BaseDto  {
	private static final long serialVersionUID = -7344318625449500104L;
	private String problemName;
	private String problemDescription;
	private String flowDescription;
	
	
	public String getFlowDescription() {
		return flowDescription;
	}
	public String getProblemDescription() {
		return problemDescription;
	}
	public String getProblemName() {
		return problemName;
	}
	public void setFlowDescription(String flowDescription) {
		this.flowDescription = flowDescription;
	}
	public void setProblemDescription(String problemDescription) {
		this.problemDescription = problemDescription;
	}
	public void setProblemName(String problemName) {
		this.problemName = problemName;
	}
	/**
	 * Prints the three fields in declaration order, reading the fields directly rather than
	 * through the getters.
	 */
	@Override
	public String toString() {
		return "DecoderSynchFinishFlowDTO [problemName=" + problemName + ", problemDescription=" + problemDescription
				+ ", flowDescription=" + flowDescription + "]";
	}


	

}
