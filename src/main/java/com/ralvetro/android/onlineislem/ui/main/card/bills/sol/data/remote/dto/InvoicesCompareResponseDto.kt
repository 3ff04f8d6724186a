/*
 * Top level of an invoice comparison reply, wrapping totals for both invoices, their difference
 * and the InvoiceItemComparison lines.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All defaults are null, so keys absent from the JSON stay null, including the list.
 */
data class InvoicesCompareResponseDto(
    @JsonProperty("firstInvoiceAmount") val firstInvoiceAmount: Double? = null,
    @JsonProperty("secondInvoiceAmount") val secondInvoiceAmount: Double? = null,
    @JsonProperty("invoiceAmountDiff") val invoiceAmountDiff: Double? = null,
    @JsonProperty("invoiceItemComparisons") val invoiceItemComparisons: List<InvoiceItemComparison>? = null
)
