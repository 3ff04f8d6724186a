/*
 * Sol product list request with no fields beyond BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SolProductListRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	public SolProductListRequestDto() {
		super();
	}
}
