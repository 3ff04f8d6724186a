/*
 * Tab click handler for the campaign detail screen: it tells the view model which tab was picked,
 * then sends an analytics tab-click event naming the campaign and the picked tab's title.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreDetailUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class MoreCampaignDetailTabSelected(
    private val viewModel: Superbox5GMoreCampaignDetailViewModel,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val args: Superbox5GTransformationDestinations.MoreCampaignDetail,
    private val uiState: State<Superbox5GMoreDetailUiState>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onTabSelected(index)
        // The title is read from the current UI state's tab list at the same index, so the index
        // must lie within that list or the lookup throws.
        sharedCampaignsViewModel.sendGAEventForTabSelection(
            eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_bilgi_tab_click),
            campaign = args.campaign,
            buttonName = uiState.value.campaignMoreDetailTabs[index].title,
        )
    }
}
