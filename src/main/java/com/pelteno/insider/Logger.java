/*
 * Writes LogMessage lines to the Android log under one tag, matching the given arguments to the
 * template's %s slots.
 */
package com.pelteno.insider;

import android.util.Log;

final class Logger {
    private static final String TAG = "Insider";

    private Logger() {
    }

    /**
     * level is an android.util.Log priority (4 = INFO). Missing arguments print as empty.
     */
    static void log(LogMessage message, int level, Object... args) {
        // The number of slots sets the array size, not the number of args. For "lat %s, lng %s, id
        // %s" with two args, the third slot gets "", and extra args are dropped.
        Object[] values = new Object[countPlaceholders(message.format)];
        for (int i = 0; i < values.length; i++) values[i] = i < args.length ? args[i] : "";
        Log.println(level, TAG, String.format(message.format, values).trim());
    }

    private static int countPlaceholders(String format) {
        int count = 0;
        for (int i = format.indexOf("%s"); i >= 0; i = format.indexOf("%s", i + 2)) count++;
        return count;
    }
}
