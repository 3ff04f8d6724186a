/*
 * Builds the library's AlertDialogs on the given Activity and returns them unshown, so the caller
 * shows them. createDialog makes a message dialog whose buttons all report through one listener.
 * createProgressDialog makes a busy dialog with its own content view. Any exception is logged and
 * becomes a null return, so callers must check for null.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * The library's alert dialogs: title, message and up to three buttons (a null label leaves a
 * button out), their text in the notice colour, or the error colour for an error dialog.
 */
class DialogFactory {
    /**
     * Button colours are applied only when the dialog is shown, in onShow, so a dialog that is
     * never shown keeps the theme's colours.
     */
    static Dialog createDialog(boolean debuggable, final SAUIConfig uiConfig, Context context, String title, String message,
                               boolean cancelable, String positive, String negative, String neutral, boolean cancelableOnTouchOutside,
                               final boolean notice, Activity activity, final int dialogId, final DialogClickListener listener) {
        try {
            // One listener serves all three buttons. It maps the platform's which constant to
            // DialogButton and passes dialogId so one DialogClickListener can tell several dialogs
            // apart. Any which other than positive or negative is reported as Neutral.
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A null listener is allowed: the button still dismisses the dialog, it just
                    // reports nothing.
                    if (listener != null)
                        listener.onClick(dialogId, which == DialogInterface.BUTTON_POSITIVE ? DialogButton.Positive
                                : which == DialogInterface.BUTTON_NEGATIVE ? DialogButton.Negative : DialogButton.Neutral);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable);
            // A button with a null label is never added, so a dialog has between zero and three
            // buttons.
            if (positive != null) builder.setPositiveButton(positive, click);
            if (negative != null) builder.setNegativeButton(negative, click);
            if (neutral != null) builder.setNeutralButton(neutral, click);
            final AlertDialog dialog = builder.create();
            // This is set on the Dialog after create(). Passing true here also makes the dialog
            // cancelable, even when cancelable was false on the builder.
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            // getButton returns null until the dialog is shown, so colouring waits for onShow. A
            // button whose label was null stays null even then, hence the null check below.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface shown) {
                    // notice true picks the notice colour and false the error colour, the same for
                    // every button.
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

    /**
     * A busy dialog that can't be cancelled: a spinner in SADialogConfig's progress colour beside
     * the message, the title above, laid out with the given gravity.
     */
    static AlertDialog createProgressDialog(boolean debuggable, SAUIConfig uiConfig, Context context, String title, String message,
                                       int gravity, Activity activity) {
        try {
            // This is 24dp of padding converted to pixels: on a density 2.0 screen, 24 * 2.0 = 48
            // px.
            int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.HORIZONTAL);
            // The caller's gravity sets the horizontal placement, and CENTER_VERTICAL is always
            // added so the spinner and text line up.
            content.setGravity(gravity | Gravity.CENTER_VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            ProgressBar spinner = new ProgressBar(activity);
            // The spinner's tint comes from SADialogConfig's progress bar colour, not from
            // uiConfig.
            spinner.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(
                    com.cylatec.samobilecapture.config.SADialogConfig.createDialogConfig(context).getProgressBarBackgroundColor()));
            content.addView(spinner);
            TextView text = new TextView(activity);
            text.setText(message);
            // Only left padding is set, to space the text from the spinner.
            text.setPadding(padding, 0, 0, 0);
            content.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Neither the back key nor an outside touch can cancel it, so only code can dismiss
            // it.
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(content).setCancelable(false).create();
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        }
    }
}
