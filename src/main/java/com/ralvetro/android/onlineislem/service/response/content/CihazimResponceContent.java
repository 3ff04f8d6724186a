/*
 * Holds a device image URL, a device title and a list of FaqItem entries, exposed through plain
 * getters and setters.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.ralvetro.android.onlineislem.pojo.FaqItem;

import java.util.ArrayList;

public class CihazimResponceContent {

    /**
     * These fields are package-private, so code in this package can read them without the getters;
     * faqList stays null until setFaqList runs.
     */
    String deviceImageUrl;
    String deviceTitle;
    ArrayList<FaqItem> faqList;

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public void setDeviceImageUrl(String deviceImageUrl) {
        this.deviceImageUrl = deviceImageUrl;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public void setDeviceTitle(String deviceTitle) {
        this.deviceTitle = deviceTitle;
    }

    public ArrayList<FaqItem> getFaqList() {
        return faqList;
    }

    public void setFaqList(ArrayList<FaqItem> faqList) {
        this.faqList = faqList;
    }
}
