/*
 * Invoice summary reply with a description, an average amount and a list of SubItemDto entries
 * read from the groups key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class InvoicesSummaryResponseDto(
    @JsonProperty("mainDescription") val mainDescription: String? = null,
    @JsonProperty("averageAmount") val averageAmount: Double? = null,
    @JsonProperty("groups") val groups: List<SubItemDto>? = null
)
