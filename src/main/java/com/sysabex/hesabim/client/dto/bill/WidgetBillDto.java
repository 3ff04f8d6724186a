/*
 * Holds the short bill summary for a widget: the account period, a title, the invoice id, a
 * preformatted total amount, and whether the period is still unbilled.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class WidgetBillDto extends BaseDto {
	private static final long serialVersionUID = 1L;

	private String accountPeriod;
	private String title;
	/**
	 * Starts false, so a new instance reads as billed until setUnbilled(true) is called.
	 */
	private boolean unbilled = false;
	/**
	 * Boxed Long that stays null until set.
	 */
	private Long invoiceId;
	/**
	 * Kept as text, so any number or currency formatting must happen before it is set.
	 */
	private String totalAmount;

	public String getAccountPeriod() {
		return accountPeriod;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public boolean isUnbilled() {
		return unbilled;
	}

	public void setAccountPeriod(String accountPeriod) {
		this.accountPeriod = accountPeriod;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setUnbilled(boolean unbilled) {
		this.unbilled = unbilled;
	}

	@Override
	public String toString() {
		return "WidgetBillDto{" + "accountPeriod='" + accountPeriod + '\'' + ", title='" + title + '\''
				+ ", unbilled=" + unbilled + ", invoiceId=" + invoiceId + ", totalAmount='" + totalAmount + '\'' + '}';
	}
}
