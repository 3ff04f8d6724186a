/*
 * Response type for setting a security question, with no fields beyond BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.loginsdk;

import com.ralvetro.data.model.base.BaseResponseDto;

public class SetSecurityQuestionResponseDTO extends BaseResponseDto {

    private static final long serialVersionUID = -6308493446135585453L;

    @Override
    public String toString() {
	// Builds the fixed text SetSecurityQuestionResponseDTO{} because there are no fields to
	// append.
	final StringBuilder sb = new StringBuilder("SetSecurityQuestionResponseDTO{");
	sb.append('}');
	return sb.toString();
    }
}
