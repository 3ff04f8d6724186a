/*
 * Response for sending the msisdn-update OTP that adds no fields to BaseResponseDto; toString
 * yields a fixed bracketed label only.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class UpdateMsisdnSendOtpResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -3289367480643754359L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("UpdateMsisdnSendOtpResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
    
}
