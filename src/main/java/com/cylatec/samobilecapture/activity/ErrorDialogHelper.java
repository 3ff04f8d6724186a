package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.Context;

import com.cylatec.samobilecapture.config.SAUIConfig;

/** An error message in the error colour, bottomOffset pixels above the bottom (or below the top); see DialogHelper. */
class ErrorDialogHelper {
    static void show(boolean debuggable, SAUIConfig uiConfig, Context context, String message, int bottomOffset,
                     boolean atBottom, Activity activity) {
        DialogHelper.show(debuggable, uiConfig, context, message, uiConfig.getErrorColor(), bottomOffset, 0, atBottom, 0, activity, 0, null);
    }
}
