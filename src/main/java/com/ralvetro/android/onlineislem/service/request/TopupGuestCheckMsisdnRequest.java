/*
 * Holds one top-up number, set by the constructor and readable and replaceable through its getter
 * and setter.
 */
package com.ralvetro.android.onlineislem.service.request;

public class TopupGuestCheckMsisdnRequest {

    private String topupMsisdn;

    public TopupGuestCheckMsisdnRequest(String topupMsisdn) {
        this.topupMsisdn = topupMsisdn;
    }

    public String getTopupMsisdn() {
        return topupMsisdn;
    }

    public void setTopupMsisdn(String topupMsisdn) {
        this.topupMsisdn = topupMsisdn;
    }
}
