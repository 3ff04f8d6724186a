/*
 * Fetches an HMS push token for the stored sender ID and hands a non-empty one to PushManager,
 * entered either from an IntentService or from a JobService. Both entry points end in register,
 * which needs Obsalio.init to have built the component.
 */
package com.obsalio;

import android.app.IntentService;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Token registration through Huawei Mobile Services, for devices without Google Play services.
 */
@Singleton
class HMSTokenRegistrar implements NMTokenRegistrar {
    static final String TOKEN_SCOPE = "HCM";

    @Inject
    StateManager stateManager;
    @Inject
    PushManager pushManager;

    @Inject
    HMSTokenRegistrar(StateManager stateManager, PushManager pushManager) {
        this.stateManager = stateManager;
        this.pushManager = pushManager;
    }

    @Override
    public void onHandleIntent(IntentService service, Intent intent) {
        // IntentService calls this on its worker thread, so the blocking token call can run here
        // directly.
        register(service);
    }

    @Override
    public void onStartJob(final JobService jobService, final JobParameters params) {
        // onStartJob is called on the main thread, so the blocking call moves to a new thread;
        // jobFinished(false) follows whether or not a token came back, so the job is not
        // rescheduled.
        new Thread(() -> {
            register(jobService);
            jobService.jobFinished(params, false);
        }).start();
    }

    private void register(Context context) {
        final ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        // Sets both fields again from the current component before they are used.
        component.inject(this);
        String senderId = stateManager.getPushSenderId();
        try {
            String token = HmsInstanceId.getInstance(context).getToken(senderId, TOKEN_SCOPE);
            // An empty token here means it comes later through ObsalioHMService.onNewToken.
            if (!TextUtils.isEmpty(token)) {
                pushManager.handlePushToken(context, senderId, token);
            }
        } catch (ApiException e) {
            // Only ApiException is caught; the token is then simply not handed on.
            Obsalio.logger().d("HMS token cannot be retrieved", e);
        }
    }
}
