/*
 * Shows the Superbox 5G filter screen by passing the view model's UI state and the caller's
 * callbacks unchanged into the shared BaseFilterScreen layout. It also sets a light-blue status
 * bar with light icons while the screen is composed.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.BaseFilterScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8

/**
 * Superbox 5G Transformation Filter Screen
 */
@Composable
fun Superbox5GFilterScreen(
    modifier: Modifier = Modifier,
    uiState: Superbox5GFilterViewModel.Superbox5GFilterUiState,
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit,
    onClearAllClick: () -> Unit,
    onGroupClearClick: (FilterGroup) -> Unit,
    getGroupSelectedState: (FilterGroup) -> Boolean,
    onFilterItemClick: (FilterGroup, FilterItem) -> Unit
) {
    // Status bar rengini ayarla
    val systemUiController = rememberSystemUiController()
    // The Unit key makes the effect run once when the screen enters composition and not again on
    // recomposition; onDispose does nothing, so the status bar color set here is left in place
    // when the screen leaves.
    DisposableEffect(Unit) {
        systemUiController.setStatusBarColor(
            color = Color.C_FF3FB0E8,
            darkIcons = false
        )
        onDispose { }
    }

    // All labels, the apply-button enabled flag, the selected-filter flag and the result count
    // come from uiState. The group "see all" handler is a no-op, and viewIdPrefix goes to
    // BaseFilterScreen as the prefix for its view ids.
    BaseFilterScreen(
        title = uiState.title,
        clearAllText = uiState.clearAllText,
        clearText = uiState.clearText,
        seeAllText = "",
        applyButtonText = uiState.applyButtonText,
        filterGroups = uiState.filterGroups,
        onApplyClick = onApplyClick,
        onClearAllClick = onClearAllClick,
        onGroupClearClick = onGroupClearClick,
        onGroupSeeAllClick = { /* Disabled */ },
        getGroupSelectedState = getGroupSelectedState,
        onFilterItemClick = onFilterItemClick,
        onBackClick = onBackClick,
        modifier = modifier,
        viewIdPrefix = "superbox-5g-filter-screen-",
        isApplyButtonEnabled = uiState.isApplyButtonEnabled,
        hasAnySelectedFilters = uiState.hasAnySelectedFilters,
        resultCount = uiState.resultCount
    )
}
