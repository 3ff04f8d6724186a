/*
 * Adds no fields to BaseResponseDto; only the inherited result message is used.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

/**
 * Response DTO object for Identity Validation
 */
public class IdentityValidationResponseDto extends BaseResponseDto {
	
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		// The message is read through the inherited getResultMessage getter.
		return "IdentityValidationResponseDto [resultMessage=" + getResultMessage() + "]";
	}
}
