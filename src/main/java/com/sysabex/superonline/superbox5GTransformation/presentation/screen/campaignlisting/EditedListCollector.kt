/*
 * Rebuilds the visible campaign list: model.applyFilters narrows all mapped campaigns,
 * model.sortMappedCampaigns orders them by sort type, and a case-insensitive name search trims the
 * result. That result becomes editedList in the model's _uiState, while the model's isInitialLoad
 * and _shouldSendImpEvents flags decide whether impressions are sent.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EditedListCollector(
    private val model: Superbox5GListingScreenViewModel
) : FlowCollector<Pair<Triple<ImmutableList<Superbox5GListingScreenViewModel.MappedCampaignCardUiModel>, String, SelectedFilters>, String>> {
    override suspend fun emit(
        value: Pair<Triple<ImmutableList<Superbox5GListingScreenViewModel.MappedCampaignCardUiModel>, String, SelectedFilters>, String>
    ) {
        val (listData, sortType) = value
        val (allMappedCampaigns, searchQuery, filters) = listData
        val filteredCampaigns =
            model.applyFilters(allMappedCampaigns, filters).let { list ->
                model.sortMappedCampaigns(list.toImmutableList(), sortType)
            }.let { list ->
                if (searchQuery.isNotBlank()) {
                    // Filtering keeps the sorted order; a query like "box" matches "SuperBox 5G".
                    // A blank or whitespace-only query leaves the list as it is.
                    list.filter {
                        it.campaignCardUIModel.campaignName.contains(
                            searchQuery,
                            ignoreCase = true
                        )
                    }.toImmutableList()
                } else {
                    list
                }
            }
        // Impressions are sent on the first non-empty load or whenever the shown list changes
        val shouldSendImpEvents = filteredCampaigns.isNotEmpty() &&
                (model.isInitialLoad || filteredCampaigns != model._uiState.value.editedList)
        // The flag is cleared only once a non-empty list appears, so an empty first result still
        // lets the next non-empty one count as initial.
        if (model.isInitialLoad && filteredCampaigns.isNotEmpty()) {
            model.isInitialLoad = false
        }
        // shouldSendImpEvents must be computed before this update, because it compares against the
        // old editedList; afterwards the two would always be equal.
        model._uiState.update { currentState ->
            currentState.copy(
                editedList = filteredCampaigns
            )
        }
        // This collector only raises the flag and does not clear it.
        if (shouldSendImpEvents) {
            model._shouldSendImpEvents.value = true
        }
    }
}
