/*
 * Carries a found flag, a list of MsisdnProduct entries and an exception message, each behind a
 * plain getter and setter, with no checks linking the three.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.ralvetro.android.onlineislem.pojo.MsisdnProduct;

import java.util.ArrayList;
import java.util.List;

public class AyarlarMsisdnProductsGetResponseContent {

    private boolean found;

    /**
     * Starts as an empty ArrayList, so getMsisdnProductList returns an empty list rather than null
     * until setMsisdnProductList replaces it, possibly with null.
     */
    private List<MsisdnProduct> msisdnProductList = new ArrayList<>();

    private String exceptionMessage;

    public boolean isFound() {
        return found;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public List<MsisdnProduct> getMsisdnProductList() {
        return msisdnProductList;
    }

    public void setMsisdnProductList(List<MsisdnProduct> msisdnProductList) {
        this.msisdnProductList = msisdnProductList;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
