package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * One usage section of a Superonline bill. Nothing reads its fields, so it declares none.
 */
public class SolBillUsagePartDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "SolBillUsagePartDto []";
	}
}
