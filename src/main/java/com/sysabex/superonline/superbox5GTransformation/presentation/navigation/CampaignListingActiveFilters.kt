/*
 * Pushes the filters currently held in Compose state into the listing view model, passing a null
 * value through as is. The state is read once per call, so later changes reach the view model only
 * if the function runs again.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters

internal suspend fun syncActiveFilters(
    listingViewModel: Superbox5GListingScreenViewModel,
    selectedFilters: State<SelectedFilters?>
) {
    listingViewModel.setActiveFilters(selectedFilters.value)
}
