/*
 * Response with no fields of its own, whose toString always yields UpdateCreditCardResponseDto [].
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class UpdateCreditCardResponseDto extends BaseResponseDto{

	private static final long serialVersionUID = 1L;


	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		sb.append("UpdateCreditCardResponseDto [");
		sb.append("]");
		return sb.toString();
	}

}
