/*
 * Applies a sort option picked in the sort popup: it records the chosen key and title, closes the
 * popup, reloads the package card list with the new sort and any active filters, then reports the
 * chosen title as an analytics event.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState

import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import kotlinx.collections.immutable.ImmutableMap

class SortSelectionHandler(
    private val rememberSelectedSort: MutableState<String>,
    private val uiState: PostpaidListingUiState,
    private val showPopUp: MutableState<Boolean>,
    private val filterMap: ImmutableMap<String, HashSet<String>>?,
    private val rowScope: RowScope,
    private val cmsHelper: CmsHelper,
    private val viewModel: PackagesListingViewModel
) : (String, String) -> Unit {
    override operator fun invoke(selectedSort: String, selectedSortTitle: String) {
        // Written before the reload, which reads the key back from this state.
        rememberSelectedSort.value = selectedSort
        // The stored title is reused below as the analytics label.
        uiState.selectedSortState = selectedSortTitle
        showPopUp.value = false
        // Passes the filter map when one exists and null otherwise, so active filters stay applied
        // across a sort change.
        filterMap?.let { viewModel.getPackageCardList(rememberSelectedSort.value, it) }
        ?: viewModel.getPackageCardList(rememberSelectedSort.value, null)


        sendGAEvent(
            eventCategory = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeJourneyPageManager,
                key = "nativejourney.event.category.mainpackages.sortby"
            ),
            eventAction = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeJourneyPageManager,
                key = "nativejourney.event.action.mainpackages.sortby"
            ),
            eventLabel = uiState.selectedSortState ?: ""
        )
    }
}
