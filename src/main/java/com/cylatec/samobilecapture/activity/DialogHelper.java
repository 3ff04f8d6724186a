/*
 * Shows a message as a Toast with a custom TextView and, when a listener is given, reports the
 * toast's life to a CameraListener. The short overload passes the notice colour, no offset and no
 * typing to the full one. The full one builds a plain or typing text view, styles it from
 * SAToastConfig and uiConfig, and shows it. It then reports Show at once and Hide after an
 * estimated display time. Errors are logged and, with a listener, reported as Hide with Fail.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.cylatec.samobilecapture.config.SAToastConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SADurationType;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * A screen's message: a toast in the notice colour at the bottom (or top) of the screen, in
 * SAToastConfig's font. The listener, when given, hears Show when it appears and Hide when its
 * time (the toast's, moved by durationDeviation milliseconds) is over.
 */
class DialogHelper {
    static void show(boolean debuggable, SAUIConfig uiConfig, Context context, String message, int durationDeviation,
                     boolean atBottom, Activity activity, int indicatorId, CameraListener listener) {
        show(debuggable, uiConfig, context, message, uiConfig.getNoticeColor(), 0, durationDeviation, atBottom, 0, activity, indicatorId, listener);
    }

    /** typingDelay above 0 types the message in, one character each typingDelay milliseconds (SATypeWriter). */
    static void show(boolean debuggable, SAUIConfig uiConfig, Context context, String message, int color, int offset, int durationDeviation,
                     boolean atBottom, long typingDelay, Activity activity, final int indicatorId, final CameraListener listener) {
        try {
            SAToastConfig toastConfig = SAToastConfig.createToastConfig(context);
            TextView text;
            // A typingDelay of 0 or below shows the whole text at once in a plain TextView.
            if (typingDelay > 0) {
                SATypeWriter typeWriter = new SATypeWriter(activity);
                typeWriter.setDelay(typingDelay);
                typeWriter.startTyping(message);
                text = typeWriter;
            } else {
                text = new TextView(activity);
                text.setText(message);
            }
            // The text is always white; only the background carries the notice or error colour.
            text.setTextColor(0xFFFFFFFF);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, toastConfig.getTitleFontSize());
            // Any font type other than Bold falls back to the regular font.
            text.setTypeface(toastConfig.getTitleFontType() == SAFontType.Bold ? uiConfig.getBoldFont() : uiConfig.getRegularFont());
            text.setBackgroundColor(color);
            // This is 16dp of padding: on a density 3.0 screen, 48 px on each side.
            int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            boolean longDuration = toastConfig.getDurationType() == SADurationType.LONG;
            Toast toast = new Toast(activity);
            toast.setView(text);
            toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // FILL_HORIZONTAL stretches the toast across the screen, and offset moves it away from
            // the chosen edge, in pixels.
            toast.setGravity((atBottom ? Gravity.BOTTOM : Gravity.TOP) | Gravity.FILL_HORIZONTAL, 0, offset);
            toast.show();
            if (listener != null) {
                listener.onIndicatorStateChanged(indicatorId, DialogMessage.Show, IndicatorResult.Start);
                // Toast gives no hide callback, so Hide is timed: 3500 ms for a long toast and
                // 2000 ms for a short one, the platform's LENGTH_LONG and LENGTH_SHORT times, plus
                // durationDeviation. A short toast with deviation 500 reports Hide after 2500 ms.
                // A deviation of -3000 gives max(0, -1000) = 0, so Hide is posted at once. Posting
                // to the main looper runs the callback on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.End);
                    }
                }, Math.max(0, (longDuration ? 3500 : 2000) + durationDeviation));
            }
        } catch (Exception e) {
            // A failure still reports Hide with Fail, so a listener waiting for Hide is not left
            // waiting.
            DebugLogger.logException(debuggable, e);
            if (listener != null)
                listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.Fail);
        }
    }
}
