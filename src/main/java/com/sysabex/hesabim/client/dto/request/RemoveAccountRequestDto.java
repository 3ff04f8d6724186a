/*
 * Account removal request that carries only what BaseRequestDto holds.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class RemoveAccountRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	public RemoveAccountRequestDto() {

		super();
	}

}
