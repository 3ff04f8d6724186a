package com.sysabex.dssgate.client.dto.response;

/**
 * Adds no fields; the login data comes from BaseLoginResponseDto.
 */
public class AutoLoginForAccountResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = -2900231480638613816L;

    @Override
    public String toString() {
        // Prints the login token and client secret in clear text wherever this string is logged.
        return "AutoLoginForAccountResponseDto [loginToken=" + getLoginToken() + " clientSecret=" + getClientSecret() + " email=" + getEmail() + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + "]";  

    }
}
