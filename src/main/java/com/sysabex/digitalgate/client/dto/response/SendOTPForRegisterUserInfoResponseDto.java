/*
 * OTP sending response for user-info registration that adds no fields to BaseResponseDto; toString
 * returns a fixed bracketed label with no values.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class SendOTPForRegisterUserInfoResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -440410994795426587L;
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SendOTPForRegisterUserInfoResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
}
