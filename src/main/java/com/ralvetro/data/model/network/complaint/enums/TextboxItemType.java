/*
 * Maps each text field kind to its string key, read through getKey; ADDRESS_BUTTON has a key
 * separate from ADDRESS.
 */
package com.ralvetro.data.model.network.complaint.enums;

public enum TextboxItemType {
    EXPLANATION("explanation"),
    OTHER_NUMBER("otherNumber"),
    ADDRESS("address"),
    ADDRESS_BUTTON("addressButton"),
    CONTACT_NUMBER("contactNumber"),
    ;

    private String key;

    TextboxItemType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
