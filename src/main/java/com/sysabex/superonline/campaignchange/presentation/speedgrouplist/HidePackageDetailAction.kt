/*
 * Adapts the Job-returning hide call into a plain click handler, discarding the Job.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import kotlinx.coroutines.Job

private class HidePackageDetailAction(
    private val hidePackageDetailBottomSheet: () -> Job
) : () -> Unit {
    override fun invoke() {
        hidePackageDetailBottomSheet()
    }
}
