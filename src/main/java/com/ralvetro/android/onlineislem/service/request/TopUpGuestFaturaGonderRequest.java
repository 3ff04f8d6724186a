/*
 * Has the same two fields and accessors as TopUpFaturaGonderRequest, a top-up number and an email,
 * both set by the constructor. The two classes share no code, so a change to one is not seen in
 * the other.
 */
package com.ralvetro.android.onlineislem.service.request;

public class TopUpGuestFaturaGonderRequest {

    private String topUpMsisdn;
    private String email;


    public TopUpGuestFaturaGonderRequest(String topUpMsisdn, String email) {
        this.topUpMsisdn = topUpMsisdn;
        this.email = email;
    }

    public String getTopUpMsisdn() {
        return topUpMsisdn;
    }

    public void setTopUpMsisdn(String topUpMsisdn) {
        this.topUpMsisdn = topUpMsisdn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
