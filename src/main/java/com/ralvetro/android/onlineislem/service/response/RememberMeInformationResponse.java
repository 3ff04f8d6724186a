/*
 * Mutable bean holding a result code and message plus the remember-me values: client secret,
 * token, and masked and encrypted msisdn, each read and written through a getter and setter pair.
 */
package com.ralvetro.android.onlineislem.service.response;

public class RememberMeInformationResponse{
	 /**
	  * No constructor is declared, so every field stays null until a setter or a deserializer
	  * fills it.
	  */
	 private String code;
     private String message;
     private String clientSecret;
     private String rememberMeToken;
     private String maskedMsisdn;
     private String encMsisdn;
     
     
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
	public String getMaskedMsisdn() {
		return maskedMsisdn;
	}
	public void setMaskedMsisdn(String maskedMsisdn) {
		this.maskedMsisdn = maskedMsisdn;
	}
	public String getEncMsisdn() {
		return encMsisdn;
	}
	public void setEncMsisdn(String encMsisdn) {
		this.encMsisdn = encMsisdn;
	}
	
	
	/**
	 * Lists only the four remember-me values and leaves code and message out of the text.
	 */
	@Override
	public String toString() {
		return "RememberMeInformationResponse [clientSecret=" + clientSecret + ", rememberMeToken=" + rememberMeToken
		    + ", maskedMsisdn=" + maskedMsisdn + ", encMsisdn=" + encMsisdn + "]";
	}
	
     
     

}
