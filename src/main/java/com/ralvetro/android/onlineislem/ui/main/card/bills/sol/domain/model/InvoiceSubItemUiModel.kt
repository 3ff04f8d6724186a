/*
 * Compares one sub-line's amounts across two invoices and carries their difference as supplied.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model

data class InvoiceSubItemUiModel(
    val description: String,
    val firstItemAmount: Double,
    val secondItemAmount: Double,
    val itemAmountDiff: Double,
)
