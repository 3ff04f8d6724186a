/*
 * Holds one entry of the money box points history as read by Jackson from JSON, where every field
 * is nullable and defaults to null, so a key missing from the response leaves that field null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class MoneyBoxHistoryListResponseDto(

    @JsonProperty("processTypeId")
    val processTypeId: Int? = null,
    @JsonProperty("processTypeName")
    val processTypeName: String? = null,
    @JsonProperty("pointTypeId")
    val pointTypeId: Int? = null,
    @JsonProperty("imageUrl")
    val imageUrl: String? = null,
    @JsonProperty("pointTypeDescription")
    val pointTypeDescription: String? = null,
    @JsonProperty("offerName")
    val offerName: String? = null,
    @JsonProperty("points")
    val points: Long? = null,
    @JsonProperty("transactionDate")
    val transactionDate: Long? = null
)
