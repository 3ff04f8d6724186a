/*
 * Maps each complaint-form combo item to a string key and, for four of them, a second code that
 * getType returns; VOICE and NUMBER share the code "SES".
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

public enum ComboItemType {

	VOICE("voice", "SES"),

	INTERNET("internet", "DATA"),

	SMS("sms", "SMS"),

	NUMBER("numberType", "SES"),

	/**
	 * This and the five constants after it pass null as the second code, so callers of getType
	 * must handle null.
	 */
	PROBLEM_DURATION("problemDuration", null),

	FLOOR("floor", null),

	OPERATOR("operators", null),

	URGENT_NUMBER("urgentNumber", null),

	DATE("date", null),

	HOUR("hour", null);

	private String key;

	private String type;

	private ComboItemType(String key, String type) {
		this.key = key;
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public String getType() {
		return type;
	}
}
