package com.obsalio;

import android.app.Notification;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

interface NotificationHelper {
    NotificationCompat.Builder createNotification(Bundle data, ObsalioPushObject npo, int notificationId);

    void notifyNotification(int notificationId, Notification notification);

    void setNotificationState(int notificationId, boolean active);

    @Nullable
    ObsalioPushObject createPushObjectFromBundle(Bundle data);
}
