package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

/**
 * Not Parcelable, unlike FilterValueItem; selected is mutable in place.
 */
data class MultipleFilterItem(
    val key: String? = null,
    val label: String? = null,
    val amount: Int? = null,
    var selected: Boolean = false,
)
