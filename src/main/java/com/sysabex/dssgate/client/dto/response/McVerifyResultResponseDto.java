/*
 * Declares no fields, so only inherited state travels with it, and toString prints empty brackets.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class McVerifyResultResponseDto extends BaseResponseDto {

    @Override
    public String toString() {

        return "McVerifyResultResponseDto [" +

                "]";
    }

}
