/*
 * Authentication response that adds no fields to BaseResponseDto; its toString prints only a fixed
 * bracketed label and no values.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class AuthenticateResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 4845488367233954341L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AuthenticateResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
}
