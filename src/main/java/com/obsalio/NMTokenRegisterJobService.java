/*
 * JobService that injects itself from the component and hands the running job to the registrar,
 * which finishes it.
 */
package com.obsalio;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import javax.inject.Inject;

/**
 * Push token registration as a job (Android 8 and later), once a network is there.
 */
public class NMTokenRegisterJobService extends JobService {
    @Inject
    NMTokenRegistrar nmTokenRegistrar;

    static JobInfo newJobInfo(Context context, int jobId) {
        // The job runs only once some network is connected; the caller chooses jobId.
        return new JobInfo.Builder(jobId, new ComponentName(context, NMTokenRegisterJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            // false ends the job with no work when init has not run.
            return false;
        }
        component.inject(this);
        nmTokenRegistrar.onStartJob(this, params);
        // true keeps the job open until the registrar calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks the scheduler to reschedule a job that was stopped early.
        return true;
    }
}
