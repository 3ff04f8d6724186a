/*
 * Response type that adds no fields to BaseResponseDto; its toString always returns an empty
 * string.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class SetMobilePaymentLimitResponseDTO extends BaseResponseDto{

	
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();

		return result.toString();
	}

}
