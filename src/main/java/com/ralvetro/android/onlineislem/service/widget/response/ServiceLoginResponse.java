/*
 * Response body of serviceLogin, holding a status code and message with the auth token, client
 * secret, remember-me token, captcha flag, masked and encrypted number, an old uid and a gsm
 * value. All fields are plain nullable holders with getters and setters and no logic.
 */
package com.ralvetro.android.onlineislem.service.widget.response;

public class ServiceLoginResponse {

    /**
     * status_code
     */
    private String code;
    /**
     * status message
     */
    private String message;

    private String authToken;

    private String clientSecret;

    private String rememberMeToken;

    /**
     * Boxed Boolean, so three states are possible: true, false, or null when the response does not
     * set it; unboxing a null value into a boolean throws.
     */
    private Boolean showCaptcha;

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

    /**
     * Stores the given value as the auth token despite the parameter name.
     */
    public void setAuthToken(String jsonToken) {
        this.authToken = jsonToken;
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

    @Override
    public String toString() {
        // oldUid, gsm, code and message are not part of this text; read them through their
        // getters.
        return "ServiceLoginResponse [authToken=" + authToken + ", clientSecret=" + clientSecret + ", rememberMeToken=" + rememberMeToken + ", showCaptcha=" + showCaptcha + ", maskedMsisdn=" + maskedMsisdn + ", encryptedMsisdn=" + encryptedMsisdn + "]";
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
