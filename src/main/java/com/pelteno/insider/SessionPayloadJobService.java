package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Random;

import org.json.JSONObject;

/**
 * Fallback sender that uses JobScheduler to deliver the last stored session payload.
 */
public class SessionPayloadJobService extends JobService {

    /**
     * Marks the job as finished without rescheduling it.
     *
     * @param parameters The job parameters to use when the async work is finished
     */
    final void finishJob(JobParameters parameters) {
        try {
            jobFinished(parameters, false);
            Logger.log(LogMessage.sessionPayloadServiceIsStopped, 4);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Schedules a session payload sending job to be executed after the specified delay.
     *
     * @param context             The application context used to access system services.
     * @param sessionEndTimeStampMs The delay in seconds before the job should be executed.
     */
    static void scheduleJob(Context context, long sessionEndTimeStampMs) {
        try {
            JobInfo.Builder builder = createJobBuilder(context, sessionEndTimeStampMs);
            if (null != builder) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(builder.build());
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Creates a JobInfo.Builder configured for the session sending job.
     *
     * @param context             The application context.
     * @param sessionEndTimeStampMs The delay in seconds before the job should be executed.
     * @return A configured JobInfo.Builder instance, or null on failure.
     */
    private static JobInfo.Builder createJobBuilder(Context context, long sessionEndTimeStampMs) {
        JobInfo.Builder builder = null;
        try {
            // The job ID is random in the range 1000000 to 9999999, so repeated schedules are
            // separate jobs rather than replacements.
            int jobId = new Random().nextInt(9000000) + 1000000;
            ComponentName componentName = new ComponentName(context, SessionPayloadJobService.class);
            builder = new JobInfo.Builder(jobId, componentName)
                    .setMinimumLatency(sessionEndTimeStampMs * 1000L)
                    .setOverrideDeadline((sessionEndTimeStampMs + 5L) * 1000L)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // setRequiresBatteryNotLow exists only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setRequiresBatteryNotLow(false);
            }

        } catch (Exception e) {
            Insider.Instance.putException(e);
            return null;
        }
        return builder;
    }

    /**
     * Called when the job is started. The actual sending work is done in a separate thread.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // The work runs off the main thread. onStartJob returns true so the job stays alive
            // until finishJob is called.
            Thread startSendingThread = new Thread(() -> {
                try {
                    SharedPreferences preferences = PreferenceHelper.getSharedPreferences(getApplicationContext(), PreferenceFile.INSIDER.getName());
                    String key = PreferenceKey.STORED_LATEST_SESSION_DATA.getKey();
                    String sr = preferences.getString(key, null);

                    // The job exits early only when there is no stored data and the SDK is frozen.
                    // Stored data is still sent even while the SDK is frozen.
                    if ((sr == null || sr.isEmpty()) && Insider.Instance.isSdkFrozen()) {
                        Logger.log(LogMessage.sessionPayloadServiceIsStopped, 4, "SDK is disabled and no stored data");
                        finishJob(jobParameters);
                        return;
                    }
                    // The payload is removed synchronously before sending, so a second runner
                    // cannot send it again. If the send fails, the payload is lost.
                    preferences.edit().remove(key).commit();

                    JSONObject storedSessionData = null;

                    try {
                        if (sr != null && !sr.isEmpty())
                            storedSessionData = new JSONObject(sr);
                    } catch (Exception e) {
                        Insider.Instance.putException(e);
                    }

                    if (storedSessionData != null && storedSessionData.length() > 0) {
                        Logger.log(LogMessage.sessionPayloadServiceIsRunning, 4);
                        Logger.log(LogMessage.sessionStopRequest, 4, String.valueOf(storedSessionData));

                        Context context = getApplicationContext();
                        SessionSender sessionSender = new SessionSender(context);
                        // The job finishes only through JobFinishCallback.onFinished.
                        sessionSender.sendWithCallback(storedSessionData, new JobFinishCallback(this, jobParameters));
                    } else {
                        Logger.log(LogMessage.sessionPayloadServiceIsRunningButNotFoundStoredData, 4);
                        finishJob(jobParameters);
                    }

                } catch (Exception e) {
                    finishJob(jobParameters);
                    Insider.Instance.putException(e);
                }

            });
            startSendingThread.start();
        } catch (Exception e) {
            finishJob(jobParameters);
            Insider.Instance.putException(e);
        }
        return true;
    }

    /**
     * Called when the job is stopped by the system.
     *
     * @param params The parameters for the job.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the system does not retry a job it stops.
        return false;
    }
}
