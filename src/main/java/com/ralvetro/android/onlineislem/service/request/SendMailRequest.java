/*
 * Holds a number and an email address, both set once by the constructor with no accessors.
 */
package com.ralvetro.android.onlineislem.service.request;

public class SendMailRequest {

    private String msisdn;
    private String emailAddress;

    public SendMailRequest(String msisdn, String emailAddress) {
        this.msisdn = msisdn;
        this.emailAddress = emailAddress;
    }
}
