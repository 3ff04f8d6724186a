/*
 * Immutable filter option with a title, optional count and arbitrary value; selecting it makes a
 * changed copy rather than mutating it.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model

import androidx.compose.runtime.Immutable

@Immutable
data class SingleChoiceFilterItem(
    override val title: String,
    override val count: Int? = null,
    override val isSelected: Boolean = false,
    val value: Any? = null
) : FilterItem {
    override fun copyWithSelected(selected: Boolean): FilterItem {
        return copy(isSelected = selected)
    }
}
