package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseSecureRequestDto;

public class DeleteMyAccountRequestDto extends BaseSecureRequestDto
{


	private static final long serialVersionUID = 1L;

	private String secretKey;

    private String msisdn;

    private String accountId;

	@Override
	public String toString() {
		// Prints secretKey, msisdn and accountId as they are held.
		return "DeleteMyAccountRequestDto [secretKey=" + secretKey + ", msisdn=" + msisdn + ", accountId=" + accountId
				+ ", getServiceId()=" + getServiceId() + "]";
	}

	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}

	/**
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}

	/**
	 * @return the secretKey
	 */
	public String getSecretKey() {
		return secretKey;
	}

	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(final String accountId) {
		this.accountId = accountId;
	}

	/**
	 * @param msisdn the msisdn to set
	 */
	public void setMsisdn(final String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * @param secretKey the secretKey to set
	 */
	public void setSecretKey(final String secretKey) {
		this.secretKey = secretKey;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
