/*
 * Reports a failure analytics event for the campaign detail screen, but only when the current UI
 * state flags a summary service error. The Compose State is read on each call, so the check
 * reflects the value at invocation time rather than at construction.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations.CampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class ReportSummaryServiceError(
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val args: CampaignDetail,
    private val uiState: State<Superbox5GCampaignDetailViewModel.Superbox5GCampaignDetailUiState>
) {
    operator fun invoke() {
        if (uiState.value.isSummaryServiceError) {
            // The error dialog message from the current state is sent with the event, along with
            // the campaign from the navigation args.
            sharedCampaignsViewModel.errorGAEventForNewCampaign(
                AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_failure),
                args.campaign,
                uiState.value.errorDialogMessage
            )
        }
    }
}
