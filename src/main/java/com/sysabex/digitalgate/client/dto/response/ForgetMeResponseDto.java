/*
 * Response for the forget-me call that has no fields of its own beyond BaseResponseDto; toString
 * returns just a fixed bracketed label.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class ForgetMeResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -5038245907821018575L;

    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ForgetMeResponseDto [");
        
        sb.append("]");

        return sb.toString();
    } 

}
