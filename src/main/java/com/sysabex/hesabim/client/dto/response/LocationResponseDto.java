/*
 * Wraps a single eligibility flag in a response, set either through the one-argument constructor
 * or through setEligible.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class LocationResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -2156441185184253326L;

    /**
     * Boxed Boolean, so an instance made with the no-argument constructor reports null, not false,
     * until a value is set.
     */
    private Boolean isEligible;

    public LocationResponseDto() {
        super();
    }

    public LocationResponseDto(Boolean isEligible) {
        super();
        this.isEligible = isEligible;
    }

    public Boolean getEligible() {
        return isEligible;
    }

    public void setEligible(Boolean eligible) {
        isEligible = eligible;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LocationResponseDto{");
        sb.append(", isEligible=").append(isEligible);
        sb.append('}');
        return sb.toString();
    }
}
