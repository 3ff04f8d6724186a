package com.ralnevio.common.utils;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The application context, kept from the reader's initialization for code that has no context
 * of its own.
 */
public final class ApplicationUtil {
    @Nullable private static Context applicationContext;

    private ApplicationUtil() {}

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    @Nullable
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
