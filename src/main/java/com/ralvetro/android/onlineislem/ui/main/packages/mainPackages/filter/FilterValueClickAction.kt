/*
 * Binds one category and one value to the shared filter callback, so a click forwards exactly that
 * pair without the caller building a new lambda.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem

class FilterValueClickAction(
    private val onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    private val categoryItem: FilterCardItem,
    private val filterValueItem: FilterValueItem
): () -> Unit {
    override fun invoke() {
        onFilterClick.invoke(categoryItem, filterValueItem)
    }
}
