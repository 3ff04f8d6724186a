/*
 * Holds a top-up number and an email address, set by the constructor, with a getter and a setter
 * for each. The same two fields appear in TopUpGuestFaturaGonderRequest.
 */
package com.ralvetro.android.onlineislem.service.request;

@SuppressWarnings("unused")
public class TopUpFaturaGonderRequest {

    private String topUpMsisdn;
    private String email;


    public TopUpFaturaGonderRequest(String topUpMsisdn, String email) {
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
