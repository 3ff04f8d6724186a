/*
 * Reports whether an msisdn passed validation, plus an optional email.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class TopUpValideMsisdnResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -2669915152221079814L;
	private boolean msisdnValidated;
	private String email;

	/**
	 * The no-argument constructor leaves msisdnValidated false and email null. The boolean
	 * constructor sets only the flag.
	 */
	public TopUpValideMsisdnResponseDto() {
	}

	public TopUpValideMsisdnResponseDto(boolean result) {
		this.msisdnValidated = result;
	}

	public String getEmail() {
		return email;
	}

	public boolean isMsisdnValidated() {
		return msisdnValidated;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMsisdnValidated(boolean validateTopUpSuccess) {
		this.msisdnValidated = validateTopUpSuccess;
	}

	@Override
	public String toString() {
		// The email is not quoted, so a null email prints as email=null.
		return "TopUpValideMsisdnResponseDto{" + "msisdnValidated=" + msisdnValidated + "email=" + email + '}';
	}

}
