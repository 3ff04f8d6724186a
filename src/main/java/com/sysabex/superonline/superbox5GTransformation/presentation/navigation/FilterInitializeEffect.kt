/*
 * Hands the loaded campaigns and any earlier filter selection to the filter view model, so the
 * filter screen can start from the previous choices.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters

import kotlinx.collections.immutable.ImmutableList

internal fun initializeFilter(
    filterViewModel: Superbox5GFilterViewModel,
    campaigns: State<ImmutableList<CampaignCardUIModel>>,
    previousFilters: State<SelectedFilters?>,
) {
    // Wait until campaigns are actually loaded
    if (campaigns.value.isNotEmpty()) {
        filterViewModel.initialize(
            campaigns.value,
            previousFilters.value
        )
    }
}
