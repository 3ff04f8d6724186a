/*
 * Request body for Jackson serialization with card details, targetMsisdn and nextDeductionDate,
 * which is a plain String. cardInfoDTO defaults to an empty CardInfoDto.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TkuRecurringPaymentRequest(

    @JsonProperty(value = "cardInfoDTO")
    var cardInfoDTO: CardInfoDto? = CardInfoDto(),

    @JsonProperty(value = "targetMsisdn")
    var targetMsisdn: String? = null,

    @JsonProperty(value = "nextDeductionDate")
    var nextDeductionDate: String? = null

) : BaseRequestDto()
