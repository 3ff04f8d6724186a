package com.sysabex.feedup.model;

/**
 * Priority of a filed issue; the value is the tracker's priority name.
 */
public enum Priority {
    LOW("Low"),
    MAJOR("Major"),
    CRITICAL("Critical"),
    BLOCKER("Blocker");

    private final String value;

    Priority(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
