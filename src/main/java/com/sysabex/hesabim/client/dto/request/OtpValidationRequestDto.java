/*
 * Carries the one-time password the user entered for validation, as a string with no format or
 * length check.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class OtpValidationRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setOtpPassword is called; no toString is declared here, so the inherited one is
	 * used.
	 */
	private String otpPassword;

	public String getOtpPassword() {
		return otpPassword;
	}

	public void setOtpPassword(String otpPassword) {
		this.otpPassword = otpPassword;
	}

	public OtpValidationRequestDto() {
		super();
	}
}
