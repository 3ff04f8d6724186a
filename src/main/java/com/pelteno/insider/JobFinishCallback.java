package com.pelteno.insider;

import android.app.job.JobParameters;

/**
 * Relays the completion notification from SessionSender to
 * {@link SessionPayloadJobService} so that the job gets finished.
 */
class JobFinishCallback implements SessionListener {
    final SessionPayloadJobService jobService;
    final JobParameters parameters;

    JobFinishCallback(SessionPayloadJobService jobService, JobParameters jobParameters) {
        this.jobService = jobService;
        this.parameters = jobParameters;
    }

    @Override
    public void onFinished() {
        jobService.finishJob(parameters);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onSkipped() {
    }
}
