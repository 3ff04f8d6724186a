/*
 * Forwards a category key to the view model so that category's filtered values are removed. The
 * action holds no state and adds no checks.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

/**
 * Remove a filtered value from the active filter.
 */
internal class RemoveFilteredValueAction(
    private val viewModel: PackagesFilterViewModel,
) : (String) -> Unit {
    override operator fun invoke(categoryItemKey: String) =
        viewModel.onClickToRemoveFilteredValues(categoryItemKey)
}
