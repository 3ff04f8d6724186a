/*
 * Adds no fields; toString prints the inherited token, client secret, email, msisdn and region
 * code id through their getters.
 */
package com.sysabex.dssgate.client.dto.response;

public class UpdateEmailResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = -3289367480643754359L;

    @Override
    public String toString() {
        return "UpdateEmailResponseDto [loginToken=" + getLoginToken() + ",clientSecret=" + getClientSecret() + ",email="
                + getEmail() + ",msisdn=" + getMsisdn() + ",regionCodeId=" + getRegionCodeId() + "]";
    }
}
