/*
 * Response type with no fields of its own; its toString returns null.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class AddCreditCard3DResponseDTO extends BaseResponseDto {

	@Override
	public String toString() {
		return null;
	}
	
}
