/*
 * Bundles an invoice id, a bin string and an otherMsisdn string for an installment request, with
 * plain accessors and no checks.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class InstallmentRequestDTO extends BaseRequestDto {

    private static final long serialVersionUID = -1098058531728503691L;

    /**
     * A boxed Long, so null marks an unset invoice rather than 0.
     */
    private Long     invoiceId;
    private String   bin;
    private String   otherMsisdn;

    public InstallmentRequestDTO() {
        super();
    }

    public String getBin() {
        return bin;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getOtherMsisdn() {
        return otherMsisdn;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setOtherMsisdn(String otherMsisdn) {
        this.otherMsisdn = otherMsisdn;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including the numeric invoiceId, e.g.
        // invoiceId='42'; unset values print as 'null'.
        return "InstallmentRequestDTO{" + "invoiceId='" + invoiceId + '\'' + ", bin='" + bin + '\'' + ", otherMsisdn='" + otherMsisdn + '\'' + '}';
    }
}
