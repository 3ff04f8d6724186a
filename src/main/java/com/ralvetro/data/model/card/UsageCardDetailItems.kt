/*
 * Parcelable holder pairing an optional title with a mutable list of balance entries, empty by
 * default.
 */
package com.ralvetro.data.model.card

import android.os.Parcelable
import com.ralvetro.data.model.balance.BalanceDtoV3
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageCardDetailItems(
    val title : String? = null,
    val itemList: MutableList<BalanceDtoV3> = ArrayList()
): Parcelable
