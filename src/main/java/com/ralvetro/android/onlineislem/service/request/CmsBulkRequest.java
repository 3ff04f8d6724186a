/*
 * Holds one string; the no-argument constructor leaves it null.
 */
package com.ralvetro.android.onlineislem.service.request;

public class CmsBulkRequest {

    private String androidWidget;

    public CmsBulkRequest(String androidWidget) {
        this.androidWidget = androidWidget;
    }

    public CmsBulkRequest() {
    }
}
