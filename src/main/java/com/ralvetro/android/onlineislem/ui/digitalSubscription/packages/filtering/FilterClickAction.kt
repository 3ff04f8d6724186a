/*
 * Binds a category and one of its values at construction, so that a later no-argument click calls
 * onFilterClick with that exact pair wherever a plain () -> Unit is expected.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem

private class FilterClickAction(
    private val onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    private val categoryItem: FilterCardItem,
    private val filterValueItem: FilterValueItem
) : Function0<Unit> {
    override fun invoke() {
        onFilterClick(categoryItem, filterValueItem)
    }
}
