/*
 * Compares one invoice line's amounts across two invoices and keeps the given difference, with
 * finer sub-line comparisons nested inside.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model

data class InvoiceItemComparisonUiModel(
    val description: String,
    val firstItemAmount: Double,
    val secondItemAmount: Double,
    val itemAmountDiff: Double,
    val subItems: List<InvoiceSubItemUiModel>
)
