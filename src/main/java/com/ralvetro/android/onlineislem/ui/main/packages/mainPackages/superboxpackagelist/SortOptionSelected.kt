/*
 * Handles a chosen sort option. It stores the sort key and title and closes the pop-up. Then it
 * reloads the package cards with the current filters and logs a GA4 sort event with the title.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingUiState
import kotlinx.collections.immutable.ImmutableMap

internal class SortOptionSelected(
    private val selectedSortType : MutableState<String>,
    private val uiState : PostpaidListingUiState,
    private val showPopUp : MutableState<Boolean>,
    private val filterMap : ImmutableMap<String,HashSet<String>>?,
    private val thisRow : RowScope,
    private val sendGA4EventForSortPackages : SendGA4EventForSortPackages,
    private val getPackageCardList : (String, Map<String, HashSet<String>>?) -> Unit
    ) : (String, String) -> Unit {
        override fun invoke(selectedSort: String, selectedSortTitle: String) {
            // The reload below reads selectedSortType.value, so it must be set first or the
            // previous sort would be used.
            selectedSortType.value = selectedSort
            uiState.selectedSortState = selectedSortTitle
            showPopUp.value = false
            // Both branches pass the filter map along, and a null map is passed as null.
            if (filterMap != null) {
                getPackageCardList(selectedSortType.value, filterMap)
            } else getPackageCardList(selectedSortType.value, null)
            // The event is sent after the reload call, under the SuperBox sort event name.
            sendGA4EventForSortPackages(R.string.ga_event_name_superbox_sirala_click, selectedSortTitle)
        }
    }
