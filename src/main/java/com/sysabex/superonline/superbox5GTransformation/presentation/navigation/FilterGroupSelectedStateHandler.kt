/*
 * Exposes the filter view model's getGroupSelectedState as a (FilterGroup) -> Boolean, so a filter
 * layout can ask whether a given group counts as selected.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model.FilterGroup
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel

internal class FilterGroupSelectedStateHandler(
    private val viewModel: Superbox5GFilterViewModel,
) : (FilterGroup) -> Boolean {
    override fun invoke(filterGroup: FilterGroup): Boolean = viewModel.getGroupSelectedState(filterGroup)
}
