/*
 * Event payload in two shapes: a bare Type command, or text with a count and an enabled flag.
 */
package com.ralvetro.android.onlineislem.event;

public class SecurityQuestionEvent {
    private Type type;
    private String text;
    private Long count;
    private boolean enabled;

    public SecurityQuestionEvent(Type type) {
        this.type = type;
    }

    /**
     * In this form type stays null, so subscribers tell the two shapes apart by which fields are
     * set.
     */
    public SecurityQuestionEvent(String text, Long count, boolean enabled) {
        this.text = text;
        this.count = count;
        this.enabled = enabled;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public Long getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public enum Type {
        SHOWPOPUP,
        CANCEL,
        SHOWREMOVEACCOUNT
    }
}
