/*
 * Request body for automatic payment that pairs a target msisdn and an SDK flag with nested card
 * details.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class AutoPaymentRequest(
        @get:JsonProperty("isNewSDKEnabled")
        @JsonProperty("isNewSDKEnabled")
        var isNewSDKEnabled: Boolean? = false,
        @JsonProperty("cardInfoDTO")
        var cardInfoDTO: CardInfoDto? = CardInfoDto(),
        @JsonProperty("targetMsisdn")
        var targetMsisdn: String? = null,
) : BaseRequestDto()
