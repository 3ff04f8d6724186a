package io.quarara;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Knows which of the app's activities is in the foreground.
 */
final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    private static final ActivityWatcher INSTANCE = new ActivityWatcher();
    @Nullable
    private static WeakReference<Activity> foreground;
    private static boolean registered;

    private ActivityWatcher() {
    }

    static synchronized void register(@NonNull Application application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(INSTANCE);
            registered = true;
        }
    }

    @Nullable
    static Activity foregroundActivity() {
        return foreground == null ? null : foreground.get();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (foregroundActivity() == activity) {
            foreground = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
