/*
 * Adds no fields to BaseResponseDto; a lottery registration result is carried entirely by the
 * inherited response data.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class LotteryRegisterResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;


	@Override
	public String toString() {
		// Wraps the parent's toString output in a labelled pair of brackets.
		return "LotteryRegisterResponseDto [" + super.toString() + "]";
	}

}
