/*
 * Holds the state for the package filter screens: loading and error dialog flags, display texts,
 * package counts, the filter groups and the values the user has selected. Selections are kept as a
 * map from a filter group id to the set of selected value ids in that group. The passed fields
 * keep the filter lists and selections used when coming back from the filter screen, and
 * filterComplete acts as a trigger to show the filtered packages.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import java.util.HashSet

/**
 * copy() copies only references, so the collections are shared between the old and new state, and
 * a change made in place to one shows in both.
 */
data class DSPackageFilterUiState(
    val isLoading: Boolean = true,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val okButtonText: String? = "",
    val allSeeText: String? = "",
    val filterClearText: String? = "",
    val filterApplyText: String? = "",
    val filterClearAllText: String? = "",
    val topBarTitleText: String? = "",
    var showErrorDialog: Boolean? = false,
    var errorMessage: String? = "",
    var isNotOpenFilterScreen: Boolean? = true,
    var packagesType: String? = null,
    var packageCount: Int? = null,
    var totalPackageCount: Int? = null,
    val packagesText: String? = "",
    val searchHint: String? = "",
    val filterScreenArg: FilterScreenArg? = null,
    val filteredList: List<FilterCardItem> = androidx.compose.runtime.mutableStateListOf(),
    val selectedFilterValueItem: FilterValueItem? = null,
    /*
    You can store this DataStructure for each Filter Group
    (groupFilter)_groupFilterId : (selected groupFilterValue)_groupFilterValueId
     */
    var selectedFilterMap: MutableMap<String, HashSet<String>> =
        mutableMapOf(),
    var selectedFiltersGroupList:
            List<FilterCardItem> = androidx.compose.runtime.mutableStateListOf(),
    val passedFilteredList: List<FilterCardItem> = androidx.compose.runtime.mutableStateListOf(),
    /*
    Used when returning from Filter screen
     */
    val passedSelectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),
    val passedSelectedFilterGroupList: List<FilterCardItem> =
        androidx.compose.runtime.mutableStateListOf(),
    val selectedFilterGroupForDetailScreen: FilterCardItem? = null,
    var initialFilterItemsForSearchDetailScreen: FilterCardItem? = null,
    /*
     filtering complete to show filtered packages to user- a trigger
      */
    val filterComplete: Boolean? = null,
    val detailFilterApplied: Boolean = false,
    var unChangedFilterMapFromPackageScreen: MutableMap<String, HashSet<String>> =
        mutableMapOf(),
)
