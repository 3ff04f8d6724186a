/*
 * Asks the detail view model to load the campaign summary for whichever campaign is selected in
 * the current UI state.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel

internal class RequestCampaignSummary(
    private val uiState: State<Superbox5GCampaignDetailViewModel.Superbox5GCampaignDetailUiState>,
    private val viewmodel: Superbox5GCampaignDetailViewModel
) : () -> Unit {
    override fun invoke() {
        // This does nothing while no campaign is selected. Otherwise the campaign's five fields
        // are forwarded unchanged.
        uiState.value.selectedCampaign?.let { campaigns ->
            viewmodel.getCampaignSummary(
                campaigns.campaignId,

                campaigns.cardId,

                campaigns.productId,

                campaigns.okdCampaign,

                campaigns.hasIpTv
            )
        }
    }
}
