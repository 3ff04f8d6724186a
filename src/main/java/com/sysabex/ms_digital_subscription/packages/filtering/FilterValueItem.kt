/*
 * Parcelable filter option with optional key, label and amount; isSelected defaults to false.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterValueItem(val key: String? = null, val label: String? = null, val amount: Int? = null, val isSelected: Boolean = false): Parcelable
