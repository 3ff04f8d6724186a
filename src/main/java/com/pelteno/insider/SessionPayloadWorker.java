/*
 * Sends the last stored session payload in the background once a network is connected, as a single
 * unique WorkManager job. enqueue schedules the shared request; doWork reads the payload from the
 * INSIDER preferences, removes it, parses it as JSON and hands it to SessionSender. Every return
 * in doWork reports success, so WorkManager never retries a run.
 */
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SessionPayloadWorker extends Worker {

    private static final Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

    /**
     * Built once and reused by every enqueue, starting 12 seconds after enqueueing and only when
     * connected.
     */
    private static final OneTimeWorkRequest workRequest = new OneTimeWorkRequest
            .Builder(SessionPayloadWorker.class)
            .setConstraints(constraints)
            .setInitialDelay(12L, TimeUnit.SECONDS)
            .build();

    static void enqueue(Context context) {
        // KEEP ignores this call while work under the same name is still pending or running.
        WorkManager.getInstance(context).enqueueUniqueWork(
                "__session_payload_worker", ExistingWorkPolicy.KEEP, workRequest);
        Logger.log(LogMessage.sessionPayloadWorkerScheduled, 4);
    }

    public SessionPayloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    static void doNothing() {
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.log(LogMessage.sessionPayloadWorkerStarted, 4);

        SharedPreferences preferences = PreferenceHelper.getSharedPreferences(getApplicationContext(), PreferenceFile.INSIDER.getName());
        String key = PreferenceKey.STORED_LATEST_SESSION_DATA.getKey();
        String sr = preferences.getString(key, null);

        // With no payload and a frozen SDK the job ends here; if the frozen check throws, it is
        // reported and the run continues.
        if (sr == null || sr.isEmpty()) {
            try {
                if (Insider.Instance.isSdkFrozen()) {
                    Logger.log(LogMessage.sessionPayloadWorkerStopped, 4, "SDK is disabled and no stored data");
                    return Result.success();
                }
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
        }

        // Removed before sending, with a synchronous commit, so a later run will not send the same
        // payload again.
        preferences.edit().remove(key).commit();

        JSONObject storedSessionData = null;
        try {
            if (sr != null && !sr.isEmpty())
                storedSessionData = new JSONObject(sr);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        // A parse failure leaves the object null, so unreadable data ends here like an empty
        // payload.
        if (storedSessionData == null || storedSessionData.length() == 0) {
            Logger.log(LogMessage.sessionPayloadWorkerNothingToSend, 4);
            Logger.log(LogMessage.sessionPayloadWorkerStopped, 4);
            return Result.success();
        }

        Logger.log(LogMessage.sessionPayloadWorkerSendingData, 4);
        Logger.log(LogMessage.sessionStopRequest, 4, sr);

        SessionSender sessionSender = new SessionSender(getApplicationContext());
        sessionSender.send(storedSessionData);

        Logger.log(LogMessage.sessionPayloadWorkerStopped, 4);
        return Result.success();
    }
}
