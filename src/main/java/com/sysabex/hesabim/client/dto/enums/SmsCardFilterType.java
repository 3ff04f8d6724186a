/*
 * Three plain filter constants, ALL, INCOMING and OUTGOING, with no data.
 */
package com.sysabex.hesabim.client.dto.enums;

public enum SmsCardFilterType {
	ALL,
	INCOMING,
	OUTGOING;
}
