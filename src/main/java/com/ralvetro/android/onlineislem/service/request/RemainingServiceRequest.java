/*
 * Holds a number and a widget flag, each with a getter and a setter.
 */
package com.ralvetro.android.onlineislem.service.request;

@SuppressWarnings("unused")
public class RemainingServiceRequest {

    private String msisdn;
    private boolean widget;

    /**
     * Leaves widget at false, which matches calling the two-argument constructor with false.
     */
    public RemainingServiceRequest(String msisdn) {
        this.msisdn = msisdn;
    }

    public RemainingServiceRequest(String msisdn, boolean widget) {
        this.widget = widget;
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isWidget() {
        return widget;
    }

    public void setWidget(boolean widget) {
        this.widget = widget;
    }
}
