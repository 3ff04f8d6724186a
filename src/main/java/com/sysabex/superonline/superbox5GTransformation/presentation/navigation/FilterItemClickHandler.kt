/*
 * Forwards a tap on a filter item, together with its group, to the filter view model's
 * onFilterItemClick. It is shaped as the two-argument lambda that the filter layout expects.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterItem
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel

internal class FilterItemClickHandler(
    private val viewModel: Superbox5GFilterViewModel,
) : (FilterGroup, FilterItem) -> Unit {
    override fun invoke(
        filterGroup: FilterGroup,
        filterItem: FilterItem,
    ) {
        viewModel.onFilterItemClick(filterGroup, filterItem)
    }
}
