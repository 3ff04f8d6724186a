package com.cylatec.samobilecapture.config;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * How long the capture screen's description stays, in seconds more (positive deviation, when any
 * document side may be captured) or less (negative deviation, for one given side) than a message
 * normally does. One shared instance, like the other configs.
 */
@Keep
public class SANotificationConfig {
    private static volatile SANotificationConfig instance = null;
    private static final Object lock = new Object();

    private float durationPositiveDeviation = 1.0f;
    private float durationNegativeDeviation = 0.5f;

    public static SANotificationConfig createNotificationConfig(@NonNull Context context) {
        SANotificationConfig result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null) instance = result = new SANotificationConfig();
            }
        }
        return result;
    }

    public float getDurationPositiveDeviation() {
        return durationPositiveDeviation;
    }

    public float getDurationNegativeDeviation() {
        return durationNegativeDeviation;
    }

    public void setDurationPositiveDeviation(float seconds) {
        durationPositiveDeviation = seconds;
    }

    public void setDurationNegativeDeviation(float seconds) {
        durationNegativeDeviation = seconds;
    }
}
