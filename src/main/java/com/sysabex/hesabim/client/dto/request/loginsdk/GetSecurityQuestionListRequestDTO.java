/*
 * Request type with no fields of its own. Its toString always yields
 * GetSecurityQuestionListRequestDTO{}, so no inherited BaseRequestDto values appear in that text.
 */
package com.sysabex.hesabim.client.dto.request.loginsdk;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GetSecurityQuestionListRequestDTO extends BaseRequestDto {

	private static final long serialVersionUID = 4053211802652104986L;

	public GetSecurityQuestionListRequestDTO() {
	
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetSecurityQuestionListRequestDTO{");

		builder.append('}');
		return builder.toString();
	}


}
