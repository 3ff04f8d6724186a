/*
 * Response body of getRememberMeinfo, holding a status code and message plus the client secret,
 * remember-me token and two forms of the phone number. Every field is a nullable String filled
 * through its setter.
 */
package com.ralvetro.android.onlineislem.service.widget.response;

public class RememberMeInformationResponse {

    /**
     * status_code
     */
    private String code;
    /**
     * status message
     */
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

    @Override
    public String toString() {
        // Prints only the four credential and number fields; code and message are left out, so
        // status fields must be read through their getters when diagnosing a result.
        return "RememberMeInformationResponse [clientSecret=" + clientSecret + ", rememberMeToken=" + rememberMeToken + ", maskedMsisdn=" + maskedMsisdn + ", encMsisdn=" + encMsisdn + "]";
    }
}
