package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model

import kotlinx.serialization.Serializable

/**
 * One series of the invoice analysis summary (e.g. "invoice_amount"): its average and its monthly
 * invoice groups.
 */
@Serializable
data class InvoicesSummaryUiModel(
    val mainDescription: String? = null,
    val averageAmount: Double? = null,
    val groups: List<InvoicesSummaryItemUiModel>? = null
)
