/*
 * Holds an immutable snapshot of what the explore screen shows: a loading flag, the chosen tab,
 * category and privilege lists, and text for an empty list.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.ExploreCategoryUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.PrivilegeUiModel

/**
 * With every default, this is a non-loading empty state with the first tab selected.
 */
data class ExploreUiState(
    val isLoading: Boolean = false,
    val selectedTabIndex: Int = 0,
    val emptyListStateText: String = "",
    val privileges: List<PrivilegeUiModel> = emptyList(),
    val categories: List<ExploreCategoryUiModel> = emptyList(),
)
