/*
 * Pairs a display name with selection state and an id, both kept private.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

data class FilterItem(
    private val isSelected: Boolean,
    private val filterableId: Any? = null,
    val name: String
)
