/*
 * Draws the confirm button inside a row on the filter detail screen, and a click passes the
 * category item to the view model to be saved. Whether it is enabled is read from the view model
 * each time it recomposes. Its view id is built from the caller's shared prefix state, so a change
 * to that state gives it a new id.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState

/**
 * Primary action button that saves the filter item on click.
 *
 * Enabled state is derived from [DSPackageFilterScreenViewModel.checkIsAvailableFilterDetailButton]
 * and text from [DSPackageFilterUiState.okButtonText].
 */
@Composable
internal fun RowScope.OkButton(
    uiState: DSPackageFilterUiState,
    viewModel: DSPackageFilterScreenViewModel,
    viewIdPrefix: MutableState<String>,
    categoryItem: FilterCardItem
) {
    // fillMaxSize fills the row slot. The id is the prefix plus "-button-ok", so "filter" gives
    // "filter-button-ok". A null okButtonText shows as an empty label.
    TButton(
        modifier = Modifier
            .fillMaxSize()
            .setId(viewIdPrefix.value + "-button-ok"),
        text = uiState.okButtonText.orEmpty(),
        style = TButtonStyle.PRIMARY,
        enabled = viewModel.checkIsAvailableFilterDetailButton(),
        onClick = { viewModel.saveFilterItemFromDetailScreen(categoryItem) }
    )
}
