/*
 * Parcelable filter group with an optional key and name; values default to an empty list.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterCardItem(val key: String? = null, val name: String? = null, val values: List<FilterValueItem> = listOf()): Parcelable
