/*
 * Bridges Huawei Push Kit into the SDK. Each callback first asks the SDK's Dagger component to
 * fill pushManager and stateManager, then hands the message or token to PushManager. When no
 * component exists yet, inject() returns false and the message or token is dropped.
 */
package com.obsalio;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

/**
 * Receives Huawei push messages and tokens.
 */
public class ObsalioHMService extends HmsMessageService {
    @Inject
    PushManager pushManager;
    @Inject
    StateManager stateManager;

    private boolean inject() {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return false;
        }
        component.inject(this);
        return true;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!inject()) return;
        Bundle data = new Bundle();
        // Push data arrives as a string map, so each entry is copied into the Bundle as a string.
        for (Map.Entry<String, String> entry : remoteMessage.getDataOfMap().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        pushManager.handlePushMessage(this, remoteMessage.getFrom(), data);
    }

    @Override
    public void onNewToken(String token) {
        if (!inject()) return;
        // The sender id comes from saved state because this callback carries only the token.
        pushManager.handlePushToken(this, stateManager.getPushSenderId(), token);
    }
}
