/*
 * Gson fills a push message's fields from its short JSON keys; an absent key leaves null, 0 or
 * false. The getters return those values as stored, with two exceptions. inboxStatus is also
 * overwritten by ObsalioInbox after the server accepts a status change. getDeepLink reads one
 * entry out of the action object.
 */
package com.obsalio;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One push message as the server sends it under the "_nm" key of the push data, and as the
 * inbox lists it. Types: 1 and 2 notification (2 with buttons), 3 popup, 6 silent, 8 config,
 * 10 in-app message. Inbox status: 1 read, 2 unread, 4 deleted.
 */
public class ObsalioPushObject {
    /**
     * ObsalioInbox.updateStatus sends pushInstanceId, not pushId, to identify a message.
     */
    @SerializedName("pid")
    private String pushId;
    @SerializedName("piid")
    private String pushInstanceId;
    @SerializedName("pt")
    private int pushType;
    @SerializedName("so")
    private boolean showOnce;
    @SerializedName("dr")
    private boolean deliveryRequested;
    @SerializedName("sty")
    private ObsalioPushStyle pushStyle;
    /**
     * Kept as raw JSON; getDeepLink reads the entry named by ActionManager.KEY_DEEPLINK from
     * pushAction.
     */
    @SerializedName("act")
    private JsonObject pushAction;
    @SerializedName("iam")
    private JsonObject inAppMessageAction;
    @SerializedName("pet")
    private long popupExpirationTime;
    @SerializedName("acv")
    private int appConfigVersion;
    @SerializedName("ias")
    private List<ObsalioInteractiveAction> interactiveActions;
    @SerializedName("sd")
    private long sendDate;
    /**
     * Filled from the inbox list and updated locally by ObsalioInbox.updateStatus; a push without
     * this key reads as 0.
     */
    @SerializedName("is")
    private int inboxStatus;

    public String getPushId() {
        return pushId;
    }

    public String getPushInstanceId() {
        return pushInstanceId;
    }

    public int getPushType() {
        return pushType;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public boolean isDeliveryRequested() {
        return deliveryRequested;
    }

    public ObsalioPushStyle getPushStyle() {
        return pushStyle;
    }

    public JsonObject getPushAction() {
        return pushAction;
    }

    public JsonObject getInAppMessageAction() {
        return inAppMessageAction;
    }

    public long getPopupExpirationTime() {
        return popupExpirationTime;
    }

    public int getAppConfigVersion() {
        return appConfigVersion;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    public long getSendDate() {
        return sendDate;
    }

    public int getInboxStatus() {
        return inboxStatus;
    }

    void setInboxStatus(int inboxStatus) {
        this.inboxStatus = inboxStatus;
    }

    /**
     * The deep link of the push's action, or null when its action opens none.
     */
    @Nullable
    public Uri getDeepLink() {
        if (pushAction == null) {
            return null;
        }
        JsonElement link = pushAction.get(ActionManager.KEY_DEEPLINK);
        // A missing key, a JSON null or an empty string each mean there is no deep link. For
        // example, an action object without the key returns null.
        if (link == null || link.isJsonNull() || TextUtils.isEmpty(link.getAsString())) {
            return null;
        }
        return Uri.parse(link.getAsString());
    }

    @Override
    public String toString() {
        // Prints only pushId and pushType, leaving texts and actions out of log lines.
        return "ObsalioPushObject{pushId=" + pushId + ", pushType=" + pushType + "}";
    }
}
