package com.sysabex.hesabim.client.dto.game;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * One game location. Nothing reads its fields, so it declares none.
 */
public class LocationDTO extends BaseDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "LocationDTO []";
	}
}
