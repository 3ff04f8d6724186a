/*
 * Produces a handler that hands the state's unchanged passed category item back to the view
 * model's updatePassedCategoryItem. The item is read from the state captured when the handler is
 * built.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState

private inline fun ResetPassedCategoryItemAction(
    viewModel: PackagesFilterViewModel,
    state: PackagesListingFilterUiState
): () -> Unit =
    {
        viewModel.updatePassedCategoryItem(state.unchangedPassedCategoryItem)
    }
