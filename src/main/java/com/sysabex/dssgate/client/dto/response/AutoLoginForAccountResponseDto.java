package com.sysabex.dssgate.client.dto.response;

/**
 * Adds no fields; the login data comes from BaseLoginResponseDto.
 */
public class AutoLoginForAccountResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = -2900231480638613816L;

    @Override
    public String toString() {
        // The login token and client secret are masked wherever this string is logged.
        return "AutoLoginForAccountResponseDto [loginToken=" + (getLoginToken() == null ? null : "****") + " clientSecret=" + (getClientSecret() == null ? null : "****") + " email=" + getEmail() + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + "]";  

    }
}
