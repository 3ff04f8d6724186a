/*
 * Adapts the listing view model's setSearchQuery to a plain (String) -> Unit, so a search field
 * can use it directly as its change callback.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel

internal class CampaignListingSearchQueryHandler(
    private val listingViewModel: Superbox5GListingScreenViewModel,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        listingViewModel.setSearchQuery(newValue)
    }
}
