/*
 * Wraps the listing view model as a (Boolean) -> Unit callback that forwards each toggle value to
 * onClickSort unchanged.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel

internal class CampaignListingSortToggle(
    private val listingViewModel: Superbox5GListingScreenViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        listingViewModel.onClickSort(value)
    }
}
