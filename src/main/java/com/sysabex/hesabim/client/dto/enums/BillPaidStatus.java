/*
 * Maps three payment states to the fixed integer codes 0, 1 and 2 through getValue.
 */
package com.sysabex.hesabim.client.dto.enums;

public enum BillPaidStatus {
	PAID(0), UNPAID(1), OVERDUE(2);

	private int value;

	private BillPaidStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
