/*
 * Holds a bin, an invoice id and a second number, all strings set by the constructor and each
 * replaceable through its setter.
 */
package com.ralvetro.android.onlineislem.service.request;

public class HesabimFaturaTaksitRequest {

    private String bin;
    private String invoiceId;
    private String otherMsisdn;

    /**
     * None of the three values is checked, so null or empty strings are stored as given.
     */
    public HesabimFaturaTaksitRequest(String bin, String invoiceId, String otherMsisdn) {
        this.bin = bin;
        this.invoiceId = invoiceId;
        this.otherMsisdn = otherMsisdn;
    }


    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }


    public String getOtherMsisdn() {
        return otherMsisdn;
    }

    public void setOtherMsisdn(String otherMsisdn) {
        this.otherMsisdn = otherMsisdn;
    }
}
