/*
 * Builds the handler for choosing a sort option on the campaign listing. Each invocation first
 * applies the sort key and its title to the listing view model. It then logs a sorting analytics
 * event for that key through the shared view model.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class CampaignListingSortSelect(
    private val listingViewModel: Superbox5GListingScreenViewModel,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel
) : (String, String) -> Unit {
    override fun invoke(selectedSort: String, selectedSortTitle: String) {
        listingViewModel.onSortSelected(selectedSort, selectedSortTitle)
        // Only the sort key is reported, not its title, and the event is sent after the listing
        // view model has been updated.
        sharedCampaignsViewModel.sortingGAEvent(
            AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_secimi_sirala_click), selectedSort
        )
    }
}
