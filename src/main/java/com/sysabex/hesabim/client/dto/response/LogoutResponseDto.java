/*
 * Logout response with no fields of its own; its content is what BaseResponseDto carries.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class LogoutResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		// Shows only resultMessage, read through the inherited getter.
		return "LogoutResponseDto [resultMessage=" + getResultMessage() + "]";
	}

}
