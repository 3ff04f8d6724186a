package com.sysabex.feedup.model;

/**
 * Language of the feedback dialogs; the value is sent when the application is looked up.
 */
public enum LanguageType {
    TURKISH("tr"),
    ENGLISH("en");

    private final String value;

    LanguageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
