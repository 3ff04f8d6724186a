/*
 * Parcelable holder of three optional Boolean flags, all defaulting to null; only downloadPdf can
 * be read from outside.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceSummaryButtonVisibilityUiModel(
    val downloadPdf: Boolean? = null,
    private val viewDocument: Boolean? = null,
    private val eInvoice: Boolean? = null
) : Parcelable
