/*
 * Service-login response that adds a remember-me token, encrypted and masked msisdn, an auth
 * token, a captcha flag and a message string to BaseResponse. Every member is a plain field with a
 * getter and setter, and nothing is computed.
 */
package com.sysabex.loginsdk.service.response;

public class ServiceLoginResponse extends BaseResponse {

    private String rememberMeToken;
    private String encryptedMsisdn;
    private String maskedMsisdn;
    private String authToken;
    /**
     * A primitive boolean, so it reads false when the response omits the key.
     */
    private boolean showCaptcha;
    /**
     * Gson maps this field by its own name, so the JSON key must be messagemessage. The getter and
     * setter use the same name.
     */
    private String messagemessage;

    public String getEncryptedMsisdn() {
        return encryptedMsisdn;
    }

    public void setEncryptedMsisdn(String encryptedMsisdn) {
        this.encryptedMsisdn = encryptedMsisdn;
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

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean isShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    public String getMessagemessage() {
        return messagemessage;
    }

    public void setMessagemessage(String messagemessage) {
        this.messagemessage = messagemessage;
    }
}
