/*
 * Jackson-mapped request body carrying an SDK flag, a target number and a nested card description.
 * Only the flag has a default, so callers must pass the other two.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The extra getter annotation fixes the serialized name of the nullable flag to "isNewSDKEnabled".
 */
data class DeleteMpTokenRequestDto(
    @JsonProperty("isNewSDKEnabled")
    @get:JsonProperty("isNewSDKEnabled")
    var isNewSDKEnabled: Boolean? = false,
    val cardInfoDTO: CardInfoDTO?,
    val targetMsisdn : String?
) {
    /**
     * All six card fields are nullable and default to null, so any subset may be filled. Each JSON
     * key equals its property name.
     */
    data class CardInfoDTO(
        @JsonProperty("binNumber")
        var binNumber: String? = null,
        @JsonProperty("cardRefNumber")
        var cardRefNumber: String? = null,
        @JsonProperty("cardUniqueId")
        var cardUniqueId: String? = null,
        @JsonProperty("maskedAccountNo")
        var maskedAccountNo: String? = null,
        @JsonProperty("cardName")
        var cardName: String? = null,
        @JsonProperty("cardToken")
        var cardToken: String? = null
    )
}
