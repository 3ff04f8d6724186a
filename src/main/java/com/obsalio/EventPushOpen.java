/*
 * Push open event with code "n:po". It carries push id "pid", instance id "piid" and, for an
 * opened item, item id "iid".
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class EventPushOpen extends ObsalioEvent {
    private static final String EVENT_CODE = "n:po";

    @SerializedName("pid")
    private final String pushId;
    @SerializedName("piid")
    private final String pushInstanceId;
    @SerializedName("iid")
    private final String itemId;

    /**
     * An open that is not tied to an item leaves the item id null.
     */
    EventPushOpen(String pushId, String pushInstanceId) {
        this(pushId, pushInstanceId, null);
    }

    EventPushOpen(String pushId, String pushInstanceId, String itemId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
        this.itemId = itemId;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
