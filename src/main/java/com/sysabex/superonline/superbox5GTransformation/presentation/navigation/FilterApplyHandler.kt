/*
 * Applies the filter screen's choices by reading them from the filter view model and storing them
 * in the shared view model. It then logs an apply event and runs the caller's follow-up action.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class FilterApplyHandler(
    private val filterViewModel: Superbox5GFilterViewModel,
    private val sharedCampaignsViewModel: SharedCampaignsViewModel,
    private val onClickApplyFilter: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Read once, so the stored filters and the logged event are the same value.
        val selectedFilters = filterViewModel.getSelectedFilters()
        sharedCampaignsViewModel.setSelectedFilters(selectedFilters)
        sharedCampaignsViewModel.filterApplyGAEvent(selectedFilters)
        onClickApplyFilter()
    }
}
