package com.sysabex.hesabim.client.dto.tariffpackage;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * A 4.5G benefit of a recommended offer. Nothing reads its fields, so it declares none.
 */
public class FourGBenefitDTO extends BaseDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "FourGBenefitDTO []";
	}
}
