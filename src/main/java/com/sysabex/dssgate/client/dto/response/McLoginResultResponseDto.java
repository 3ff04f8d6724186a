/*
 * Adds no fields to BaseLoginResponseDto; toString prints the token, client secret, email, msisdn
 * and region code id through the inherited getters.
 */
package com.sysabex.dssgate.client.dto.response;

public class McLoginResultResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 3217276669222121851L;

    @Override
    public String toString() {
        return "McLoginResultResponseDto [loginToken=" + getLoginToken() + " clientSecret=" + getClientSecret() + " email="
                + getEmail() + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + "]";
    }

}
