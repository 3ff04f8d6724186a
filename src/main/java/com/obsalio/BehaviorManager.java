/*
 * On each alarm, copies the system notification permission into stored state and then sends queued
 * requests.
 */
package com.obsalio;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs on the SDK's periodic alarm: reports a change of the system's notification permission
 * for the app, and sends what is still queued.
 */
@Singleton
class BehaviorManager {
    private final Context context;
    private final StateManager stateManager;
    private final RequestSender requestSender;

    @Inject
    BehaviorManager(Context context, StateManager stateManager, RequestSender requestSender) {
        this.context = context;
        this.stateManager = stateManager;
        this.requestSender = requestSender;
    }

    /**
     * Only a change against the stored value for the system source is stored and reported as
     * enable or disable. The new value is stored before the request goes out, so a later alarm
     * with the same permission sends nothing. Queued requests are sent on every alarm, whether or
     * not anything changed.
     */
    void onAlarm() {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (enabled != stateManager.getNotificationState(PushManager.PUSH_STATE_SOURCE_SYSTEM)) {
            stateManager.putNotificationState(PushManager.PUSH_STATE_SOURCE_SYSTEM, enabled);
            if (enabled) {
                requestSender.sendRequestPushEnable(PushManager.PUSH_STATE_SOURCE_SYSTEM);
            } else {
                requestSender.sendRequestPushDisable(PushManager.PUSH_STATE_SOURCE_SYSTEM);
            }
        }
        requestSender.sendStoredRequests();
    }
}
