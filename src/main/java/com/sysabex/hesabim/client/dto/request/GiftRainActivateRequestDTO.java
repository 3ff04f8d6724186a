/*
 * Request type with no fields of its own, only a constructor that delegates to its parent and a
 * toString.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GiftRainActivateRequestDTO extends BaseRequestDto {

	private static final long serialVersionUID = 6909549090064269266L;

	public GiftRainActivateRequestDTO() {
		super();
	}

	@Override
	public String toString() {
		// The output is always the fixed text GiftRainActivateRequestDTO{}, because inherited
		// state is not printed.
		final StringBuilder sb = new StringBuilder("GiftRainActivateRequestDTO{");
		sb.append('}');
		return sb.toString();
	}
}
