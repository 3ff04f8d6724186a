package com.sysabex.hesabim.client.dto.checkout;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * One installment option of a shop checkout. Nothing reads its fields, so it declares none.
 */
public class CheckoutInstallmentDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "CheckoutInstallmentDto []";
	}
}
