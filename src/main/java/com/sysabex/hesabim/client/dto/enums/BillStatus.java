/*
 * Ties each bill status to a message key string that getMessage returns.
 */
package com.sysabex.hesabim.client.dto.enums;

public enum BillStatus {

	OPEN("bill.card.openInvoices.text"),
	CLOSE("bill.card.no.openInvoices.text"),
	SOLD("billing.status.2"),
	DECEASE_CLOSED("billing.status.3"),
	CANCELED("billing.status.10"),
	SOLD_PAYMENT("billing.status.11"),
	DELETE("billing.status.100"),
	WRITE_OFF("billing.status.1000"),
	RESALE("billing.status.10000"),
	BILLING("dashboard.isbilling.text");

	private String message;

	/**
	 * A constant declared without an argument would use this and get a null message; all ten
	 * current constants pass one.
	 */
	private BillStatus() {
	}
	BillStatus(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
