/*
 * Refill quota activation request with no fields beyond BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class RefillQuotaActivateRequestDTO extends BaseRequestDto {

	public RefillQuotaActivateRequestDTO() {

		super();
	}

}
