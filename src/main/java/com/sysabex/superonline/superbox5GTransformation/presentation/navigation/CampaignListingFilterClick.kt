/*
 * Builds the filter button handler for the campaign listing. Each invocation wraps the campaigns
 * shown at that moment in a card model and hands it to the filter callback. It then sends the
 * filter screen landing analytics event through the shared view model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GCampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

import kotlinx.collections.immutable.ImmutableList

internal class CampaignListingFilterClick(
    private val onClickFilter: (Superbox5GCampaignCardUIModel) -> Unit,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val campaigns: State<ImmutableList<CampaignCardUIModel>>
) : () -> Unit {
    override fun invoke() {
        // toList copies the immutable list into a plain List snapshot taken at click time. Later
        // state updates do not change what the filter callback received.
        onClickFilter(Superbox5GCampaignCardUIModel(campaigns.value.toList()))
        // This runs after the navigation callback, so an exception there skips the landing event.
        sharedCampaignsViewModel.screenLandingGAEvent(
            AnalyticsUtil.getString(
                R.string.ga_event_name_5gdonusum_kampanya_secimi_filtre_ekrani
            )
        )
    }
}
