/*
 * Handles confirming a package: logs an analytics event for the speed group at
 * selectedCampaignIndex, hides the package detail sheet without waiting on its Job, then goes to
 * the selected package's detail screen if one is set.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import android.content.Context
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignPackageSelectedEvent
import kotlinx.coroutines.Job

private class CampaignPackageSelectedAction(
    private val context: Context,
    private val currentTabData: TabData,
    private val uiState: SpeedGroupUiState,
    private val hidePackageDetailBottomSheet: () -> Job,
    private val navigateToCampaignDetailScreen: (CampaignPackage) -> Unit
) : () -> Unit {
    override fun invoke() {
        (currentTabData.speedGroups[uiState.selectedCampaignIndex]).apply {
            sendGA4CampaignPackageSelectedEvent(
                context = context,
                eventNameOrResId = R.string.ga_event_name_kampanyadgs_taahhut_sec,
                selectedPackage = this
            )
        }
        hidePackageDetailBottomSheet()
        // A null selectedPackageIndex skips navigation, but the event and hiding still happen.
        uiState.selectedPackageIndex?.let {
            navigateToCampaignDetailScreen(
                currentTabData.speedGroups[uiState.selectedCampaignIndex].packages[it]
            )
        }
    }
}
