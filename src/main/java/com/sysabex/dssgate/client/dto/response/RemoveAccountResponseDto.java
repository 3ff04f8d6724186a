/*
 * Declares no fields, so only inherited state travels with it, and toString prints empty brackets.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class RemoveAccountResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 768609366683598657L;

    @Override
    public String toString() {

        return "RemoveAccountResponseDto [" +

                "]";
    }
}
