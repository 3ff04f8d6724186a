/*
 * Builds and edits the state of a campaign filter screen. On creation the view model fills in the
 * button and title labels from CMS keys. getFilterList then collects campaigns, builds filter
 * groups for the tab read from saved state, and marks values whose keys were passed in as already
 * selected. The click handlers rewrite the current state through update, toggling or clearing
 * isSelected on copies so the StateFlow emits a new list each time. These handlers act only on
 * whatever filterList already holds, so they have nothing to change until getFilterList has filled
 * it.
 */
package com.sysabex.superonline.campaignchange.presentation.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.CreateFiltersUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase
import com.sysabex.superonline.core.extension.getSolKey
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class CampaignListFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createFilters: CreateFiltersUseCase,
    private val getAllCampaigns: GetAllCampaignsUseCase,
    private val cmsHelper: CmsHelper
) : ViewModel() {
    private val _uiState = MutableStateFlow(CampaignListFilterUiState())
    val uiState: StateFlow<CampaignListFilterUiState> = _uiState.asStateFlow()

    /**
     * Falls back to an empty tab key when the saved-state entry is missing; this key picks the
     * campaign group and is passed to createFilters.
     */
    private val selectedTabCategory: String = savedStateHandle["selectedFilterTab"] ?: ""

    init {
        initCmsKeys()
    }

    internal fun getFilterList(selectedFilters: List<String>) {
        viewModelScope.launch {
            // Every emission rebuilds the whole filter list, so a later emission discards toggles
            // made since and reapplies only the selectedFilters given to this call.
            getAllCampaigns().collect {
                _uiState.update { state ->
                    // Builds the filter groups for the current tab and marks the previously selected values
                    val categories = createFilters(
                        selectedTabCategory,
                        it[selectedTabCategory].orEmpty(),
                        cmsHelper.getSolKey(STRING_CAMPAIGN_CHANGE_FILTER_GROUP_ORDER).split(",")
                    )

                    // Selection is matched by value key across all groups, so with selectedFilters
                    // ["a"] any value keyed "a" becomes selected and every other value becomes
                    // unselected.
                    state.copy(
                        filterList = categories.map { cardItem ->
                            cardItem.copy(
                                values = cardItem.values.map { valueItem ->
                                    valueItem.copy(isSelected = selectedFilters.contains(valueItem.key))
                                }
                            )
                        }.toImmutableList()
                    )
                }
            }
        }
    }


    /**
     * Keeps every group and its order but sets each value in each group to unselected.
     */
    internal fun onClickToDeleteAllFilteredValues() {
        _uiState.update { state ->
            val updatedList = state.filterList.map {
                it.copy(values = it.values.map { valueItem -> valueItem.copy(isSelected = false)  })
            }

            state.copy(filterList = updatedList.toImmutableList())
        }
    }

    internal fun onClickFilterItem(filterValueItem: FilterValueItem) {
        _uiState.update { state ->
            val updatedList = state.filterList.map { cardItem ->
                val updatedValues = cardItem.values.map {
                    // Values in different groups that share the clicked key toggle together, and
                    // clicking the same key twice restores the original flag.
                    if (it.key == filterValueItem.key) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }
                cardItem.copy(values = updatedValues)
            }

            state.copy(filterList = updatedList.toImmutableList())
        }
    }


    /**
     * Only the group whose key matches is cleared; an unknown key leaves every value as it was.
     */
    internal fun onClickRemoveCategoryFilter (categoryKey: String){
        _uiState.update { state ->
            val updatedList = state.filterList.map {
                if (it.key == categoryKey) {
                    it.copy(values = it.values.map { valueItem -> valueItem.copy(isSelected = false) })
                } else {
                    it
                }
            }

            state.copy(filterList = updatedList.toImmutableList())
        }
    }

    /**
     * Reads only the given card and not the view model state; a card with no values yields false.
     */
    internal fun checkSelectedCategoryClearEnabled(filteredCardItem: FilterCardItem): Boolean {
        return filteredCardItem.values.any { filteredValueItem ->
            filteredValueItem.isSelected
        }
    }

    /**
     * Runs once from init, so labels are read a single time when the view model is created.
     */
    private fun initCmsKeys() {
        _uiState.update {
            it.copy(
                filterClearText = cmsHelper.getSolKey(STRING_CAMPAIGN_FILTER_CLEAR_BUTTON),
                filterApplyText = cmsHelper.getSolKey(STRING_CAMPAIGN_APPLY_FILTER_BUTTON),
                filterClearAllText = cmsHelper.getSolKey(STRING_CAMPAIGN_CLEAR_ALL_BUTTON),
                topBarTitleText = cmsHelper.getSolKey(STRING_CAMPAIGN_FILTER_TITLE),
            )
        }
    }

    companion object {
        private const val STRING_CAMPAIGN_FILTER_CLEAR_BUTTON = "campaignChange.filter.clear.button"
        private const val STRING_CAMPAIGN_APPLY_FILTER_BUTTON = "campaignChange.applyFilter.button"
        private const val STRING_CAMPAIGN_CLEAR_ALL_BUTTON = "campaignChange.clearAll.button"
        private const val STRING_CAMPAIGN_FILTER_TITLE = "campaignChange.filter.title"
        /**
         * Its CMS value is split on commas to give the group order, so "x,y" becomes ["x", "y"]
         * before it reaches createFilters.
         */
        private const val STRING_CAMPAIGN_CHANGE_FILTER_GROUP_ORDER = "campaignChange.filterGroup.order"
    }

}
