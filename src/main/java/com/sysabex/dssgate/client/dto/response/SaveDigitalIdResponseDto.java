/*
 * Adds nothing to BaseResponseDto, so it carries only inherited state, and toString returns a
 * fixed label with empty brackets.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SaveDigitalIdResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 3700070291570923117L;

    @Override
    public String toString() {


        return "SaveDigitalIdResponseDto [" +

                "]";
    }
}
