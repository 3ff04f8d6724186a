/*
 * Ties each checkbox option to a fixed string key, read through getKey; only the constructor
 * assigns it.
 */
package com.ralvetro.data.model.network.complaint.enums;

public enum CheckboxItemType {
    IN_BUILDING("inBuilding"),
    ONE_LOCATION("oneLocation"),
    NOT_EXIST_FOR_OTHERS("notExistForOthers")
    ;

    private String key;

    CheckboxItemType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
