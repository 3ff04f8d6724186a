package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.Context;

import com.cylatec.samobilecapture.config.SAUIConfig;

/** A message that nothing waits for; see DialogHelper. */
class ErrorDialogHelper {
    static void show(boolean debuggable, SAUIConfig uiConfig, Context context, String message, int bottomOffset,
                     boolean error, Activity activity) {
        DialogHelper.show(debuggable, uiConfig, context, message, bottomOffset, error, activity, 0, null);
    }
}
