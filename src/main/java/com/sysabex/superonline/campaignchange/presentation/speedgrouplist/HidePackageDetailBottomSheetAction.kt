/*
 * Wraps the sheet-hiding call as a Unit callback, discarding its Job so nothing awaits it.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import kotlinx.coroutines.Job

private class HidePackageDetailBottomSheetAction(
    private val hidePackageDetailBottomSheet: () -> Job
) : () -> Unit {
    override fun invoke() {
        hidePackageDetailBottomSheet()
    }
}
