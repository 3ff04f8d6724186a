package com.sysabex.hesabim.client.dto.operational;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * One backend service call made at login; subclasses fix serviceType ("WS", "T3").
 */
public class ServiceCallInfo extends BaseDto {

	private static final long serialVersionUID = 1L;

	protected String serviceName;
	protected String serviceType;
	protected String serviceInfo;
	protected String msisdn;
	protected String serviceCallStatus;
	protected long callDuration;

	@Override
	public String toString() {
		return "ServiceCallInfo{serviceName='" + serviceName + "', serviceType='" + serviceType + "'}";
	}
}
