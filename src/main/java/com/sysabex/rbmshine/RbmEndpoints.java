package com.sysabex.rbmshine;

/**
 * The offer service's calls, under the base address that the session was started with.
 */
public final class RbmEndpoints {
    private static String baseUrl;

    private RbmEndpoints() {
    }

    static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static String getOffersUrl() {
        return baseUrl + "getOffers";
    }

    public static String getFeedbackUrl() {
        return baseUrl + "feedback";
    }

    public static String getInfoForOfferUrl() {
        return baseUrl + "infoForOffer";
    }
}
