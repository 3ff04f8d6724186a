/*
 * Request body for Jackson serialization under the keys cardInfoDTO and targetMsisdn. cardInfoDTO
 * defaults to an empty CardInfoDto rather than null.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TkuMPRecurringTokenRequest(

    @JsonProperty(value = "cardInfoDTO")
    var cardInfoDTO: CardInfoDto? = CardInfoDto(),

    @JsonProperty(value = "targetMsisdn")
    var targetMsisdn: String? = null

): BaseRequestDto()
