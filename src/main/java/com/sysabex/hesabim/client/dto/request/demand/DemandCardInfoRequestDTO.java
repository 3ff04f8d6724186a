/*
 * Request type that adds no fields or behavior to BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request.demand;

import com.ralvetro.data.model.base.BaseRequestDto;

public class DemandCardInfoRequestDTO extends BaseRequestDto {
}
