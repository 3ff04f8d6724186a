// Stand-in for the Adjust attribution SDK (not served by Maven Central). Attribution is a hosted
// service that can't be had here: a tracked event is written to logcat (tag Adjust), not sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {}

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event " + event.getEventToken());
    }

    public static void onCreate(AdjustConfig config) {
        Log.d("Adjust", "start, environment " + config.getEnvironment());
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void setPushToken(String token, android.content.Context context) {
        Log.d("Adjust", "push token set");
    }
}
