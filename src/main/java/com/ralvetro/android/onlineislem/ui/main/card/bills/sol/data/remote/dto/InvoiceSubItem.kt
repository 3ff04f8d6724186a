/*
 * Holds one breakdown row inside an InvoiceItemComparison, with the same four keys as its parent
 * but no nested list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class InvoiceSubItem(
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("firstItemAmount") val firstItemAmount: Double? = null,
    @JsonProperty("secondItemAmount") val secondItemAmount: Double? = null,
    @JsonProperty("itemAmountDiff") val itemAmountDiff: Double? = null
)
