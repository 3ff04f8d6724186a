/*
 * Forwards Firebase push traffic into the SDK. Each callback first fills its fields from the
 * shared component, then hands the message data or the new token to PushManager. When Obsalio has
 * no component, both callbacks return at once, so messages and tokens that arrive then are
 * dropped.
 */
package com.obsalio;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives Firebase push messages and tokens.
 */
public class ObsalioFirebaseService extends FirebaseMessagingService {
    @Inject
    PushManager pushManager;
    @Inject
    StateManager stateManager;

    /**
     * Injection runs on every callback, not once. Returning false lets the callers skip their work
     * before touching fields that would still be null.
     */
    private boolean inject() {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return false;
        }
        component.inject(this);
        return true;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (!inject()) return;
        Bundle data = new Bundle();
        // Copies each data entry into a Bundle, key for key, because handlePushMessage takes a
        // Bundle rather than the map.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        pushManager.handlePushMessage(this, remoteMessage.getFrom(), data);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        if (!inject()) return;
        // The sender id comes from StateManager at this moment, not from the token or the message.
        pushManager.handlePushToken(this, stateManager.getPushSenderId(), token);
    }
}
