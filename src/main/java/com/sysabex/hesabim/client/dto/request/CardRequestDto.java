package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

/**
 * Request for the card list; it carries only the base request fields.
 */
public class CardRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "CardRequestDto []";
	}
}
