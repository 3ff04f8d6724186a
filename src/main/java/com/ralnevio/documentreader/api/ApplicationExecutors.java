package com.ralnevio.documentreader.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The reader's background thread, the main thread, and whether the core is busy.
 */
class ApplicationExecutors {
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = mainHandler::post;
    /** True while a command runs in the core. */
    protected volatile boolean isInProcess;

    ExecutorService getBackground() {
        return background;
    }

    Executor getMainThread() {
        return mainThread;
    }

    boolean isInProcess() {
        return isInProcess;
    }
}
