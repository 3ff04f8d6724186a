/*
 * Service-call record for calls of type T3: the constructor stamps the inherited serviceType with
 * "T3", and every other field comes from ServiceCallInfo. toString lists the inherited fields for
 * logs.
 */
package com.sysabex.hesabim.client.dto.operational;

public class T3CallInfo extends ServiceCallInfo {

	private static final long serialVersionUID = -1676131661400970210L;

	public T3CallInfo() {
		// Runs after the superclass constructor, so this value replaces any serviceType it set.
		serviceType = "T3";
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("T3CallInfo{");
		sb.append("serviceName='").append(serviceName).append('\'');
		sb.append(", serviceType='").append(serviceType).append('\'');
		sb.append(", serviceInfo='").append(serviceInfo).append('\'');
		sb.append(", msisdn='").append(msisdn).append('\'');
		sb.append(", serviceCallStatus='").append(serviceCallStatus).append('\'');
		sb.append(", callDuration='").append(callDuration).append('}');
		return sb.toString();
	}
}
