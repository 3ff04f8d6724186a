/*
 * Builds the row content for a primary OK button. The button's id is the shared view id prefix
 * followed by "-button-ok", and its label is empty when the state has no text. Pressing it sets
 * the view model's coming-from-filter-detail flag, then pops the back stack.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState

/**
 * Returns a lambda instead of drawing directly, so the caller can pass it as a RowScope slot. The
 * prefix is read from the MutableState each time the lambda runs.
 */
internal inline fun BottomActionCardOkButton(
    state: PackagesListingFilterUiState,
    viewIdPrefix: MutableState<String>,
    viewModel: PackagesFilterViewModel,
    navController: NavController
): @Composable RowScope.() -> Unit =
    {
        TButton(
            modifier = Modifier
                .fillMaxSize()
                .setId("${viewIdPrefix.value}-button-ok"),
            text = state.okButtonText.orEmpty(),
            style = TButtonStyle.PRIMARY,
            enabled = state.unchangedPassedCategoryItem?.let { passedItem ->
                viewModel.checkIsAvailableSelectedFilteredValue(passedItem)
            } ?: run {
                // With no unchanged passed category item there is nothing to check, so the button
                // stays disabled.
                false
            },
            onClick = {
                viewModel.updateIsComingFromFilterDetail(isComingFromFilterDetail = true)
                navController.popBackStack()
            }
        )

    }
