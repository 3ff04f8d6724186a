/*
 * Popup dismissal event with code "n:ppd". It carries the popup id as "pid" and the instance id as
 * "piid", both set once in the constructor.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class EventPopupDismiss extends ObsalioEvent {
    private static final String EVENT_CODE = "n:ppd";

    @SerializedName("pid")
    private final String popupId;
    @SerializedName("piid")
    private final String instanceId;

    EventPopupDismiss(String popupId, String instanceId) {
        this.popupId = popupId;
        this.instanceId = instanceId;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
