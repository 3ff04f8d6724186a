/*
 * Passes Gravity.CENTER and every argument unchanged to DialogFactory.createProgressDialog, so the
 * dialog's look and behaviour are decided there.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;

import com.cylatec.samobilecapture.config.SAUIConfig;

/** The centred busy dialog of DialogFactory. */
class ProgressDialogFactory {
    static AlertDialog create(boolean debuggable, SAUIConfig uiConfig, Context context, String title, String message, Activity activity) {
        return DialogFactory.createProgressDialog(debuggable, uiConfig, context, title, message, Gravity.CENTER, activity);
    }
}
