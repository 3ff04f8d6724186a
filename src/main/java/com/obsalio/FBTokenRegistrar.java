/*
 * Fetches a Firebase instance-id token and hands it, with the configured sender id, to
 * PushManager, either from an IntentService or from a JobService job. Both entry points first take
 * the shared component and inject this object, so its fields point at the component's StateManager
 * and PushManager; without a component they stop at once. They use the secondary FirebaseApp from
 * StateManager when one is set, and the default Firebase instance otherwise. Token retrieval is
 * asynchronous, so the token is handled in a completion listener after the entry method has
 * returned.
 */
package com.obsalio;

import android.app.IntentService;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class FBTokenRegistrar implements NMTokenRegistrar {
    /**
     * Both fields are set by the constructor and again by component.inject(this). The injected
     * values replace the constructor's ones on every entry call.
     */
    @Inject
    StateManager stateManager;
    @Inject
    PushManager pushManager;

    @Inject
    FBTokenRegistrar(StateManager stateManager, PushManager pushManager) {
        this.stateManager = stateManager;
        this.pushManager = pushManager;
    }

    @Override
    public void onHandleIntent(final IntentService service, Intent intent) {
        // With no component nothing else runs, so no token is fetched on this call.
        final ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        component.inject(this);

        // When a secondary app is present, it takes precedence over the default Firebase instance.
        if (stateManager.getSecondaryFirebaseApp() != null) {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp());
            if (instanceId == null) return;

            // The listener runs after onHandleIntent has returned and reads the sender id at that
            // moment. A failed task is only logged, and no token reaches PushManager.
            FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()).getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                    if (!task.isSuccessful()) {
                        Obsalio.logger().d("Firebase Token for secondary app cannot be retrieved", task.getException());
                        return;
                    }
                    String token = task.getResult().getToken();
                    String senderId = stateManager.getPushSenderId();
                    pushManager.handlePushToken(service, senderId, token);
                }
            });
        } else {
            // Only IllegalStateException is caught, and only around getting the default instance
            // and adding its listener. In that case no token is handled.
            try {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Obsalio.logger().d("Firebase Token cannot be retrieved", task.getException());
                            return;
                        }
                        String token = task.getResult().getToken();
                        String senderId = stateManager.getPushSenderId();
                        pushManager.handlePushToken(service, senderId, token);
                    }
                });
            } catch (IllegalStateException e) {
                // Firebase instance id is unavailable; skip token registration
            }

        }
    }

    /**
     * Each path shown (early exit, failure, success and the caught exception) ends with
     * jobFinished(params, false), so the job is never asked to be rescheduled. On the async paths
     * this happens inside the listener, after onStartJob has returned.
     */
    @RequiresApi(21)
    @Override
    public void onStartJob(final JobService jobService, final JobParameters params) {
        final ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            jobService.jobFinished(params, false);
            return;
        }
        component.inject(this);

        if (stateManager.getSecondaryFirebaseApp() != null) {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp());
            if (instanceId == null) {
                jobService.jobFinished(params, false);
                return;
            }

            FirebaseInstanceId.getInstance(stateManager.getSecondaryFirebaseApp()).getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                    if (!task.isSuccessful()) {
                        Obsalio.logger().d("Firebase Token for secondary app cannot be retrieved", task.getException());
                        jobService.jobFinished(params, false);
                        return;
                    }
                    String token = task.getResult().getToken();
                    String senderId = stateManager.getPushSenderId();
                    // PushManager handles the token before the job is marked finished, so the job
                    // stays open while it runs.
                    pushManager.handlePushToken(jobService, senderId, token);
                    jobService.jobFinished(params, false);
                }
            });
        } else {
            try {
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Obsalio.logger().d("Firebase Token cannot be retrieved", task.getException());
                            jobService.jobFinished(params, false);
                            return;
                        }
                        String token = task.getResult().getToken();
                        String senderId = stateManager.getPushSenderId();
                        pushManager.handlePushToken(jobService, senderId, token);
                        jobService.jobFinished(params, false);
                    }
                });
            } catch (IllegalStateException e) {
                jobService.jobFinished(params, false);
            }
        }
    }
}
