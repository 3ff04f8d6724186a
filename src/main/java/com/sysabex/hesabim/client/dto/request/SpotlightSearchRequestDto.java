/*
 * Spotlight search request that carries only what BaseRequestDto holds; it has no query field of
 * its own.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SpotlightSearchRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 2131069832410412744L;

	public SpotlightSearchRequestDto() {
		super();
	}
}
