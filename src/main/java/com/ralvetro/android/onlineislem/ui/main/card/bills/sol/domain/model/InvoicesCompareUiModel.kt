/*
 * Holds a full comparison of two invoices: the total difference plus the line-by-line comparisons.
 * The two totals are private.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model

data class InvoicesCompareUiModel(
    private val firstInvoiceAmount: Double,
    private val secondInvoiceAmount: Double,
    val invoiceAmountDiff: Double,
    val invoiceItemComparisons: List<InvoiceItemComparisonUiModel>
)
