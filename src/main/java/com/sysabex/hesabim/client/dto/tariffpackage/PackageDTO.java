package com.sysabex.hesabim.client.dto.tariffpackage;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * A package offered on the usage offer page. Nothing reads its fields, so it declares none.
 */
public class PackageDTO extends BaseDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "PackageDTO []";
	}
}
