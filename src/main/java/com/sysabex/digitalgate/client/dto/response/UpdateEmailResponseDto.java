/*
 * Extends BaseLoginResponseDto, yet toString prints only a fixed bracketed label and none of the
 * inherited login fields.
 */
package com.sysabex.digitalgate.client.dto.response;

public class UpdateEmailResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = -3289367480643754359L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("UpdateEmailResponseDto [");
        
        sb.append("]");

        return sb.toString();
    }
    
}
