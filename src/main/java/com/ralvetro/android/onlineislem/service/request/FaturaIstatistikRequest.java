/*
 * Carries a number and an invoice id in a plain getter and setter holder. The constructor sets
 * both, and the setters can replace either one afterwards.
 */
package com.ralvetro.android.onlineislem.service.request;

public class FaturaIstatistikRequest {

    private String msisdn;
    private String invoiceId;

    public FaturaIstatistikRequest(String msisdn, String invoiceId) {
        this.msisdn = msisdn;
        this.invoiceId = invoiceId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
