/*
 * Defines the common shape of a filter option; copyWithSelected lets FilterGroup toggle items
 * without knowing their concrete class.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.filter.model

import androidx.compose.runtime.Immutable

@Immutable
interface FilterItem {
    val title: String
    val count: Int?
    val isSelected: Boolean

    fun copyWithSelected(selected: Boolean): FilterItem
}
