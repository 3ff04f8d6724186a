/*
 * Two supported languages, each tied to a lowercase code, with a static lookup table built once.
 */
package com.ralvetro.android.onlineislem.util;

import java.util.HashMap;
import java.util.Map;

public enum Language {
    TURKISH("tr"),
    ENGLISH("en");

    private String value;
    private static final Map<String, Language> lookup = new HashMap<>();

    static {
        for (Language s : values()) {
            lookup.put(s.getValue(), s);
        }
    }

    Language(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static Language get(String code) {

        // The lookup is exact-match, so "EN", null or "de" all fall back to TURKISH.
        return lookup.get(code) != null ? lookup.get(code) : TURKISH;
    }
}
