/*
 * Three result constants whose getValue string equals the constant's own name.
 */
package com.sysabex.hesabim.client.dto.enums;

public enum DecoderResultType {
	OK("OK"),
	NOK("NOK"),
	ERROR("ERROR");

	private final String value;


	private DecoderResultType(final String value) {
		this.value = value;
	}

	public String getValue(){
		return value;
	}

}
