/*
 * Unchecked exception that carries a numeric error code with its message; its cause is always
 * null.
 */
package com.pelnenor.face.verification.client;

public class NException extends RuntimeException {

	private static final long serialVersionUID = 870523072249694847L;

	private int errorCode;

	public NException(String message, int errorCode) {
		super(message, null);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

}
