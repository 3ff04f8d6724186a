/*
 * Response to an auth-token request that carries a remember-me token, a masked msisdn and a client
 * secret. It has the same fields as GetRememberMeInformationResponse except the encrypted msisdn,
 * and each field is a plain string with a getter and setter.
 */
package com.sysabex.loginsdk.service.response;

public class RequestAuthTokenResponse extends BaseResponse{

    private String rememberMeToken;
    private String maskedMsisdn;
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

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
