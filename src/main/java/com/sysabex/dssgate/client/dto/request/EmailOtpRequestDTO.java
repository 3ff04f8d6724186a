/*
 * Carries an email OTP that arrives as an array of separate code fields, plus a captcha, and joins
 * those fields into one code on demand.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import org.apache.commons.lang3.StringUtils;

/**
 * EmailOtpRequestDTO.
 */
public class EmailOtpRequestDTO extends BaseRequestDto
{

    private static final long serialVersionUID = 4646922633647652340L;

	private String[] smsCode;

    private String captcha;

    public String getOtp() {
    	// Returns null unless the array is non-null, has exactly four elements and not all are
    	// empty. For example, {"1","2","3","4"} gives "1234", while {"1","","3","4"} gives "134".
    	if(!StringUtils.isAllEmpty(smsCode) && smsCode.length == 4)
    		return String.join("", smsCode);
    	
    	return null;
    }
    
	@Override
    public String toString()
	{
		// The joined OTP appears in this string wherever it is logged.
		return "EmailOtpRequestDTO [otp=" + getOtp() + ", captcha=" + captcha + "]";
	}

	/**
	 * @return the captcha
	 */
	public String getCaptcha()
	{
		return captcha;
	}

	/**
	 * @param captcha
	 *            the captcha to set
	 */
	public void setCaptcha(final String captcha)
	{
		this.captcha = captcha;
	}

	/**
	 * @param smsCode
	 *            the smsCode to set
	 */
	public void setSmsCode(String[] smsCode)
	{
		this.smsCode = smsCode;
	}

}
