/*
 * Adds a carousel's style and actions to a notification built from push data.
 */
package com.obsalio;

import android.os.Bundle;

import androidx.core.app.NotificationCompat;

interface CarouselBuilder {
    void build(Bundle data, NotificationCompat.Builder builder);
}
