package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * The library's alert dialogs: title, message and up to three buttons (a null label leaves a
 * button out), their text in the notice colour, or the error colour for an error dialog.
 */
class DialogFactory {
    static Dialog createDialog(boolean debuggable, final SAUIConfig uiConfig, Context context, String title, String message,
                               boolean cancelable, String positive, String negative, String neutral, boolean cancelableOnTouchOutside,
                               final boolean notice, Activity activity, final int dialogId, final DialogClickListener listener) {
        try {
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null)
                        listener.onClick(dialogId, which == DialogInterface.BUTTON_POSITIVE ? DialogButton.Positive
                                : which == DialogInterface.BUTTON_NEGATIVE ? DialogButton.Negative : DialogButton.Neutral);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable);
            if (positive != null) builder.setPositiveButton(positive, click);
            if (negative != null) builder.setNegativeButton(negative, click);
            if (neutral != null) builder.setNeutralButton(neutral, click);
            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface shown) {
                    int color = notice ? uiConfig.getNoticeColor() : uiConfig.getErrorColor();
                    for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                        Button button = dialog.getButton(which);
                        if (button != null) button.setTextColor(color);
                    }
                }
            });
            return dialog;
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
