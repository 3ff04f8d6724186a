package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylatec.samobilecapture.helper.DebugLogger;

import java.lang.ref.WeakReference;

/**
 * Frees a page screen's pictures when it closes: every image and background in its views is let
 * go, so the large page bitmaps don't outlive the screen.
 */
class ViewCleaner {
    private static WeakReference<Activity> registered = new WeakReference<>(null);

    static void register(boolean debuggable, Activity activity) {
        registered = new WeakReference<>(activity);
    }

    static void release(boolean debuggable) {
        try {
            Activity activity = registered.get();
            if (activity != null) unbind(activity.findViewById(android.R.id.content));
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
        registered = new WeakReference<>(null);
    }

    private static void unbind(View view) {
        if (view == null) return;
        if (view.getBackground() != null) view.getBackground().setCallback(null);
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(null);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) unbind(((ViewGroup) view).getChildAt(i));
        }
    }
}
