/*
 * Holds a number, an invoice id and a page, each a string set in the constructor and changeable
 * through its setter.
 */
package com.ralvetro.android.onlineislem.service.request;

public class FaturaItemizeMapRequest {

    private String msisdn;
    private String invoiceId;
    /**
     * The page is kept as a string, so the caller must pass its number as text, for example "2"
     * rather than 2.
     */
    private String page;

    public FaturaItemizeMapRequest(String msisdn, String invoiceId, String page) {
        this.msisdn = msisdn;
        this.invoiceId = invoiceId;
        this.page = page;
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

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
