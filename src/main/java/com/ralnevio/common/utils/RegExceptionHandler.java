/*
 * Logs an uncaught exception, then passes it to whatever default handler existed when this object
 * was created, so the usual crash handling still runs.
 */
package com.ralnevio.common.utils;

import androidx.annotation.NonNull;

public class RegExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler userUncaughtExceptionHandler;

    public RegExceptionHandler() {
        userUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(@NonNull Thread t, Throwable e) {

        RegCommonLog.E(e.toString());

        // Logs the stack of the cause, not of e itself; with no cause, only e's string form is
        // logged.
        if (e.getCause() != null) {
            StackTraceElement[] trace = e.getCause().getStackTrace();
            for (StackTraceElement stackTraceElement : trace) {
                RegCommonLog.E(stackTraceElement.toString());
            }
        }

        if (userUncaughtExceptionHandler != null)
            userUncaughtExceptionHandler.uncaughtException(t, e);
    }

    public Thread.UncaughtExceptionHandler getUserUncaughtExceptionHandler() {
        return userUncaughtExceptionHandler;
    }
}
