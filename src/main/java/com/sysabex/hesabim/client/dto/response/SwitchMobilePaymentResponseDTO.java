/*
 * Response with no fields of its own, whose toString returns an empty string.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class SwitchMobilePaymentResponseDTO extends BaseResponseDto {
	@Override
	public String toString() {
		return "";
	}
}
