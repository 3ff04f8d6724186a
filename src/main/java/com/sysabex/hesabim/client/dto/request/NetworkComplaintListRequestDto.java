/*
 * Field-less request type with an empty constructor on top of BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class NetworkComplaintListRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = -1726178272414824766L;

    public NetworkComplaintListRequestDto() {
    }

    @Override
    public String toString() {
        // The result is always the constant text "OnboardingRequestDtoV3 [=]", whatever the
        // instance holds.
        final StringBuilder builder = new StringBuilder();
        builder.append("OnboardingRequestDtoV3 [").append("=").append("]");
        return builder.toString();
    }

}
