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
 * A screen's message: a toast above the bottom bar, in the notice colour (the error colour for
 * errors). The listener, when given, hears Show when it appears and Hide when it is gone.
 */
class DialogHelper {
    static void show(boolean debuggable, SAUIConfig uiConfig, Context context, String message, int bottomOffset,
                     boolean error, Activity activity, final int indicatorId, final CameraListener listener) {
        try {
            SAToastConfig toastConfig = SAToastConfig.createToastConfig(context);
            TextView text = new TextView(activity);
            text.setText(message);
            text.setTextColor(0xFFFFFFFF);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, toastConfig.getTitleFontSize());
            text.setTypeface(toastConfig.getTitleFontType() == SAFontType.Bold ? uiConfig.getBoldFont() : uiConfig.getRegularFont());
            text.setBackgroundColor(error ? uiConfig.getErrorColor() : uiConfig.getNoticeColor());
            int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            boolean longDuration = toastConfig.getDurationType() == SADurationType.LONG;
            Toast toast = new Toast(activity);
            toast.setView(text);
            toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, bottomOffset);
            toast.show();
            if (listener != null) {
                listener.onIndicatorStateChanged(indicatorId, DialogMessage.Show, IndicatorResult.Start);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.End);
                    }
                }, longDuration ? 3500 : 2000);
            }
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            if (listener != null)
                listener.onIndicatorStateChanged(indicatorId, DialogMessage.Hide, IndicatorResult.Fail);
        }
    }
}
