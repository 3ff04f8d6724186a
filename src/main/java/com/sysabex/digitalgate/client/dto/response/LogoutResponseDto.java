/*
 * Logout response with no fields beyond BaseResponseDto; toString prints a fixed bracketed label
 * only, since there are no values to show.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class LogoutResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1487872348561249901L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("LogoutResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
}
