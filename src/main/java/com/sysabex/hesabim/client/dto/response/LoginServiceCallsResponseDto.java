/*
 * Holds a call duration and a list of ServiceCallInfo entries for one msisdn, as plain fields with
 * accessors on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.operational.ServiceCallInfo;

import java.util.ArrayList;
import java.util.List;

public class LoginServiceCallsResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 8115707820878599574L;

	private String msisdn;
	
	private long callDuration;
	
	/**
	 * Starts empty so entries can be added without a null check; setServiceCallInfoList replaces
	 * the list outright.
	 */
	private List<ServiceCallInfo> serviceCallInfoList = new ArrayList<ServiceCallInfo>();

	

	public long getCallDuration() {
		return callDuration;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public List<ServiceCallInfo> getServiceCallInfoList() {
		return serviceCallInfoList;
	}

	public void setCallDuration(long callDuration) {
		this.callDuration = callDuration;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setServiceCallInfoList(List<ServiceCallInfo> serviceCallInfoList) {
		this.serviceCallInfoList = serviceCallInfoList;
	}

	@Override
	public String toString() {
		// The output is labelled LoginT3CallsResponseDto and prints callDuration directly after
		// its name, so a duration of 120 appears as ", callDuration120".
		return "LoginT3CallsResponseDto{" +
				"msisdn=" + msisdn +
				", callDuration" + callDuration +
				", serviceCallInfoList='" + serviceCallInfoList +
				'}';
	}
}
