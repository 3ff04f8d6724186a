/*
 * Request object with no fields of its own; only the inherited demoFlow exists, and toString
 * leaves it out.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * GetContextUrlRequestDto
 *
 */
public class GetContextUrlRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "GetContextUrlRequestDto []";
	}

}
