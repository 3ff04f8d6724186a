/*
 * Dispatches SDK push broadcasts by intent action. Each delivery first injects PushManager,
 * CarouselBuilder and NotificationHelper from the SDK component. Registration is handled directly;
 * for every other action the push object is rebuilt from the extras and routed. PushManager does
 * the SDK's own work first, and then the matching protected hook informs the app. The hooks
 * forward to the callbacks held by StateManager, so an override stops that forwarding unless it
 * calls super.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obsalio.callbacks.NMPushActionCallbacks;

import java.util.List;

import javax.inject.Inject;

/**
 * Takes the SDK's push broadcasts (received, token registered, opened, dismissed, button,
 * carousel) within the app, lets PushManager act on them and tells the app through the
 * protected methods, which an app subclass may override, and the configured callbacks.
 */
public class ObsalioPushBroadcastReceiver extends BroadcastReceiver {
    /**
     * OPEN, DISMISS and BUTTON are the actions ObsalioNotificationHelper sets on its
     * PendingIntents.
     */
    static final String ACTION_RECEIVE = "com.obsalio.push.intent.RECEIVE";
    static final String ACTION_REGISTER = "com.obsalio.push.intent.REGISTER";
    static final String ACTION_OPEN = "com.obsalio.push.intent.OPEN";
    static final String ACTION_DISMISS = "com.obsalio.push.intent.DISMISS";
    static final String ACTION_BUTTON = "com.obsalio.push.intent.BUTTON";
    static final String ACTION_CAROUSEL_OPEN = "com.obsalio.push.intent.CAROUSEL_OPEN";
    static final String ACTION_CAROUSEL_MOVE = "com.obsalio.push.intent.CAROUSEL_MOVE";

    @Inject
    PushManager pushManager;
    @Inject
    CarouselBuilder carouselBuilder;
    @Inject
    NotificationHelper notificationHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        String action = intent.getAction();
        // Without a component nothing can be injected, and without an action nothing can be
        // routed, so such broadcasts are ignored.
        if (component == null || action == null) {
            return;
        }
        component.inject(this);
        // Missing extras become an empty Bundle, so the lookups below return null or their
        // defaults.
        Bundle data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Registration carries a sender id and a token instead of a push object, so it is handled
        // before any push JSON is parsed.
        if (ACTION_REGISTER.equals(action)) {
            onPushRegister(context, data.getString(PushManager.KEY_SENDER_ID), data.getString(PushManager.KEY_TOKEN));
            return;
        }
        // This is null when the extras hold no readable push JSON. RECEIVE, OPEN and DISMISS pass
        // that null on unchanged.
        ObsalioPushObject npo = notificationHelper.createPushObjectFromBundle(data);
        // Both values default to -1 when absent. The helper also gives -1 as the index on tap and
        // dismiss intents.
        int notificationId = data.getInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID, -1);
        int index = data.getInt(PushManager.KEY_CLICKED_BUTTON_INDEX, -1);
        switch (action) {
            case ACTION_RECEIVE:
                onPushReceive(context, data, npo);
                break;
            case ACTION_OPEN:
                pushManager.handlePushOpen(context, npo);
                onPushOpen(context, data, npo);
                break;
            case ACTION_DISMISS:
                pushManager.handlePushDismiss(npo, notificationId);
                onPushDismiss(context, data, npo);
                break;
            case ACTION_BUTTON:
                List<ObsalioInteractiveAction> actions = npo == null ? null : npo.getInteractiveActions();
                // The index is checked against the action list, so a missing or out-of-range index
                // does nothing. With two buttons, index 1 is handled, while 2 or -1 is skipped.
                if (actions != null && index >= 0 && index < actions.size()) {
                    pushManager.handlePushButtonClicked(context, npo, actions.get(index), notificationId);
                    onPushButtonClicked(context, data, npo);
                }
                break;
            case ACTION_CAROUSEL_OPEN:
                // getCarouselObjects never returns null, so a push without a carousel simply fails
                // the bounds check.
                if (npo != null && index >= 0 && index < npo.getPushStyle().getCarouselObjects().size()) {
                    pushManager.handleCarouselPushOpen(context, npo, notificationId, index);
                    onCarouselObjectSelected(context, data, npo, index, npo.getPushStyle().getCarouselObjects().get(index));
                }
                break;
            case ACTION_CAROUSEL_MOVE:
                if (npo != null) {
                    // The notification is rebuilt for the same id, which marks it active again,
                    // and CarouselBuilder completes it from the same extras.
                    carouselBuilder.build(data, notificationHelper.createNotification(data, npo, notificationId));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when the SDK has no component; otherwise returns whatever StateManager holds.
     * Each hook checks for null before calling.
     */
    private NMPushActionCallbacks callbacks() {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        return component == null ? null : component.stateManager().getPushActionCallbacks();
    }

    /**
     * gcmSenderId receives whatever sender id the REGISTER broadcast carried, whichever push
     * service sent it.
     */
    protected void onPushRegister(Context context, String gcmSenderId, String pushToken) {
        NMPushActionCallbacks callbacks = callbacks();
        if (callbacks != null) callbacks.onPushRegister(context, gcmSenderId, pushToken);
    }

    protected void onPushReceive(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        NMPushActionCallbacks callbacks = callbacks();
        if (callbacks != null) callbacks.onPushReceive(context, bundle, obsalioPushObject);
    }

    protected void onPushOpen(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        NMPushActionCallbacks callbacks = callbacks();
        if (callbacks != null) callbacks.onPushOpen(context, bundle, obsalioPushObject);
    }

    protected void onPushDismiss(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        NMPushActionCallbacks callbacks = callbacks();
        if (callbacks != null) callbacks.onPushDismiss(context, bundle, obsalioPushObject);
    }

    protected void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        NMPushActionCallbacks callbacks = callbacks();
        if (callbacks != null) callbacks.onPushButtonClicked(context, bundle, obsalioPushObject);
    }

    protected void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject,
                                            int itemPosition, ObsalioCarouselObject obsalioCarouselObject) {
        NMPushActionCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onCarouselObjectSelected(context, bundle, obsalioPushObject, itemPosition, obsalioCarouselObject);
        }
    }
}
