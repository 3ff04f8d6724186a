/*
 * Declares no fields, so only inherited state travels with it, and toString returns a fixed label
 * with empty brackets.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class PasswordResetResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 8825704136940340928L;

    @Override
    public String toString() {
        return "PasswordResetResponseDto [=" + "]";

    }
}
