/*
 * Carries one compared line of two invoices as Jackson reads it from JSON, nesting its breakdown
 * as InvoiceSubItem entries with the same amount keys.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class InvoiceItemComparison(
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("firstItemAmount") val firstItemAmount: Double? = null,
    @JsonProperty("secondItemAmount") val secondItemAmount: Double? = null,
    @JsonProperty("itemAmountDiff") val itemAmountDiff: Double? = null,
    @JsonProperty("subItems") val subItems: List<InvoiceSubItem>? = null
)
