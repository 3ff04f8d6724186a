/*
 * Builds and toggles a screen's busy indicator inside a given LinearLayout. setupIndicator must
 * run first: it replaces the layout's children with one spinner on a rounded background and hides
 * the layout. startIndicator and completeIndicator then only flip visibility and report Show/Start
 * or Hide/End to the listener. Any failure in either becomes Hide/Fail.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cylatec.samobilecapture.config.SAIndicatorConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * The busy indicator a screen shows in its indicator layout while it saves: a spinner on a
 * rounded square in SAIndicatorConfig's colours and size. The listener hears Show when it starts
 * and Hide when it completes.
 */
class IndicatorHelper {
    static void setupIndicator(boolean debuggable, Context context, LinearLayout layout, CameraListener listener) {
        try {
            SAIndicatorConfig config = SAIndicatorConfig.createIndicatorConfig(context);
            // The layout is cleared first, so running setup again does not stack spinners.
            layout.removeAllViews();
            layout.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.getBackgroundColor());
            background.setCornerRadius(config.getCornerRadius());
            ProgressBar spinner = new ProgressBar(context);
            spinner.setIndeterminateTintList(ColorStateList.valueOf(config.getContentColor()));
            spinner.setBackground(background);
            // The spinner is config.getSize() pixels square, with the rounded background drawn
            // behind it.
            layout.addView(spinner, new LinearLayout.LayoutParams(config.getSize(), config.getSize()));
            // The layout stays hidden until startIndicator makes it visible.
            layout.setVisibility(View.GONE);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
    }

    static void startIndicator(boolean debuggable, Context context, LinearLayout layout, int indicatorId, CameraListener listener) {
        try {
            layout.setVisibility(View.VISIBLE);
            // The listener must be non-null here and in completeIndicator, unlike the optional
            // listener in DialogHelper.
            listener.onIndicatorStateChanged(indicatorId, DialogMessage.Show, IndicatorResult.Start);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.Fail);
        }
    }

    static void completeIndicator(boolean debuggable, Context context, LinearLayout layout, int indicatorId, CameraListener listener) {
        try {
            // GONE rather than INVISIBLE, so the layout takes no space while idle.
            layout.setVisibility(View.GONE);
            listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.End);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.Fail);
        }
    }
}
