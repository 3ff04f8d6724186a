/*
 * Request type with no fields of its own. Its toString always yields
 * GetSecurityQuestionRequestDTO{}, so no inherited BaseRequestDto values appear in that text.
 */
package com.sysabex.hesabim.client.dto.request.loginsdk;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetSecurityQuestionRequestDTO extends BaseRequestDto {


	private static final long serialVersionUID = -8671367588238935459L;
	
	public GetSecurityQuestionRequestDTO() {
	
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetSecurityQuestionRequestDTO{");

		builder.append('}');
		return builder.toString();
	}

}
