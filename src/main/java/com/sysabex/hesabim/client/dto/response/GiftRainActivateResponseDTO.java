/*
 * Response carrying one status value on top of its inherited fields. The status is null until set,
 * and it is the only value toString prints.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.GiftRainStatus;

public class GiftRainActivateResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -5934527894392060201L;

	private GiftRainStatus status;

	public GiftRainActivateResponseDTO() {
		super();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("GiftRainActivateResponseDTO{");
		// Inherited response fields are left out of this output.
		sb.append("status=").append(status);
		sb.append('}');
		return sb.toString();
	}

	public GiftRainStatus getStatus() {
		return status;
	}

	public void setStatus(GiftRainStatus status) {
		this.status = status;
	}
}
