/*
 * Refill quota check request with no fields beyond BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class RefillQuotaCheckRequestDTO extends BaseRequestDto {

	
	public RefillQuotaCheckRequestDTO() {
		super();
	}

}
