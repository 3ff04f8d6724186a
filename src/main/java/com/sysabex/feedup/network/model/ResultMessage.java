package com.sysabex.feedup.network.model;

/**
 * Result codes in the body of the server's replies.
 */
public enum ResultMessage {
	SUCCESS(0),
	FAIL(1);

	private final int code;

	ResultMessage(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
