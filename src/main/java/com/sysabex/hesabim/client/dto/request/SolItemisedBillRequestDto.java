/*
 * Pages through an itemised bill. It names the invoice, the page to fetch, the page size and an
 * optional ItemisedBillFilter.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;
import com.sysabex.hesabim.client.dto.bill.ItemisedBillFilter;

public class SolItemisedBillRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

	/**
	 * With these defaults, a client that sends neither value gets page=1 and pageSize=10; the
	 * setters accept any int, including zero or a negative number, without checks.
	 */
	private int page = 1;
	private int pageSize = 10;
	/**
	 * Boxed, so it stays null when no invoice is named; filters likewise stays null unless set.
	 */
	private Long invoiceId;
	private ItemisedBillFilter filters;

	public SolItemisedBillRequestDto() {
		super();
	}

	public ItemisedBillFilter getFilters() {
		return filters;
	}

	public Long getInvoiceId() {
		return invoiceId;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setFilters(ItemisedBillFilter filters) {
		this.filters = filters;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		// Lists page, pageSize, invoiceId and filters in that order, and renders filters through
		// its own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("ItemisedBillRequestDto [page=");
		builder.append(page);
		builder.append(", pageSize=");
		builder.append(pageSize);
		builder.append(", invoiceId=");
		builder.append(invoiceId);
		builder.append(", filters=");
		builder.append(filters);
		builder.append("]");
		return builder.toString();
	}

	

}
