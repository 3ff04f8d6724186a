/*
 * Filter option carrying an optional count and an untyped value; copyWithSelected returns a
 * data-class copy that differs only in isSelected.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model

import androidx.compose.runtime.Immutable

@Immutable
data class MultiChoiceFilterItem(
    override val title: String,
    override val count: Int? = null,
    override val isSelected: Boolean = false,
    val value: Any? = null
) : FilterItem {
    override fun copyWithSelected(selected: Boolean): FilterItem = copy(isSelected = selected)
}
