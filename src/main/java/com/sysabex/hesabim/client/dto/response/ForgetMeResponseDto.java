/*
 * Response with no fields of its own; toString reports only the inherited result message.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class ForgetMeResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 4555863677587274060L;

	@Override
	public String toString() {
		return "ForgetMeResponseDto [resultMessage=" + getResultMessage() + "]";
	}

}
