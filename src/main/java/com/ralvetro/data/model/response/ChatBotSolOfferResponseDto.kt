/*
 * Wraps one nullable offer detail under the offerDetail JSON key, alongside the inherited response
 * fields.
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ChatBotSolOfferResponseDto(
    @JsonProperty("offerDetail")
    val offerDetail: ChatBotSolOfferDetailResponseDto? = null,
) : BaseResponseDto()
