/*
 * Holds one number, set once by the constructor with no accessor.
 */
package com.ralvetro.android.onlineislem.service.request;

public class GetCihazimRequest {

    private String msisdn;

    public GetCihazimRequest(String msisdn) {
        this.msisdn = msisdn;
    }
}
