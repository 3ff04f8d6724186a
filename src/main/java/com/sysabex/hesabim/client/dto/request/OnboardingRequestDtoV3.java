/*
 * Versioned onboarding request that adds no fields and declares the same serialVersionUID as
 * OnboardingRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class OnboardingRequestDtoV3 extends BaseRequestDto {

	private static final long serialVersionUID = -1726178272414824766L;
	
	public OnboardingRequestDtoV3() {
		super();
	}

	@Override
	public String toString() {
		// Returns the constant "OnboardingRequestDtoV3 [=]" with no field values.
		StringBuilder builder = new StringBuilder();
		builder.append("OnboardingRequestDtoV3 [=");
		builder.append("]");
		return builder.toString();
	}

}
