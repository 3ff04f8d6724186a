/*
 * Adapts a one-argument callback that takes a category key string to the view model's
 * onClickToClearFilteredValues, passing the key unchanged.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

private class ClearFilteredValuesClick(
    private val viewModel: DSPackageFilterScreenViewModel
) : Function1<String, Unit> {
    override fun invoke(categoryItemKey: String) {
        viewModel.onClickToClearFilteredValues(categoryItemKey)
    }
}
