/*
 * Classifies a deep-link type string into one of six kinds.
 */
package com.ralvetro.android.onlineislem.util;

import android.text.TextUtils;

public enum DeepLinkType {

    WEB,
    SOLWEB,
    ENERGYWEB,
    BROWSER,
    CALLNUMBER,
    NATIVE;

    /**
     * Matching ignores case, so "SOLWEB" gives SOLWEB. Null, empty or any unrecognised string,
     * including "native", falls through to NATIVE.
     */
    public static DeepLinkType getDeepLinkTypeFromString(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (s.equalsIgnoreCase("solWeb")) {
                return SOLWEB;
            }
            if (s.equalsIgnoreCase("energyWeb")) {
                return ENERGYWEB;
            }
            if (s.equalsIgnoreCase("web")) {
                return WEB;
            }
            if (s.equalsIgnoreCase("browser")) {
                return BROWSER;
            }
            if (s.equalsIgnoreCase("callNumber")) {
                return CALLNUMBER;
            }
        }

        return NATIVE;
    }
}
