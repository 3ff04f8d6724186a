/*
 * Offer request that adds no fields to BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class OfferRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;




	public OfferRequestDto() {
		super();
	}


	@Override
	public String toString() {
		// Always produces the fixed text "OfferRequestDto []", because no field of this class or
		// its base is appended.
		StringBuilder builder = new StringBuilder();
		builder.append("OfferRequestDto [");
		builder.append("]");
		return builder.toString();
	}

}
