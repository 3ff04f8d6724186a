/*
 * Response for saving a digital id that has no fields beyond BaseResponseDto; toString prints a
 * fixed bracketed label and nothing else.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class SaveDigitalIdResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 3700070291570923117L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SaveDigitalIdResponseDto [");
        
        sb.append("]");

        return sb.toString();
    } 
    
}
