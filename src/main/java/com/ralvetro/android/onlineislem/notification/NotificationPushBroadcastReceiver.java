/*
 * Logs each Obsalio push callback after the library's own handling has run. When a push is
 * received and the application reports a current activity, it also posts a PushPopupEvent with the
 * push title, message text and optional link. Every received push sets the application's logged-in
 * flag, whichever branch it takes. Callbacks other than push receipt and onReceive only log their
 * name.
 */
package com.ralvetro.android.onlineislem.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.obsalio.ObsalioPushBroadcastReceiver;
import com.obsalio.bx;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.PushPopupEvent;
import com.ralvetro.android.onlineislem.util.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives Obsalio push callbacks; each override calls the superclass first so the library's own
 * handling still runs.
 */
public class NotificationPushBroadcastReceiver extends ObsalioPushBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Logger.log("NotificationPushBroadcastReceiver : onReceive ");

        // Each extra of the incoming intent is logged with its key, value and runtime class.
        Bundle b = intent.getExtras();

        if (b != null) {
            for (String key : b.keySet()) {
                Object value = b.get(key);
                Logger.log(String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
            }
        }
    }

    /**
     * Logged as push registration.
     */
    @Override
    protected void a(Context context, String token, String channelName) {
        super.a(context, token, channelName);
        Logger.log("NotificationPushBroadcastReceiver : onPushRegister");
    }

    @Override
    protected void a(Context context, Bundle bundle, bx obsalioPushObject) {
        super.a(context, bundle, obsalioPushObject);

        Logger.log("NotificationPushBroadcastReceiver : onPushReceive");
        Logger.log("NotificationPushBroadcastReceiver : obsalioPushObject: " + obsalioPushObject);

        // A popup is only posted while the application reports a current activity to show it on.
        // Without one, the push just sets the logged-in flag.
        if (TurkcellimApplication.getInstance().getCurrentActivity() != null) {
            TurkcellimApplication.getInstance().setLoggedIn(true);
            String title = obsalioPushObject.b();
            // Without this nested object there is no message, so no popup is posted. The logged-in
            // flag is already set by this point.
            if (obsalioPushObject.f() == null) {
                return;
            }

            String message = obsalioPushObject.f().f();
            Uri uri = obsalioPushObject.n();
            // Stays null when the push has no URI, and PushPopupEvent receives null.
            String deepLink = null;
            if (uri != null) {
                deepLink = uri.toString();
            }
            // A null or empty message posts no event, even when a title or link is present.
            if (!TextUtils.isEmpty(message)) {
                EventBus.getDefault().post(new PushPopupEvent(title, message, deepLink));
            }
        } else {
            TurkcellimApplication.getInstance().setLoggedIn(true);
        }
    }

    /**
     * Logged as push open.
     */
    @Override
    protected void b(Context context, Bundle bundle, bx obsalioPushObject) {
        super.b(context, bundle, obsalioPushObject);
        Logger.log("NotificationPushBroadcastReceiver : onPushOpen");
    }

    @Override
    protected void c(Context context, Bundle bundle, bx obsalioPushObject) {
        // Logged as push dismiss.
        super.c(context, bundle, obsalioPushObject);
        Logger.log("NotificationPushBroadcastReceiver : onPushDismiss");
    }

    @Override
    protected void d(Context context, Bundle bundle, bx obsalioPushObject) {
        // Logged as push button click.
        super.d(context, bundle, obsalioPushObject);
        Logger.log("NotificationPushBroadcastReceiver : onPushButtonClicked");
    }


}
