/*
 * Parcelable holder for one filter value: an optional key, label and count, plus a mutable
 * selection flag.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterValueItem(
    val key: String? = null,
    val label: String? = null,
    val amount: Int? = null,
    var isSelected: Boolean = false,
) : Parcelable
