/*
 * Adds nothing to BaseLoginResponseDto; toString prints loginToken, clientSecret, email, msisdn
 * and regionCodeId, separated by spaces, as the getters return them.
 */
package com.sysabex.digitalgate.client.dto.response;

public class McLoginResultResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 3217276669222121851L;  

    @Override
    public String toString() {
        return "McLoginResultResponseDto [loginToken=" + getLoginToken() + " clientSecret=" + getClientSecret() + " email=" + getEmail() + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + "]";  
    }
 }
