/*
 * Wraps a top-up agreement response; the field stays null until it is set.
 */
package com.ralvetro.data.model.payment.response

import com.ralvetro.data.model.response.TopUpAgreementResponseDto

data class TopUpPaymentConfirmResponseParamsDto(
    var topupAgreementResponse: TopUpAgreementResponseDto? = null
)
