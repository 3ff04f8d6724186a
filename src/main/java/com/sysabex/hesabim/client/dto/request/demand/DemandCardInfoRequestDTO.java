package com.sysabex.hesabim.client.dto.request.demand;

import com.sysabex.hesabim.client.dto.base.BaseRequestDto;

/**
 * Carries no fields of its own; everything sent comes from BaseRequestDto.
 */
public class DemandCardInfoRequestDTO extends BaseRequestDto {
}
