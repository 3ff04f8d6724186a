/*
 * Response for the password reset email call with no fields beyond BaseResponseDto; toString
 * returns a fixed label only, since there is nothing to print.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class SendPasswordResetEmailResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 8825704136940340928L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SendPasswordResetEmailResponseDto [=");
        
        sb.append("]");

        return sb.toString();
    }

}
