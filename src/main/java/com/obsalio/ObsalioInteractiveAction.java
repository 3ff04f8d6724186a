/*
 * One notification button as Gson reads it from the keys "id", "tt" and "act". Its position in the
 * push's list is the button index carried by the receiver's intents.
 */
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A button of a push notification.
 */
public class ObsalioInteractiveAction {
    @SerializedName("id")
    private String id;
    @SerializedName("tt")
    private String actionTitle;
    @SerializedName("act")
    private JsonObject action;

    public String getId() {
        return id;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public JsonObject getAction() {
        return action;
    }
}
