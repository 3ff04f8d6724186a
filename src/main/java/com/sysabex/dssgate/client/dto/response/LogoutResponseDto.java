/*
 * Declares no fields, so it carries only the inherited state, and toString always yields
 * "LogoutResponseDto []".
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class LogoutResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1487872348561249901L;

    @Override
    public String toString() {
        return "LogoutResponseDto [" +

                "]";
    }
}
