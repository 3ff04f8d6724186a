/*
 * Carries remember-me data returned by the service as four strings: a remember-me token, a masked
 * msisdn, an encrypted msisdn and a client secret. Each string has a plain getter and setter.
 * Nothing is checked or computed, and a key missing from the response leaves its field null.
 */
package com.sysabex.loginsdk.service.response;

public class GetRememberMeInformationResponse extends BaseResponse {
    private String rememberMeToken;
    private String maskedMsisdn;
    private String encMsisdn;
    private String clientSecret;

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

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
