/*
 * Holds a single selected number, set by the constructor and readable and replaceable through a
 * getter and a setter.
 */
package com.ralvetro.android.onlineislem.service.request;

public class HesabimOtherBillsRequest {

    private String selectedMsisdn;

    public HesabimOtherBillsRequest(String selectedMsisdn) {
        this.selectedMsisdn = selectedMsisdn;
    }

    public String getSelectedMsisdn() {
        return selectedMsisdn;
    }

    public void setSelectedMsisdn(String selectedMsisdn) {
        this.selectedMsisdn = selectedMsisdn;
    }
}
