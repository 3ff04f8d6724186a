/*
 * Holds an invoice id, a token id, an insCount and a payAll flag, with a getter and a setter for
 * each.
 */
package com.ralvetro.android.onlineislem.service.request;

public class HesabimFaturaOdemeRequest {

    private String invoiceId;
    private String tokenId;
    private int insCount;
    /**
     * A primitive boolean, so it is never null and stays false unless it is set.
     */
    private boolean payAll;

    public HesabimFaturaOdemeRequest(String invoiceId, String tokenId, int insCount, boolean payAll) {
        this.invoiceId = invoiceId;
        this.tokenId = tokenId;
        this.insCount = insCount;
        this.payAll = payAll;
    }

    /**
     * Leaves payAll at its default of false, so this matches calling the four-argument constructor
     * with false.
     */
    public HesabimFaturaOdemeRequest(String invoiceId, String tokenId, int insCount) {
        this.invoiceId = invoiceId;
        this.tokenId = tokenId;
        this.insCount = insCount;
    }

    public boolean isPayAll() {
        return payAll;
    }

    public void setPayAll(boolean payAll) {
        this.payAll = payAll;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getInsCount() {
        return insCount;
    }

    public void setInsCount(int insCount) {
        this.insCount = insCount;
    }
}
