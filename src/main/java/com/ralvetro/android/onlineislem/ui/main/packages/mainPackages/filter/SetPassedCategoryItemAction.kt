/*
 * Hands a chosen category card to the view model as the passed category item, as a
 * (FilterCardItem) -> Unit function object with no logic of its own.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel

/**
 * Set the passed category item for the filter.
 */
internal class SetPassedCategoryItemAction(
    private val viewModel: PackagesFilterViewModel,
) : (FilterCardItem) -> Unit {
    override operator fun invoke(categoryItem: FilterCardItem) =
        viewModel.setPassedCategoryItem(categoryItem)
}
