/*
 * Holds one titled set of filter options and returns updated copies instead of mutating itself;
 * the group's type decides whether selecting one option clears the others.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Immutable
data class FilterGroup(
    val title: String,
    val items: ImmutableList<FilterItem>,
    val type: FilterType
) {
    constructor(title: String, items: List<FilterItem>, type: FilterType) : this(title, items.toImmutableList(), type)

    fun hasSelectedItems(): Boolean = items.any { it.isSelected }

    fun toggleItemByTitle(itemTitle: String): FilterGroup {
        val updatedItems = items.map { item ->
            when {
                item.title == itemTitle -> item.copyWithSelected(!item.isSelected)
                // Single-choice groups deselect every other item, so only the toggled one can stay
                // on; if the title matches nothing, all selections in the group are cleared.
                type == FilterType.SINGLE_CHOICE && item.isSelected -> item.copyWithSelected(false)
                else -> item
            }
        }.toImmutableList()
        return copy(items = updatedItems)
    }

    fun clearAll(): FilterGroup {
        return copy(items = items.map { it.copyWithSelected(false) }.toImmutableList())
    }
}
