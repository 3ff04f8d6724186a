/*
 * Holds one serializable invoice summary row. Every field is nullable and defaults to null, so
 * keys missing from the input still decode.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class InvoicesSummaryItemUiModel(
    private val invoiceId: Long? = null,
    val invoiceDate: Long? = null,
    private val billingAccountId: Long? = null,
    val amount: Double? = null
)
