/*
 * Keeps a growing list of inbox messages and a paging cursor for one filter. fetchNextPage posts
 * the filter's page size, the current page number and the status to the inbox endpoint, appends
 * the returned items and advances the page. updateStatus posts a status for a set of messages and
 * then copies it onto the local objects. Both report through callbacks passed to
 * RequestSender.sendDirect, and the list and cursor change only inside those callbacks.
 */
package com.obsalio;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The push messages of the user's inbox, fetched a page at a time.
 */
public class ObsalioInbox {
    private final ObsalioInboxFilter filter;
    private final List<ObsalioPushObject> pushObjects = new ArrayList<>();
    /**
     * Zero-based page to request next; it starts at 0 and grows by one after each successful
     * fetch.
     */
    private int page;
    /**
     * Starts true, so the first fetch goes to the server. It turns false once a fetch returns
     * fewer items than the page size.
     */
    private boolean hasNextPage = true;

    ObsalioInbox(ObsalioInboxFilter filter) {
        this.filter = filter;
    }

    public List<ObsalioPushObject> pushObjects() {
        return pushObjects;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void fetchNextPage(final ObsalioInboxFetchCallback callback) {
        // After the last page the callback gets an error at once and no request is sent.
        if (!hasNextPage) {
            callback.onFetchInbox(this, ObsalioError.generalInstance("No more pages."));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("ps", filter.getPageSize());
        body.addProperty("pg", page);
        body.addProperty("st", filter.getStatus());
        RequestSender sender = Obsalio.getObsalioComponent().requestSender();
        sender.sendDirect(new ObsalioRequest(ObsalioRequest.PATH_INBOX, body, false), new NetworkCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                if (error == null) {
                    try {
                        JsonObject result = GsonUtil.gson().fromJson(response, JsonObject.class);
                        List<ObsalioPushObject> items = GsonUtil.gson().fromJson(result.getAsJsonArray("list"),
                                new TypeToken<List<ObsalioPushObject>>() { }.getType());
                        // A response with no "list" gives null items, so nothing is appended and
                        // hasNextPage becomes false.
                        if (items != null) {
                            pushObjects.addAll(items);
                        }
                        page++;
                        // A full page means more may follow. With a page size of 20, a reply of 20
                        // items keeps paging on and a reply of 7 ends it.
                        hasNextPage = items != null && items.size() >= filter.getPageSize();
                    } catch (RuntimeException e) {
                        error = ObsalioError.invalidResponseInstance();
                    }
                }
                callback.onFetchInbox(ObsalioInbox.this, error);
            }
        });
    }

    /**
     * Sets the status (1 read, 2 unread, 4 deleted) of the given messages on the server, then
     * here: deleted ones leave the list.
     */
    public void updateStatus(final List<ObsalioPushObject> objects, final int status,
                             final ObsalioInboxStatusCallback callback) {
        // The server identifies messages by push instance id, not by push id.
        JsonArray ids = new JsonArray();
        for (ObsalioPushObject o : objects) {
            ids.add(o.getPushInstanceId());
        }
        JsonObject body = new JsonObject();
        body.add("piids", ids);
        body.addProperty("st", status);
        RequestSender sender = Obsalio.getObsalioComponent().requestSender();
        sender.sendDirect(new ObsalioRequest(ObsalioRequest.PATH_INBOX_STATUS, body, false), new NetworkCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                // On failure neither the objects nor the list are touched.
                if (error == null) {
                    for (ObsalioPushObject o : objects) {
                        o.setInboxStatus(status);
                    }
                    // Only the deleted status removes messages from the list. removeAll matches
                    // with equals, which ObsalioPushObject does not override, so only these same
                    // instances are removed.
                    if (status == 4) {
                        pushObjects.removeAll(objects);
                    }
                }
                callback.onSetStatusInbox(error);
            }
        });
    }

    public interface ObsalioInboxFetchCallback {
        void onFetchInbox(ObsalioInbox inbox, @Nullable ObsalioError error);
    }

    public interface ObsalioInboxStatusCallback {
        void onSetStatusInbox(@Nullable ObsalioError error);
    }
}
