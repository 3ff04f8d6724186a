/*
 * Picks an activity, drops the stored message, and for an unexpired message builds an AlertDialog
 * held in a field so isShown and dismiss can reach it. The dismiss listener clears that field,
 * which is what makes isShown false again. show builds UI, so it belongs on the main thread.
 */
package com.obsalio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows an in-app message over the current activity; a tap on its button performs the message's
 * action and reports the open. Once shown (or expired) the stored message is dropped.
 */
@Singleton
class InAppMessageManager implements InAppMessageProvider {
    private final ActionPerformer actionPerformer;
    private final RequestSender requestSender;
    private final StateManager stateManager;
    private final ImageFetcher imageFetcher;
    private final Gson gson;
    @Nullable
    private AlertDialog dialog;

    @Inject
    InAppMessageManager(ActionPerformer actionPerformer, RequestSender requestSender, StateManager stateManager,
                        ImageFetcher imageFetcher, Gson gson) {
        this.actionPerformer = actionPerformer;
        this.requestSender = requestSender;
        this.stateManager = stateManager;
        this.imageFetcher = imageFetcher;
        this.gson = gson;
    }

    @Override
    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void show(Context context, final InAppMessage inAppMessage) {
        // A context that is not an activity falls back to the activity StateManager reports as
        // current.
        final Activity activity = context instanceof Activity ? (Activity) context : stateManager.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            Obsalio.logger().d("No activity to show the in-app message on.");
            // Returning here leaves the stored message in place, unlike the expired case below.
            return;
        }
        // Removed before the expiry check, so an expired message is discarded as well.
        stateManager.removeInAppMessage();
        if (inAppMessage.isExpired()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(inAppMessage.getTitle())
                .setMessage(inAppMessage.getText())
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // The open is reported before the action runs, and only for the positive
                    // button; cancel just closes the dialog.
                    requestSender.sendRequestEvent(new EventPushOpen(inAppMessage.getPushId(), inAppMessage.getPushInstanceId()));
                    actionPerformer.performAction(activity, inAppMessage.getAction());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> dialog = null)
                .show();
    }

    void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
