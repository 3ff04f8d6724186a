/*
 * Pairs each combo box with a request key and an optional type string; only VOICE, INTERNET, SMS
 * and NUMBER carry a type.
 */
package com.ralvetro.data.model.network.complaint.enums;

public enum ComboItemType {
    VOICE("voice", "SES"),
    INTERNET("internet", "DATA"),
    SMS("sms", "SMS"),
    NUMBER("numberType", "SES"),
    PROBLEM_DURATION("problemDuration", null),
    FLOOR("floor", null),
    OPERATOR("operators",null),
    URGENT_NUMBER("urgentNumber", null),
    DATE("date",null),
    HOUR("hour", null);

    private String key;
    /**
     * NUMBER shares the SES type with VOICE; null means the combo has no type.
     */
    private String type;

    ComboItemType(String key, String type) {
        this.key = key;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
}
