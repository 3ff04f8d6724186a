/*
 * Wraps a TopUpAgreementRequestDto as the topup parameters of a payment confirmation page request.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.request.TopUpAgreementRequestDto

/**
 * The JSON key is used verbatim, so it must match the receiving side's name.
 */
data class TopUpPaymentConfirmPageParamsDto(
    @field:JsonProperty("topupAggrementParams")
    var topupAggrementParams: TopUpAgreementRequestDto? = null
)
