/*
 * Writes SDK messages to Android's log under the tag "Obsalio". Because enabled starts false,
 * every method stays silent until setEnabled(true) is called.
 */
package com.obsalio;

import android.util.Log;

/**
 * The SDK's log output; silent unless logging was switched on in the configuration.
 */
public class ObsalioLogger {
    private static final String TAG = "Obsalio";
    private boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void d(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public void d(String message, Throwable t) {
        if (enabled) Log.d(TAG, message, t);
    }

    public void i(String message) {
        if (enabled) Log.i(TAG, message);
    }

    public void e(String message) {
        if (enabled) Log.e(TAG, message);
    }

    public void e(Throwable t, String message) {
        if (enabled) Log.e(TAG, message, t);
    }

    /**
     * JSON is logged unformatted at debug level through d, so the same switch controls it.
     */
    public void json(String json) {
        d(json);
    }
}
