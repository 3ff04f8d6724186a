package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseSecureRequestDto;

import javax.crypto.SealedObject;

/**
 * AuthenticateRequestDto
 * <p>
 *  Request Object AuthenticateRequestDto
 */
public class AuthenticateRequestDto extends BaseSecureRequestDto
{
    private static final long serialVersionUID = -4866686392643372103L;

	private String msisdn;

	private String password;

	/**
	 * Sealed counterpart of the plain password field. Either field may be set, and neither is
	 * checked here.
	 */
	private SealedObject passwordSealed;

    private String type;

	/**
	 * Leaves out both password fields, so logging this object does not write credentials.
	 */
	@Override
    public String toString()
	{
		return "AuthenticateRequestDto [msisdn=" + getMsisdn() + " , type=" + type + " , serviceId=" + getServiceId() + "]";
	}

	/**
	 * @return the msisdn
	 */
	public String getMsisdn()
	{
		return msisdn;
	}

	/**
	 * @return the password
	 */
	public String getPassword()
	{
		return password;
	}

	/**
	 * @return the passwordSealed
	 */
	public SealedObject getPasswordSealed()
	{
		return passwordSealed;
	}

	/**
	 * @return the type
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * @param msisdn
	 *            the msisdn to set
	 */
	public void setMsisdn(String msisdn)
	{
		this.msisdn = msisdn;
	}

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password)
	{
		this.password = password;
	}

	/**
	 * @param passwordSealed
	 *            the passwordSealed to set
	 */
	public void setPasswordSealed(SealedObject passwordSealed)
	{
		this.passwordSealed = passwordSealed;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type)
	{
		this.type = type;
	}
}
