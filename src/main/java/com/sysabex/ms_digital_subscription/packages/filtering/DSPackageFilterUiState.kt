/*
 * Holds the state of a package filtering screen in one data class: a loading flag, display texts,
 * error-dialog data, package counts, and the filter lists and selection maps.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.compose.runtime.mutableStateListOf
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg

/**
 * Defaults start the screen loading, with empty texts and no selections. List defaults are Compose
 * snapshot lists, so their changes can drive recomposition. The maps are mutable maps from a
 * string key to a set of strings, typed as read-only Map. The var properties can be reassigned on
 * an existing instance without copy(), and copy() passes the same list and map objects to the new
 * state.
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

    val msFilterScreenArg:MsFilterScreenArg? = null,

    val filteredList: List<FilterCardItem> = mutableStateListOf(),
    val selectedFilterValueItem: FilterValueItem? = null,

    var selectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),


    var selectedFiltersGroupList: List<FilterCardItem> = mutableStateListOf(),


    val passedFilteredList: List<FilterCardItem> = mutableStateListOf(),

    val passedSelectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),

    val passedSelectedFilterGroupList: List<FilterCardItem> = mutableStateListOf(),

    val selectedFilterGroupForDetailScreen: FilterCardItem? = null,

    var initialFilterItemsForSearchDetailScreen: FilterCardItem? = null,

    val filterComplete: Boolean? = null,

    val detailFilterApplied: Boolean = false,


    var unChangedFilterMapFromPackageScreen: Map<String, HashSet<String>> = mutableMapOf(),
)
