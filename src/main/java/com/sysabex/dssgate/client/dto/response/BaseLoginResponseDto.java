package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

/**
 * Response of a call that can end the login: the login token and client secret on CONTINUE_LOGIN,
 * and the user's msisdn, email and region for the next screen. The field names are the bundle keys
 * that DGUtil.objectVariablesToBundle gives to the dispatcher.
 */
public class BaseLoginResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -6313867417617433357L;

    private String loginToken;

    private String clientSecret;

    private String email;

    private String msisdn;

    private int regionCodeId;

    public String getClientSecret() {
        return clientSecret;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setClientSecret(final String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setLoginToken(final String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRegionCodeId(final int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }
}
