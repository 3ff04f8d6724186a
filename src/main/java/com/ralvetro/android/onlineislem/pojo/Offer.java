/*
 * Holds a country code and an offer URL as two independent mutable strings; nothing is validated,
 * and both stay null until set.
 */
package com.ralvetro.android.onlineislem.pojo;

public class Offer {
    private String countryCode;
    private String offerUrl;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getOfferUrl() {
        return offerUrl;
    }

    public void setOfferUrl(String offerUrl) {
        this.offerUrl = offerUrl;
    }
}
