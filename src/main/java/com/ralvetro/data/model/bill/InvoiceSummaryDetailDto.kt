/*
 * A Parcelable invoice summary entry with an amount, a title and nested sub-items; every field is
 * nullable and defaults to null.
 */
package com.ralvetro.data.model.bill

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class InvoiceSummaryDetailDto(
    var cpcmOfferId: String? = null,
    val level1Id: String? = null,
    val level2Id: String? = null,
    val amount: Double? = null,
    val mainTitle: String? = null,
    val subItems: List<InvoiceSummaryDetailSubItemDto>? = null
) : Parcelable
