/*
 * Onboarding request with no fields beyond BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class OnboardingRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = -1726178272414824766L;
	
	public OnboardingRequestDto() {
		super();
	}


	@Override
	public String toString() {
		// Returns the constant "OnboardingRequestDto [=]"; no field values, inherited ones
		// included, are added.
		StringBuilder builder = new StringBuilder();
		builder.append("OnboardingRequestDto [=");
		builder.append("]");
		return builder.toString();
	}

}
