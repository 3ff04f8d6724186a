/*
 * A Parcelable sub-item of an invoice summary entry, with an optional amount, subtitle and
 * description.
 */
package com.ralvetro.data.model.bill

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class InvoiceSummaryDetailSubItemDto(
    val amount: Double? = null,
    val subTitle: String? = null,
    val subDesc: String? = null,
    val subItems: List<InvoiceSummaryDetailSubItemDto>? = null
) : Parcelable
