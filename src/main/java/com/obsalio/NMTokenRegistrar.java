package com.obsalio;

import android.app.IntentService;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * Gets the push token from the device's push service and hands it to PushManager.
 */
interface NMTokenRegistrar {
    void onHandleIntent(IntentService service, Intent intent);

    void onStartJob(JobService jobService, JobParameters params);
}
