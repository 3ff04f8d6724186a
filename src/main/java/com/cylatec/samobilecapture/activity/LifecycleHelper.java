/*
 * Logs the lifecycle events of one screen at a time. register drops any earlier registration, then
 * attaches a callback set to the screen's Application, which sees every activity's events.
 * unregister removes that set. The Application and the callbacks live in static fields, so a
 * second register call ends the first screen's logging.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cylatec.samobilecapture.helper.DebugLogger;

/** With debugging on, logs the lifecycle of a registered screen until it is unregistered. */
class LifecycleHelper {
    private static Application application;
    private static Application.ActivityLifecycleCallbacks callbacks;

    /**
     * Unregistering first keeps at most one callback set attached. The callbacks keep a reference
     * to the activity until unregister is called.
     */
    static void register(final boolean debuggable, final Activity activity) {
        unregister(debuggable);
        application = activity.getApplication();
        callbacks = new Application.ActivityLifecycleCallbacks() {
            private void log(Activity changed, String event) {
                // Events of the application's other activities are ignored by comparing identity,
                // and debuggable is handed on to DebugLogger.
                if (changed == activity) DebugLogger.log(debuggable, changed.getClass().getSimpleName() + " " + event);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
                log(a, "created");
            }

            @Override
            public void onActivityStarted(Activity a) {
                log(a, "started");
            }

            @Override
            public void onActivityResumed(Activity a) {
                log(a, "resumed");
            }

            @Override
            public void onActivityPaused(Activity a) {
                log(a, "paused");
            }

            @Override
            public void onActivityStopped(Activity a) {
                log(a, "stopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
                log(a, "saving state");
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                log(a, "destroyed");
            }
        };
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Works when nothing is registered; it then only clears the fields.
     */
    static void unregister(boolean debuggable) {
        if (application != null && callbacks != null) application.unregisterActivityLifecycleCallbacks(callbacks);
        application = null;
        callbacks = null;
    }
}
