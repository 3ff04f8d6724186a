/*
 * Service-call record for calls of type WS: the constructor stamps the inherited serviceType with
 * "WS", and every other field comes from ServiceCallInfo. toString lists the inherited fields for
 * logs.
 */
package com.sysabex.hesabim.client.dto.operational;

public class WsCallInfo extends ServiceCallInfo {

	private static final long serialVersionUID = -5996188815012013550L;

	public WsCallInfo() {
		// Runs after the superclass constructor, so this value replaces any serviceType it set.
		serviceType = "WS";
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("WsCallInfo{");
		sb.append("serviceName='").append(serviceName).append('\'');
		sb.append(", serviceType='").append(serviceType).append('\'');
		sb.append(", serviceInfo='").append(serviceInfo).append('\'');
		sb.append(", msisdn='").append(msisdn).append('\'');
		sb.append(", serviceCallStatus='").append(serviceCallStatus).append('\'');
		sb.append(", callDuration='").append(callDuration).append('}');
		return sb.toString();
	}
}
