/*
 * Response for updating the registered email that has no fields beyond BaseResponseDto; toString
 * returns a fixed bracketed label and no values.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class UpdateRegisteredEmailResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -3893052999419626376L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("UpdateRegisteredEmailResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
}
