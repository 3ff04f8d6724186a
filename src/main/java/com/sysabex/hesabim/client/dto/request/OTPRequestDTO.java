/*
 * Carries an MSISDN and a PIN for a one-time-password request, both as strings that are stored
 * without any check.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class OTPRequestDTO extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	private String otpMsisdn;
	private String pin;
	public OTPRequestDTO() {}
	  public String getOtpMsisdn() {
		return otpMsisdn;
	}
	public String getPin() {
		return pin;
	}
	public void setOtpMsisdn(String otpMsisdn) {
		this.otpMsisdn = otpMsisdn;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	  @Override
	  public String toString() {
	    // Wraps each value in single quotes, so an empty string shows as '' and a null shows as
	    // 'null'.
	    return "OTPRequestDTO{" + "otpMsisdn='" + otpMsisdn + '\'' + ", pin='" + pin + '\'' + '}';
	  }
	  

}
