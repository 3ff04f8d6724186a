/*
 * Reads the summary UI state once and, only if the detail dialog is marked open, sends two
 * analytics events for the same campaign. Nothing is sent while the dialog is closed, and each
 * call made while it stays open sends the pair again.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

/**
 * Detay dialog açıldığında GA event gönderir.
 */
internal fun sendSummaryDetailDialogEvents(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    args: Superbox5GTransformationDestinations.Summary,
    uiState: State<Superbox5GSummaryViewModel.Superbox5GSummaryUiState>
) {
    // Detay dialog açıldığında event gönder
    if (uiState.value.isDetailDialogOpen) {
        // Sent first, with the campaign from the destination arguments.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_siparis_ozeti_tumunu_gor_click),
            args.campaign
        )
        // Second event of the pair, sent right after the first with the same campaign.
        sharedCampaignsViewModel.listingCampaignCardClickGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_siparis_ozeti_iptal_ekrani),
            args.campaign
        )
    }
}
