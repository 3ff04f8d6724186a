/*
 * One invoice in the summary's groups list, giving its id, its billing account id, its date held
 * as a Long, and its amount.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SubItemDto(
    @JsonProperty("invoiceId") val invoiceId: Long? = null,
    @JsonProperty("invoiceDate") val invoiceDate: Long? = null,
    @JsonProperty("billingAccountId") val billingAccountId: Long? = null,
    @JsonProperty("amount") val amount: Double? = null
)
