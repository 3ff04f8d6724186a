/*
 * Mutable bean for a login reply. It holds an auth token and client secret, a remember-me token, a
 * boxed captcha flag, a result code and message, masked and encrypted msisdn values, an old uid
 * and a gsm value. Each field has its own getter and setter pair, and nothing checks or links the
 * fields to one another.
 */
package com.ralvetro.android.onlineislem.service.response;

/**
 * Contains authtoken and clientSecret
 */
public class ServiceLoginResponse {
    /**
     * No constructor is declared, so all fields start null until they are set.
     */
    private String authToken;
    private String clientSecret;
    private String rememberMeToken;
    /**
     * Boxed Boolean, so it is null when unset, and unboxing getShowCaptcha() into a plain boolean
     * would then throw a NullPointerException.
     */
    private Boolean showCaptcha;
    private String code;
    private String message; 
    private String maskedMsisdn;
    private String encryptedMsisdn;
    private String oldUid;
    private String gsm;
    
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getAuthToken() {
		return authToken;
	}
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
	public String getClientSecret() {
		return clientSecret;
	}
	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}
	public String getRememberMeToken() {
		return rememberMeToken;
	}
	public void setRememberMeToken(String rememberMeToken) {
		this.rememberMeToken = rememberMeToken;
	}
	public Boolean getShowCaptcha() {
		return showCaptcha;
	}
	public void setShowCaptcha(Boolean showCaptcha) {
		this.showCaptcha = showCaptcha;
	}
	public String getMaskedMsisdn() {
		return maskedMsisdn;
	}
	public void setMaskedMsisdn(String maskedMsisdn) {
		this.maskedMsisdn = maskedMsisdn;
	}
	public String getEncryptedMsisdn() {
		return encryptedMsisdn;
	}
	public void setEncryptedMsisdn(String encryptedMsisdn) {
		this.encryptedMsisdn = encryptedMsisdn;
	}
	/**
	 * Prints the tokens, the secret, the captcha flag and the msisdn values, but omits code,
	 * message, oldUid and gsm.
	 */
	@Override
	public String toString() {
		return "ServiceLoginResponse [authToken=" + authToken + ", clientSecret=" + clientSecret + ", rememberMeToken="
		    + rememberMeToken + ", showCaptcha=" + showCaptcha + ", maskedMsisdn=" + maskedMsisdn + ", encryptedMsisdn="
		    + encryptedMsisdn + "]";
	}
	public String getOldUid() {
		return oldUid;
	}
	public void setOldUid(String oldUid) {
		this.oldUid = oldUid;
	}
	public String getGsm() {
		return gsm;
	}
	public void setGsm(String gsm) {
		this.gsm = gsm;
	}
	
}
