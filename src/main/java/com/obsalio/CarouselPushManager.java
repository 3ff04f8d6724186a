/*
 * Builds one item of a carousel push from its Bundle data onto a notification builder and posts
 * it. build() parses the push and picks the item from the stored index. Then, on a single
 * background thread, it loads the item's picture and sets the big-picture style. For more than one
 * item it also adds previous, next and open intents, each carrying a copy of the data with a
 * changed index.
 */
package com.obsalio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows a carousel, slider or product push one item at a time: the item's picture, with buttons
 * to step to the previous and next item. The item index travels in the push data.
 */
@Singleton
class CarouselPushManager implements CarouselBuilder {
    static final String KEY_CAROUSEL_INDEX = "key.carousel.index";

    private final Context context;
    private final NotificationHelper notificationHelper;
    /**
     * With one thread, the picture loads and posts of successive builds run one at a time, in call
     * order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Inject
    CarouselPushManager(Context context, NotificationHelper notificationHelper) {
        this.context = context;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public void build(final Bundle data, final NotificationCompat.Builder builder) {
        final ObsalioPushObject npo = notificationHelper.createPushObjectFromBundle(data);
        if (npo == null || npo.getPushStyle() == null) {
            return;
        }
        final List<ObsalioCarouselObject> items = npo.getPushStyle().getCarouselObjects();
        if (items.isEmpty()) {
            return;
        }
        // The index wraps both ways: with 3 items, -1 becomes 2 and 3 becomes 0. So the buttons
        // below can store index - 1 and index + 1 without bounds checks.
        final int index = Math.floorMod(data.getInt(KEY_CAROUSEL_INDEX, 0), items.size());
        // The id comes from the data first, then the builder's extras, then NOTIFICATION_ID. A
        // Bundle copied from the data keeps any id it carries.
        final int notificationId = data.getInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID,
                builder.getExtras().getInt(ObsalioNotificationHelper.KEY_NOTIFICATION_ID, ObsalioNotificationHelper.NOTIFICATION_ID.get()));
        executor.execute(() -> {
            ObsalioCarouselObject item = items.get(index);
            Bitmap picture = GlideUtil.loadImageBitmap(context, item.getPicturePath());
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                    .setSummaryText(item.getTitle() != null ? item.getTitle() : npo.getPushStyle().getContentText());
            // A missing picture still posts the notification, only without the big picture.
            if (picture != null) {
                style.bigPicture(picture);
            }
            builder.setStyle(style);
            // Other NotificationHelper types and single-item carousels get no buttons and no
            // content intent.
            if (notificationHelper instanceof ObsalioNotificationHelper && items.size() > 1) {
                ObsalioNotificationHelper helper = (ObsalioNotificationHelper) notificationHelper;
                Bundle prev = new Bundle(data);
                prev.putInt(KEY_CAROUSEL_INDEX, index - 1);
                Bundle next = new Bundle(data);
                next.putInt(KEY_CAROUSEL_INDEX, index + 1);
                builder.addAction(0, "\u2039", helper.pendingIntent(ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_MOVE, prev, notificationId, index - 1));
                builder.addAction(0, "\u203A", helper.pendingIntent(ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_MOVE, next, notificationId, index + 1));
                Bundle open = new Bundle(data);
                open.putInt(KEY_CAROUSEL_INDEX, index);
                builder.setContentIntent(helper.pendingIntent(ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_OPEN, open, notificationId, index));
            }
            notificationHelper.notifyNotification(notificationId, builder.build());
        });
    }
}
