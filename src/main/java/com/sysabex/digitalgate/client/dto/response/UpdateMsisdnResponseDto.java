/*
 * Response with no fields beyond BaseResponseDto; toString prints a fixed bracketed label,
 * UpdateEmailResponseDto, and no values.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class UpdateMsisdnResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -3289367480643754359L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("UpdateEmailResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
    
}
