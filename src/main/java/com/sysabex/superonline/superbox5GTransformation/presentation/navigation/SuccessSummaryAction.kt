/*
 * Handles a successful summary service call. It clears the success flag in the detail view model,
 * then passes the summary result and the campaign's details to a callback supplied by the caller.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations.CampaignDetail
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel

internal class SuccessSummaryAction(
    private val viewmodel: Superbox5GCampaignDetailViewModel,
    private val onSuccessSummaryService: (
        info: Superbox5GTransformationCampaignOrderUIModel?,
        campaignName: String,
        commitmentPeriod: String,
        priceDetails: PriceDetailsUIModel,
        campaign: CampaignCardUIModel
    ) -> Unit,
    private val args: CampaignDetail,
    private val uiState: State<Superbox5GCampaignDetailViewModel.Superbox5GCampaignDetailUiState>,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the callback runs, so it stays reset even if the callback
        // throws.
        viewmodel.resetSummaryServiceSuccess()
        // The order info from the UI state may be null. The name, commitment period and price
        // details come from the args campaign, which is also passed whole.
        onSuccessSummaryService.invoke(
            uiState.value.processSummaryInfo,
            args.campaign.campaignName,
            args.campaign.commitmentPeriod,
            args.campaign.priceDetails,
            args.campaign
        )
    }
}
