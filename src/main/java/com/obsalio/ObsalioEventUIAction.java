/*
 * Describes a UI action event with the code n:ua, filled through setters rather than a
 * constructor. It holds an action type, item ID, page and value, each serialized under its short
 * key.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class ObsalioEventUIAction extends ObsalioEvent {
    private static final String EVENT_CODE = "n:ua";

    /**
     * Boxed so it stays null until setActionType is called; the setter takes a plain int, which is
     * auto-boxed on assignment.
     */
    @SerializedName("ed")
    private Integer actionType;
    @SerializedName("ea")
    private String itemId;
    @SerializedName("ee")
    private String page;
    @SerializedName("eb")
    private String value;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public String getItemId () {
        return itemId;
    }

    public String getValue () {
        return value;
    }

    public void setActionType(int type) {
        this.actionType = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
