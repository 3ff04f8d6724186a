/*
 * Response with no fields of its own; toString reports only the inherited result message.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class ChangeSettingResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 3575966614814885443L;
	
	@Override
	public String toString() {
		return "ChangeSettingResponseDto [resultMessage=" + getResultMessage() + "]";
	}

}
