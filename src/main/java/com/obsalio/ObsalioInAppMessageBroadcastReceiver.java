/*
 * Dismisses the in-app message currently on screen when the SDK's dismiss broadcast arrives.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the in-app message on screen when asked by the "com.obsalio.inapp.intent.DISMISS"
 * broadcast.
 */
public class ObsalioInAppMessageBroadcastReceiver extends BroadcastReceiver {
    static final String ACTION_DISMISS = "com.obsalio.inapp.intent.DISMISS";

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        // Broadcasts with another action, or any that arrive before the SDK has a component, are
        // ignored.
        if (component == null || !ACTION_DISMISS.equals(intent.getAction())) {
            return;
        }
        component.inject(this);
        component.inAppMessageManager().dismiss();
    }
}
