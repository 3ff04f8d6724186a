/*
 * Jackson-mapped request body describing a token request by page, token type, amount, instalments,
 * card BIN, card id and recharge number.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The instalment count is the only non-nullable field and defaults to 1, so it is always present
 * as a number. The amount is carried as a String.
 */
data class GetMasterpassTokenRequestDto(
    @field:JsonProperty("pageType")
    var pageType: String? = null,
    @field:JsonProperty("tokenType")
    var tokenType: String? = null,
    @field:JsonProperty("amount")
    var amount: String? = null,
    @field:JsonProperty("installmentCount")
    var installmentCount: Int = 1,
    @field:JsonProperty("cardBinNumber")
    var cardBinNumber: String? = null,
    @field:JsonProperty("cardUniqueId")
    var cardUniqueId: String? = null,
    @field:JsonProperty("rechargeToMsisdn")
    var rechargeToMsisdn: String? = null
)
