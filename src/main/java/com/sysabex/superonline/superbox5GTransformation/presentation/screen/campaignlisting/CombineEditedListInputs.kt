/*
 * Packs the state's allCampaigns, the search text and the filters into a triple, paired with
 * selectedSort, the shape EditedListCollector takes.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters

internal suspend fun combineEditedListInputs(
    state: Superbox5GListingScreenViewModel.Superbox5GListingScreenUiState,
    s: String,
    filters: SelectedFilters
) = Triple(state.allCampaigns, s, filters) to state.selectedSort
