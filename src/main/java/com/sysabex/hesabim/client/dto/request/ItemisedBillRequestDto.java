/*
 * Extends ProductCardRequestDto with an invoice id, optional ItemisedBillFilter filters and paging
 * values for an itemised-bill request.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.request.ProductCardRequestDto;

import com.sysabex.hesabim.client.dto.bill.ItemisedBillFilter;

public class ItemisedBillRequestDto extends ProductCardRequestDto {


    private ItemisedBillFilter filters;
    private Long               invoiceId;

    private static final long serialVersionUID = 1L;
    /**
     * page starts at 1 and pageSize at 10, so an untouched request asks for the first page of ten;
     * the setters accept any int, including 0 or negatives.
     */
    private int    page     = 1;
    private int    pageSize = 10;

    public ItemisedBillFilter getFilters() {
        return filters;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setFilters(ItemisedBillFilter filters) {
        this.filters = filters;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        // invoiceId and filters print as null when unset.
        return "ItemisedBillRequestDto [page=" + page + ", pageSize=" + pageSize + ", invoiceId="+invoiceId+", filters="+ filters+ "]";
    }
}
