/*
 * Turns a parsed push object into a notification builder on the SDK's own channel, creating that
 * channel on first use on Android O and later. Each tap, dismissal and button gets an immutable
 * PendingIntent for a broadcast kept inside the app; it carries the push Bundle, the notification
 * id and a button index. A locked set records active notification ids. createNotification marks an
 * id active before the caller posts the notification through notifyNotification.
 * createPushObjectFromBundle reads the push JSON back out of those broadcasts.
 */
package com.obsalio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds and posts push notifications. A tap, a dismissal or a button press comes back as a
 * broadcast to the app's ObsalioPushBroadcastReceiver carrying the push data and the
 * notification id.
 */
@Singleton
class ObsalioNotificationHelper implements NotificationHelper {
    static final AtomicInteger NOTIFICATION_ID = new AtomicInteger(0);
    static final String CHANNEL_ID = "obsalio_push";
    static final String KEY_NOTIFICATION_ID = "key.notification.id";

    private final Context context;
    private final StateManager stateManager;
    private final Gson gson;
    /**
     * Ids of notifications built and not yet cleared; every access locks on the set itself.
     */
    private final Set<Integer> activeNotifications = new HashSet<>();

    @Inject
    ObsalioNotificationHelper(Context context, StateManager stateManager, Gson gson) {
        this.context = context;
        this.stateManager = stateManager;
        this.gson = gson;
    }

    @Override
    public NotificationCompat.Builder createNotification(Bundle data, ObsalioPushObject npo, int notificationId) {
        // On Android O and later, a notification built for CHANNEL_ID can only be shown once that
        // channel exists.
        createChannel();
        ObsalioPushStyle nps = npo.getPushStyle();
        // Uses a system info icon when the app's info reports icon 0, which means no icon is set.
        // Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(nps.getContentTitle())
                .setContentText(nps.getContentText())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent(ObsalioPushBroadcastReceiver.ACTION_OPEN, data, notificationId, -1))
                .setDeleteIntent(pendingIntent(ObsalioPushBroadcastReceiver.ACTION_DISMISS, data, notificationId, -1));
        if (!TextUtils.isEmpty(nps.getSubText())) {
            builder.setSubText(nps.getSubText());
        }
        List<ObsalioInteractiveAction> actions = npo.getInteractiveActions();
        if (actions != null) {
            // Each button's PendingIntent carries its list position i, which the receiver uses to
            // find the action again.
            for (int i = 0; i < actions.size(); i++) {
                builder.addAction(0, actions.get(i).getActionTitle(),
                        pendingIntent(ObsalioPushBroadcastReceiver.ACTION_BUTTON, data, notificationId, i));
            }
        }
        // The id is marked active as soon as the builder exists, although the notification is
        // posted later.
        setNotificationState(notificationId, true);
        return builder;
    }

    PendingIntent pendingIntent(String action, Bundle data, int notificationId, int index) {
        Intent intent = new Intent(action);
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtras(data);
        intent.putExtra(KEY_NOTIFICATION_ID, notificationId);
        intent.putExtra(PushManager.KEY_CLICKED_BUTTON_INDEX, index);
        // The request code keeps PendingIntents for different notifications and buttons apart.
        // With the same code and action, FLAG_UPDATE_CURRENT would overwrite the earlier intent's
        // extras. For notification 3 and button 1 the code is 300 + (hash % 50) + 2; for the
        // content tap (index -1) it is 300 + (hash % 50) + 0.
        int requestCode = notificationId * 100 + action.hashCode() % 50 + index + 1;
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only once; later calls find it and skip creation.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    @Override
    public void notifyNotification(int notificationId, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }

    @Override
    public void setNotificationState(int notificationId, boolean active) {
        synchronized (activeNotifications) {
            if (active) {
                activeNotifications.add(notificationId);
            } else {
                // Removing an id that is not in the set does nothing.
                activeNotifications.remove(notificationId);
            }
        }
    }

    boolean isNotificationActive(int notificationId) {
        synchronized (activeNotifications) {
            return activeNotifications.contains(notificationId);
        }
    }

    /**
     * Null when the data has no push object or it cannot be read.
     */
    @Nullable
    @Override
    public ObsalioPushObject createPushObjectFromBundle(Bundle data) {
        // The push JSON travels as a string under PushManager.KEY_PUSH_DATA in every intent this
        // helper builds.
        String json = data.getString(PushManager.KEY_PUSH_DATA);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, ObsalioPushObject.class);
        } catch (RuntimeException e) {
            Obsalio.logger().e(e, "Push data cannot be read.");
            return null;
        }
    }
}
