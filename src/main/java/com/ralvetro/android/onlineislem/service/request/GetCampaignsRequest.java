/*
 * Plain holder for a number and a size, both strings that start null and are filled only through
 * setters.
 */
package com.ralvetro.android.onlineislem.service.request;

public class GetCampaignsRequest {

    private String msisdn;
    private String size;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
