/*
 * Network problem request that adds no fields; it carries only what BaseRequestDto holds.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class NetworkProblemRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 9019255083111118272L;

	public NetworkProblemRequestDto() {
		super();
	}

}
