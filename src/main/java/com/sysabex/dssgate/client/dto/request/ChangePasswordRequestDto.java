package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import javax.crypto.SealedObject;

public class ChangePasswordRequestDto extends BaseRequestDto
{

    private static final long serialVersionUID = 109225707526131363L;

    private String captcha;

    private String email;

    private String msisdn;

    private String newPassword;

    /**
     * Each password has a plain field and a sealed field; nothing here requires either one or
     * keeps them consistent.
     */
    private SealedObject newPasswordSealed;

    private String oldPassword;

    private SealedObject oldPasswordSealed;

    /**
     * A primitive int, so it reads 0 when the client never sends it.
     */
    private int regionCodeId;

	/**
	 * Leaves out the old and new password fields, both plain and sealed, so logging does not write
	 * them.
	 */
	@Override
    public String toString()
	{
		return "ChangePasswordRequestDto [msisdn=" + msisdn + " , regionCodeId=" + regionCodeId + " , email=" + email + " , captcha=" + captcha + "]";
	}

	/**
	 * @return the captcha
	 */
	public String getCaptcha()
	{
		return captcha;
	}

	/**
	 * @return the email
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * @return the msisdn
	 */
	public String getMsisdn()
	{
		return msisdn;
	}

	/**
	 * @return the newPassword
	 */
	public String getNewPassword()
	{
		return newPassword;
	}

	/**
	 * @return the newPasswordSealed
	 */
	public SealedObject getNewPasswordSealed()
	{
		return newPasswordSealed;
	}

	/**
	 * @return the oldPassword
	 */
	public String getOldPassword()
	{
		return oldPassword;
	}

	/**
	 * @return the oldPasswordSealed
	 */
	public SealedObject getOldPasswordSealed()
	{
		return oldPasswordSealed;
	}

	/**
	 * @return the regionCodeId
	 */
	public int getRegionCodeId()
	{
		return regionCodeId;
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
	 * @param email
	 *            the email to set
	 */
	public void setEmail(final String email)
	{
		this.email = email;
	}

	/**
	 * @param msisdn
	 *            the msisdn to set
	 */
	public void setMsisdn(final String msisdn)
	{
		this.msisdn = msisdn;
	}

	/**
	 * @param newPassword
	 *            the newPassword to set
	 */
	public void setNewPassword(final String newPassword)
	{
		this.newPassword = newPassword;
	}

	/**
	 * @param newPasswordSealed
	 *            the newPasswordSealed to set
	 */
	public void setNewPasswordSealed(final SealedObject newPasswordSealed)
	{
		this.newPasswordSealed = newPasswordSealed;
	}

	/**
	 * @param oldPassword
	 *            the oldPassword to set
	 */
	public void setOldPassword(final String oldPassword)
	{
		this.oldPassword = oldPassword;
	}

	/**
	 * @param oldPasswordSealed
	 *            the oldPasswordSealed to set
	 */
	public void setOldPasswordSealed(final SealedObject oldPasswordSealed)
	{
		this.oldPasswordSealed = oldPasswordSealed;
	}

	/**
	 * @param regionCodeId
	 *            the regionCodeId to set
	 */
	public void setRegionCodeId(final int regionCodeId)
	{
		this.regionCodeId = regionCodeId;
	}

}
