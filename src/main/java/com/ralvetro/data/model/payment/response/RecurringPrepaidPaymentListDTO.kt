/*
 * The list wrapper that Jackson fills from the "instructions" array of recurring payment entries.
 */
package com.ralvetro.data.model.payment.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class RecurringPrepaidPaymentListDTO(

    @JsonProperty("instructions")
    var instructions: List<QueryRecurringPrepaidPaymentResponseDTO>? = null
) : BaseResponseDto()
