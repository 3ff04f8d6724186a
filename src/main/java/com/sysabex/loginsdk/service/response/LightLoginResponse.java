/*
 * Light-login result that adds a masked msisdn and an auth token string to the BaseResponse
 * fields. Both are exposed through plain getters and setters.
 */
package com.sysabex.loginsdk.service.response;

public class LightLoginResponse extends BaseResponse {


    private String maskedMsisdn;
    private String authToken;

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
}
