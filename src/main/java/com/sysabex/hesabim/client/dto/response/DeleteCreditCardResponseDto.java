/*
 * Response with no fields of its own.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class DeleteCreditCardResponseDto extends BaseResponseDto {

	/**
	 * Always returns an empty string, whatever state the object is in.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		return sb.toString();
	}
}
